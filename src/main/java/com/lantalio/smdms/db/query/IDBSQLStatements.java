/*
 * Holds shared string constants for building SQLite statements by concatenation. The column-type
 * fragments, such as NUMBER or TEXT_NOT_NULL, start with a closing quote and end with a comma and
 * an opening quote. That lets each one sit between two quoted column names inside a CREATE TABLE
 * text that begins with CREATE_TABLE_IF_NOT_EXISTS.
 */
package com.lantalio.smdms.db.query;

/**
 * Contains commonly used SQL statement fragments
 */
public interface IDBSQLStatements {
    String TEXT_DEF = "TEXT DEFAULT";
    String NUMBER = "' NUMBER, '";
    String NUMBER_NOT_NULL = "' NUMBER NOT NULL, '";
    String TEXT = "' TEXT, '";
    String TEXT_DEFAULT = "' TEXT DEFAULT '', '";
    String TEXT_NOT_NULL = "' TEXT NOT NULL, '";
    String INTEGER = "' INTEGER, '";
    String INTEGER_NOT_NULL = "' INTEGER NOT NULL, '";
    String TEXT_NOT_NULL_DEFAULT_N = "' TEXT  NOT NULL DEFAULT 'N', '";
    String INTEGER_PRIMARY_KEY_AUTOINCREMENT = "' INTEGER PRIMARY KEY AUTOINCREMENT, '";
    String TEXT_NULL = "' TEXT NULL, '";
    String TEXT_DEFAULT_ZERO_POINT = "' TEXT DEFAULT '0.0000', '";
    String INTEGER_DEFAULT_ZERO = "' INTEGER DEFAULT 0, '";
    String DATE_NOT_NULL = "' DATE NOT NULL, '";
    String AND_CONDITION = "AND";
    String DELETE_FROM = "DELETE FROM ";
    String INSERT_INTO = "INSERT INTO ";
    String WHERE = "WHERE";
    String DEFAULT = "DEFAULT";
    String PRIMARY_KEY = "PRIMARY KEY";
    String CASE = "CASE";
    String INT = "INTEGER";
    String TXT = "TEXT";
    String TXT_NOT_NULL = "TEXT NOT NULL";
    String NUM = "NUMBER";
    /**
     * SELECT_FROM ends with a space and SELECT_STAR_FROM does not, so only SELECT_FROM can be
     * followed directly by a table name.
     */
    String SELECT_FROM = "SELECT * FROM ";
    String SELECT_STAR_FROM = "SELECT * FROM";
    String SELECT_SPACE_AT_END = "SELECT ";
    String SELECT_STAR = "SELECT *";
    String LEFT_JOIN = "LEFT JOIN";
    String INNER_JOIN = "INNER JOIN";
    /**
     * EQUAL_TO carries a ? placeholder, so each use adds one bind argument to the query.
     */
    String EQUAL_TO = "= ?";
    String COMMA = ",";
    String FROM = "FROM";
    String DISTINCT = "Distinct";
    String EQUAL_TO_N = "= 'N'";
    String DEFAULT_N = "'N'";
    String NULL = "NULL";
    String CREATE_TABLE_IF_NOT_EXISTS = "CREATE TABLE IF NOT EXISTS '";
}
