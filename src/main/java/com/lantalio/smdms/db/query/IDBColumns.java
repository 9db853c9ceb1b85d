package com.lantalio.smdms.db.query;

/**
 * Root of the schema interfaces (IDBIndexQuery extends it); the statements name their columns
 * themselves, so it declares none.
 */
interface IDBColumns {
}
