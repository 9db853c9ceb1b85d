/*
 * Fixes the SQLite database file name and the schema version number as shared constants.
 */
package com.lantalio.smdms.db.query;

public interface ISFADB extends IDBQuery {
    String DB_NAME = "smdms.db";
    int DB_VERSION = 33;
}
