/*
 * Reads and writes per-screen code counters in c_codeGenerator, and in a second table whose name
 * is passed in. Each row holds company code, distributor code, screen name, prefix, year suffix, a
 * numeric counter (suffixNn) and an upload flag. getCodeNumber reads a counter, updateCode
 * increments one in SQL, and updateCodeForCodification and updateCodeGenerator overwrite them from
 * models. Every insert and every counter update sets upload to 'N', which is the flag
 * getAllGeneratedCodesForUpload selects on, and the two status methods then set matching rows to
 * 'Y'. getCodeNumber opens and closes the database itself, while the update methods only call
 * getDb and then close it.
 */
package com.lantalio.smdms.db.query;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.lantalio.smdms.db.BaseDB;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.CodeGeneratorModel;

import java.util.ArrayList;
import java.util.List;

public class CodeGeneratorQueryHelper {

    private static final String TAG = CodeGeneratorQueryHelper.class.getSimpleName();
    /**
     * Shared instance, created by getInstance on its first call and returned by every later call.
     */
    private static CodeGeneratorQueryHelper codeGeneratorQueryHelper;



    /**
     * Returns the counter of the first row whose screenName matches, or 0 when no row matches;
     * company and distributor are not part of the filter. The database is closed before returning,
     * so a caller that held it open must reopen it.
     */
    public static int getCodeNumber(SFADatabase sfaDatabase, String screenName) {
        int count = 0;
        sfaDatabase.openWritableDb();
        final String s = "SELECT suffixNn FROM c_codeGenerator WHERE screenName = ? LIMIT 1";

        final SQLiteDatabase sqLiteDatabase = sfaDatabase.getDb();
        Cursor cursor = sqLiteDatabase.rawQuery(s, new String[]{screenName});
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("suffixNn"));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        sfaDatabase.closeDb();
        return count;
    }


    public static CodeGeneratorQueryHelper getInstance() {
        if (codeGeneratorQueryHelper == null) {
            codeGeneratorQueryHelper = new CodeGeneratorQueryHelper();
        }
        return codeGeneratorQueryHelper;
    }

    /**
     * Binds the seven values by position, so they must follow the column order of c_codeGenerator.
     * suffixNn is bound as text (7 becomes "7") and upload is always 'N'. An SQLiteException
     * leaves the row unwritten and is not passed to the caller, while a null model field makes
     * bindString throw IllegalArgumentException, which is not caught.
     */
    public static void insertCode(SFADatabase sfaDatabase, CodeGeneratorModel codeGeneratorModel) {
        final String s = "INSERT INTO c_codeGenerator VALUES (?,?,?,?,?,?,?);";
        SQLiteStatement sqLiteStatementCompiled = null;
        final SQLiteDatabase sqLiteDatabase = sfaDatabase.getDb();
        sqLiteStatementCompiled = sqLiteDatabase.compileStatement(s);
        try {
            sqLiteStatementCompiled.clearBindings();
            sqLiteStatementCompiled.bindString(1, codeGeneratorModel.getCompanyCode());
            sqLiteStatementCompiled.bindString(2, codeGeneratorModel.getDistributorCode());
            sqLiteStatementCompiled.bindString(3, codeGeneratorModel.getScreenName());
            sqLiteStatementCompiled.bindString(4, codeGeneratorModel.getPrefix());
            sqLiteStatementCompiled.bindString(5, codeGeneratorModel.getSuffixYy());
            sqLiteStatementCompiled.bindString(6, String.valueOf(codeGeneratorModel.getSuffixNn()));
            sqLiteStatementCompiled.bindString(7, "N");
            sqLiteStatementCompiled.execute();
        } catch (SQLiteException e) {
        }
    }


    public static void updateCode(SFADatabase sqfaDatabase, CodeGeneratorModel codeGeneratorModel) {
        final SQLiteDatabase sqLiteDatabase = sqfaDatabase.getDb();
        // Increments in place for the row matching company, distributor and screen, e.g. 41
        // becomes 42, and resets upload to 'N' so the row is selected for upload again.
        final String selectQuery = "update c_codeGenerator set suffixNn = (suffixNn+1) , "
                + "upload = 'N' where cmpCode = ? and distrCode = ? and screenName = ?";
        final String[] args = new String[]{codeGeneratorModel.getCompanyCode(), codeGeneratorModel.getDistributorCode(), codeGeneratorModel.getScreenName()};
        sqLiteDatabase.execSQL(selectQuery, args);
        sqfaDatabase.closeDb();
    }


    /**
     * Unlike updateCode this overwrites the counter with the model's value, e.g. a model holding
     * 100 stores 100 whatever was there before.
     */
    public static void updateCodeForCodification(SFADatabase sqfaDatabase, CodeGeneratorModel codeGeneratorModel) {
        final SQLiteDatabase sqLiteDatabase = sqfaDatabase.getDb();
        final String whereClause = "cmpCode = ? AND distrCode = ? AND screenName = ?";
        final String[] args = new String[]{codeGeneratorModel.getCompanyCode(), codeGeneratorModel.getDistributorCode(), codeGeneratorModel.getScreenName()};
        final ContentValues values = new ContentValues();
        values.put("suffixNn", codeGeneratorModel.getSuffixNn());
        values.put("upload", "N");
        sqLiteDatabase.update("c_codeGenerator", values, whereClause, args);
        sqfaDatabase.closeDb();
    }

    /**
     * Returns every row of tableName for the distributor, or an empty list when none match.
     * tableName is placed into the SQL text, so it must name a table that has the seven columns
     * read below. The cursor is closed here, but the database is not.
     */
    public List<CodeGeneratorModel> getAllGeneratedCodes(BaseDB sfaDatabase, String distrCode, String tableName) {
        final List<CodeGeneratorModel> codeGeneratorModels = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = sfaDatabase.getDb();
        final String s = "SELECT * From " + tableName + " WHERE distrCode=?";
        final Cursor rawQuery = sqLiteDatabase.rawQuery(s, new String[]{distrCode});
        if (rawQuery != null && rawQuery.getCount() > 0) {
            if (rawQuery.moveToFirst()) {
                do {
                    CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel();
                    // Each trimmed column must be non-null, because calling trim on a null string
                    // throws NullPointerException; upload is stored untrimmed.
                    codeGeneratorModel.setCompanyCode(rawQuery.getString(rawQuery.getColumnIndex("cmpCode")).trim());
                    codeGeneratorModel.setDistributorCode(rawQuery.getString(rawQuery.getColumnIndex("distrCode")).trim());
                    codeGeneratorModel.setScreenName(rawQuery.getString(rawQuery.getColumnIndex("screenName")).trim());
                    codeGeneratorModel.setPrefix(rawQuery.getString(rawQuery.getColumnIndex("prefix")).trim());
                    codeGeneratorModel.setSuffixYy(rawQuery.getString(rawQuery.getColumnIndex("suffixYy")).trim());
                    codeGeneratorModel.setSuffixNn(rawQuery.getInt(rawQuery.getColumnIndex("suffixNn")));
                    codeGeneratorModel.setUpload(rawQuery.getString(rawQuery.getColumnIndex("upload")));

                    codeGeneratorModels.add(codeGeneratorModel);
                } while (rawQuery.moveToNext());
            }
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        return codeGeneratorModels;
    }

    /**
     * Same mapping as getAllGeneratedCodes, limited to rows whose upload is 'N', that is, rows
     * inserted or updated since they were last marked 'Y'.
     */
    public List<CodeGeneratorModel> getAllGeneratedCodesForUpload(BaseDB sfaDatabase, String distrCode, String tableName) {
        final List<CodeGeneratorModel> codeGeneratorModels = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = sfaDatabase.getDb();
        final String s = "SELECT * From " + tableName + " WHERE distrCode=? AND upload = 'N'";
        final Cursor rawQuery = sqLiteDatabase.rawQuery(s, new String[]{distrCode});
        if (rawQuery != null && rawQuery.getCount() > 0) {
            if (rawQuery.moveToFirst()) {
                do {
                    CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel();
                    codeGeneratorModel.setCompanyCode(rawQuery.getString(rawQuery.getColumnIndex("cmpCode")).trim());
                    codeGeneratorModel.setDistributorCode(rawQuery.getString(rawQuery.getColumnIndex("distrCode")).trim());
                    codeGeneratorModel.setScreenName(rawQuery.getString(rawQuery.getColumnIndex("screenName")).trim());
                    codeGeneratorModel.setPrefix(rawQuery.getString(rawQuery.getColumnIndex("prefix")).trim());
                    codeGeneratorModel.setSuffixYy(rawQuery.getString(rawQuery.getColumnIndex("suffixYy")).trim());
                    codeGeneratorModel.setSuffixNn(rawQuery.getInt(rawQuery.getColumnIndex("suffixNn")));
                    codeGeneratorModel.setUpload(rawQuery.getString(rawQuery.getColumnIndex("upload")));

                    codeGeneratorModels.add(codeGeneratorModel);
                } while (rawQuery.moveToNext());
            }
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        return codeGeneratorModels;
    }

    /**
     * Compiles the insert once and reuses it for each model, clearing the bindings between rows. A
     * row that raises SQLiteException is skipped and the loop goes on with the next model.
     */
    public void insertCodeGenerator(SFADatabase sfaDatabase, List<CodeGeneratorModel> codeGeneratorModels, String tableName) {
        final String s = "INSERT INTO " + tableName + " VALUES (?,?,?,?,?,?,?);";
        SQLiteStatement sqLiteStatementCompiled = null;
        final SQLiteDatabase sqLiteDatabase = sfaDatabase.getDb();
        sqLiteStatementCompiled = sqLiteDatabase.compileStatement(s);
        for (final CodeGeneratorModel codeGeneratorModel : codeGeneratorModels) {
            try {
                sqLiteStatementCompiled.clearBindings();
                sqLiteStatementCompiled.bindString(1, codeGeneratorModel.getCompanyCode());
                sqLiteStatementCompiled.bindString(2, codeGeneratorModel.getDistributorCode());
                sqLiteStatementCompiled.bindString(3, codeGeneratorModel.getScreenName());
                sqLiteStatementCompiled.bindString(4, codeGeneratorModel.getPrefix());
                sqLiteStatementCompiled.bindString(5, codeGeneratorModel.getSuffixYy());
                sqLiteStatementCompiled.bindString(6, String.valueOf(codeGeneratorModel.getSuffixNn()));
                sqLiteStatementCompiled.bindString(7, "N");
                sqLiteStatementCompiled.execute();
            } catch (SQLiteException e) {
            }
        }
    }


    /**
     * Writes prefix, year suffix and counter for each model's company, distributor and screen row,
     * and sets upload to 'N'. The target is always c_codeGenerator. A model with no matching row
     * changes nothing, because update does not insert. The database is closed once, after the
     * loop.
     */
    public void updateCodeGenerator(BaseDB sfaDatabase, List<CodeGeneratorModel> codeGeneratorModels) {
        for (final CodeGeneratorModel codeGeneratorModel : codeGeneratorModels) {
            final String whereClause = "cmpCode = ? AND distrCode = ? AND screenName = ?";
            final String[] args = new String[]{codeGeneratorModel.getCompanyCode(), codeGeneratorModel.getDistributorCode(), codeGeneratorModel.getScreenName()};
            final ContentValues values = new ContentValues();
            values.put("prefix", codeGeneratorModel.getPrefix());
            values.put("suffixYy", codeGeneratorModel.getSuffixYy());
            values.put("suffixNn", codeGeneratorModel.getSuffixNn());
            values.put("upload", "N");
            final SQLiteDatabase sqLiteDatabase = sfaDatabase.getDb();
            sqLiteDatabase.update("c_codeGenerator", values, whereClause, args);
        }
        sfaDatabase.closeDb();
    }

    /**
     * Marks matching c_codeGenerator History rows as uploaded; the match uses distributor, screen,
     * prefix and year suffix, not company code.
     */
    public void updateCodeGeneratorHistoryStatus(BaseDB sfaDatabase, String distributorCode,String screenName,String prefix,String suffixYY) {
        final ContentValues values = new ContentValues();
        values.put("upload", "Y");
        final SQLiteDatabase sqLiteDatabase = sfaDatabase.getDb();
        final String whereClause = "distrCode = ? and screenName = ?  and prefix = ? and suffixYy = ?";
        final String[] args = new String[]{distributorCode,screenName,prefix,suffixYY};
        sqLiteDatabase.update("c_codeGeneratorHistory", values, whereClause, args);
        sfaDatabase.closeDb();
    }

    /**
     * Sets upload to 'Y' on rows matching distributor and screen, for any company code.
     */
    public void updateCodeGeneratorStatus(BaseDB sfaDatabase, String distributorCode,String screenName) {
        final ContentValues values = new ContentValues();
        values.put("upload", "Y");
        final SQLiteDatabase sqLiteDatabase = sfaDatabase.getDb();
        final String whereClause = "distrCode = ? and screenName = ?";
        final String[] args = new String[]{distributorCode,screenName};
        sqLiteDatabase.update("c_codeGenerator", values, whereClause, args);
        sfaDatabase.closeDb();
    }

}
