package com.lantalio.smdms.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.db.query.ISFADB;
import com.lantalio.smdms.main.masters.declarationcontent.viewmodel.model.BillDeclarationDataClass;
import com.lantalio.smdms.main.stock.StockManagementInsertModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.BillingInfoVO;
import com.lantalio.smdms.main.transactions.billing.apimodels.FreeProdModel;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.purchaseorder.apimodels.PurchaseInvoiceModel;
import com.lantalio.smdms.main.assortment.AssortmentModel;
import com.lantalio.smdms.models.AddressModel;
import com.lantalio.smdms.models.ClaimHeaderModel;
import com.lantalio.smdms.models.BillPrintModel;
import com.lantalio.smdms.models.ClaimMappingModel;
import com.lantalio.smdms.models.CustomerApprovalModel;
import com.lantalio.smdms.models.CustomerModel;
import com.lantalio.smdms.models.KycModel;
import com.lantalio.smdms.models.GSTModel;
import com.lantalio.smdms.models.GeoHierModel;
import com.lantalio.smdms.models.NewOutletImageList;
import com.lantalio.smdms.models.ParentMapModel;
import com.lantalio.smdms.models.RetailerCategoryVO;
import com.lantalio.smdms.models.SalesmanRouteCoveragePlanModel;
import com.lantalio.smdms.models.TempOrderBookingDetailsVo;
import com.lantalio.smdms.db.query.RouteQueryHelper;
import com.lantalio.smdms.models.QuickViewVo;
import com.lantalio.smdms.models.SalesmanMasterCheckBoxModel;
import com.lantalio.smdms.models.UomMasterModel;
import com.lantalio.smdms.models.ClaimModel;
import com.lantalio.smdms.models.PreviousPOModel;
import com.lantalio.smdms.models.ClaimTypeMasterModel;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.models.Distributor;
import com.lantalio.smdms.models.LogisticStockModel;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.models.OrderBookingDetailsModel;
import com.lantalio.smdms.models.OrderBookingDetailsVO;
import com.lantalio.smdms.models.OrderBookingHeaderVO;
import com.lantalio.smdms.models.PendingBillCollection;
import com.lantalio.smdms.models.PendingCollection;
import com.lantalio.smdms.models.PendingCustomerVo;
import com.lantalio.smdms.models.ProFilterModel;
import com.lantalio.smdms.models.ProdBatchModel;
import com.lantalio.smdms.models.ReasonVO;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.models.SalesmanRouteCoverageModel;
import com.lantalio.smdms.models.SchemeDistrBudgetModel;
import com.lantalio.smdms.models.SchemeModel;
import com.lantalio.smdms.models.StockOnHandModel;
import com.lantalio.smdms.models.StockTakeVO;
import com.lantalio.smdms.models.TempOrderBookingHeaderVo;
import com.lantalio.smdms.models.WDInfrastructure;
import com.lantalio.smdms.models.DashboardBlocksModel;
import com.lantalio.smdms.models.ScreenConfig;
import com.lantalio.smdms.models.StockistModel;
import com.lantalio.smdms.models.UserModel;

import org.json.JSONArray;
import com.lantalio.smdms.db.query.WDInfrastructureHelper;
import com.lantalio.smdms.models.EncodeModel;
import com.lantalio.smdms.models.LoginModel;
import com.lantalio.smdms.models.Sync;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.main.reports.creditnotereport.model.CreditNoteRetailerReportModel;
import com.lantalio.smdms.main.reports.salesreturnreport.SalesReturnReportBottomSheetModel;
import com.lantalio.smdms.main.reports.salesreturnreport.SalesReturnReportModel;
import com.lantalio.smdms.main.stock.ClosingStockConfigModel;
import com.lantalio.smdms.models.DistrReportModel;
import com.lantalio.smdms.models.MTDReportModel;
import com.lantalio.smdms.models.MessageModel;
import com.lantalio.smdms.models.SalesReportModel;
import com.lantalio.smdms.models.StockledgerReportModel;
import com.lantalio.smdms.models.YtdSalesReportModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The app's one local database. The schema is every CREATE_* statement of ISFADB (tables first,
 * then the CREATE_INDEX_* statements). Work whose SQL already stands in a helper goes through that
 * helper, with this database passed in.
 */
public class SFADatabase extends BaseDB {

    private static final String TAG = SFADatabase.class.getSimpleName();
    /**
     * Prefix that splits the schema constants into two groups in getSchemaStatements: a CREATE_
     * constant starting with it is an index statement, and any other CREATE_ constant is a table
     * statement.
     */
    private static final String CREATE_INDEX = "CREATE_INDEX_";

    /**
     * The two spellings of the upload flag column. A table has one or the other, and setUploadFlag
     * and removeExistingTableInfo check the table's metadata to pick whichever it has.
     */
    private static final String UPLOAD_FLAG = "uploadFlag";
    private static final String UPLOAD = "upload";
    /**
     * Shared preference keys of the session's company and distributor codes, used both as query
     * arguments and as the values getDefaultValue gives required columns that a model leaves
     * empty.
     */
    private static final String PREF_CMP_CODE = "PREF_CMP_CODE";
    private static final String PREF_DISTRCODE = "PREF_DISTRCODE";

    /**
     * Pairs of a column and the name the same value has in the models (their JSON names): the
     * rows of a table and the models of its day start list or upload meet through these.
     */
    private static final String[][] ALIASES = {{UPLOAD, UPLOAD_FLAG}, {"BatchCode", "prodBatchCode"},
            {"SalesmanCode", "distrSalesmanCode"}, {"RetlrCode", "customerCode"}, {"gstNo", "gstTinNo"},
            {"image", "customerImage"}, {"purchasePrice", "purchaseRate"}, {"SellPrice", "sellRate"},
            {"phoneNumber", "phoneNo"}, {"startDate", "startDay"}, {"qty", "quantity"}, {"prodCode", "productCode"},
            {"prodName", "productName"}, {"prodType", "productType"}, {"prodType", "type"},
            {"utilizedAmount", "utilizedAmt"}, {"ScreenName", "reasonType"}, {"cmpCode", "companyCode"},
            {"distrCode", "distributorCode"}, {"processName", "enkey"}, {"processData", "enValue"},
            {"blockCount", "columnCount"}, {"ReasonCode", "feedbackType"}, {"ReasonName", "feedbackName"},
            {"gstStateCode", "stateCode"}, {"sequenceNo", "seqNo"}, {"SuggestedQuantity", "soq"},
            {"allowEdit", "allowProduct"}, {"TransDate", "transactionDate"},
            {"ActualClosingInputStr", "actualClosingInput"}, {"DerivedSaleseQty", "derivedSalesQty"},
            {"DerivedSaleseValue", "derivedSalesValue"}, {"payout", "payoutValue"}, {"uomCode", "uom"},
            {"isKycCompleted", "kycStatus"}, {"distrAddr1", "addr1"}, {"distrAddr2", "addr2"},
            {"purchasePrice", "purchPrice"}, {"DefaultUomid", "uom"}, {"checked", "Isaccess"}};

    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static SFADatabase ourInstance;

    /**
     * Turns models into JSON trees for insertRows and withColumns, and builds models that have no
     * constructor without arguments in newModel.
     */
    private final Gson gson = new Gson();
    /**
     * Column metadata per table name, filled lazily by getTableInfo. No entry is ever removed, so
     * an entry shows the table as it was at its first lookup.
     */
    private final Map<String, TableInfo> tableInfos = new HashMap<>();

    /**
     * DB_NAME and DB_VERSION are inherited. When the version given here is higher than the one
     * stored in the database file, the open helper calls onUpgrade instead of onCreate.
     */
    private SFADatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Synchronized so two threads asking at once cannot build two open helpers on the same
     * database file.
     */
    public static synchronized SFADatabase getInstance(Context context) {
        if (ourInstance == null) {
            // Keeps the application context rather than the caller's, so the long-lived instance
            // does not hold on to an Activity.
            ourInstance = new SFADatabase(context.getApplicationContext());
        }
        return ourInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tables are created first so every index statement later finds its table. A table
        // statement that fails throws out of onCreate and the open helper does not complete the
        // creation.
        for (String statement : getSchemaStatements(false)) {
            db.execSQL(statement);
        }
        // An index whose table no statement creates (t_OrderBooking) is left out.
        for (String statement : getSchemaStatements(true)) {
            // An index failure is only logged, so one index whose table no statement creates does
            // not stop the remaining indexes from being created.
            try {
                db.execSQL(statement);
            } catch (SQLException e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }
    }

    /**
     * Every statement is CREATE ... IF NOT EXISTS, so running them again adds the tables and
     * indexes a newer version brings and leaves the existing ones and their rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No table is dropped or altered here, so a column added to an existing table's CREATE
        // statement reaches only databases created from scratch.
        onCreate(db);
    }

    /**
     * The CREATE_* table statements, or with indexes the CREATE_INDEX_* ones. The constants are
     * declared in package-private interfaces, hence setAccessible.
     */
    private static List<String> getSchemaStatements(boolean indexes) {
        // Both calls read the same constants; onCreate calls this once for tables and once for
        // indexes.
        List<String> statements = new ArrayList<>();
        // getFields returns the public fields, including those ISFADB inherits from the interfaces
        // it extends. Java does not fix the order reflection gives them in, so statements of one
        // group must not depend on each other.
        for (Field field : ISFADB.class.getFields()) {
            String name = field.getName();
            // Keeps only String constants whose name starts with CREATE_. The second test sends
            // CREATE_INDEX_* names to the call with indexes true and every other CREATE_ name to
            // the call with indexes false.
            if (field.getType() == String.class && name.startsWith("CREATE_")
                    && name.startsWith(CREATE_INDEX) == indexes) {
                try {
                    field.setAccessible(true);
                    // field.get(null) reads the static value of the constant; a field that cannot
                    // be read is logged and left out of the list instead of stopping the schema
                    // build.
                    statements.add((String) field.get(null));
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "getSchemaStatements: " + e.getMessage());
                }
            }
        }
        return statements;
    }

    /**
     * Reads one column of the first row the query gives, or "" when there is none.
     */
    private String readString(String query, String... args) {
        // The answer for no row or a NULL first column. Count queries always produce a row, so
        // callers comparing with "0" see a number there, never this empty string.
        String value = "";
        // The args bind to the ? marks of the query in order; a query without marks takes no args.
        Cursor cursor = getDb().rawQuery(query, args);
        if (cursor != null) {
            // Only column 0 of the first row is read and further rows are ignored, so a query
            // without ORDER BY returns whichever row SQLite produces first.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getString(0);
            }
            cursor.close();
        }
        return value;
    }

    // ---- configuration (c_Configuration: TableName holds the setting's name, code its value) ----

    public String getConfigDataBasedOnName(String name) {
        // A setting with no row gives "", not null, so callers can compare the result without a
        // null check.
        return readString("SELECT code FROM c_Configuration WHERE TableName = ?", name);
    }

    public String getConfigDescriptionBasedOnName(String name) {
        return readString("SELECT Description FROM c_Configuration WHERE TableName = ?", name);
    }

    // ---- code generator (c_codeGenerator, one row per screen) ----

    public String getPrefixForScreen(String screenName) {
        // LIMIT 1 takes one row when a screen name has several code generator rows.
        return readString("SELECT prefix FROM c_codeGenerator WHERE screenName = ? LIMIT 1", screenName);
    }

    public String getSuffixYyForScreen(String screenName) {
        return readString("SELECT suffixYy FROM c_codeGenerator WHERE screenName = ? LIMIT 1", screenName);
    }

    /**
     * The still compressed data stored under a process name in r_encrypt_report_master, or "".
     */
    public String getEncryptedDataByProcessName(String processName) {
        return readString("SELECT processData FROM r_encrypt_report_master WHERE processName = ?", processName);
    }

    // ---- month-to-date sales reports, as the report menu stores them (r_sales_*_report_detail) ----

    public List<MTDReportModel> getDayWiseReport() {
        // invoiceDay is cast to INTEGER so day 10 sorts after day 9; as text it would sort between
        // day 1 and day 2.
        return getRows(MTDReportModel.class, "SELECT * FROM r_sales_day_wise_report_detail WHERE distrCode = ? "
                + "ORDER BY CAST(invoiceDay AS INTEGER)", readPref(PREF_DISTRCODE));
    }

    public List<MTDReportModel> getWeekWiseReport() {
        // invoiceWeek is ordered as it is stored, without a cast, unlike the day numbers above.
        return getRows(MTDReportModel.class, "SELECT * FROM r_sales_week_wise_report_detail WHERE distrCode = ? "
                + "ORDER BY invoiceWeek", readPref(PREF_DISTRCODE));
    }

    public List<MTDReportModel> getCustomerWiseReport() {
        return getRows(MTDReportModel.class, "SELECT * FROM r_sales_customer_wise_report_detail WHERE distrCode = ? "
                + "ORDER BY customerName", readPref(PREF_DISTRCODE));
    }

    public List<MTDReportModel> getMtdSalesmanWiseReport() {
        return getRows(MTDReportModel.class, "SELECT * FROM r_sales_salesman_wise_report_detail WHERE distrCode = ? "
                + "ORDER BY salesmanName", readPref(PREF_DISTRCODE));
    }

    public List<MTDReportModel> getMtdRouteWiseReport() {
        return getRows(MTDReportModel.class, "SELECT * FROM r_sales_route_wise_report_detail WHERE distrCode = ? "
                + "ORDER BY routeName", readPref(PREF_DISTRCODE));
    }

    // ---- day start ----

    public void insertCategorySequence(int sequenceNo, String category) {
        // One row per call, no replace; removeExistingTableInfo lists m_CategorySequence with the
        // day start tables, so a new day start does not keep the old rows.
        ContentValues values = new ContentValues();
        values.put("SequenceNo", sequenceNo);
        values.put("Category", category);
        getDb().insert("m_CategorySequence", null, values);
    }

    /**
     * Whether t_SyncProgress already holds a row for the distributor and day.
     */
    public boolean isDataAvailable(String distrCode, String date) {
        // count(*) always yields one row, so readString returns a number as text; any value other
        // than "0" means the day already has a progress row.
        return !readString("SELECT count(*) FROM t_SyncProgress WHERE distrCode = ? AND date = ?",
                distrCode, date).equals("0");
    }

    public void deleteSyncTableData() {
        // Deletes every progress row, for every distributor and every day, not only the session's.
        getDb().delete("t_SyncProgress", null, null);
    }

    // ---- rows and models, matched by column name ----

    /**
     * The columns of a table by lower-case name, and those that need a value (NOT NULL without
     * a default).
     */
    private static class TableInfo {
        /**
         * Keyed by the lower-case name and valued by the name as the table declares it, so lookups
         * ignore case while the SQL uses the real spelling. The LinkedHashMap keeps the table's
         * column order.
         */
        final Map<String, String> columns = new LinkedHashMap<>();
        /**
         * Lower-case names of the columns declared NOT NULL with no default; insertRow fills these
         * through getDefaultValue when neither the model, the parent nor a fixed value gives them.
         */
        final Set<String> required = new HashSet<>();
    }

    private TableInfo getTableInfo(SQLiteDatabase db, String table) {
        // The cache key is the table name as passed, so the same table asked for with two
        // spellings of its name is read and cached twice.
        TableInfo info = tableInfos.get(table);
        if (info == null) {
            info = new TableInfo();
            Cursor cursor = db.rawQuery("PRAGMA table_info('" + table + "')", null);
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String key = name.toLowerCase(Locale.ROOT);
                info.columns.put(key, name);
                // notnull is 1 for NOT NULL and dflt_value is SQL NULL when no default is
                // declared; so a column declared NOT NULL with no default is required, while one
                // declared NOT NULL DEFAULT '' is not.
                if (cursor.getInt(cursor.getColumnIndex("notnull")) == 1
                        && cursor.isNull(cursor.getColumnIndex("dflt_value"))) {
                    info.required.add(key);
                }
            }
            cursor.close();
            // The empty result for a missing table is cached as well, so a later lookup of that
            // name keeps answering with no columns.
            tableInfos.put(table, info);
        }
        return info;
    }

    /**
     * The other names the alias pairs give a column or model name, lower case.
     */
    private static List<String> getAliases(String name) {
        // Pairs are matched both ways and case is ignored. For "prodtype" the list is
        // "producttype" then "type"; for "uom" it is "uomcode" then "defaultuomid". The order
        // follows ALIASES and decides which alias wins when several carry a value.
        List<String> aliases = new ArrayList<>();
        for (String[] alias : ALIASES) {
            if (alias[0].equalsIgnoreCase(name)) {
                aliases.add(alias[1].toLowerCase(Locale.ROOT));
            } else if (alias[1].equalsIgnoreCase(name)) {
                aliases.add(alias[0].toLowerCase(Locale.ROOT));
            }
        }
        return aliases;
    }

    /**
     * Stores a day start list (or a single model) in its table: each column takes the model value
     * of the same name, case ignored. The rows came from the server, so they are marked uploaded;
     * a column that needs a value and has none gets the company, distributor or salesman of the
     * session, the time for modDt, today for date, else "".
     */
    private void insertRows(SQLiteDatabase db, String table, Object rows) {
        // No child table and no fixed values: array fields of the models are ignored and upload
        // columns get "Y".
        insertRows(db, table, rows, null);
    }

    /**
     * As above; the lists nested in each model (its lines) go to the child table, each line
     * taking the values it lacks (company, distributor, order number) from its model. Column and
     * value pairs given replace the models' values; an "upload" pair sets the upload flag.
     */
    private void insertRows(SQLiteDatabase db, String table, Object rows, String childTable, String... fixedValues) {
        // Fixed values come as column and value pairs. Keys are lower-cased so they meet the
        // lower-cased column keys in insertRow. An odd number of arguments throws
        // ArrayIndexOutOfBoundsException when the last key looks for its value.
        Map<String, JsonElement> overrides = new HashMap<>();
        for (int i = 0; i < fixedValues.length; i += 2) {
            overrides.put(fixedValues[i].toLowerCase(Locale.ROOT), new JsonPrimitive(fixedValues[i + 1]));
        }
        if (rows != null) {
            // A List is stored element by element; any other object, a single model included, is
            // stored as a one-row list.
            for (Object row : rows instanceof List ? (List<?>) rows : Collections.singletonList(rows)) {
                // Each top-level row starts with an empty parent map; only child lines inherit
                // values.
                insertRow(db, table, gson.toJsonTree(row).getAsJsonObject(), new HashMap<>(), overrides, childTable);
            }
        }
    }

    private void insertRow(SQLiteDatabase db, String table, JsonObject row, Map<String, JsonElement> parentValues,
                           Map<String, JsonElement> overrides, String childTable) {
        // Starts from the parent's values, so a child line without cmpCode, distrCode or orderNo
        // takes the header's; the line's own primitives then replace any parent value of the same
        // name.
        Map<String, JsonElement> values = new HashMap<>(parentValues);
        for (Map.Entry<String, JsonElement> entry : row.entrySet()) {
            // Only primitives become column values. Nested objects, arrays and JSON nulls are
            // skipped here, and Gson by default leaves null fields out of the tree, so null model
            // fields never reach a column.
            if (entry.getValue().isJsonPrimitive()) {
                values.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue());
            }
        }
        // Fixed values replace both the model's and the parent's values. The same map is passed on
        // to every child line, so a fixed value also applies to the lines.
        values.putAll(overrides);
        TableInfo info = getTableInfo(db, table);
        ContentValues contentValues = new ContentValues();
        // The loop runs over the table's columns, not over the model's fields, so a model field
        // with no matching column or alias is dropped without notice.
        for (Map.Entry<String, String> column : info.columns.entrySet()) {
            String key = column.getKey();
            JsonElement value = values.get(key);
            // The exact name wins; otherwise the first alias that has a value, in ALIASES order.
            // For column RetlrCode and a model field customerCode, key "retlrcode" has no value
            // and the alias "customercode" supplies it.
            for (String alias : getAliases(key)) {
                value = value != null ? value : values.get(alias);
            }
            // Upload flag columns never take the model's value. They get the fixed "upload" value
            // when one was passed, else "Y" for a row from the server. Only the key "upload" is
            // looked at, so a fixed "uploadFlag" pair does not set the flag.
            if (key.equals("upload") || key.equals("uploadflag")) {
                contentValues.put(column.getValue(), overrides.containsKey(UPLOAD) ? overrides.get(UPLOAD).getAsString() : "Y");
            } else if (value != null) {
                // getAsString turns numbers and booleans into text: 12.5 is stored as "12.5" and
                // true as "true".
                contentValues.put(column.getValue(), value.getAsString());
            } else if (info.required.contains(key)) {
                contentValues.put(column.getValue(), getDefaultValue(key));
            }
        }
        // A row that produced no values is skipped rather than inserted empty; this covers every
        // row of a table that does not exist, whose column map is empty.
        if (contentValues.size() > 0) {
            // CONFLICT_REPLACE deletes any stored row that clashes on a unique or primary key and
            // inserts this one, so a repeated day start overwrites rows instead of failing on
            // them.
            db.insertWithOnConflict(table, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        }
        // Lines go one level deep: child rows are inserted with no child table, so arrays inside a
        // line are not followed. Every array field of the row is taken as lines of the same child
        // table, and entries that are not objects are skipped.
        if (childTable != null) {
            for (Map.Entry<String, JsonElement> entry : row.entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    for (JsonElement line : entry.getValue().getAsJsonArray()) {
                        if (line.isJsonObject()) {
                            insertRow(db, childTable, line.getAsJsonObject(), values, overrides, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Keys arrive lower-cased, which is why the cases are lower case. Any other required column
     * gets "", which passes NOT NULL.
     */
    private static String getDefaultValue(String column) {
        switch (column) {
            case "cmpcode":
                return readPref(PREF_CMP_CODE);
            case "distrcode":
                return readPref(PREF_DISTRCODE);
            case "salesmancode":
                return readPref("PREF_SALESMANCODE");
            case "moddt":
                // The modification time is stored as milliseconds since the epoch, as text.
                return String.valueOf(System.currentTimeMillis());
            case "date":
                // The date default is today's date in the format DateUtil returns.
                return DateUtil.getCurrentYearMonthDate();
            default:
                return "";
        }
    }

    /**
     * Reads the preference on every call, so a change of company or distributor takes effect on
     * the next query without restarting.
     */
    private static String readPref(String key) {
        return SFASharedPref.getOurInstance().readString(key);
    }

    /**
     * The rows of a query as models: each column fills the model field of the same name (its own
     * or its JSON name), case ignored, converted to the field's type.
     */
    private <T> List<T> getRows(Class<T> type, String query, String... args) {
        // Maps lower-case names to fields over the model and its superclasses, leaving out static
        // and transient fields, so a column can find its field by field name, SerializedName value
        // or alternate.
        Map<String, Field> fields = new HashMap<>();
        // Walks from the model class upward, so for the same plain name the subclass field is
        // registered first and putIfAbsent keeps it over a superclass field.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    SerializedName serializedName = field.getAnnotation(SerializedName.class);
                    // Plain field names never replace an entry already in the map.
                    fields.putIfAbsent(field.getName().toLowerCase(Locale.ROOT), field);
                    // a name the model class itself holds is not taken over by a superclass field
                    if (serializedName != null && (c == type || !fields.containsKey(serializedName.value().toLowerCase(Locale.ROOT)))) {
                        // A SerializedName value replaces a plain field name already in the map:
                        // with a field named total and another field serialized as "total", the
                        // name leads to the annotated field. Alternate names never replace
                        // anything.
                        fields.put(serializedName.value().toLowerCase(Locale.ROOT), field);
                        for (String alternate : serializedName.alternate()) {
                            fields.putIfAbsent(alternate.toLowerCase(Locale.ROOT), field);
                        }
                    }
                }
            }
        }
        List<T> rows = new ArrayList<>();
        // The args bind to the ? marks of the query in order.
        Cursor cursor = getDb().rawQuery(query, args);
        try {
            while (cursor.moveToNext()) {
                // A new model per row, so fields with no matching column keep the values newModel
                // gives them.
                T row = newModel(type);
                // Holds the fields already set for this row, so when two result columns resolve to
                // one field, e.g. a SELECT * column and an AS name that reaches the same field
                // through ALIASES, the column earlier in the result sets it and the later one is
                // skipped.
                Set<Field> filled = new HashSet<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String column = cursor.getColumnName(i).toLowerCase(Locale.ROOT);
                    // The exact column name first, then its aliases in ALIASES order until one
                    // names a field.
                    Field field = fields.get(column);
                    for (String alias : getAliases(column)) {
                        field = field != null ? field : fields.get(alias);
                    }
                    // A NULL cell is skipped and does not use up the field, so a later column
                    // mapping to the same field can still fill it.
                    if (field != null && !cursor.isNull(i) && filled.add(field)) {
                        setField(row, field, cursor, i);
                    }
                }
                rows.add(row);
            }
        } finally {
            // Closed in finally so a field conversion error does not leave the cursor open.
            cursor.close();
        }
        return rows;
    }

    private <T> T newModel(Class<T> type) {
        try {
            // Needs a constructor without arguments that reflection may call; otherwise Gson
            // builds the model, without running a constructor when none without arguments exists,
            // so field initializers then do not run.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Kotlin data classes have no constructor without arguments
            return gson.fromJson("{}", type);
        }
    }

    private static void setField(Object row, Field field, Cursor cursor, int column) {
        Class<?> type = field.getType();
        // Read as text before the type is known; the numeric branches parse this text.
        String text = cursor.getString(column);
        try {
            if (type == String.class) {
                // A whole-number REAL going into a String field is written without ".0": a stored
                // 5.0 becomes "5", while 5.25 keeps the cursor's text.
                field.set(row, cursor.getType(column) == Cursor.FIELD_TYPE_FLOAT
                        && cursor.getDouble(column) == Math.rint(cursor.getDouble(column))
                        ? String.valueOf(cursor.getLong(column)) : text);
            } else if (type == int.class || type == Integer.class) {
                // Integer fields parse through double so stored text like "3.0" or "3.9" fits; the
                // cast truncates, so 3.9 becomes 3. Empty text throws NumberFormatException, which
                // is caught below.
                field.set(row, (int) Double.parseDouble(text));
            } else if (type == long.class || type == Long.class) {
                field.set(row, (long) Double.parseDouble(text));
            } else if (type == double.class || type == Double.class) {
                field.set(row, Double.parseDouble(text));
            } else if (type == float.class || type == Float.class) {
                field.set(row, Float.parseFloat(text));
            } else if (type == BigDecimal.class) {
                field.set(row, new BigDecimal(text));
            } else if (type == boolean.class || type == Boolean.class) {
                // Boolean fields take Y or true in either case, or 1, as true; every other value,
                // N included, is false.
                field.set(row, "Y".equalsIgnoreCase(text) || "true".equalsIgnoreCase(text) || "1".equals(text));
            }
        } catch (NumberFormatException | IllegalAccessException e) {
            Log.e(TAG, "setField " + field.getName() + ": " + e.getMessage());
        }
    }

    /**
     * Sets the upload flag column (upload or uploadFlag, whichever the table has) of the rows
     * whose columns hold the given values.
     */
    private void setUploadFlag(String table, String value, String[] columns, String[] args) {
        // Reads the table's columns from the cache to see which flag spelling it declares.
        TableInfo info = getTableInfo(getDb(), table);
        // Prefers uploadFlag when the table has it, and uses upload otherwise.
        String flag = info.columns.containsKey("uploadflag") ? UPLOAD_FLAG : UPLOAD;
        updateColumn(table, flag, value, columns, args);
    }

    private void updateColumn(String table, String column, String value, String[] columns, String[] args) {
        StringBuilder where = new StringBuilder();
        // Joins the names as name = ? with AND; args must match the columns in number and order.
        // With no columns the WHERE text stays empty, which Android's update reads as no
        // condition, so every row of the table is changed.
        for (String name : columns) {
            where.append(where.length() == 0 ? "" : " AND ").append(name).append(" = ?");
        }
        ContentValues values = new ContentValues();
        values.put(column, value);
        // Only the one column is set; the number of rows changed is not passed back.
        getDb().update(table, values, where.toString(), args);
    }

    // ---- day start ----

    /**
     * Each table day start fills, with the list of the answer that fills it.
     */
    private static Map<String, Object> getSyncTables(Sync sync) {
        // A LinkedHashMap keeps insertion order, so insertSyncData fills the tables in this order
        // and removeExistingTableInfo empties them in the same order. A table added here is both
        // filled by day start and emptied before the next one.
        Map<String, Object> tables = new LinkedHashMap<>();
        // Values may be lists or single models; insertRows accepts either, and a null value
        // inserts nothing.
        tables.put("m_Products", sync.getProductsList());
        tables.put("m_Vansales_Products", sync.getVanSalesProductsList());
        tables.put("m_BankNames", sync.getBankNamesList());
        tables.put("m_PendingBill", sync.getPendingBillList());
        tables.put("c_Configuration", sync.getConfigMasterList());
        tables.put("m_lob", sync.getLobMasterList());
        // Plain reasons and leave reasons share m_Reasons. A null list on either side is skipped
        // so the other still goes in; this combined list is never null, even when both are.
        List<Object> reasons = new ArrayList<>();
        if (sync.getReasonsList() != null) reasons.addAll(sync.getReasonsList());
        if (sync.getLeaveReasonsList() != null) reasons.addAll(sync.getLeaveReasonsList());
        tables.put("m_Reasons", reasons);
        tables.put("m_feedbackReason", sync.getFeedbackReasonsList());
        tables.put("m_RetailerCategory", sync.getRetailerCategoryList());
        tables.put("m_UomMaster", sync.getUomMasterList());
        tables.put("m_Vansales_UomMaster", sync.getUomVansalesMasterList());
        tables.put("m_TaxStructure", sync.getTaxModelArrayList());
        tables.put("m_schemeSlabList", sync.getSchemeSlabList());
        tables.put("m_schemeSlabProductList", sync.getSchemeSlabProductList());
        tables.put("m_schemeCombiProducts", sync.getSchemeCombiProductsList());
        tables.put("m_focusBrandProduct", sync.getFocusBrandProductList());
        tables.put("m_focusBrandRetailer", sync.getFocusBrandRetailerList());
        tables.put("m_attributeMaster", sync.getAttributeMasterList());
        tables.put("m_attributeValues", sync.getAttributeValuesList());
        tables.put("r_mtd_field_working_report", sync.getMtdFieldWorkingReport());
        tables.put("m_gstStateMaster", sync.getGstStateMasterList());
        tables.put("m_ProductSuggestions", sync.getSuggestOrderList());
        tables.put("m_opening_stock_master", sync.getOpeningStockMaster());
        tables.put("t_distrLobMapping", sync.getDistrLobList());
        // The distributor and its KYC may be single models; insertRows stores a single model as
        // one row.
        tables.put("m_distributor", sync.getDistributor());
        tables.put("m_distributor_kyc", sync.getDistributorKyc());
        tables.put("m_distr_balance", sync.getDistBalanceList());
        tables.put("m_branch_stock", sync.getBranchStockList());
        tables.put("m_company_detail", sync.getCompanyDetail());
        tables.put("r_encrypt_report_master", sync.getEncodedKeyValueList());
        tables.put("c_codeGenerator", sync.getCodeGeneratorModel());
        tables.put("c_codeGeneratorHistory", sync.getCodeGeneratorHistoryModel());
        tables.put("r_ClaimTypes", sync.getClaimTypeReportModelList());
        tables.put("m_product_master", sync.getProductMasterModelList());
        tables.put("m_RetailerSkuLineMaster", sync.getRetailerSkuLineMasterModelList());
        tables.put("m_RetailerSkuLineMasterMapping", sync.getRetailerSkuLineMasterMappingModelList());
        tables.put("m_product_batch_master", sync.getProdBatchModelList());
        tables.put("m_product_uom_master", sync.getUomMasterModelList());
        tables.put("m_product_hier_level", sync.getProdHierLvlModelList());
        tables.put("m_product_hier_value", sync.getProdHierValueList());
        tables.put("m_product_tax_master", sync.getTaxMasterModelList());
        tables.put("m_stockOnHand", sync.getStockOnHandList());
        tables.put("m_GeoHierLevel", sync.getGeoHierLevelList());
        tables.put("t_WD_Storage", sync.getWdInfrastructureStorage());
        tables.put("t_WD_Freezer", sync.getWdInfrastructureFreezer());
        tables.put("m_route", sync.getRouteList());
        // Customers, their shipping addresses, routes and banks each go to their own table, keyed
        // by the codes the server sent.
        tables.put("t_customer", sync.getCustomer());
        tables.put("t_customershipaddress", sync.getCustomerShipAddress());
        tables.put("t_customerroute", sync.getCustomerRoute());
        tables.put("t_customerbank", sync.getCustomerBank());
        tables.put("m_salesman_master", sync.getSalesmanMasterModelList());
        tables.put("m_salesman_kyc", sync.getSalesmanMasterKycList());
        tables.put("m_salesman_route_mapping", sync.getSalesmanMasterRouteList());
        tables.put("t_purchaseinvoice", sync.getPurchaseReceiptDetails());
        tables.put("m_salesman_lob_mapping", sync.getSalesmanMasterLobList());
        tables.put("t_logisticMaterialStock", sync.getLogisticMaterialStock());
        tables.put("r_orderBookingHeader", sync.getOrderBookingHeaderModels());
        tables.put("t_orderbookingheader", sync.getOrderBookingHeaderVOS());
        tables.put("t_pendingcustomer", sync.getPendingCustomerVos());
        tables.put("t_temporderbookingheader", sync.getTempOrderBookingHeaderVos());
        tables.put("m_contractpricing_new", sync.getContractPricingModels());
        tables.put("r_prevOrderedProductDetails", sync.getOrderBookingDetailsModels());
        tables.put("m_pendingBills", sync.getPendingBillCollections());
        tables.put("m_supplier", sync.getSupplierList());
        tables.put("m_rateedit", sync.getEditRateList());
        tables.put("m_customerproductmapping", sync.getCustProdMappingList());
        tables.put("m_salesdbcrnote", sync.getSalesDBCRNoteModels());
        tables.put("m_bulletin_board", sync.getBulletinBoardModelList());
        tables.put("m_temp_customer", sync.getTempCustomer());
        tables.put("m_temp_customerroute", sync.getTempCustomerRoute());
        tables.put("m_temp_customershipaddress", sync.getTempCustomerShipAddress());
        tables.put("m_temp_route", sync.getTempRouteList());
        tables.put("t_BillDeclaration", sync.getBillDeclarationList());
        tables.put("t_StockManagement", sync.getStockManagementList());
        tables.put("m_ClosingStockConfiguration", sync.getClosingStockConfigList());
        tables.put("m_GeoWiseProduct", sync.getGeoWiseProductList());
        tables.put("r_reportAssortmentMapping", sync.getAssortmentList());
        tables.put("m_kyc_master", sync.getKYCMasterList());
        return tables;
    }

    /**
     * Stores what day start read into the tables, all or nothing. The order lists carry their
     * lines, which go to the matching details tables.
     */
    public void insertSyncData(Sync sync, IDbCallback<Boolean> callback) {
        // All the tables are written in one transaction. If an insert throws, endTransaction runs
        // without setTransactionSuccessful, so every table written so far rolls back and the
        // exception reaches the caller without the callback being called.
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            for (Map.Entry<String, Object> table : getSyncTables(sync).entrySet()) {
                String name = table.getKey();
                // Order headers carry their lines as array fields; those lines go to
                // t_orderbookingdetails, and both headers and lines are stored with upload 'N'
                // because the fixed pair reaches the lines too.
                if (name.equals("t_orderbookingheader")) {
                    // the retailers' orders go back up once the sales panel has invoiced or
                    // cancelled them (allocated)
                    insertRows(db, name, table.getValue(), "t_orderbookingdetails", UPLOAD, "N");
                } else {
                    // Temporary order headers carry their lines into t_temporderbookingdetails;
                    // every other table's array fields are ignored.
                    insertRows(db, name, table.getValue(), name.equals("t_temporderbookingheader") ? "t_temporderbookingdetails" : null);
                }
            }
            // The product filters and the geography map need their own row shapes, so they bypass
            // insertRows while still inside the same transaction.
            if (sync.getProFilterModelList() != null) {
                insertProductFilters(db, sync.getProFilterModelList());
            }
            if (sync.getMapGeoHierValueList() != null) {
                // Each map entry becomes one row holding a state's key and its compressed places.
                for (Map.Entry<String, String> entry : sync.getMapGeoHierValueList().entrySet()) {
                    ContentValues values = new ContentValues();
                    values.put("geoHierKey", entry.getKey());
                    values.put("geoHierValue", entry.getValue());
                    db.insertWithOnConflict("m_geoHierValueZip", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            // Marks the transaction to commit; without this call endTransaction would roll back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The callback runs after the commit, on the calling thread; response(true) comes before
        // onSuccess, and no false result is ever sent from here.
        if (callback != null) {
            callback.response(true);
            callback.onSuccess();
        }
    }

    /**
     * One filter row per product: its hierarchy path from the top level down (the model holds it
     * deepest first), in the four level columns, and its line of business.
     */
    private void insertProductFilters(SQLiteDatabase db, List<ProFilterModel> filters) {
        for (ProFilterModel filter : filters) {
            ContentValues values = new ContentValues();
            // The two path arrays hold the hierarchy with the deepest level first; a null array
            // throws NullPointerException.
            String[] codes = filter.getPathCode();
            String[] names = filter.getPathName();
            // Counts levels from the top: a path of division, category and brand stored as brand,
            // category, division gives level 1 division, level 2 category and level 3 brand. With
            // more than four levels the deepest ones are dropped.
            for (int level = 1; level <= 4 && level <= codes.length; level++) {
                values.put("hierLevelCode" + level, codes[codes.length - level]);
                // Names are indexed from the end of their own array; a names array shorter than
                // the codes leaves the missing level names as "".
                values.put("hierLevelName" + level, level <= names.length ? names[names.length - level] : "");
            }
            values.put("lobCode", filter.getLobDivisionCode());
            // A plain insert, so running it twice without emptying the table first would store
            // duplicate rows; removeExistingTableInfo lists m_order_product_filters so day start
            // begins from empty.
            db.insert("m_order_product_filters", null, values);
        }
    }

    /**
     * Empties what day start fills again, for the company and distributor, keeping the rows still
     * waiting for the day close; with deleteOnlyMaster only the masters (m_ tables).
     */
    public void removeExistingTableInfo(String distrCode, String cmpCode, boolean deleteOnlyMaster) {
        SQLiteDatabase db = getDb();
        // The Sync instance only provides the table names here; the lists its getters return are
        // not read.
        List<String> tables = new ArrayList<>(getSyncTables(Sync.getInstance()).keySet());
        // Tables that day start fills outside getSyncTables, the line tables and the separately
        // built tables, have to be listed by hand to be emptied too.
        tables.add("t_orderbookingdetails");
        tables.add("t_temporderbookingdetails");
        tables.add("m_CategorySequence");
        tables.add("m_geoHierValueZip");
        tables.add("m_order_product_filters");
        // the scheme and claim downloads that follow the day start insert without replacing
        tables.addAll(Arrays.asList("m_schemeDefinitionList", "m_schemeDistrBudget", "m_schemeZipList", "m_ClaimTypeMaster",
                "m_ClaimHeader", "m_ClaimDetails", "m_ClaimHeaderMapping", "m_ClaimDetailMapping", "m_ClaimPrintMapping",
                "m_customerSchemeProductList"));
        // REPORT_TABLES is declared further down but is a static array, set during class
        // initialization before any instance method can run.
        Collections.addAll(tables, REPORT_TABLES);
        for (String table : tables) {
            // With deleteOnlyMaster only tables whose name starts with m_ are emptied;
            // transaction, configuration and report tables keep their rows.
            if (deleteOnlyMaster && !table.startsWith("m_")) {
                continue;
            }
            // The cached metadata decides which conditions can be used on this table.
            TableInfo info = getTableInfo(db, table);
            List<String> where = new ArrayList<>();
            List<String> args = new ArrayList<>();
            // A condition is added only for a column the table has, so a table with neither
            // cmpCode nor distrCode is emptied for every company and distributor.
            if (info.columns.containsKey("cmpcode")) {
                where.add("cmpCode = ?");
                args.add(cmpCode);
            }
            if (info.columns.containsKey("distrcode")) {
                where.add("distrCode = ?");
                args.add(distrCode);
            }
            // Rows with flag 'N' still wait for day close and are kept; ifnull makes a NULL flag
            // count as sent, so it is deleted. For m_route, rows with upload 'Y' or NULL go and
            // those with 'N' stay.
            if (info.columns.containsKey("uploadflag") || info.columns.containsKey("upload")) {
                where.add("ifnull(" + (info.columns.containsKey("uploadflag") ? UPLOAD_FLAG : UPLOAD) + ", '') <> ?");
                args.add("N");
            }
            // With no conditions the whole table is emptied, and the args array is then empty to
            // match.
            db.delete(table, where.isEmpty() ? null : android.text.TextUtils.join(" AND ", where),
                    args.toArray(new String[0]));
        }
    }

    /**
     * A full day start begins the day's progress anew.
     */
    public void deleteSyncTable() {
        deleteSyncTableData();
    }

    public void insertSyncProgress(String date, String dayStart, String upload, String dayClose) {
        ContentValues values = new ContentValues();
        // The row always belongs to the session's distributor, whatever distributor the caller is
        // working with.
        values.put("distrCode", readPref(PREF_DISTRCODE));
        values.put("date", date);
        values.put("dayStart", dayStart);
        values.put(UPLOAD, upload);
        values.put("dayClose", dayClose);
        // A plain insert: deleteSyncTableData or a full day start is what removes earlier rows.
        getDb().insert("t_SyncProgress", null, values);
        // Also records the day start in c_syncLog under the session's company and user, with the
        // current time as syncDate and "dayStart" as the step.
        insertSyncLog(readPref(PREF_CMP_CODE), readPref("pref_user_code"), String.valueOf(System.currentTimeMillis()), "dayStart");
    }

    /**
     * The time and step of the user's last sync, or null before the first one.
     */
    public LoginModel getSyncDateTime(String cmpCode, String userCode) {
        // Only syncDate and userStatus are selected, so every other LoginModel field keeps its
        // default.
        List<LoginModel> rows = getRows(LoginModel.class, "SELECT syncDate, userStatus FROM c_syncLog "
                + "WHERE cmpCode = ? AND userCode = ?", cmpCode, userCode);
        // The first row SQLite returns is taken; null means the user has no sync record yet.
        return rows.isEmpty() ? null : rows.get(0);
    }


    // ---- login: the user, the screens and blocks open to the user ----

    public void insertLoggedInUser(UserModel userModel, String distrCode) {
        SQLiteDatabase db = getDb();
        // c_users holds only the current user: it is emptied before the insert, so a new login
        // replaces the previous user.
        db.delete("c_users", null, null);
        ContentValues values = new ContentValues();
        values.put("cmpCode", userModel.getCmpCode());
        // getUsers() must return an object; the nested users model supplies the salesman, config
        // user code, branch code and credential.
        values.put("salesmanCode", userModel.getUsers().getSalesmanCodeUsers());
        values.put("Config_user_code", userModel.getUsers().getConfigUserCode());
        values.put("user_code", userModel.getUserCode());
        values.put("user_name", userModel.getUserName());
        values.put("user_type", userModel.getUserType());
        values.put("mapped_code", userModel.getMappedCode());
        values.put("isLastLevel", String.valueOf(userModel.getLastLevel()));
        values.put("hierLevel", userModel.getHierLevel());
        values.put("distrCode", distrCode);
        values.put("distrBrCode", userModel.getUsers().getDistrBrCode());
        values.put("shLastLevelCode", userModel.getLastHierLevel());
        // These three columns are always stored blank by this method.
        values.put("shLastLevelName", "");
        values.put("lob", "");
        values.put("gstDistStateCode", "");
        values.put("password", userModel.getUsers().getCredential());
        values.put("mobileNo", userModel.getMobileNo());
        // REPLACE keeps the insert from failing on a key clash left by an earlier row.
        db.insertWithOnConflict("c_users", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void insertScreenConfiguration(List<ScreenConfig> screenConfigs, String distrCode) {
        SQLiteDatabase db = getDb();
        // The screen list is replaced whole. Each row gets the distributor as a fixed value and,
        // with no upload pair given, an upload column reads "Y".
        db.delete("c_ScreenConfiguration", null, null);
        insertRows(db, "c_ScreenConfiguration", screenConfigs, null, "distrCode", distrCode);
    }

    public void insertDashboardBlocks(List<DashboardBlocksModel> blocks) {
        SQLiteDatabase db = getDb();
        // The dashboard blocks from the login answer replace the stored ones whole.
        db.delete("m_dashboardblock", null, null);
        insertRows(db, "m_dashboardblock", blocks);
    }

    public void insertBanners(JSONArray banners) {
        SQLiteDatabase db = getDb();
        db.delete("r_banner", null, null);
        if (banners != null) {
            // Gson parses the array into plain maps with numbers as doubles; insertRows turns each
            // map back into a JSON object whose keys meet the r_banner columns, so an integer 3 in
            // the answer is stored as "3.0".
            insertRows(db, "r_banner", gson.fromJson(banners.toString(), List.class));
        }
    }

    public void insertStockists(List<StockistModel> stockists) {
        SQLiteDatabase db = getDb();
        // The stockist list replaces the stored one whole, with rows marked uploaded.
        db.delete("c_stockist", null, null);
        insertRows(db, "c_stockist", stockists);
    }

    /**
     * The user's last sync as the server knows it; day start and day close update it.
     */
    public void insertSyncLog(String cmpCode, String userCode, String syncDate) {
        // Records the sync with a blank step.
        insertSyncLog(cmpCode, userCode, syncDate, "");
    }

    private void insertSyncLog(String cmpCode, String userCode, String syncDate, String userStatus) {
        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        values.put("userCode", userCode);
        values.put("syncDate", syncDate);
        values.put("userStatus", userStatus);
        // REPLACE deletes a stored row clashing on a unique key first, so when the table keys on
        // company and user only the latest sync of the user is kept.
        getDb().insertWithOnConflict("c_syncLog", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Empties the report menu tables before the report template download refills them.
     */
    public void removeExistingOnlineReportTableInfo() {
        // Both mapping tables are emptied for every company.
        getDb().delete("r_reportProcessMapping", null, null);
        getDb().delete("r_reportFieldMapping", null, null);
    }

    // ---- day close: the rows waiting for upload ----

    private static final String RETAILER_COLUMNS = "c.customerName AS customerNameRetailerVO, c.pinCode AS postalCode, "
            + "c.phoneNo AS phoneNoRetailerVO, c.mobileNo AS mobile, c.contactPerson AS contactPersonRetailerVO, "
            + "c.emailID AS email, c.dayOff AS spinDayOffCount, c.retailerStatus, c.fssaiNo AS ffsaLcNo, "
            + "c.drugLicNo AS drugLcNo, c.drugLicExpiryDate AS expiryDateTimeStamp, c.creditBills AS crBills, "
            + "c.creditDays AS crDays, c.creditLimit AS crLimit, c.cashDiscPerc AS cashDisc, "
            + "c.channelCode AS channelCodeRetailerVO, c.subChannelCode AS subChannelCodeRetailerVO, "
            + "c.groupCode AS groupCodeRetailerVO, c.classCode AS classCodeRetailerVO, c.storeType AS relationStatus, "
            + "c.parentCustomerCode AS parentMap, c.latitude AS latitudeRetailerVO, c.longitude AS longitudeRetailerVO, "
            + "c.customerType AS gstType, c.gstNo, c.panNo, c.approvalStatus, c.customerCode AS customerCodeRetailerVO";
    /**
     * Ends with AND so callers append their upload condition. Its two ? marks take company then
     * distributor, before any marks the caller adds.
     */
    private static final String WHERE_PENDING = " WHERE cmpCode = ? AND distrCode = ? AND ";

    public Distributor getDistributor(String distrCode) {
        // Only the first matching row is used; null when the distributor has no master row.
        List<Distributor> rows = getRows(Distributor.class, "SELECT * FROM m_distributor WHERE distrCode = ?", distrCode);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public Distributor getDistributorKyc(String distrCode) {
        // SELECT * plus aliases: the KYC table's distrAddr1, distrAddr2 and imagePath also reach
        // the model's address1, address2 and image fields.
        List<Distributor> rows = getRows(Distributor.class, "SELECT *, distrAddr1 AS address1, distrAddr2 AS address2, "
                + "imagePath AS image FROM m_distributor_kyc WHERE distrCode = ?", distrCode);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<RouteModel> getRoutesForUpload(String distrCode) {
        // Rows made or edited on the device carry upload 'N'; rows from day start read 'Y', so
        // they are not sent back.
        return getRows(RouteModel.class, "SELECT * FROM m_route WHERE distrCode = ? AND upload = 'N'", distrCode);
    }

    public List<RouteModel> getTempRoutesForUpload(String distrCode) {
        return getRows(RouteModel.class, "SELECT * FROM m_temp_route WHERE distrCode = ? AND upload = 'N'", distrCode);
    }

    public List<RetailerVO> getRetailerList(String cmpCode, String distrCode) {
        // The c alias lets RETAILER_COLUMNS name t_customer's columns; each AS name is a
        // RetailerVO field, so pinCode fills postalCode and customerCode fills
        // customerCodeRetailerVO.
        return getRows(RetailerVO.class, "SELECT " + RETAILER_COLUMNS + ", companyCustomerCode AS cmpCustomerCode, "
                + "image AS photo, verifiedflag AS verifiedFlag FROM t_customer c" + WHERE_PENDING + "upload = 'N'", cmpCode, distrCode);
    }

    public List<RetailerVO> getTempRetailerList(String cmpCode, String distrCode) {
        return getRows(RetailerVO.class, "SELECT " + RETAILER_COLUMNS + ", tempCustomerCode FROM m_temp_customer c"
                + WHERE_PENDING + "upload = 'N'", cmpCode, distrCode);
    }

    public List<RetailerVO> getRetailerBankList(String cmpCode, String distrCode) {
        // The bank table's columns are renamed to RetailerVO's bank fields, e.g. IFSCCODE to
        // ifscCode and accountNumber to accountNo.
        return getRows(RetailerVO.class, "SELECT customerCode AS customerCodeRetailerVO, bankCode AS bankID, bankName, "
                + "bankBranchName AS branchName, IFSCCODE AS ifscCode, accountNumber AS accountNo, accountType "
                + "FROM t_customerbank" + WHERE_PENDING + "upload = 'N'", cmpCode, distrCode);
    }

    public List<RetailerVO> getRetailerApprovalStatusList(String cmpCode, String distrCode) {
        // This table spells its flag uploadFlag, unlike the other customer tables.
        return getRows(RetailerVO.class, "SELECT customerCode AS customerCodeRetailerVO, approvalStatus, customerData "
                + "FROM t_customerapprovaldata" + WHERE_PENDING + "uploadFlag = 'N'", cmpCode, distrCode);
    }

    public List<RouteModel> getRetailerRouteList(String cmpCode, String distrCode) {
        // coverageSequence is selected again as coverageSeq so the model's field of that name gets
        // it.
        return getRows(RouteModel.class, "SELECT *, coverageSequence AS coverageSeq FROM t_customerroute"
                + WHERE_PENDING + "upload = 'N'", cmpCode, distrCode);
    }

    public List<RouteModel> getTempRetailerRouteList(String cmpCode, String distrCode) {
        return getRows(RouteModel.class, "SELECT *, coverageSequence AS coverageSeq FROM m_temp_customerroute"
                + WHERE_PENDING + "upload = 'N'", cmpCode, distrCode);
    }

    public List<AddressModel> getRetailerShipAddrList(String cmpCode, String distrCode) {
        // Pending shipping addresses of the session's company and distributor.
        return getRows(AddressModel.class, "SELECT * FROM t_customershipaddress" + WHERE_PENDING + "upload = 'N'",
                cmpCode, distrCode);
    }

    public List<AddressModel> getTempRetailerShipAddrList(String cmpCode, String distrCode) {
        return getRows(AddressModel.class, "SELECT * FROM m_temp_customershipaddress" + WHERE_PENDING + "upload = 'N'",
                cmpCode, distrCode);
    }

    public List<SalesmanMasterModel> getAllSalemansForUpload(String distrCode) {
        return getRows(SalesmanMasterModel.class, "SELECT * FROM m_salesman_master WHERE distrCode = ? AND upload = 'N'",
                distrCode);
    }

    public List<SalesmanMasterModel> getSalemanKYC(String distrCode) {
        // KYC type and image are read again under the model's selectedKYC and kycImage fields.
        return getRows(SalesmanMasterModel.class, "SELECT *, type AS selectedKYC, image AS kycImage FROM m_salesman_kyc "
                + "WHERE distrCode = ? AND upload = 'N'", distrCode);
    }

    public List<SalesmanMasterModel> getSalesmanLobMapping(String distrCode) {
        return getRows(SalesmanMasterModel.class, "SELECT * FROM m_salesman_lob_mapping WHERE distrCode = ? AND upload = 'N'",
                distrCode);
    }

    public List<SalesmanMasterModel> getSalesmanRouteMapping(String distrCode) {
        return getRows(SalesmanMasterModel.class, "SELECT * FROM m_salesman_route_mapping WHERE distrCode = ? "
                + "AND upload = 'N'", distrCode);
    }

    /**
     * The confirmed purchase order lines not yet sent.
     */
    public List<OrderBookingVO> getPurchaseOrderBookingLineItem(String cmpCode, String distrCode) {
        // The correlated subquery adds the product's name from the product master. OrderQty fills
        // quantity and invoiceNo fills orderInvoiceNo; only lines confirmed with confirm_status
        // 'Y' and still pending are returned.
        return getRows(OrderBookingVO.class, "SELECT *, invoiceNo AS orderInvoiceNo, BatchCode AS prodBatchCode, OrderQty AS quantity, "
                + "taxPerProduct AS tax, CGSTValue AS cgstvalue, SGSTValue AS sgstValue, UTGSTPerc AS utgstPerc, "
                + "UTGSTValue AS utgstValue, IGSTValue AS igstvalue, OrderTime AS poOrderTime, "
                + "(SELECT prodName FROM m_product_master p WHERE p.prodCode = o.ProdCode) AS prodName "
                + "FROM t_purchaseOrderBooking o" + WHERE_PENDING + "confirm_status = 'Y' AND upload = 'N'", cmpCode, distrCode);
    }

    /**
     * The purchase receipt lines confirmed and not yet sent.
     */
    public List<PurchaseInvoiceModel> getPurchaseOrderBookingLineItemForUpload() {
        // No company or distributor filter: every confirmed, pending receipt line on the device is
        // returned.
        return getRows(PurchaseInvoiceModel.class, "SELECT * FROM t_purchaseinvoice WHERE confirm_status = 'Y' "
                + "AND uploadFlag = 'N'");
    }

    public List<LogisticStockModel> getLogisticStockForUpload() {
        return getRows(LogisticStockModel.class, "SELECT * FROM t_logisticMaterialStock WHERE uploadFlag = 'N'");
    }

    public List<SalesmanRouteCoverageModel> getRouteCoverageForUpload() {
        return getRows(SalesmanRouteCoverageModel.class, "SELECT * FROM t_salesmanRouteCoverage WHERE uploadFlag = 'N'");
    }

    public List<StockOnHandModel> getAvailStockOnHandForUpload(String cmpCode, String distrCode) {
        return getRows(StockOnHandModel.class, "SELECT * FROM m_stockOnHand" + WHERE_PENDING + "upload = 'N'",
                cmpCode, distrCode);
    }

    /**
     * The completed sales returns not yet sent.
     */
    public List<SalesReturnVO> getSalesReturnHeaderDetail(String cmpCode, String distrCode) {
        // Only completed returns (completeFlag 'Y') are returned; an unfinished return stays on
        // the device until completed.
        return getRows(SalesReturnVO.class, "SELECT *, returnDt AS returnDate FROM t_salesreturnheader" + WHERE_PENDING
                + "completeFlag = 'Y' AND uploadFlag = 'N'", cmpCode, distrCode);
    }

    public List<OrderBookingVO> fetchSalesReturnHeaderDetail(String cmpCode, String distrCode) {
        return new DistrPurchaseHelper().getSalesReturnHeaderDetail(this, cmpCode, distrCode);
    }

    public List<PendingCustomerVo> getAllPendingCustomers() {
        return getRows(PendingCustomerVo.class, "SELECT * FROM t_pendingcustomer WHERE uploadFlag = 'N'");
    }

    public List<TempOrderBookingHeaderVo> getAllTempOrderBookingHeader() {
        return getRows(TempOrderBookingHeaderVo.class, "SELECT * FROM t_temporderbookingheader WHERE uploadFlag = 'N'");
    }

    public List<OrderBookingVO> getClosingStockList(String distrCode, String cmpCode) {
        // The booking's columns are renamed to OrderBookingVO's fields: OrderQty fills totQty,
        // unSaleOrderQty fills unSaleTotQty and offerOrderQty fills offerTotQty.
        return getRows(OrderBookingVO.class, "SELECT distrCode, OrderDate AS orderDate, ProdCode AS prodCode, "
                + "BatchCode AS prodBatchCode, ProdName AS prodName, OrderQty AS totQty, inputStr, "
                + "unSaleOrderQty AS unSaleTotQty, unSaleInputStr, offerOrderQty AS offerTotQty, offerInputStr "
                + "FROM t_closingStockBooking WHERE distrCode = ? AND cmpCode = ? AND upload = 'N'", distrCode, cmpCode);
    }

    public List<BillDeclarationDataClass> getBillDeclaration(String cmpCode, String distrCode) {
        // Pending declarations only; the overload below reads the stored one whatever its flag.
        return getRows(BillDeclarationDataClass.class, "SELECT * FROM t_BillDeclaration" + WHERE_PENDING
                + "uploadFlag = 'N'", cmpCode, distrCode);
    }

    /**
     * The distributor's declaration, or the given one (its codes, blank text) when none is stored.
     */
    public BillDeclarationDataClass getBillDeclaration(BillDeclarationDataClass billDeclaration) {
        // Matches company and distributor only, so a declaration already sent is returned as well.
        List<BillDeclarationDataClass> rows = getRows(BillDeclarationDataClass.class, "SELECT * FROM t_BillDeclaration "
                + "WHERE cmpCode = ? AND distrCode = ?", billDeclaration.getCmpCode(), billDeclaration.getDistrCode());
        // With nothing stored the caller's own model comes back unchanged.
        return rows.isEmpty() ? billDeclaration : rows.get(0);
    }

    public boolean insertBillDeclaration(BillDeclarationDataClass billDeclaration) {
        ContentValues values = new ContentValues();
        values.put("cmpCode", billDeclaration.getCmpCode());
        values.put("distrCode", billDeclaration.getDistrCode());
        values.put("declarationTitle", billDeclaration.getDeclarationTitle());
        values.put("declarationContent", billDeclaration.getDeclarationContent());
        values.put(UPLOAD_FLAG, billDeclaration.getUploadFlag());
        // insertWithOnConflict returns -1 on failure, so true means the row is stored. REPLACE
        // overwrites an earlier declaration clashing on the table's key.
        return getDb().insertWithOnConflict("t_BillDeclaration", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public void deleteBillDeclarationByDistrCode(BillDeclarationDataClass billDeclaration) {
        // Deletes every declaration of the company and distributor, sent or not.
        getDb().delete("t_BillDeclaration", "cmpCode = ? AND distrCode = ?",
                new String[]{billDeclaration.getCmpCode(), billDeclaration.getDistrCode()});
    }

    public List<StockManagementInsertModel> getStockManagementList(String cmpCode, String distrCode) {
        // The odd column spellings are also read under the model's names; the same pairs stand in
        // ALIASES, so either route reaches the field.
        return getRows(StockManagementInsertModel.class, "SELECT *, TransDate AS transactionDate, "
                + "ActualClosingInputStr AS actualClosingInput, DerivedSaleseQty AS derivedSalesQty, "
                + "DerivedSaleseValue AS derivedSalesValue FROM t_StockManagement" + WHERE_PENDING + "uploadFlag = 'N'",
                cmpCode, distrCode);
    }

    public List<SchemeDistrBudgetModel> getSchemeDistrBudgetForUpload(String distrCode) {
        return new OrderBookingHelper().loadSchemeDistrBudgets(this, distrCode);
    }

    // ---- day close: the server's answer marks the rows it took ----

    /**
     * Sets the upload column of the rows whose columns hold the given values.
     */
    public void updateUploadStatus(String table, String value, String[] args, String[] columns) {
        // Argument order: the values come before the column names, the reverse of updateColumn.
        updateColumn(table, UPLOAD, value, columns, args);
    }

    public void updateUploadFlagStatus(String table, String value, String[] args, String[] columns) {
        // Same as above but always writes the uploadFlag column.
        updateColumn(table, UPLOAD_FLAG, value, columns, args);
    }

    public void updateDistrbutorUploadStatus(String distrCode, String table, String column, String value) {
        // Picks upload or uploadFlag from the table's metadata, unlike updateUploadStatus, which
        // always writes upload.
        setUploadFlag(table, value, new String[]{column}, new String[]{distrCode});
    }

    public void uploadRetailerWorkStatus(String code, String table, String column, String value) {
        setUploadFlag(table, value, new String[]{column}, new String[]{code});
    }

    public void uploadStockManagementUploadStatus(String code, String table, String column, String value) {
        setUploadFlag(table, value, new String[]{column}, new String[]{code});
    }

    public void uploadCustomerStatus(String customerCode, String table, String column, String value) {
        // Here the caller names the column to set; rows are chosen by customerCode alone, across
        // companies and distributors.
        updateColumn(table, column, value, new String[]{"customerCode"}, new String[]{customerCode});
    }

    public void uploadCustomerBankStatus(String customerCode, String bankCode, String table, String column, String value) {
        // A customer can hold several bank rows, so the bank code narrows the update to one
        // account.
        updateColumn(table, column, value, new String[]{"customerCode", "bankCode"}, new String[]{customerCode, bankCode});
    }

    public void uploadCustomerShipAddrStatus(String customerCode, String shipCode, String table, String column, String value) {
        // The ship code picks one of the customer's addresses.
        updateColumn(table, column, value, new String[]{"customerCode", "customerShipCode"},
                new String[]{customerCode, shipCode});
    }

    public void uploadCustomerRouteStatus(String customerCode, String routeCode, String table, String column, String value) {
        // The route code picks one of the customer's route links.
        updateColumn(table, column, value, new String[]{"customerCode", "routeCode"}, new String[]{customerCode, routeCode});
    }

    public void uploadWDStorageStatus(String distrCode, String table, String column, String value) {
        updateColumn(table, column, value, new String[]{"distrCode"}, new String[]{distrCode});
    }

    public void uploadWDFreezerStatus(String distrCode, String freezerCapacity, String table, String column, String value) {
        // The freezer's capacity acts as its key next to the distributor.
        updateColumn(table, column, value, new String[]{"distrCode", "FreezerCapacity"},
                new String[]{distrCode, freezerCapacity});
    }

    public void uploadBTRStatus(String batchTransferNo, String stockType, String prodCode, String fromBatchCode,
                                String toBatchCode, String table, String column, String value) {
        // The five values together pick one transfer line, from one batch to another.
        updateColumn(table, column, value, new String[]{"batchTransferNo", "stockType", "prodCode", "fromBatchCode",
                "toBatchCode"}, new String[]{batchTransferNo, stockType, prodCode, fromBatchCode, toBatchCode});
    }

    public void updatePurchaseOrderStatus(String cmpCode, String distrCode, String poRefNo, String prodCode,
                                          String prodBatchCode, String table, String column, String value) {
        // poRefNo is matched against the invoiceNo column and the product and batch against
        // ProdCode and BatchCode, so one purchase order line is marked.
        updateColumn(table, column, value, new String[]{"cmpCode", "distrCode", "invoiceNo", "ProdCode", "BatchCode"},
                new String[]{cmpCode, distrCode, poRefNo, prodCode, prodBatchCode});
    }

    public void updateStockOnHandUploadStatus(String cmpCode, String distrCode, String prodCode, String prodBatchCode,
                                              String table, String column, String value) {
        // One stock row per company, distributor, product and batch.
        updateColumn(table, column, value, new String[]{"cmpCode", "distrCode", "prodCode", "ProdBatchCode"},
                new String[]{cmpCode, distrCode, prodCode, prodBatchCode});
    }

    public void uploadInvoiceCRDBAdjustment(String cmpCode, String distrCode, String invoiceNo, String salesDBCRRefNo,
                                            String table, String column, String value) {
        // The invoice and note reference pick one adjustment of a credit or debit note.
        updateColumn(table, column, value, new String[]{"cmpCode", "distrCode", "invoiceNo", "salesDBCRRefNo"},
                new String[]{cmpCode, distrCode, invoiceNo, salesDBCRRefNo});
    }

    public void uploadSalesDBCRNoteDetails(String cmpCode, String customerCode, String salesDBCRRefNo, String table,
                                           String column, String value) {
        updateColumn(table, column, value, new String[]{"cmpCode", "customerCode", "salesDBCRRefNo"},
                new String[]{cmpCode, customerCode, salesDBCRRefNo});
    }

    public void uploadBillAdjustment(String cmpCode, String distrCode, String collectionNo, String table, String column,
                                     String value, String collectionMode, String adjustmentMode, String adjustRefNo) {
        // The six values together pick one adjustment of a collection.
        updateColumn(table, column, value, new String[]{"cmpCode", "distrCode", "collectionNo", "collectionMode",
                "adjustmentMode", "adjustRefNo"}, new String[]{cmpCode, distrCode, collectionNo, collectionMode,
                adjustmentMode, adjustRefNo});
    }

    public void uploadCollection(String cmpCode, String distrCode, String collectionNo, String table, String column,
                                 String value, String collectionMode, String instrumentNo) {
        // Collection, mode and instrument number together pick one payment.
        updateColumn(table, column, value, new String[]{"cmpCode", "distrCode", "collectionNo", "collectionMode",
                "instrumentNo"}, new String[]{cmpCode, distrCode, collectionNo, collectionMode, instrumentNo});
    }

    public void uploadPendingBills(String cmpCode, String distrCode, String invoiceNo, String table, String column,
                                   String value) {
        // Marks every row of the invoice.
        updateColumn(table, column, value, new String[]{"cmpCode", "distrCode", "invoiceNo"},
                new String[]{cmpCode, distrCode, invoiceNo});
    }

    public void uploadStockAdjustmentHeader(String cmpCode, String distrCode, String godownCode, String stockAdjustNo,
                                            String table, String column, String value) {
        // Header and detail rows share these key columns, so the detail call below reuses this
        // update on whichever table it is given.
        updateColumn(table, column, value, new String[]{"cmpCode", "distrCode", "godownCode", "stockAdjustNo"},
                new String[]{cmpCode, distrCode, godownCode, stockAdjustNo});
    }

    public void uploadStockAdjustmentDetail(String cmpCode, String distrCode, String godownCode, String stockAdjustNo,
                                            String table, String column, String value) {
        // Same keys as the header, so the header's update is reused with the detail table.
        uploadStockAdjustmentHeader(cmpCode, distrCode, godownCode, stockAdjustNo, table, column, value);
    }

    public void uploadSalesReturnHeader(String cmpCode, String distrCode, String salesReturnNo, String table,
                                        String column, String value) {
        // Header and line rows are keyed the same way.
        updateColumn(table, column, value, new String[]{"cmpCode", "distrCode", "salesReturnNo"},
                new String[]{cmpCode, distrCode, salesReturnNo});
    }

    public void uploadSalesReturnLineDetail(String cmpCode, String distrCode, String salesReturnNo, String table,
                                            String column, String value) {
        // Reuses the header's update, passing the line table.
        uploadSalesReturnHeader(cmpCode, distrCode, salesReturnNo, table, column, value);
    }

    public void updateSyncProgress(String column, String value, String distrCode) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        // Updates every progress row of the distributor, whatever its date.
        getDb().update("t_SyncProgress", values, "distrCode = ?", new String[]{distrCode});
        // Also records the step, the column name, with the current time in c_syncLog.
        insertSyncLog(readPref(PREF_CMP_CODE), readPref("pref_user_code"), String.valueOf(System.currentTimeMillis()), column);
    }

    public List<OrderBookingDetailsVO> getSalesPanelOrderDetails(String cmpCode, String distrCode, String salesmanCode,
                                                                 String routeCode, String customerCode, String orderNo) {
        return new OrderBookingHelper().getSalesPanelOrderDetails(this, cmpCode, distrCode, customerCode, orderNo);
    }

    public List<OrderBookingDetailsVO> getSalesPanelOrderDetailsDesignCode(String cmpCode, String distrCode,
                                                                           String salesmanCode, String routeCode,
                                                                           String customerCode, String orderNo) {
        return new OrderBookingHelper().getSalesPanelOrderDetailsDesignCode(this, cmpCode, distrCode, customerCode, orderNo);
    }

    /**
     * Puts the customer's row back for upload (route sequencing changed it).
     */
    public void updateCustomerUploadStatus(String column, String value, String cmpCode, String distrCode, String customerCode) {
        // The caller names the column and its value; the row is one customer of one company and
        // distributor.
        updateColumn("t_customer", column, value, new String[]{"cmpCode", "distrCode", "customerCode"},
                new String[]{cmpCode, distrCode, customerCode});
    }

    /**
     * Takes a product off the distributor's open purchase order.
     */
    public void deleteExitePurchaseProductById(String distrCode, String prodCode, String batchCode) {
        // Only lines still pending are removed; lines already sent stay.
        getDb().delete("t_purchaseOrderBooking", "distrCode = ? AND ProdCode = ? AND BatchCode = ? AND upload = ?",
                new String[]{distrCode, prodCode, batchCode, "N"});
    }

    public String getInvoiceNo(String tableName, String distrCode, String salesmanCode, String routeCode, String customerCode) {
        return new OrderBookingHelper().getLastInvoiceNumber(this, tableName, distrCode, salesmanCode, routeCode, customerCode);
    }

    // ---- billing and schemes (OrderSupportUtil, SchemeEngin) ----

    public OrderBookingVO getFreeProductBatch(String prodCode, int qty, boolean isReturnScheme) {
        return new OrderBookingHelper().getFreeProductBatch(this, prodCode, qty, isReturnScheme);
    }

    public List<OrderBookingVO> getContractPricing(String cmpCode, String distrCode, String customerCode, String prodCode,
                                                   String cpRefCode) {
        return new OrderBookingHelper().getContractPricing(this, cmpCode, distrCode, customerCode, prodCode, cpRefCode);
    }

    public void insertOrderBookingDetails(String salesmanCode, String routeCode, String customerCode, String orderNo,
                                          List<OrderBookingVO> orderBookingVOs, String tableName) {
        new OrderBookingHelper().insertOrderBookingDetails(this, salesmanCode, routeCode, customerCode, orderNo,
                orderBookingVOs, tableName);
    }

    public void deleteOldSavedInvoiceDetails(String cmpCode, String distrCode, String invoiceNo) {
        new OrderBookingHelper().deleteOldSavedInvoiceDetails(this, cmpCode, distrCode, invoiceNo);
    }

    public void saveBilledInvoiceDetails(String routeCode, String customerCode, String salesmanCode,
                                         List<OrderBookingVO> orderBookingVOs, String invoiceNo, String completeFlag) {
        new OrderBookingHelper().saveBilledInvoiceDetails(this, routeCode, customerCode, salesmanCode, orderBookingVOs,
                invoiceNo, completeFlag);
    }

    public void saveFreeQtyInvoiceDetails(String routeCode, String customerCode, String salesmanCode,
                                          List<OrderBookingVO> orderBookingVOs, String invoiceNo, String completeFlag) {
        new OrderBookingHelper().saveFreeQtyInvoiceDetails(this, routeCode, customerCode, salesmanCode, orderBookingVOs,
                invoiceNo, completeFlag);
    }

    public void insertOrderedProductSchemes(String orderNo, String routeCode, String customerCode, String salesmanCode,
                                            List<SchemeModel> schemeModels, String tableName) {
        new OrderBookingHelper().insertOrderedProductSchemes(this, orderNo, routeCode, customerCode, salesmanCode,
                schemeModels, tableName);
    }

    // ---- screens: menus, quick actions, settings ----

    public boolean isFavoriteMenu(String screenName) {
        // Counts only active rows, so a screen stored with iconIsActive 'N' is not a favourite.
        return !readString("SELECT count(*) FROM QuickActionMenus WHERE iconName = ? AND iconIsActive = 'Y'", screenName)
                .equals("0");
    }

    public void insertQuickAction(String screenName, boolean isActive) {
        ContentValues values = new ContentValues();
        values.put("iconName", screenName);
        values.put("iconIsActive", isActive ? "Y" : "N");
        // A plain insert; deleteQuickActions removes every row of a screen, so deleting before
        // inserting leaves one row per screen.
        getDb().insert("QuickActionMenus", null, values);
    }

    public void deleteQuickActions(String screenName) {
        getDb().delete("QuickActionMenus", "iconName = ?", new String[]{screenName});
    }

    public List<QuickViewVo> getActiveQuickMenus() {
        List<QuickViewVo> menus = new ArrayList<>();
        // Every stored menu, active or not; the active state travels in the model.
        Cursor cursor = getDb().rawQuery("SELECT iconName, iconIsActive FROM QuickActionMenus", null);
        while (cursor.moveToNext()) {
            // The second constructor argument is always 0 here; the third is true only for 'Y'.
            menus.add(new QuickViewVo(cursor.getString(0), 0, "Y".equals(cursor.getString(1))));
        }
        cursor.close();
        return menus;
    }

    public List<DashboardBlocksModel> getDashboardBlocks() {
        // Every stored block, in the table's order.
        return getRows(DashboardBlocksModel.class, "SELECT * FROM m_dashboardblock");
    }

    /**
     * Whether the table holds rows (a report downloaded earlier); false when it does not exist.
     */
    public boolean isRequestDataAvailable(String table) {
        // The metadata check comes first, so a table that does not exist answers false instead of
        // the count query failing.
        return !getTableInfo(getDb(), table).columns.isEmpty()
                && !readString("SELECT count(*) FROM '" + table + "'").equals("0");
    }

    /**
     * The upload flag of the screen's code generator row: "Y" once the last number went to the
     * server.
     */
    public String getUploadForScreen(String screenName) {
        return readString("SELECT upload FROM c_codeGenerator WHERE screenName = ? LIMIT 1", screenName);
    }

    /**
     * One column of the first row whose key column holds the value, or "".
     */
    public String getDistrBalance(String table, String column, String keyColumn, String value) {
        // Table, column and key column go into the SQL as given; only the value is bound. The
        // first row SQLite returns is read.
        return readString("SELECT " + column + " FROM " + table + " WHERE " + keyColumn + " = ?", value);
    }

    public List<KycModel> getKYCMasterList() {
        return getRows(KycModel.class, "SELECT * FROM m_kyc_master");
    }

    // ---- the distributor's state, GST states ----

    public String getDistStateCode() {
        // The session's distributor decides the state.
        return readString("SELECT gstStateCode FROM m_distributor WHERE distrCode = ?", readPref(PREF_DISTRCODE));
    }

    public String getLoginDistStateCode() {
        return getDistStateCode();
    }

    public String getStateNameByCode(String gstStateCode) {
        return readString("SELECT gstStateName FROM m_gstStateMaster WHERE gstStateCode = ?", gstStateCode);
    }

    // ---- customers and routes ----

    public CustomerModel getCustomerDetails(String distrCode, String cmpCode, String customerCode) {
        List<CustomerModel> rows = getRows(CustomerModel.class, "SELECT * FROM t_customer WHERE distrCode = ? "
                + "AND cmpCode = ? AND customerCode = ?", distrCode, cmpCode, customerCode);
        // null when the customer is not stored.
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<PendingBillCollection> getPendingBillCollectionsFromDB(String distrCode, String salesmanCode,
                                                                       String customerCode) {
        // Pending bills of one customer served by one salesman.
        return getRows(PendingBillCollection.class, "SELECT * FROM m_pendingBills WHERE distrCode = ? "
                + "AND salesmanCode = ? AND customerCode = ?", distrCode, salesmanCode, customerCode);
    }

    /**
     * The route master's rows, each with its retailer count.
     */
    public List<RouteModel> getRoutes(String distrCode) {
        return getRoutesWithRetCount(distrCode);
    }

    /**
     * The routes with the number of customers on each.
     */
    public List<RouteModel> getRoutesWithRetCount(String distrCode) {
        // The correlated subquery counts the customer links of each route, giving 0 for a route
        // with no customers; routes are sorted by name.
        return getRows(RouteModel.class, "SELECT r.*, (SELECT count(*) FROM t_customerroute c WHERE c.distrCode = "
                + "r.distrCode AND c.routeCode = r.routeCode) AS retCount FROM m_route r WHERE r.distrCode = ? "
                + "ORDER BY r.routeName", distrCode);
    }

    /**
     * The customers whose approval the distributor still waits for.
     */
    public List<RetailerVO> getPendingRetailerList(String distrCode) {
        // approvalStatus 'P' marks a customer waiting for approval.
        return getRows(RetailerVO.class, "SELECT " + RETAILER_COLUMNS + " FROM t_customer c WHERE distrCode = ? "
                + "AND approvalStatus = 'P'", distrCode);
    }

    public void deleteCollctionById(String distrCode, String salesmanCode, String routeCode, String instrumentNo,
                                    String customerCode, String uploadFlag) {
        // All six values must match, so only the one payment is removed.
        getDb().delete("t_collection", "distrCode = ? AND salesmanCode = ? AND routeCode = ? AND instrumentNo = ? "
                        + "AND customerCode = ? AND uploadFlag = ?",
                new String[]{distrCode, salesmanCode, routeCode, instrumentNo, customerCode, uploadFlag});
    }

    // ---- salesmen ----

    public List<SalesmanMasterCheckBoxModel> getNewSalesmanAllRouteMapping() {
        // Route names are returned as mappedName, the field the tick list shows.
        return getRows(SalesmanMasterCheckBoxModel.class, "SELECT routeName AS mappedName FROM m_route "
                + "WHERE distrCode = ? ORDER BY routeName", readPref(PREF_DISTRCODE));
    }

    public List<SalesmanMasterCheckBoxModel> getNewSalesmanAllLobMapping() {
        // The LEFT JOIN keeps lines of business with no m_lob row, showing their code in place of
        // a name.
        return getRows(SalesmanMasterCheckBoxModel.class, "SELECT ifnull(l.lobName, d.lobCode) AS mappedName "
                + "FROM t_distrLobMapping d LEFT JOIN m_lob l ON l.lobCode = d.lobCode WHERE d.distrCode = ?",
                readPref(PREF_DISTRCODE));
    }

    // ---- stockists (users who serve several distributors) ----

    public List<StockistModel> getSelectedStockistDetails(String stockistCode) {
        // Rows of one stockist.
        return getRows(StockistModel.class, "SELECT * FROM c_stockist WHERE stockistCode = ?", stockistCode);
    }

    public List<StockistModel> getSubStockistDetails(String superStockistCode) {
        // The stockists that sit under the given super stockist.
        return getRows(StockistModel.class, "SELECT * FROM c_stockist WHERE superStockistCode = ?", superStockistCode);
    }

    // ---- products, units and stock ----

    /**
     * The product's units in the given UOM table, biggest first; with "Y" only those shown in
     * billing.
     */
    public List<OrderBookingVO> getUom(String prodCode, String table, String billingUomOnly) {
        // Both unit fields are read from uomCode. The factor is cast so 12 sorts above 6; factors
        // 1, 6 and 12 list 12, 6, 1. With "Y" in any case only units flagged showBillingUOM 'Y'.
        // The table name goes into the SQL as given.
        return getRows(OrderBookingVO.class, "SELECT uomCode AS defaultUomid, uomCode AS uomGroupId, conversionFactor "
                + "AS stockConversionFactor FROM " + table + " WHERE prodCode = ?"
                + ("Y".equalsIgnoreCase(billingUomOnly) ? " AND showBillingUOM = 'Y'" : "")
                + " ORDER BY CAST(conversionFactor AS INTEGER) DESC", prodCode);
    }

    public int getMaxConversionFactorOfProd(String prodCode) {
        // max over no rows is NULL, which readString turns into "" and the next line into 0;
        // factors 1, 6 and 24 give 24.
        String factor = readString("SELECT max(CAST(conversionFactor AS INTEGER)) FROM m_product_uom_master "
                + "WHERE prodCode = ?", prodCode);
        return factor.isEmpty() ? 0 : Integer.parseInt(factor);
    }

    /**
     * The product's unit with the second smallest conversion factor (the pack above the piece); a
     * model without a unit code when the product has one unit only.
     */
    public UomMasterModel getSecondLeastConversionFactorOfProd(String prodCode) {
        // Sorted up by factor and skipping one row, so factors 1, 6 and 24 give the unit of 6.
        List<UomMasterModel> rows = getRows(UomMasterModel.class, "SELECT * FROM m_product_uom_master WHERE prodCode = ? "
                + "ORDER BY CAST(conversionFactor AS INTEGER) LIMIT 1 OFFSET 1", prodCode);
        if (rows.isEmpty()) {
            UomMasterModel none = new UomMasterModel();
            // A null unit code tells callers the product has no second unit.
            none.setUomCode(null);
            return none;
        }
        return rows.get(0);
    }

    public List<OrderBookingVO> fetchPurchaseOrderedSummaryData(String invoiceNo) {
        return new OrderBookingHelper().getPurchaseOrderBookingLines(this, invoiceNo);
    }

    public void updateBatchTransferDetails(String cmpCode, String distrCode, String godownCode, String batchTransferNo,
                                           String remarks) {
        ContentValues values = new ContentValues();
        values.put("remarks", remarks);
        values.put("completeFlag", "Y");
        // Sets the remarks and completeFlag 'Y' on every row of the transfer.
        getDb().update("t_batchtransferdetails", values, "cmpCode = ? AND distrCode = ? AND godownCode = ? "
                + "AND batchTransferNo = ?", new String[]{cmpCode, distrCode, godownCode, batchTransferNo});
    }

    // ---- schemes ----

    /**
     * The schemes of the customer's products, unzipped from the customer's scheme data.
     */
    public void insertCustomerSchemeProductDetails(List<SchemeModel> schemes) {
        SQLiteDatabase db = getDb();
        // One transaction, so a failed insert leaves none of the customer's schemes half written.
        db.beginTransaction();
        try {
            insertRows(db, "m_customerSchemeProductList", schemes);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ---- retailer visit and billing: customers, their routes and salesmen ----

    /**
     * Customers with their default shipping address and channel name.
     */
    private static final String CUSTOMER_LIST = "SELECT " + RETAILER_COLUMNS + ", c.cmpCode AS cmpCodeRetailerVO, "
            + "c.distrCode AS distrCodeRetailerVO, c.companyCustomerCode AS cmpCustomerCode, c.image AS photo, "
            + "c.verifiedflag AS verifiedFlag, a.customerShipAddr1 AS retailerAddr1, a.customerShipAddr2 AS retailerAddr2, "
            + "a.customerShipAddr3 AS retailerAddr3, a.city AS cityTown, a.gstStateCode AS gstStateCode, a.geoHierPath AS geography, "
            + "(SELECT channelName FROM m_RetailerCategory k WHERE k.channelCode = c.channelCode LIMIT 1) AS channelName "
            + "FROM t_customer c LEFT JOIN t_customershipaddress a ON a.cmpCode = c.cmpCode AND a.distrCode = c.distrCode "
            + "AND a.customerCode = c.customerCode AND a.defaultShipAddr = 'Y' ";
    /**
     * Follows CUSTOMER_LIST directly and brings its own WHERE. Its three ? marks take company,
     * distributor and route, and the visit order comes from coverageSequence.
     */
    private static final String ON_ROUTE = "JOIN t_customerroute r ON r.cmpCode = c.cmpCode AND r.distrCode = c.distrCode "
            + "AND r.customerCode = c.customerCode WHERE c.cmpCode = ? AND c.distrCode = ? AND r.routeCode = ? "
            + "ORDER BY r.coverageSequence";

    public List<RetailerVO> loadRetailerDataFromDB() {
        // The LEFT JOIN on the default shipping address keeps customers that have none, with blank
        // address fields; a customer with two default addresses appears twice.
        return getRows(RetailerVO.class, CUSTOMER_LIST + "WHERE c.distrCode = ? ORDER BY c.customerName",
                readPref(PREF_DISTRCODE));
    }

    public List<RetailerVO> loadRetailerDataBillingFromDB() {
        return loadRetailerDataFromDB();
    }

    /**
     * The customers of a route in their visit order.
     */
    public List<RetailerVO> loadRetailerData(String cmpCode, String distrCode, String routeCode) {
        // Adds the route's sequence and code to the select list by replacing the FROM text, which
        // occurs once in CUSTOMER_LIST; the subquery's FROM names another table and is untouched.
        return getRows(RetailerVO.class, CUSTOMER_LIST.replace(" FROM t_customer c", ", r.coverageSequence AS seqNo, "
                + "r.routeCode AS routeCodeRetailerVO FROM t_customer c") + ON_ROUTE, cmpCode, distrCode, routeCode);
    }

    public List<RetailerVO> loadRetailerDataBilling(String cmpCode, String distrCode, String routeCode) {
        return loadRetailerData(cmpCode, distrCode, routeCode);
    }

    /**
     * How many salesmen serve the customer (through its routes) and how many routes it is on.
     */
    /**
     * How many salesmen and routes serve the customer, with one of each salesman and route (the
     * only ones when the counts are 1).
     */
    public RetailerVO getRouteAndSalesManCount(String customerCode) {
        // Both ? marks take the customer: one in the route count, one in the main WHERE. An
        // aggregate without GROUP BY returns exactly one row, so get(0) always finds a row; for an
        // unknown customer the counts are 0 and the other columns NULL. With several matches the
        // salesman and route come from one of the joined rows.
        return getRows(RetailerVO.class, "SELECT count(DISTINCT m.salesmanCode) AS salesmanCount, "
                + "(SELECT count(*) FROM t_customerroute WHERE customerCode = ?) AS routeCount, m.salesmanCode AS salesmanCode, "
                + "s.salesmanName AS salesmanName, r.routeCode AS routeCodeRetailerVO, rt.routeName AS routeNameRetailerVO "
                + "FROM t_customerroute r JOIN m_salesman_route_mapping m ON r.distrCode = m.distrCode AND r.routeCode = m.routeCode "
                + "LEFT JOIN m_salesman_master s ON s.distrCode = m.distrCode AND s.salesmanCode = m.salesmanCode "
                + "LEFT JOIN m_route rt ON rt.distrCode = r.distrCode AND rt.routeCode = r.routeCode WHERE r.customerCode = ?",
                customerCode, customerCode).get(0);
    }

    public RetailerVO getRouteAndSalesManCountBilling(String customerCode) {
        return getRouteAndSalesManCount(customerCode);
    }

    /**
     * The salesmen, with activeOnly those whose status is active.
     */
    public List<SalesmanMasterModel> loadSalesmanData(String cmpCode, String distrCode, boolean activeOnly) {
        // Status 'A' and status 'Y' both count as active.
        return getRows(SalesmanMasterModel.class, "SELECT * FROM m_salesman_master WHERE cmpCode = ? AND distrCode = ?"
                + (activeOnly ? " AND status IN ('A', 'Y')" : "") + " ORDER BY salesmanName", cmpCode, distrCode);
    }

    /**
     * The routes mapped to the salesman.
     */
    public List<RouteModel> loadRouteData(String cmpCode, String distrCode, String salesmanCode) {
        // Routes reach the salesman only through the mapping table, so an unmapped route never
        // appears.
        return getRows(RouteModel.class, "SELECT r.* FROM m_route r JOIN m_salesman_route_mapping m ON m.cmpCode = r.cmpCode "
                + "AND m.distrCode = r.distrCode AND m.routeCode = r.routeCode WHERE r.cmpCode = ? AND r.distrCode = ? "
                + "AND m.salesmanCode = ? ORDER BY r.routeName", cmpCode, distrCode, salesmanCode);
    }

    /**
     * The salesmen who serve one of the customer's routes.
     */
    public List<SalesmanMasterModel> loadCustomerSalesmanData(String customerCode) {
        // DISTINCT drops the repeats that come when one salesman serves several of the customer's
        // routes.
        return getRows(SalesmanMasterModel.class, "SELECT DISTINCT s.* FROM m_salesman_master s "
                + "JOIN m_salesman_route_mapping m ON m.distrCode = s.distrCode AND m.salesmanCode = s.salesmanCode "
                + "JOIN t_customerroute r ON r.distrCode = m.distrCode AND r.routeCode = m.routeCode "
                + "WHERE r.customerCode = ? ORDER BY s.salesmanName", customerCode);
    }

    /**
     * The customer's routes that the salesman serves.
     */
    public List<RouteModel> loadCustomerRouteData(String customerCode, String salesmanCode) {
        // A route appears only when the customer is on it and the salesman is mapped to it.
        return getRows(RouteModel.class, "SELECT DISTINCT r.* FROM m_route r JOIN t_customerroute c ON c.distrCode = "
                + "r.distrCode AND c.routeCode = r.routeCode JOIN m_salesman_route_mapping m ON m.distrCode = r.distrCode "
                + "AND m.routeCode = r.routeCode WHERE c.customerCode = ? AND m.salesmanCode = ? ORDER BY r.routeName",
                customerCode, salesmanCode);
    }

    public List<AddressModel> getCustomerShipAddrList(String distrCode, String cmpCode, String customerCode) {
        return getRows(AddressModel.class, "SELECT * FROM t_customershipaddress WHERE distrCode = ? AND cmpCode = ? "
                + "AND customerCode = ?", distrCode, cmpCode, customerCode);
    }

    // ---- billing: schemes, free products, totals ----

    /**
     * The applied schemes of a billing (t_billing) or of a confirmed order.
     */
    private static String getAppliedSchemesTable(String table) {
        // Any table other than t_billing, in any case, reads the confirmed order's applied
        // schemes.
        return "t_billing".equalsIgnoreCase(table) ? "t_billingAppliedSchemes" : "t_confirmOrderAppliedSchemes";
    }

    /**
     * The schemes applied to one line, still waiting for upload, with their descriptions.
     */
    public List<SchemeModel> getSingleSchemeProdList(String distrCode, String salesmanCode, String routeCode,
                                                     String customerCode, OrderBookingVO line, String table) {
        // The aliases fill the model's dicountAmount, dicountPercentage and prodBatchCode fields;
        // the description comes from the first matching scheme definition.
        return getRows(SchemeModel.class, "SELECT a.*, a.discountAmount AS dicountAmount, a.discountPercen AS "
                + "dicountPercentage, a.BatchCode AS prodBatchCode, (SELECT schemeDescription FROM m_schemeDefinitionList d "
                + "WHERE d.schemeCode = a.schemeCode LIMIT 1) AS schemeDescription FROM " + getAppliedSchemesTable(table)
                + " a WHERE a.distrCode = ? AND a.salesmanCode = ? AND a.routeCode = ? AND a.customerCode = ? "
                + "AND a.prodCode = ? AND a.BatchCode = ? AND a.upload = 'N'", distrCode, salesmanCode, routeCode,
                customerCode, line.getProdCode(), line.getProdBatchCode());
    }

    /**
     * The free products the line's schemes give.
     */
    public List<FreeProdModel> fetchSingleProdFreeProds(String distrCode, String salesmanCode, String routeCode,
                                                        String customerCode, OrderBookingVO line, String table) {
        // Matches the product but not its batch, so the free products of every batch line of the
        // product come back. Rows with a blank freeProdCode are schemes without free goods and are
        // left out.
        return getRows(FreeProdModel.class, "SELECT prodCode, freeProdCode, freeProdName, freeQty FROM "
                + getAppliedSchemesTable(table) + " WHERE distrCode = ? AND salesmanCode = ? AND routeCode = ? "
                + "AND customerCode = ? AND prodCode = ? AND ifnull(freeProdCode, '') <> '' AND upload = 'N'",
                distrCode, salesmanCode, routeCode, customerCode, line.getProdCode());
    }

    /**
     * The free products of the customer's pending order or billing, as lines.
     */
    public List<OrderBookingVO> getOrderedFreeProductFromDB(String distrCode, String salesmanCode, String routeCode,
                                                            String customerCode, String table) {
        // Free products are returned as lines, the free product standing in the product fields.
        return getRows(OrderBookingVO.class, "SELECT freeProdCode AS prodCode, freeProdName AS prodName, freeQty FROM "
                + getAppliedSchemesTable(table) + " WHERE distrCode = ? AND salesmanCode = ? AND routeCode = ? "
                + "AND customerCode = ? AND ifnull(freeProdCode, '') <> '' AND upload = 'N'",
                distrCode, salesmanCode, routeCode, customerCode);
    }

    public List<SchemeModel> getCustomerSchemeProducts(String customerCode) {
        return getRows(SchemeModel.class, "SELECT * FROM m_customerSchemeProductList WHERE customerCode = ?", customerCode);
    }

    public boolean isCustomerSchemeExist(String cmpCode, String customerCode) {
        // count(*) always yields a number, so a missing customer gives false.
        return !readString("SELECT count(*) FROM m_customerSchemeProductList WHERE cmpCode = ? AND customerCode = ?",
                cmpCode, customerCode).equals("0");
    }

    /**
     * The customer's compressed scheme list, as the scheme download stored it.
     */
    public String getCustomerZipScheme(String distrCode, String customerCode) {
        // The first stored row of the customer is read; "" when the scheme download stored none.
        return readString("SELECT schemeZipData FROM m_schemeZipList WHERE distrCode = ? AND customerCode = ?",
                distrCode, customerCode);
    }

    /**
     * The distributor's budgets of the schemes the customer gets.
     */
    public List<SchemeDistrBudgetModel> getSchemeBudgetList(String distrCode, String customerCode) {
        // Budgets are matched through the scheme codes the customer's scheme list holds.
        return getRows(SchemeDistrBudgetModel.class, "SELECT * FROM m_schemeDistrBudget WHERE distrCode = ? AND schemeCode "
                + "IN (SELECT schemeCode FROM m_customerSchemeProductList WHERE customerCode = ?)", distrCode, customerCode);
    }

    public boolean isRateEditForCustomer(String cmpCode, String customerCode, String prodCode) {
        // Only rows with allowEdit 'Y' allow the rate to be changed.
        return !readString("SELECT count(*) FROM m_rateedit WHERE cmpCode = ? AND customerCode = ? AND prodCode = ? "
                + "AND allowEdit = 'Y'", cmpCode, customerCode, prodCode).equals("0");
    }

    public void updateCashDiscAmt(String cmpCode, String distrCode, String salesmanCode, String routeCode,
                                  String customerCode, String invoiceNo, String totCashDiscAmt, String latitude,
                                  String longitude, String completeFlag) {
        // The helper's updateInvoiceHeader stores the cash discount total, location and
        // completeFlag on the invoice header.
        new OrderBookingHelper().updateInvoiceHeader(this, cmpCode, distrCode, salesmanCode, routeCode, customerCode,
                invoiceNo, totCashDiscAmt, latitude, longitude, completeFlag);
    }

    /**
     * Free goods leave the batch's offer stock.
     */
    public void updateStockOnHandOfferQty(String prodCode, String prodBatchCode, Integer freeQty, String invoiceNo,
                                          String baseUom, String sellRate) {
        // max(..., 0) keeps offer stock from going below zero: offerQty 3 and freeQty 5 give 0.
        // The stock row goes back for upload with 'N'.
        getDb().execSQL("UPDATE m_stockOnHand SET offerQty = max(offerQty - ?, 0), upload = 'N' WHERE cmpCode = ? "
                + "AND distrCode = ? AND prodCode = ? AND ProdBatchCode = ?", new Object[]{freeQty,
                readPref(PREF_CMP_CODE), readPref(PREF_DISTRCODE), prodCode, prodBatchCode});
    }

    /**
     * The stored lines of the invoice for the removed item's product.
     */
    public List<OrderBookingVO> getDelProdById(String distrCode, String salesmanCode, String routeCode,
                                               String customerCode, String invoiceNo, OrderBookingVO removed) {
        // Stored lines of the invoice for the removed item's product, across its batches.
        return getRows(OrderBookingVO.class, "SELECT * FROM t_invoicedetails WHERE distrCode = ? AND salesmanCode = ? "
                + "AND routeCode = ? AND customerCode = ? AND invoiceNo = ? AND prodCode = ?", distrCode, salesmanCode,
                routeCode, customerCode, invoiceNo, removed.getProdCode());
    }

    /**
     * The header of a bill as its PDF shows it: the invoice header's number, date (as a timestamp)
     * and totals, with the customer and the shipping address billed, the salesman and the route.
     */
    public OrderBookingVO loadBillSummaryData(String distrCode, String salesmanCode, String routeCode,
                                              String customerCode, String invoiceNo) {
        OrderBookingVO header = new OrderBookingVO();
        // LEFT JOINs keep the invoice when its customer, address, state, salesman or route row is
        // missing; those fields then come back as "" or 0 through text and number. The address
        // joined is the one the invoice names by customerShipCode.
        Cursor cursor = getDb().rawQuery("SELECT h.invoiceNo, h.invoiceDt, h.customerCode, h.liquidation, h.remarks, "
                + "h.totTaxAmt, h.totDeduction, h.totGrossAmt, h.totDBDiscAmt, h.totCashDiscAmt, h.roundOffAmt, h.totNetAmt, "
                + "c.customerName, c.mobileNo, c.gstNo, c.fssaiNo, c.pinCode, a.customerShipAddr1, a.customerShipAddr2, "
                + "a.customerShipAddr3, a.city, a.gstStateCode, g.gstStateName, s.salesmanName, r.routeName "
                + "FROM t_invoiceheader h LEFT JOIN t_customer c ON c.cmpCode = h.cmpCode AND c.distrCode = h.distrCode "
                + "AND c.customerCode = h.customerCode LEFT JOIN t_customershipaddress a ON a.cmpCode = h.cmpCode "
                + "AND a.distrCode = h.distrCode AND a.customerCode = h.customerCode AND a.customerShipCode = h.customerShipCode "
                + "LEFT JOIN m_gstStateMaster g ON g.gstStateCode = a.gstStateCode LEFT JOIN m_salesman_master s "
                + "ON s.distrCode = h.distrCode AND s.salesmanCode = h.salesmanCode LEFT JOIN m_route r "
                + "ON r.distrCode = h.distrCode AND r.routeCode = h.routeCode WHERE h.cmpCode = ? AND h.distrCode = ? "
                + "AND h.salesmanCode = ? AND h.routeCode = ? AND h.customerCode = ? AND h.invoiceNo = ? LIMIT 1",
                new String[]{readPref(PREF_CMP_CODE), distrCode, salesmanCode, routeCode, customerCode, invoiceNo});
        try {
            if (cursor.moveToFirst()) {
                header.setOrderInvoiceNo(text(cursor, "invoiceNo"));
                // DateUtil parses the dd-MM-yyyy invoice date into a timestamp, which the model
                // holds as its decimal text.
                header.setOrderDate(String.valueOf(DateUtil.convertStringDateToTimestamp(text(cursor, "invoiceDt"), "dd-MM-yyyy")));
                header.setRetailerCode(text(cursor, "customerCode"));
                header.setLiquidation(text(cursor, "liquidation"));
                header.setRemarks(text(cursor, "remarks"));
                header.setTax(number(cursor, "totTaxAmt"));
                header.setNetAmount(BigDecimal.valueOf(number(cursor, "totNetAmt")));
                header.setSchemeAmount(BigDecimal.valueOf(number(cursor, "totDeduction")));
                // The gross amount fills both totGrossAmt and orderValue.
                header.setTotGrossAmt(BigDecimal.valueOf(number(cursor, "totGrossAmt")));
                header.setOrderValue(BigDecimal.valueOf(number(cursor, "totGrossAmt")));
                header.setDbDiscountAmt(number(cursor, "totDBDiscAmt"));
                header.setRoundOffAmt(number(cursor, "roundOffAmt"));
                header.setCashDiscAmt(BigDecimal.valueOf(number(cursor, "totCashDiscAmt")));
                header.setRetailerName(text(cursor, "customerName"));
                header.setMobileNo(text(cursor, "mobileNo"));
                header.setGstNo(text(cursor, "gstNo"));
                header.setFssaiNo(text(cursor, "fssaiNo"));
                // The customer's FSSAI number fills both the general and the retailer field.
                header.setRetailerFssaiNo(text(cursor, "fssaiNo"));
                header.setRetailerPinCode(text(cursor, "pinCode"));
                header.setGstStateCode(text(cursor, "gstStateCode"));
                header.setRetailerStateName(text(cursor, "gstStateName"));
                header.setSalesmanNameOrderBookingVO(text(cursor, "salesmanName"));
                header.setRouteName(text(cursor, "routeName"));
                header.setAddress(shipAddress(cursor));
            }
        } finally {
            cursor.close();
        }
        // With no matching invoice an empty OrderBookingVO comes back, never null.
        return header;
    }

    /**
     * The product hierarchy level of that name (its code as hierLelevelCode1), or null.
     */
    public ProFilterModel getHierLevelByName(String levelName) {
        // The level's code and name are read into the model's first level fields.
        List<ProFilterModel> rows = getRows(ProFilterModel.class, "SELECT prodHierLvlCode AS hierLelevelCode1, "
                + "prodHierLvlName AS hierLelevelName1 FROM m_product_hier_level WHERE prodHierLvlName = ?", levelName);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The text of the company's message for the customer's channel (and sub-channel, group and
     * class where the message names them), or "".
     */
    public String getNotifDescriptionBasedRetailer(String cmpCode, String channelCode, String subChannelCode,
                                                   String groupCode, String classCode) {
        // ifnull(x, '') IN ('', ?) lets a message with no sub-channel, group or class apply to any
        // customer of the channel and one that names them apply only to that value: a message for
        // group G reaches a customer in G but not one in H. The first match wins.
        return readString("SELECT messageDesc FROM m_bulletin_board WHERE cmpCode = ? AND channelCode = ? "
                + "AND ifnull(subChannelCode, '') IN ('', ?) AND ifnull(groupCode, '') IN ('', ?) "
                + "AND ifnull(classCode, '') IN ('', ?) LIMIT 1", cmpCode, channelCode, subChannelCode, groupCode, classCode);
    }

    public BillPrintModel getRetailerPanGstStateCode(String customerCode) {
        // The state comes from the customer's default shipping address.
        List<BillPrintModel> rows = getRows(BillPrintModel.class, "SELECT c.panNo, (SELECT gstStateCode FROM "
                + "t_customershipaddress a WHERE a.customerCode = c.customerCode AND a.defaultShipAddr = 'Y' LIMIT 1) "
                + "AS gstStateCode FROM t_customer c WHERE c.customerCode = ?", customerCode);
        // A missing customer gives an empty model, never null.
        return rows.isEmpty() ? new BillPrintModel() : rows.get(0);
    }

    /**
     * "pinCode,gstStateCode" of the customer and its default shipping address.
     */
    public String getCustomerPinCode(String cmpCode, String distrCode, String customerCode) {
        // The parts are always joined with a comma: no default address gives the PIN code followed
        // by a lone comma, and a missing customer gives "".
        return readString("SELECT ifnull(c.pinCode, '') || ',' || ifnull(a.gstStateCode, '') FROM t_customer c "
                + "LEFT JOIN t_customershipaddress a ON a.cmpCode = c.cmpCode AND a.distrCode = c.distrCode "
                + "AND a.customerCode = c.customerCode AND a.defaultShipAddr = 'Y' WHERE c.cmpCode = ? AND c.distrCode = ? "
                + "AND c.customerCode = ?", cmpCode, distrCode, customerCode);
    }

    // ---- new and edited retailers (shipping address screen) ----

    /**
     * Puts the model's fields under the columns a select list names them from ("c.column AS field",
     * or the column alone when the field has its name).
     */
    private static void putFields(ContentValues values, Object model, String selectList) {
        // Splits on commas, so no item of the select list may hold a comma of its own, as a
        // function or subquery would; RETAILER_COLUMNS has plain columns only.
        for (String item : selectList.split(",")) {
            // "c.pinCode AS postalCode" gives column pinCode and field postalCode, and "c.gstNo"
            // gives gstNo for both. AS must be upper case, as written in the constants.
            String[] parts = item.trim().split("\\s+AS\\s+");
            // Drops the table alias: with no dot indexOf gives -1 and the whole name is kept.
            String column = parts[0].substring(parts[0].indexOf('.') + 1);
            Object value = readField(model, parts.length > 1 ? parts[1] : column);
            // Null fields are left out, so their columns keep the default or a value set later.
            if (value != null) {
                values.put(column, String.valueOf(value));
            }
        }
    }

    private static Object readField(Object model, String name) {
        // Case is ignored, and the first field found from the class upward wins.
        for (Class<?> c = model.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equalsIgnoreCase(name) && !Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        return field.get(model);
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Stores the retailer under the code, waiting for upload.
     */
    public Boolean insertCustomerDetail(RetailerVO retailer, String cmpCode, String distrCode, String customerCode) {
        ContentValues values = new ContentValues();
        // Values set after putFields win, so the codes, the date and upload 'N' replace anything
        // the model held under those columns.
        putFields(values, retailer, RETAILER_COLUMNS + ", c.companyCustomerCode AS cmpCustomerCode, c.image AS photo, "
                + "c.verifiedflag AS verifiedFlag");
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distrCode);
        values.put("customerCode", customerCode);
        values.put("date", DateUtil.getCurrentYearMonthDate());
        values.put(UPLOAD, "N");
        // REPLACE overwrites a stored retailer clashing on the table's key, which is how an edit
        // is saved.
        return getDb().insertWithOnConflict("t_customer", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /**
     * Stores the retailer's shipping addresses; one without a code gets the customer code and its
     * place in the list.
     */
    public Boolean insertCustomerShipAddressDetail(List<AddressModel> addresses, String cmpCode, String distrCode,
                                                   String customerCode, String retailerType) {
        SQLiteDatabase db = getDb();
        for (int i = 0; i < addresses.size(); i++) {
            String shipCode = addresses.get(i).getShipCode();
            // Each address gets the fixed codes. A blank ship code becomes the customer code
            // followed by its 1-based place, so customer C12's second address gets C122. The
            // upload pair makes the rows pending.
            insertRows(db, "t_customershipaddress", addresses.get(i), null, "cmpCode", cmpCode, "distrCode", distrCode,
                    "customerCode", customerCode, "customerShipCode", shipCode == null || shipCode.isEmpty()
                            ? customerCode + (i + 1) : shipCode, "date", DateUtil.getCurrentYearMonthDate(), UPLOAD, "N");
        }
        // The result only tells whether any address was given.
        return !addresses.isEmpty();
    }

    public void insertBankDetail(RetailerVO retailer, String cmpCode, String distrCode, String customerCode) {
        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distrCode);
        values.put("customerCode", customerCode);
        values.put("bankCode", retailer.getBankID());
        values.put("bankName", retailer.getBankName());
        values.put("bankBranchName", retailer.getBranchName());
        values.put("IFSCCODE", retailer.getIfscCode());
        values.put("accountType", retailer.getAccountType());
        values.put("accountNumber", retailer.getAccountNo());
        values.put("date", DateUtil.getCurrentYearMonthDate());
        values.put(UPLOAD, "N");
        // REPLACE overwrites a stored account clashing on the table's key.
        getDb().insertWithOnConflict("t_customerbank", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void deleteCustomerRows(String table, String cmpCode, String distrCode, String customerCode) {
        // Deletes every row of the customer in the table, pending or sent.
        getDb().delete(table, "cmpCode = ? AND distrCode = ? AND customerCode = ?",
                new String[]{cmpCode, distrCode, customerCode});
    }

    public void deleteCustomerDetail(String cmpCode, String distrCode, String customerCode) {
        deleteCustomerRows("t_customer", cmpCode, distrCode, customerCode);
    }

    public void deleteCustomerShipAddressDetail(String cmpCode, String distrCode, String customerCode) {
        deleteCustomerRows("t_customershipaddress", cmpCode, distrCode, customerCode);
    }

    public void deleteBankDetail(String cmpCode, String distrCode, String customerCode) {
        deleteCustomerRows("t_customerbank", cmpCode, distrCode, customerCode);
    }

    public void deleteCustomerRoute(String cmpCode, String distrCode, String customerCode) {
        deleteCustomerRows("t_customerroute", cmpCode, distrCode, customerCode);
    }

    public String getCustomerShipCode(String cmpCode, String distrCode, String customerCode) {
        // In DESC order 'Y' sorts before 'N', so the default address's code comes first.
        return readString("SELECT customerShipCode FROM t_customershipaddress WHERE cmpCode = ? AND distrCode = ? "
                + "AND customerCode = ? ORDER BY defaultShipAddr DESC", cmpCode, distrCode, customerCode);
    }

    /**
     * The retailer as stored before an edit, for the approval request.
     */
    public CustomerApprovalModel getCustomerDetailsForApproval(String distrCode, String cmpCode, String customerCode) {
        List<CustomerApprovalModel> rows = getRows(CustomerApprovalModel.class, "SELECT * FROM t_customer WHERE "
                + "distrCode = ? AND cmpCode = ? AND customerCode = ?", distrCode, cmpCode, customerCode);
        // A missing customer gives an empty model, never null.
        return rows.isEmpty() ? new CustomerApprovalModel() : rows.get(0);
    }

    public void insertCustomerApprovalDetail(String distrCode, String cmpCode, String customerCode, String approvalStatus,
                                             String customerData) {
        ContentValues values = new ContentValues();
        values.put("cmpCode", cmpCode);
        values.put("distrCode", distrCode);
        values.put("customerCode", customerCode);
        values.put("approvalStatus", approvalStatus);
        values.put("customerData", customerData);
        values.put("modDt", String.valueOf(System.currentTimeMillis()));
        values.put(UPLOAD_FLAG, "N");
        // REPLACE keeps one request row per key, the latest, pending with 'N'.
        getDb().insertWithOnConflict("t_customerapprovaldata", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Whether an approval request of the retailer still waits for upload.
     */
    public boolean isRequestCustomerDataAvailable(String distrCode, String cmpCode, String customerCode) {
        // Only requests still pending count.
        return !readString("SELECT count(*) FROM t_customerapprovaldata WHERE distrCode = ? AND cmpCode = ? "
                + "AND customerCode = ? AND uploadFlag = 'N'", distrCode, cmpCode, customerCode).equals("0");
    }

    // ---- masters: salesmen, coverage plans, customers, geography, route assigning ----

    private static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * All the distributor's salesmen.
     */
    public List<SalesmanMasterModel> getAllNewSalesmanDetailsFromDB() {
        // Salesmen of the session's company and distributor, by name.
        return getRows(SalesmanMasterModel.class, "SELECT * FROM m_salesman_master WHERE cmpCode = ? AND distrCode = ? "
                + "ORDER BY salesmanName", readPref(PREF_CMP_CODE), readPref(PREF_DISTRCODE));
    }

    public SalesmanMasterModel getNewSalesmanDetailsFromDB(String salesmanCode) {
        List<SalesmanMasterModel> rows = getRows(SalesmanMasterModel.class, "SELECT * FROM m_salesman_master "
                + "WHERE distrCode = ? AND salesmanCode = ?", readPref(PREF_DISTRCODE), salesmanCode);
        // A missing salesman gives an empty model, never null.
        return rows.isEmpty() ? new SalesmanMasterModel() : rows.get(0);
    }

    /**
     * Every route of the distributor by name, ticked where the salesman is mapped to it.
     */
    public List<SalesmanMasterCheckBoxModel> getNewSalesmanRouteMappingFromDB(String salesmanCode) {
        // The salesman test sits in the ON clause so every route of the distributor stays; routes
        // with no mapping read 'N'.
        return getRows(SalesmanMasterCheckBoxModel.class, "SELECT r.routeName AS mappedName, CASE WHEN m.routeCode "
                + "IS NULL THEN 'N' ELSE 'Y' END AS checkBoxEnabled FROM m_route r LEFT JOIN m_salesman_route_mapping m "
                + "ON m.distrCode = r.distrCode AND m.routeCode = r.routeCode AND m.salesmanCode = ? "
                + "WHERE r.distrCode = ? ORDER BY r.routeName", salesmanCode, readPref(PREF_DISTRCODE));
    }

    /**
     * Every line of business of the distributor by name, ticked where the salesman is mapped to it.
     */
    public List<SalesmanMasterCheckBoxModel> getNewSalesmanLobMappingFromDB(String salesmanCode) {
        // As for routes: lines of business with no mapping for the salesman read 'N', and a line
        // without an m_lob row shows its code.
        return getRows(SalesmanMasterCheckBoxModel.class, "SELECT ifnull(l.lobName, d.lobCode) AS mappedName, "
                + "CASE WHEN m.lobCode IS NULL THEN 'N' ELSE 'Y' END AS checkBoxEnabled FROM t_distrLobMapping d "
                + "LEFT JOIN m_lob l ON l.lobCode = d.lobCode LEFT JOIN m_salesman_lob_mapping m ON m.distrCode = "
                + "d.distrCode AND m.lobCode = d.lobCode AND m.salesmanCode = ? WHERE d.distrCode = ?",
                salesmanCode, readPref(PREF_DISTRCODE));
    }

    /**
     * Stores the salesman and his route and line of business mappings (the ticked names), all
     * waiting for upload.
     */
    public void addNewSalesmanDetails(SalesmanMasterModel salesman) {
        SQLiteDatabase db = getDb();
        // Company, distributor and salesman, the key of the mapping rows deleted and written
        // below.
        String[] key = {salesman.getCmpCode(), salesman.getDistrCode(), salesman.getSalesmanCode()};
        db.beginTransaction();
        try {
            // The master row goes in pending with REPLACE; then both mappings are deleted and
            // rebuilt from the ticked lists.
            insertRows(db, "m_salesman_master", salesman, null, UPLOAD, "N");
            db.delete("m_salesman_route_mapping", "cmpCode = ? AND distrCode = ? AND salesmanCode = ?", key);
            db.delete("m_salesman_lob_mapping", "cmpCode = ? AND distrCode = ? AND salesmanCode = ?", key);
            if (salesman.getRouteMappedList() != null) {
                for (SalesmanMasterCheckBoxModel route : salesman.getRouteMappedList()) {
                    // Routes are matched by name: the INSERT ... SELECT takes the code from
                    // m_route, so a name with no route inserts nothing and two routes of one name
                    // are both mapped.
                    db.execSQL("INSERT OR REPLACE INTO m_salesman_route_mapping (cmpCode, distrCode, salesmanCode, routeCode, "
                            + "isSelected, modDt, upload) SELECT ?, ?, ?, routeCode, 'Y', ?, 'N' FROM m_route "
                            + "WHERE distrCode = ? AND routeName = ?", new Object[]{key[0], key[1], key[2], now(), key[1],
                            route.getMappedName()});
                }
            }
            if (salesman.getLobMappedList() != null) {
                for (SalesmanMasterCheckBoxModel lob : salesman.getLobMappedList()) {
                    // A line of business is matched on its name, or its code when it has no m_lob
                    // name, the same way the tick list shows it.
                    db.execSQL("INSERT OR REPLACE INTO m_salesman_lob_mapping (cmpCode, distrCode, salesmanCode, lobCode, "
                            + "isSelected, modDt, upload) SELECT ?, ?, ?, d.lobCode, 'Y', ?, 'N' FROM t_distrLobMapping d "
                            + "LEFT JOIN m_lob l ON l.lobCode = d.lobCode WHERE d.distrCode = ? "
                            + "AND ifnull(l.lobName, d.lobCode) = ?", new Object[]{key[0], key[1], key[2], now(), key[1],
                            lob.getMappedName()});
                }
            }
            // Commits the master row and both mappings together; a failure in either rolls all of
            // it back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Whether the salesman has not gone to the server yet (and so may still be deleted).
     */
    public boolean isNewSalesmanSync(String salesmanCode) {
        // Only 'N' counts; a salesman that is not stored gives "" and so false.
        return "N".equals(readString("SELECT upload FROM m_salesman_master WHERE distrCode = ? AND salesmanCode = ?",
                readPref(PREF_DISTRCODE), salesmanCode));
    }

    public void deleteNewSalesmanDetailsFromDB(String salesmanCode) {
        String[] key = {readPref(PREF_DISTRCODE), salesmanCode};
        // The salesman's rows go from the master, both mappings and the KYC table, for the
        // session's distributor.
        for (String table : new String[]{"m_salesman_master", "m_salesman_route_mapping", "m_salesman_lob_mapping",
                "m_salesman_kyc"}) {
            getDb().delete(table, "distrCode = ? AND salesmanCode = ?", key);
        }
    }

    /**
     * The salesman's KYC images by KYC type.
     */
    public Map<String, String> getKycDetailsFromDb(String salesmanCode) {
        Map<String, String> images = new HashMap<>();
        Cursor cursor = getDb().rawQuery("SELECT type, image FROM m_salesman_kyc WHERE distrCode = ? AND salesmanCode = ?",
                new String[]{readPref(PREF_DISTRCODE), salesmanCode});
        while (cursor.moveToNext()) {
            // A second image of the same type replaces the first in the map.
            images.put(cursor.getString(0), cursor.getString(1));
        }
        cursor.close();
        return images;
    }

    /**
     * Replaces the salesman's KYC images with the given ones (type to image), waiting for upload.
     */
    public void insertSalesmanKyc(SalesmanMasterModel salesman, Map<String, String> images) {
        SQLiteDatabase db = getDb();
        // The old images are deleted first, so a type left out of the map is removed.
        db.delete("m_salesman_kyc", "cmpCode = ? AND distrCode = ? AND salesmanCode = ?",
                new String[]{salesman.getCmpCode(), salesman.getDistrCode(), salesman.getSalesmanCode()});
        if (images != null) {
            for (Map.Entry<String, String> image : images.entrySet()) {
                ContentValues values = new ContentValues();
                values.put("cmpCode", salesman.getCmpCode());
                values.put("distrCode", salesman.getDistrCode());
                values.put("salesmanCode", salesman.getSalesmanCode());
                values.put("type", image.getKey());
                values.put("image", image.getValue());
                values.put("modDt", now());
                values.put(UPLOAD, "N");
                db.insertWithOnConflict("m_salesman_kyc", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * The routes mapped to the salesman, as plans without days yet.
     */
    public List<SalesmanRouteCoveragePlanModel> getAllRoutesForSalesman(String cmpCode, String salesmanCode) {
        // Plans are built from the salesman's mapped routes, by route name.
        return getRows(SalesmanRouteCoveragePlanModel.class, "SELECT m.cmpCode, m.distrCode, m.salesmanCode, m.routeCode, "
                + "r.routeName FROM m_salesman_route_mapping m JOIN m_route r ON r.distrCode = m.distrCode "
                + "AND r.routeCode = m.routeCode WHERE m.cmpCode = ? AND m.salesmanCode = ? ORDER BY r.routeName",
                cmpCode, salesmanCode);
    }

    public List<SalesmanRouteCoveragePlanModel> getAllRouteCoveragePlansForSalesman(String cmpCode, String distrCode,
                                                                                    String salesmanCode) {
        // Sorted by route name, then by day name as text.
        return getRows(SalesmanRouteCoveragePlanModel.class, "SELECT p.*, r.routeName FROM t_salesmanRouteCoveragePlan p "
                + "LEFT JOIN m_route r ON r.distrCode = p.distrCode AND r.routeCode = p.routeCode WHERE p.cmpCode = ? "
                + "AND p.distrCode = ? AND p.salesmanCode = ? ORDER BY r.routeName, p.dayName", cmpCode, distrCode, salesmanCode);
    }

    /**
     * Removes the stored plans of the salesmen the new plans are for.
     */
    public void deleteRouteCoveragePlanBasedOnSalesman(List<SalesmanRouteCoveragePlanModel> plans) {
        for (SalesmanRouteCoveragePlanModel plan : plans) {
            // One delete per plan, so plans of the same salesman repeat the same delete.
            getDb().delete("t_salesmanRouteCoveragePlan", "cmpCode = ? AND distrCode = ? AND salesmanCode = ?",
                    new String[]{plan.getCmpCode(), plan.getDistrCode(), plan.getSalesmanCode()});
        }
    }

    /**
     * Stores the plans, all or none; false when one of them is already there.
     */
    public boolean insertSalesmanRouteCoveragePlans(List<SalesmanRouteCoveragePlanModel> plans) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            for (SalesmanRouteCoveragePlanModel plan : plans) {
                ContentValues values = new ContentValues();
                values.put("cmpCode", plan.getCmpCode());
                values.put("distrCode", plan.getDistrCode());
                values.put("salesmanCode", plan.getSalesmanCode());
                values.put("routeCode", plan.getRouteCode());
                values.put("planType", plan.getPlanType());
                values.put("startDate", plan.getStartDate());
                values.put("endDate", plan.getEndDate());
                values.put("dayName", plan.getDayName());
                values.put(UPLOAD_FLAG, "N");
                // A plain insert returns -1 on a constraint clash. Returning inside the try skips
                // setTransactionSuccessful, so endTransaction in finally rolls back the plans
                // already inserted.
                if (db.insert("t_salesmanRouteCoveragePlan", null, values) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    public void deleteRouteCoverageBasedOnSalesman(String cmpCode, String distrCode, String salesmanCode) {
        getDb().delete("t_salesmanRouteCoverage", "cmpCode = ? AND distrCode = ? AND salesmanCode = ?",
                new String[]{cmpCode, distrCode, salesmanCode});
    }

    /**
     * Stores the salesman's visit dates, waiting for upload.
     */
    public void insertSalesmanRouteCoverages(List<SalesmanRouteCoverageModel> coverages) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            for (SalesmanRouteCoverageModel coverage : coverages) {
                ContentValues values = new ContentValues();
                values.put("cmpCode", coverage.getCmpCode());
                values.put("distrCode", coverage.getDistrCode());
                values.put("salesmanCode", coverage.getSalesmanCode());
                values.put("routeCode", coverage.getRouteCode());
                values.put("coverageDt", coverage.getCoverageDt());
                values.put("confirm", coverage.getConfirm());
                values.put(UPLOAD_FLAG, "N");
                values.put("modDt", now());
                // REPLACE keeps one row per key, the latest visit date entry, pending with
                // uploadFlag 'N'.
                db.insertWithOnConflict("t_salesmanRouteCoverage", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // geography: m_geoHierValueZip holds each state's places compressed under "code^name"; a
    // state's places are unpacked into m_GeoHierValue under its code

    /**
     * The state code of a geography key ("MH^Maharashtra" gives "MH"), or the code itself.
     */
    private static String getStateCode(String stateKey) {
        // indexOf finds the first caret, and only the text before it is kept.
        return stateKey.contains("^") ? stateKey.substring(0, stateKey.indexOf('^')) : stateKey;
    }

    public List<String> getAllGeoHierKeys() {
        List<String> keys = new ArrayList<>();
        // Every key, sorted as text.
        Cursor cursor = getDb().rawQuery("SELECT geoHierKey FROM m_geoHierValueZip ORDER BY geoHierKey", null);
        while (cursor.moveToNext()) {
            keys.add(cursor.getString(0));
        }
        cursor.close();
        return keys;
    }

    public String getGeoHierValueCompressedZip(String stateKey) {
        // Matches the full key or, for a bare code, the part of a stored key before its caret. For
        // a stored key without a caret instr gives 0 and substr(key, 1, -1) gives "", so such keys
        // match only the first test.
        return readString("SELECT geoHierValue FROM m_geoHierValueZip WHERE geoHierKey = ? "
                + "OR substr(geoHierKey, 1, instr(geoHierKey, '^') - 1) = ?", stateKey, getStateCode(stateKey));
    }

    public void insertGeoHierValueList(List<GeoHierModel> places, String stateKey) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            // Every place gets the session's company and the state code as fixed values, so
            // loadGeography can find them by state.
            insertRows(db, "m_GeoHierValue", places, null, "cmpCode", readPref(PREF_CMP_CODE),
                    "stateCode", getStateCode(stateKey));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The company's deepest geography level (the cities).
     */
    public String getGeoHierLevelCode(String cmpCode) {
        // Cast so level 10 beats level 9; the highest level code counts as the deepest.
        return readString("SELECT geoHierLevelCode FROM m_GeoHierLevel WHERE cmpCode = ? "
                + "ORDER BY CAST(geoHierLevelCode AS INTEGER) DESC LIMIT 1", cmpCode);
    }

    /**
     * The places of the level in every state unpacked so far.
     */
    public List<GeoHierModel> loadGeography(String cmpCode, String levelCode) {
        // Places from every state unpacked so far, sorted by name.
        return getRows(GeoHierModel.class, "SELECT * FROM m_GeoHierValue WHERE cmpCode = ? AND geoHierLevelCode = ? "
                + "ORDER BY geoName", cmpCode, levelCode);
    }

    public List<GeoHierModel> loadGeography(String cmpCode, String levelCode, String stateKey) {
        // The state key is cut to its code to match the stateCode stored with the places.
        return getRows(GeoHierModel.class, "SELECT * FROM m_GeoHierValue WHERE cmpCode = ? AND geoHierLevelCode = ? "
                + "AND stateCode = ? ORDER BY geoName", cmpCode, levelCode, getStateCode(stateKey));
    }

    /**
     * The place of that code, with its parent; an empty one above the top level.
     */
    public GeoHierModel loadGeographyPath(String geoCode) {
        List<GeoHierModel> rows = getRows(GeoHierModel.class, "SELECT * FROM m_GeoHierValue WHERE geoCode = ? LIMIT 1",
                geoCode);
        // A missing place gives an empty model, never null.
        return rows.isEmpty() ? new GeoHierModel() : rows.get(0);
    }

    public String getDistGeoStateCode() {
        // The geography state of the session's distributor.
        return readString("SELECT geoStateCode FROM m_distributor WHERE distrCode = ?", readPref(PREF_DISTRCODE));
    }

    /**
     * The GST states.
     */
    public List<GSTModel> loadStateData(String cmpCode) {
        return getRows(GSTModel.class, "SELECT * FROM m_gstStateMaster ORDER BY gstStateName");
    }

    // retailer categories: channel, sub-channel, group and class, each within the one above

    public List<RetailerCategoryVO> loadChannel(String distrCode) {
        // DISTINCT because m_RetailerCategory holds one row per full category path; each level
        // below narrows by the levels above it.
        return getRows(RetailerCategoryVO.class, "SELECT DISTINCT channelCode, channelName FROM m_RetailerCategory "
                + "WHERE distrCode = ? ORDER BY channelName", distrCode);
    }

    public List<RetailerCategoryVO> loadSubChannel(String distrCode, String channelCode) {
        return getRows(RetailerCategoryVO.class, "SELECT DISTINCT subChannelCode, subChannelName FROM m_RetailerCategory "
                + "WHERE distrCode = ? AND channelCode = ? ORDER BY subChannelName", distrCode, channelCode);
    }

    public List<RetailerCategoryVO> loadGroupData(String distrCode, String channelCode, String subChannelCode) {
        return getRows(RetailerCategoryVO.class, "SELECT DISTINCT groupCode, groupName FROM m_RetailerCategory "
                + "WHERE distrCode = ? AND channelCode = ? AND subChannelCode = ? ORDER BY groupName", distrCode,
                channelCode, subChannelCode);
    }

    public List<RetailerCategoryVO> loadClassData(String distrCode, String channelCode, String subChannelCode,
                                                  String groupCode) {
        return getRows(RetailerCategoryVO.class, "SELECT DISTINCT classCode, className FROM m_RetailerCategory "
                + "WHERE distrCode = ? AND channelCode = ? AND subChannelCode = ? AND groupCode = ? ORDER BY className",
                distrCode, channelCode, subChannelCode, groupCode);
    }

    /**
     * The customers of that store type (P: parent stores) that a new outlet can be mapped under.
     */
    public List<ParentMapModel> loadParentMap(String cmpCode, String distrCode, String storeType) {
        // Codes and names are read under the model's parentCode and parentName fields.
        return getRows(ParentMapModel.class, "SELECT customerCode AS parentCode, customerName AS parentName FROM t_customer "
                + "WHERE cmpCode = ? AND distrCode = ? AND storeType = ? ORDER BY customerName", cmpCode, distrCode, storeType);
    }

    // customers: the distributor's own (type NC) and those salesmen created elsewhere, waiting in
    // t_pendingcustomer to be taken on (type PC)

    private static final String PENDING_CUSTOMER = "SELECT p.*, p.address AS retailerAddr1, p.city AS cityTown, "
            + "'PC' AS retailerType, (SELECT channelName FROM m_RetailerCategory k WHERE k.channelCode = p.channelCode "
            + "LIMIT 1) AS channelName FROM t_pendingcustomer p WHERE p.cmpCode = ? AND p.distrCode = ? ";

    public int getLocalDuplicateMobileNoCount(String cmpCode, String distrCode, String mobileNo, String upload) {
        // count(*) always yields a number, so parseInt never sees "".
        return Integer.parseInt(readString("SELECT count(*) FROM t_customer WHERE cmpCode = ? AND distrCode = ? "
                + "AND mobileNo = ? AND upload = ?", cmpCode, distrCode, mobileNo, upload));
    }

    public List<NewOutletImageList> getNewOutletAllImages(String customerCode) {
        // One row per customer with a stored image.
        return getRows(NewOutletImageList.class, "SELECT customerCode, image FROM t_customer WHERE customerCode = ? "
                + "AND ifnull(image, '') <> ''", customerCode);
    }

    /**
     * The customer with its bank account, for editing.
     */
    public RetailerVO getCustomerDetailsFromDB(String distrCode, String cmpCode, String customerCode) {
        // Adds the bank fields and the type NC to CUSTOMER_LIST by replacing its FROM text, then
        // LEFT JOINs the bank so customers without an account still appear.
        List<RetailerVO> rows = getRows(RetailerVO.class, CUSTOMER_LIST.replace(" FROM t_customer c", ", b.bankCode AS "
                + "bankID, b.bankName, b.bankBranchName AS branchName, b.IFSCCODE AS ifscCode, b.accountNumber AS accountNo, "
                + "b.accountType, 'NC' AS retailerType FROM t_customer c") + "LEFT JOIN t_customerbank b ON b.cmpCode = "
                + "c.cmpCode AND b.distrCode = c.distrCode AND b.customerCode = c.customerCode WHERE c.distrCode = ? "
                + "AND c.cmpCode = ? AND c.customerCode = ?", distrCode, cmpCode, customerCode);
        return rows.isEmpty() ? new RetailerVO() : rows.get(0);
    }

    /**
     * A pending customer, for taking on.
     */
    public RetailerVO getNewCustomerDetail(String distrCode, String cmpCode, String customerCode) {
        // PENDING_CUSTOMER's two ? marks take company then distributor, so the arguments follow
        // that order, before the code, although the parameters name the distributor first.
        List<RetailerVO> rows = getRows(RetailerVO.class, PENDING_CUSTOMER + "AND p.customerCode = ?", cmpCode, distrCode,
                customerCode);
        return rows.isEmpty() ? new RetailerVO() : rows.get(0);
    }

    /**
     * The customer's routes with their names; a pending customer's the one it was created on.
     */
    public List<RouteModel> getCustomerRouteList(String distrCode, String cmpCode, String customerCode) {
        // The UNION adds a pending customer's route to its route links; the five arguments follow
        // the ? marks in order.
        return getRows(RouteModel.class, "SELECT r.* FROM m_route r WHERE r.distrCode = ? AND r.routeCode IN "
                + "(SELECT routeCode FROM t_customerroute WHERE cmpCode = ? AND distrCode = r.distrCode AND customerCode = ? "
                + "UNION SELECT RouteCode FROM t_pendingcustomer WHERE cmpCode = ? AND distrCode = r.distrCode "
                + "AND customerCode = ?) ORDER BY r.routeName", distrCode, cmpCode, customerCode, cmpCode, customerCode);
    }

    /**
     * The distributor's customers by approval: "approved", "rejectedRetailers", or
     * "pendingForApproval" (also those not yet sent for approval).
     */
    public ArrayList<RetailerVO> getCustomerFromDB(String approval) {
        // "approved" gives ('A'), "rejectedRetailers" gives ('R'), and anything else, null
        // included, gives ('', 'P'); ifnull counts a NULL status as ''.
        String status = "approved".equals(approval) ? "('A')" : "rejectedRetailers".equals(approval) ? "('R')" : "('', 'P')";
        return new ArrayList<>(getRows(RetailerVO.class, CUSTOMER_LIST.replace(" FROM t_customer c", ", 'NC' AS retailerType "
                + "FROM t_customer c") + "WHERE c.cmpCode = ? AND c.distrCode = ? AND ifnull(c.approvalStatus, '') IN "
                + status + " ORDER BY c.customerName", readPref(PREF_CMP_CODE), readPref(PREF_DISTRCODE)));
    }

    /**
     * The pending customers not yet taken on or deleted.
     */
    public ArrayList<RetailerVO> getPendingCustomerList() {
        // ifnull lets a NULL status count as still pending.
        return new ArrayList<>(getRows(RetailerVO.class, PENDING_CUSTOMER + "AND ifnull(p.retailerStatus, '') NOT IN "
                + "('A', 'R') ORDER BY p.customerName", readPref(PREF_CMP_CODE), readPref(PREF_DISTRCODE)));
    }

    /**
     * Marks the pending customer taken on (A, under the new code) or deleted (R), for upload.
     */
    public void updatePendingCustomer(String cmpCode, String distrCode, String customerCode, String confirmedCustomerCode,
                                      String status) {
        ContentValues values = new ContentValues();
        values.put("retailerStatus", status);
        values.put("confirmedCustomerCode", confirmedCustomerCode);
        values.put("completeFlag", "Y");
        values.put("modDt", now());
        values.put(UPLOAD_FLAG, "N");
        // The row goes back for upload with the status, the new code and completeFlag 'Y'.
        getDb().update("t_pendingcustomer", values, "cmpCode = ? AND distrCode = ? AND customerCode = ?",
                new String[]{cmpCode, distrCode, customerCode});
    }

    /**
     * The orders booked for the pending customer; given a new customer (and shipping address)
     * code, they carry that code instead.
     */
    public List<TempOrderBookingHeaderVo> getTempOrderBookingHeader(String cmpCode, String distrCode, String customerCode,
                                                                    String newCustomerCode, String newShipCode) {
        List<TempOrderBookingHeaderVo> orders = getRows(TempOrderBookingHeaderVo.class, "SELECT * FROM "
                + "t_temporderbookingheader WHERE cmpCode = ? AND distrCode = ? AND customerCode = ?", cmpCode, distrCode,
                customerCode);
        // The codes change only in the returned models, not in the table; an empty new code keeps
        // the stored codes. newCustomerCode must not be null.
        for (TempOrderBookingHeaderVo order : orders) {
            if (!newCustomerCode.isEmpty()) {
                order.setCustomerCodeOrderBooking(newCustomerCode);
                order.setCustomerShipCode(newShipCode);
            }
        }
        return orders;
    }

    public void insertPendingCustomerOrderToOrderBookingHeader(TempOrderBookingHeaderVo order) {
        // Copied into the customer's orders with a fresh modDt and upload 'N', so day close sends
        // it.
        insertRows(getDb(), "t_orderbookingheader", order, null, "modDt", now(), UPLOAD, "N");
    }

    public void insertPendingCustomerOrderToOrderBookingDetails(List<TempOrderBookingDetailsVo> lines) {
        // The lines follow their header into the customer's order lines, pending.
        insertRows(getDb(), "t_orderbookingdetails", lines, null, "modDt", now(), UPLOAD, "N");
    }

    /**
     * Sets the pending order's status (A: moved to the customer's orders, C: cancelled), for upload.
     */
    public void updatePendingCustomerOrderBookingHeader(String cmpCode, String distrCode, String orderNo, String status) {
        ContentValues values = new ContentValues();
        values.put("orderStatus", status);
        values.put("modDt", now());
        values.put(UPLOAD_FLAG, "N");
        // Updates the order of the company and distributor with that number, pending for upload.
        getDb().update("t_temporderbookingheader", values, "cmpCode = ? AND distrCode = ? AND orderNo = ?",
                new String[]{cmpCode, distrCode, orderNo});
    }

    // customer route assigning and sequencing

    public List<RouteModel> getRouteList(String distrCode) {
        return getRoutes(distrCode);
    }

    /**
     * All the distributor's customers, or with a route code those on the route.
     */
    public List<RetailerVO> getCustomerData(String cmpCode, String distrCode, String routeCode) {
        // An empty route code lists every customer of the company and distributor; routeCode must
        // not be null.
        if (routeCode.isEmpty()) {
            return getRows(RetailerVO.class, CUSTOMER_LIST + "WHERE c.cmpCode = ? AND c.distrCode = ? ORDER BY c.customerName",
                    cmpCode, distrCode);
        }
        return loadRetailerData(cmpCode, distrCode, routeCode);
    }

    public boolean isRouteExistForCustomer(String cmpCode, String distrCode, String customerCode, String routeCode) {
        // count(*) always yields a number, so a missing link gives false.
        return !readString("SELECT count(*) FROM t_customerroute WHERE cmpCode = ? AND distrCode = ? AND customerCode = ? "
                + "AND routeCode = ?", cmpCode, distrCode, customerCode, routeCode).equals("0");
    }

    /**
     * Puts the customer last on the route.
     */
    public void insertCustomerRouteAssigning(String cmpCode, String distrCode, String customerCode, String routeCode) {
        RouteModel route = new RouteModel();
        route.setRouteCode(routeCode);
        // The helper takes a list of routes; a model holding only the route code is enough here.
        RouteQueryHelper.insertCustomerRoute(this, cmpCode, distrCode, Collections.singletonList(route), customerCode, "");
    }

    public void deleteCustomerRouteAssigning(String cmpCode, String distrCode, String customerCode, String routeCode) {
        // Removes one route link of the customer.
        getDb().delete("t_customerroute", "cmpCode = ? AND distrCode = ? AND customerCode = ? AND routeCode = ?",
                new String[]{cmpCode, distrCode, customerCode, routeCode});
    }

    /**
     * Puts the customer back for upload, its routes having changed.
     */
    public void updateCustomerState(String cmpCode, String distrCode, String customerCode) {
        // Sets upload 'N' on the customer's row so day close sends it again.
        updateCustomerUploadStatus(UPLOAD, "N", cmpCode, distrCode, customerCode);
    }

    public List<RetailerVO> loadRetailerDataForRouteSeq(String cmpCode, String distrCode, String routeCode) {
        return loadRetailerData(cmpCode, distrCode, routeCode);
    }

    /**
     * Stores each customer's place on the route (its seqNo), for upload.
     */
    public void updateCustomerRouteSequencing(String cmpCode, String distrCode, String routeCode, List<RetailerVO> customers) {
        // Each customer's seqNo becomes its coverageSequence on this route only, and the link goes
        // back for upload.
        for (RetailerVO customer : customers) {
            ContentValues values = new ContentValues();
            values.put("coverageSequence", customer.getSeqNo());
            values.put(UPLOAD, "N");
            getDb().update("t_customerroute", values, "cmpCode = ? AND distrCode = ? AND routeCode = ? AND customerCode = ?",
                    new String[]{cmpCode, distrCode, routeCode, customer.getCustomerCodeRetailerVO()});
        }
    }

    // the distributor

    /**
     * Stores the edited distributor, for upload.
     */
    public void updateDistributorWithId(Distributor distributor) {
        // REPLACE stores the edited distributor over the stored row, with upload 'N' so day close
        // sends it.
        insertRows(getDb(), "m_distributor", distributor, null, UPLOAD, "N");
    }

    public void updateDistributorKycWithId(Distributor distributor) {
        // Same for the KYC row, pending for upload.
        insertRows(getDb(), "m_distributor_kyc", distributor, null, UPLOAD, "N");
    }

    // ---- work the helpers hold ----

    public String getGoDownCode(String cmpCode, String distrCode) {
        // From here most methods pass this instance to a helper, which runs its SQL on it; a new
        // helper object is made for each call.
        return new OrderBookingHelper().getGoDownCode(this, cmpCode, distrCode);
    }

    public void updateLineLevelCashDisc(String cmpCode, String distrCode, String salesmanCode, String routeCode, String customerCode, String invoiceNo, Double cashDiscAmt, OrderBookingVO orderBookingVO, Double cashDiscPerc, String completeFlag) {
        new OrderBookingHelper().updateLineLevelCashDisc(this, cmpCode, distrCode, salesmanCode, routeCode, customerCode, invoiceNo, cashDiscAmt, orderBookingVO, cashDiscPerc, completeFlag);
    }

    public List<OrderBookingVO> fetchBillingSummaryProduct(String cmpCode, String distrCode, String salesmanCode, String routeCode, String customerCode, String invoiceNo) {
        return new OrderBookingHelper().fetchBillingSummaryProduct(this, cmpCode, distrCode, salesmanCode, routeCode, customerCode, invoiceNo);
    }

    public void updateAllocatedQuantityOfProduct(OrderBookingDetailsVO orderBookingDetailsVO, int uomCode1) {
        new OrderBookingHelper().updateAllocatedQuantityOfProduct(this, orderBookingDetailsVO, uomCode1);
    }

    public void deleteSavedSalesPanelOrder(OrderBookingDetailsVO orderBookingDetailsVO) {
        new OrderBookingHelper().deleteSavedSalesPanelOrder(this, orderBookingDetailsVO);
    }

    public double getConversionUomValue(double qty, String uomCode, String prodCode) {
        return new OrderBookingHelper().getConversionUomValue(this, qty, uomCode, prodCode);
    }

    public int getAllocatedQuantityOfProduct(String cmpCode, String distrCode, String prodCode, String prodBatchCode) {
        return new OrderBookingHelper().getAllocatedQuantityOfProduct(this, cmpCode, distrCode, prodCode, prodBatchCode);
    }

    public List<StockTakeVO> getProductBatchCode(String cmpCode, String prodCode) {
        return new OrderBookingHelper().getProductBatchCode(this, cmpCode, prodCode);
    }

    public List<OrderBookingVO> getAllProductsForBatchTransfer(String cmpCode, String distrCode, String stockType) {
        return new OrderBookingHelper().getAllProductsForBatchTransfer(this, cmpCode, distrCode, stockType);
    }

    public void deleteInvoiceHeader(String cmpCode, String distrCode, String invoiceNo) {
        new OrderBookingHelper().deleteInvoiceHeader(this, cmpCode, distrCode, invoiceNo);
    }

    public void updateInvoiceLineLevelTaxAmt(String cmpCode, String distrCode, String salesmanCode, String routeCode, String customerCode, String invoiceNo, OrderBookingVO orderBookingVO) {
        new OrderBookingHelper().updateInvoiceLineLevelTaxAmt(this, cmpCode, distrCode, salesmanCode, routeCode, customerCode, invoiceNo, orderBookingVO);
    }

    public boolean updateRetailerSignature(String distrCode, String salesManCode, String routeCode, String customerCode, String encoded) {
        return new OrderBookingHelper().updateRetailerSignature(this, distrCode, salesManCode, routeCode, customerCode, encoded);
    }

    public void updateInvoiceHeaderDataInDB(BillingInfoVO billingInfoVO, int count) {
        new OrderBookingHelper().updateInvoiceHeaderDataInDB(this, billingInfoVO, count);
    }

    public void deleteSalesReturnTableById(String distrCode, String salesmanCode, String routeCode, String customerCode, String sRetNo, SalesReturnVO vo, String uploadFlag) {
        new OrderBookingHelper().deleteSalesReturnTableById(this, distrCode, salesmanCode, routeCode, customerCode, sRetNo, vo, uploadFlag);
    }

    public String getSalesReturnNo(String distrCode, String salesManCode, String routeCode, String retailerCode, String flag) {
        return new OrderBookingHelper().getSalesReturnNo(this, distrCode, salesManCode, routeCode, retailerCode, flag);
    }

    public void insertSalesReturnHeaderDetails(String modulePrefix, String salesRetNo, String salesManCode, String route, String custCode, String remarks, String modulePreFix) {
        new OrderBookingHelper().insertSalesReturnHeaderDetails(this, modulePrefix, salesRetNo, salesManCode, route, custCode, remarks, modulePreFix);
    }

    public void insertSalesReturnLineDetails(String modulePrefix, String salesReturnNo, SalesReturnVO salesReturnVO, String modulePreFix) {
        new OrderBookingHelper().insertSalesReturnLineDetails(this, modulePrefix, salesReturnNo, salesReturnVO, modulePreFix);
    }

    public void deleteSalesReturnHeader(String distrCode, String salesmanCode, String routeCode, String customerCode, String uploadFlag) {
        new OrderBookingHelper().deleteSalesReturnHeader(this, distrCode, salesmanCode, routeCode, customerCode, uploadFlag);
    }

    public void deleteSalesReturnLineDetails(String distrCode, String sReturnNo, String uploadFlag) {
        new OrderBookingHelper().deleteSalesReturnLineDetails(this, distrCode, sReturnNo, uploadFlag);
    }

    public void updateSalesPanelOrderBookingHeader(List<OrderBookingHeaderVO> orderBookingHeaderVOList) {
        new OrderBookingHelper().updateSalesPanelOrderBookingHeader(this, orderBookingHeaderVOList);
    }

    public void insertSavedSalesPanelOrderDetails(OrderBookingDetailsVO orderBookingDetailsVO, String cmpCode, String distCode, String salesManCode, String routeCode, String customerCode, int retailerTotalQty) {
        new OrderBookingHelper().insertSavedSalesPanelOrderDetails(this, orderBookingDetailsVO, cmpCode, distCode, salesManCode, routeCode, customerCode, retailerTotalQty);
    }

    public boolean isTaxAvailable(String prodCode) {
        return new OrderBookingHelper().isTaxAvailable(this, prodCode);
    }

    public void deleteCollection(String distrCode, String salesmanCode, String routeCode, String customerCode, String completeFlag) {
        new OrderBookingHelper().deleteCollection(this, distrCode, salesmanCode, routeCode, customerCode, completeFlag);
    }

    public void insertCollection(String collectionNo, String route, String customerCode, CollectionVO collectionVO, String remarks, String salesManCode, String insertFlag) {
        new OrderBookingHelper().insertCollection(this, collectionNo, route, customerCode, collectionVO, remarks, salesManCode, insertFlag);
    }

    public void deleteBillAdjustment(String cmpCode, String distrCode, String collectionNo, PendingCollection pVO) {
        new OrderBookingHelper().deleteBillAdjustment(this, cmpCode, distrCode, collectionNo, pVO);
    }

    public void insertBillAdjustment(String cmpCode, String distrCode, String collectionNo, PendingCollection collectionVO) {
        new OrderBookingHelper().insertBillAdjustment(this, cmpCode, distrCode, collectionNo, collectionVO);
    }

    public void updateInvoiceAdjustBalAmt(String distrCode, String salesmanCode, String routeCode, String customerCode, String cmpCode, List<PendingCollection> pendingList) {
        new OrderBookingHelper().updateInvoiceAdjustBalAmt(this, distrCode, salesmanCode, routeCode, customerCode, cmpCode, pendingList);
    }

    public void updateCollectionCompleteFlag(String distrCode, String salesmanCode, String routeCode, String customerCode) {
        new OrderBookingHelper().updateCollectionCompleteFlag(this, distrCode, salesmanCode, routeCode, customerCode);
    }

    public String getCollectionNo(String tableName, String cmpCode, String distrCode, String salesManCode, String rCode) {
        return new OrderBookingHelper().getCollectionNo(this, tableName, cmpCode, distrCode, salesManCode, rCode);
    }

    public void insertCodeGenerator(List<CodeGeneratorModel> codeGeneratorModels, String tableName) {
        // The code generator helper is one shared instance, unlike the helpers created per call.
        CodeGeneratorQueryHelper.getInstance().insertCodeGenerator(this, codeGeneratorModels, tableName);
    }

    public void updateCodeGenerator(List<CodeGeneratorModel> codeGeneratorModels) {
        CodeGeneratorQueryHelper.getInstance().updateCodeGenerator(this, codeGeneratorModels);
    }

    public boolean isStockAvailableForReceipt(List<OrderBookingVO> receiptLines) {
        // the helper reads each line's product and batch as an assortment row
        ArrayList<AssortmentModel> lines = new ArrayList<>();
        for (OrderBookingVO line : receiptLines) {
            AssortmentModel model = new AssortmentModel();
            model.setProdCode(line.getProdCode());
            model.setProdBatchCode(line.getProdBatchCode());
            lines.add(model);
        }
        // The helper receives the receipt lines as assortment models holding only their product
        // and batch codes.
        return new DistrPurchaseHelper().isStockAvailableForReceipt(this, lines);
    }

    public void insertStockAdjustmentHeaderDetail(String cmpCode, String distrCode, String godownCode, String transNo, String transDate, String remarks) {
        new OrderBookingHelper().insertStockAdjustmentHeaderDetail(this, cmpCode, distrCode, godownCode, transNo, transDate, remarks);
    }

    public String getBatchTransferNo(String cmpCode, String distrCode, String godownCode, String completeFlag, String uploadFlag) {
        return new OrderBookingHelper().getBatchTransferNo(this, cmpCode, distrCode, godownCode, completeFlag, uploadFlag);
    }

    public List<OrderBookingVO> getUomForBTR(String productCode) {
        return new OrderBookingHelper().getUomForBTR(this, productCode);
    }

    public List<OrderBookingVO> getProductBatchCodeForBTR(String cmpCode, String prodCode, String salesNonSales) {
        return new OrderBookingHelper().getProductBatchCodeForBTR(this, cmpCode, prodCode, salesNonSales);
    }

    public void deleteBatchTransfer(String cmpCode, String distrCode, String godownCode, String batchTransferNo, String completeFlag, String uploadFlag) {
        new OrderBookingHelper().deleteBatchTransfer(this, cmpCode, distrCode, godownCode, batchTransferNo, completeFlag, uploadFlag);
    }

    public void insertBatchTransferDetails(String distrCode, String cmpCode, String godownCode, String batchTransferNo, OrderBookingVO orderBookingVO) {
        new OrderBookingHelper().insertBatchTransferDetails(this, distrCode, cmpCode, godownCode, batchTransferNo, orderBookingVO);
    }

    public List<OrderBookingVO> getBTRProductsFromDB(String cmpCode, String distrCode, String batchTransferNo, String completeFlag, String uploadFlag) {
        return new OrderBookingHelper().getBTRProductsFromDB(this, cmpCode, distrCode, batchTransferNo, completeFlag, uploadFlag);
    }

    public void updateStockOnHandBTR(String cmpCode, String distrCode, String godownCode, List<OrderBookingVO> lstOrderBooking) {
        new OrderBookingHelper().updateStockOnHandBTR(this, cmpCode, distrCode, godownCode, lstOrderBooking);
    }

    public void deleteBatchTransferById(String cmpCode, String distrCode, String godownCode, String batchTransferNo, OrderBookingVO vo) {
        new OrderBookingHelper().deleteBatchTransferById(this, cmpCode, distrCode, godownCode, batchTransferNo, vo);
    }

    public BillingInfoVO getInvoiceHeader(String invoiceNo) {
        return new OrderBookingHelper().getInvoiceHeader(this, invoiceNo);
    }

    public void toDeleteAndUpdateBillingProduct(String distrCode, String salesmanCode, String routeCode, String customerCode, String invoiceNo, OrderBookingVO orderBookingVO) {
        new OrderBookingHelper().toDeleteAndUpdateBillingProduct(this, distrCode, salesmanCode, routeCode, customerCode, invoiceNo, orderBookingVO);
    }

    public List<OrderBookingVO> fetchLineLevelGrossAmt(String cmpCode, String distrCode, String salesmanCode, String routeCode, String customerCode, String invoiceNo) {
        return new OrderBookingHelper().fetchLineLevelGrossAmt(this, cmpCode, distrCode, salesmanCode, routeCode, customerCode, invoiceNo);
    }

    public void deleteAllSavedBillingDetails(String cmpCode, String distrCode, String invoiceNo) {
        new OrderBookingHelper().deleteAllSavedBillingDetails(this, cmpCode, distrCode, invoiceNo);
    }

    public List<OrderBookingVO> getBillingInvoiceDetails(String cmpCode, String distrCode, String invoiceNo) {
        return new OrderBookingHelper().getBillingInvoiceDetails(this, cmpCode, distrCode, invoiceNo);
    }

    public List<OrderBookingVO> fetchTotalInvoiceQty(String cmpCode, String distrCode, String salesmanCode, String routeCode, String retailerCode, String invoiceNo) {
        return new OrderBookingHelper().fetchTotalInvoiceQty(this, cmpCode, distrCode, salesmanCode, routeCode, retailerCode, invoiceNo);
    }

    public void deleteUnconfirmedTransaction(String cmpCode, String distrCode, String flag) {
        new OrderBookingHelper().deleteUnconfirmedTransaction(this, cmpCode, distrCode, flag);
    }

    public List<BillingInfoVO> getAllInvoiceHeader() {
        return new OrderBookingHelper().getAllInvoiceHeader(this);
    }

    public OrderBookingVO getBillSummaryFromInvoiceHeader(String cmpCode, String distrCode, String salMan, String rCode, String customerCode, String invoiceNo) {
        return new OrderBookingHelper().getBillSummaryFromInvoiceHeader(this, cmpCode, distrCode, salMan, rCode, customerCode, invoiceNo);
    }

    public List<SalesDBCRNoteModel> fetchCreditNoteForInvoice(String cmpCode, String distrCode, String invoiceNo) {
        return new OrderBookingHelper().fetchCreditNoteForInvoice(this, cmpCode, distrCode, invoiceNo);
    }

    public ArrayList<ClaimTypeMasterModel> getClaimTypeMasterModelArrayList() {
        return new ClaimDbHelper().getClaimTypeMasterModelArrayList(this);
    }

    public ArrayList<ClaimHeaderModel> getClaimMonthYearArrayList(String claimType, String claimStatus, String status) {
        return new ClaimDbHelper().getClaimMonthYearArrayList(this, claimType, claimStatus, status);
    }

    public List<CodeGeneratorModel> getAllGeneratedCodes(String distrCode, String tableName) {
        return CodeGeneratorQueryHelper.getInstance().getAllGeneratedCodes(this, distrCode, tableName);
    }

    public String getTotalDueAmount(String companyCode, String distributorCode, String customerCode, String salesmanCode) {
        return new OrderBookingHelper().getTotalDueAmount(this, companyCode, distributorCode, customerCode, salesmanCode);
    }

    public void deleteOpenStockById(String cmpCode, String distrCode, String stockRecivNo, OrderBookingVO openStock, String transactionTable) {
        new OrderBookingHelper().deleteOpenStockById(this, cmpCode, distrCode, stockRecivNo, openStock, transactionTable);
    }

    public void updateStockonHandSalesReturn(String cmpCode, String distrCode, String godownCode, SalesReturnVO returnItems, boolean isAdding) {
        new OrderBookingHelper().updateStockonHandSalesReturn(this, cmpCode, distrCode, godownCode, returnItems, isAdding);
    }

    public void deletePurchaseOrderIfNotComplete() {
        new DistrPurchaseHelper().deletePurchaseOrderIfNotComplete(this);
    }

    public List<PurchaseInvoiceModel> fetchPurchaseInvoiceReportDetail(String distrCode) {
        return new DistrPurchaseHelper().fetchPurchaseInvoiceReportDetail(this, distrCode);
    }

    public void deletePurchaseOrderByInvoiceNo(String invoiceNo) {
        new DistrPurchaseHelper().deletePurchaseOrderByInvoiceNo(this, invoiceNo);
    }

    public List<String> fetchCategory() {
        return new OrderBookingHelper().fetchCategory(this);
    }

    public boolean updatePOStatus(String invoiceNo) {
        return new OrderBookingHelper().updatePOStatus(this, invoiceNo);
    }

    public List<OrderBookingHeaderVO> getSalesPanelOrderHeader(String orderDate, String salesmanCode, String rCode, String custCode, String orderNo, String isSalesPanel) {
        return new OrderBookingHelper().getSalesPanelOrderHeader(this, orderDate, salesmanCode, rCode, custCode, orderNo, isSalesPanel);
    }

    public void deleteAllSavedSalesPanelOrderDetails() {
        new OrderBookingHelper().deleteAllSavedSalesPanelOrderDetails(this);
    }

    public List<ProdBatchModel> getAllBatchesOfProduct(String prodCode, String viewBy, String productMovementType) {
        return new OrderBookingHelper().getAllBatchesOfProduct(this, prodCode, viewBy, productMovementType);
    }

    public List<ReasonVO> getSalesPanelSpinnerList(String filterType, String cmpCode, String distrCode, String salesmanCode, String routeCode, String customCode, String liquidationTypeCode) {
        return new OrderBookingHelper().getSalesPanelSpinnerList(this, filterType, cmpCode, distrCode, salesmanCode, routeCode, customCode, liquidationTypeCode);
    }

    public String getProdCodeWithDesignCodeSalesPanel(String designCode) {
        return new OrderBookingHelper().getProdCodeWithDesignCodeSalesPanel(this, designCode);
    }

    public OrderBookingDetailsVO getSalesPanelProductDetails(String cmpCode, String distrCode, String customerCode, String productCode) {
        return new OrderBookingHelper().getSalesPanelProductDetails(this, cmpCode, distrCode, customerCode, productCode);
    }

    public void deleteSalesReturnHeaderNotCompleted(String uploadFlag) {
        new OrderBookingHelper().deleteSalesReturnHeaderNotCompleted(this, uploadFlag);
    }

    public void deleteSalesReturnLineDetailsNotCompleted(String uploadFlag) {
        new OrderBookingHelper().deleteSalesReturnLineDetailsNotCompleted(this, uploadFlag);
    }

    public List<SalesReturnVO> getSalesReturnDetailFromDB(String distrCode, String salesReturnNo) {
        return new OrderBookingHelper().getSalesReturnDetailFromDB(this, distrCode, salesReturnNo);
    }

    public void deletePendingOpenStockList(String cmpCode, String distrCode, String transactionTableName) {
        new OrderBookingHelper().deletePendingOpenStockList(this, cmpCode, distrCode, transactionTableName);
    }

    public List<PendingCollection> getBillAdjustmentDetail(String cmpCode, String distrCode) {
        return new OrderBookingHelper().getBillAdjustmentDetail(this, cmpCode, distrCode);
    }

    public List<OrderBookingVO> getBatchTransferData(String cmpCode, String distrCode) {
        return new OrderBookingHelper().getBatchTransferData(this, cmpCode, distrCode);
    }

    public List<CodeGeneratorModel> getAllGeneratedCodesForUpload(String distrCode, String tableName) {
        return CodeGeneratorQueryHelper.getInstance().getAllGeneratedCodesForUpload(this, distrCode, tableName);
    }

    public List<PendingBillCollection> getPendingBillCollectionList(String cmpCode, String distrCode) {
        return new OrderBookingHelper().getPendingBillCollectionList(this, cmpCode, distrCode);
    }

    public List<OrderBookingVO> getInvoiceLineLevelDetail(String cmpCode, String distrCode, String userId, String loadNo, String retailerCode, String invoiceNo) {
        return new OrderBookingHelper().getInvoiceLineLevelDetail(this, cmpCode, distrCode, userId, loadNo, retailerCode, invoiceNo);
    }

    public List<CollectionVO> getCollectionList(String cmpCode, String distrCode) {
        return new OrderBookingHelper().getCollectionList(this, cmpCode, distrCode);
    }

    public List<OrderBookingVO> getStockAdjustmentHeaderDetail(String cmpCode, String distributorCode) {
        return new OrderBookingHelper().getStockAdjustmentHeaderDetail(this, cmpCode, distributorCode);
    }

    public List<OrderBookingVO> getStockAdjustmentDetail(String distributorCode, String goDownCode, String stockAdjustNo) {
        return new OrderBookingHelper().getStockAdjustmentDetail(this, distributorCode, goDownCode, stockAdjustNo);
    }

    public List<SalesReturnVO> getSalesReturnDetail(String distrCode, String salesReturnNo) {
        return new OrderBookingHelper().getSalesReturnDetail(this, distrCode, salesReturnNo);
    }

    public List<SalesDBCRNoteModel> getSalesDBCRNoteDetails(String cmpCode, String distrCode) {
        return new OrderBookingHelper().getSalesDBCRNoteDetails(this, cmpCode, distrCode);
    }

    public List<SalesDBCRNoteModel> getInvoiceCRDBAdjustmentDetails(String companyCode, String distrCode) {
        return new OrderBookingHelper().getInvoiceCRDBAdjustmentDetails(this, companyCode, distrCode);
    }

    public ArrayList<ClaimHeaderModel> getAllClaimHeader() {
        return new ClaimDbHelper().getAllClaimHeader(this);
    }

    public List<OrderBookingHeaderVO> getSalesPanelOrderHeaderAll() {
        return new OrderBookingHelper().getSalesPanelOrderHeaderAll(this);
    }

    public List<OrderBookingDetailsVO> getOrderBookingDetailsForUpload(String orderNo) {
        return new OrderBookingHelper().getOrderBookingDetailsForUpload(this, orderNo);
    }

    public void updateCodeGeneratorStatus(String distributorCode, String screenName) {
        CodeGeneratorQueryHelper.getInstance().updateCodeGeneratorStatus(this, distributorCode, screenName);
    }

    public void updateCodeGeneratorHistoryStatus(String distributorCode, String screenName, String prefix, String suffixYY) {
        CodeGeneratorQueryHelper.getInstance().updateCodeGeneratorHistoryStatus(this, distributorCode, screenName, prefix, suffixYY);
    }

    public Boolean cancelClaim(ClaimModel claimModel) {
        return new ClaimDbHelper().cancelClaim(this, claimModel);
    }

    public List<CollectionVO> loadCollection(String distCode, String salesManCode, String routeCode, String customerCode, String type) {
        return new OrderBookingHelper().loadCollection(this, distCode, salesManCode, routeCode, customerCode, type);
    }

    public String getOpenStockNo(String cmpCode, String distrCode, String refDocNoType, String uploadFlag) {
        return new OrderBookingHelper().getOpenStockNo(this, cmpCode, distrCode, refDocNoType, uploadFlag);
    }

    public List<OrderBookingVO> getStockListFromDB(String cmpCode, String distributorCode, String stockAdjustNo, String batchType) {
        return new OrderBookingHelper().getStockListFromDB(this, cmpCode, distributorCode, stockAdjustNo, batchType);
    }

    public List<OrderBookingVO> fetchOpeningStockSummary(String cmpCode, String distrCode, String adjustNo, String orderType) {
        return new OrderBookingHelper().fetchOpeningStockSummary(this, cmpCode, distrCode, adjustNo, orderType);
    }

    public void updateOpenStockHeaderList(String cmpCode, String distrCode, String stockAdjustNo, String remarks, String tableName, String complete) {
        new OrderBookingHelper().updateOpenStockHeaderList(this, cmpCode, distrCode, stockAdjustNo, remarks, tableName, complete);
    }

    public void updateOpenStockDetailList(String cmpCode, String distrCode, String stockAdjustNo, OrderBookingVO orderBookingVO, String tableName, String complete) {
        new OrderBookingHelper().updateOpenStockDetailList(this, cmpCode, distrCode, stockAdjustNo, orderBookingVO, tableName, complete);
    }

    public void updateStockonHandOpeningStock(String distrCode, OrderBookingVO deliveryOrderVO) {
        new OrderBookingHelper().updateStockonHandOpeningStock(this, distrCode, deliveryOrderVO);
    }

    public List<com.lantalio.smdms.models.OrderBookingHeaderModel> fetchReportOrderHeaders(String cmpCode, String distrCode) {
        return new OrderBookingHelper().fetchReportOrderHeaders(this, cmpCode, distrCode);
    }

    public List<OrderBookingDetailsModel> fetchReportOrderDetails(String cmpCode, String distrCode, String orderNo) {
        return new OrderBookingHelper().fetchReportOrderDetails(this, cmpCode, distrCode, orderNo);
    }

    public List<PendingCollection> getCustomerCollectionAmount(String cmpCode, String distrCode, String loginName, String customerCode) {
        return new OrderBookingHelper().getCustomerCollectionAmount(this, cmpCode, distrCode, loginName, customerCode);
    }

    public void updatePendingBillAmount(String distrCode, String salesmanCode, String customerCode, String cmpCode, List<PendingCollection> pendingList) {
        new OrderBookingHelper().updatePendingBillAmount(this, distrCode, salesmanCode, customerCode, cmpCode, pendingList);
    }

    public ArrayList<ClaimTypeMasterModel> getClaimTypeReportModelArrayList() {
        return new ClaimDbHelper().getClaimTypeReportModelArrayList(this);
    }

    public String getRouteName(String cmpCode, String distrCode, String routeCode) {
        return new OrderBookingHelper().getRouteName(this, cmpCode, distrCode, routeCode);
    }

    public List<OrderBookingVO> getStockData(String stockDataFilter, String stockDataType) {
        return new OrderBookingHelper().getStockData(this, stockDataFilter, stockDataType);
    }

    public void insertStockAdjustmentLineLevelDetail(String cmpCode, String distCode, String godownCode, String transNo, OrderBookingVO orderBookingVO, String stockType) {
        new OrderBookingHelper().insertStockAdjustmentLineLevelDetail(this, cmpCode, distCode, godownCode, transNo, orderBookingVO, stockType);
    }

    public void updateStockOnHandAdjusmentQty(String cmpCode, String distrCode, String godownCode, OrderBookingVO allocationVO, String strStockType, String strAdjusType) {
        new OrderBookingHelper().updateStockOnHandAdjusmentQty(this, cmpCode, distrCode, godownCode, allocationVO, strStockType, strAdjusType);
    }

    public List<OrderBookingVO> getStockReportData() {
        return new OrderBookingHelper().getStockReportData(this);
    }

    public List<OrderBookingVO> getStockReportLineItems(String cmpCode, String distrCode, String prodCode) {
        return new OrderBookingHelper().getStockReportLineItems(this, cmpCode, distrCode, prodCode);
    }

    public WDInfrastructure getWDInfrastructureStorage(String cmpCode, String distrCode) {
        return new WDInfrastructureHelper().getWDInfrastructureStorage(this, cmpCode, distrCode);
    }

    public List<WDInfrastructure> getWDInfrastructureFreezer(String cmpCode, String distrCode) {
        return new WDInfrastructureHelper().getWDInfrastructureFreezer(this, cmpCode, distrCode);
    }

    public void updateLiquidationForInvoiceHeaderInDB(BillingInfoVO billingInfoVO) {
        new OrderBookingHelper().updateLiquidationForInvoiceHeaderInDB(this, billingInfoVO);
    }

    public boolean isLastPOSync() {
        return new OrderBookingHelper().isLastPOSync(this);
    }

    public boolean isLastPOSyncConfirmed() {
        return new OrderBookingHelper().isLastPOSyncConfirmed(this);
    }

    public Map<String, OrderBookingVO> getEditablePOData() {
        return new OrderBookingHelper().getEditablePOData(this);
    }

    public boolean checkPreviousLobFilterData(int checkLobCode) {
        return new OrderBookingHelper().checkPreviousLobFilterData(this, checkLobCode);
    }

    public void deletePreviousLobFilterData(int lobCode, List<ProFilterModel> filterList) {
        new OrderBookingHelper().deletePreviousLobFilterData(this, lobCode, filterList);
    }

    public List<AssortmentModel> getChildProductsAtParentProduct(OrderBookingVO vModel) {
        return new DistrPurchaseHelper().getChildProductsAtParentProduct(this, vModel);
    }

    public String getLatestProductCodeFromMaster(String pCode) {
        return new DistrPurchaseHelper().getLatestProductCodeFromMaster(this, pCode);
    }

    public void updateAssortedChildProduct(OrderBookingVO vModel, AssortmentModel model) {
        new DistrPurchaseHelper().updateAssortedChildProduct(this, vModel, model);
    }

    public List<ReasonVO> loadReasons(String screenName) {
        return new OrderBookingHelper().getReasonsForScreen(this, screenName);
    }

    public void insertWDFreezer(String cmpCode, String distrCode, WDInfrastructure wdInfrastructure) {
        new WDInfrastructureHelper().insertFreezer(this, cmpCode, distrCode, wdInfrastructure);
    }

    public void insertInvoiceHeader(BillingInfoVO billingInfoVO) {
        new OrderBookingHelper().insertVoiceHeader(this, billingInfoVO);
    }

    public void updateBillingAppliedSchemesStatus(String distrCode, String salesmanCode, String routeCode, String retailerCode, String invoiceNo) {
        new OrderBookingHelper().markBillingAppliedSchemesComplete(this, distrCode, salesmanCode, routeCode, retailerCode, invoiceNo);
    }

    public void updateSchemeDistrBudget(List<SchemeModel> schemeModelList) {
        new OrderBookingHelper().updateSchemeDistrBudgets(this, schemeModelList);
    }

    public void updateStockOnHandQty(String cmpCode, String distCode, boolean isFreeProduct, OrderBookingVO orderBookingVO) {
        new OrderBookingHelper().updateStockOnHandAfterOrder(this, cmpCode, distCode, isFreeProduct, orderBookingVO);
    }

    public List<SalesReturnVO> loadExistingReturns(String distrCode, String salesmanCode, String routeCode, String customerCode, String completeFlag) {
        return new OrderBookingHelper().getExistingReturns(this, distrCode, salesmanCode, routeCode, customerCode, completeFlag);
    }

    public List<ProFilterModel> getLOBFilterData() {
        return new DistrPurchaseHelper().getLOBDataFromDB(this);
    }

    public List<SchemeModel> getInvoiceSchemeDetialsList(String userId, String loadNo, String customerCode, String orderNo, String schemeType) {
        return new OrderBookingHelper().getInvoiceSchemeLineItem(this, userId, loadNo, customerCode, orderNo, schemeType);
    }

    public void insertPurchaseOrderBooking(String ponumber, String cmpcode, String distrcode, String orderdate, String orderTime, List<OrderBookingVO> orderBookingVOlist, int lobCode) {
        new OrderBookingHelper().insertPurchaseOrderBookings(this, ponumber, cmpcode, distrcode, orderdate, orderTime, orderBookingVOlist, lobCode);
    }

    public void updateStockOnHand(List lstOfQty) {
        new DistrPurchaseHelper().restoreStockOnHand(this, lstOfQty);
    }

    public void insertSavedBillingDetails(List<OrderBookingVO> previouslySavedList) {
        new OrderBookingHelper().insertSavedSavedBillingDetails(this, previouslySavedList);
    }

    public boolean updateNewRetailerSignature(String distrCode, String salesManCode, String routeCode, String retailerCode, String digitalSignature) {
        return new OrderBookingHelper().updateRetailerDigitalSignature(this, distrCode, salesManCode, routeCode, retailerCode, digitalSignature);
    }

    public List fetchProductOrderBrands(String cmpCode, String distrCode, String orderBookingFROMDATE) {
        return new OrderBookingHelper().getProductOrderBrands(this, cmpCode, distrCode, orderBookingFROMDATE);
    }

    public String[] getTaxBreakUpsData(String invoiceNo) {
        return new DistrPurchaseHelper().getTaxBreakUps(this, invoiceNo);
    }

    public List<WDInfrastructure> getWDStorage(String cmpCode, String distrCode) {
        return new WDInfrastructureHelper().getStorageDetail(this, cmpCode, distrCode);
    }

    public List<WDInfrastructure> getWDFreezer(String cmpCode, String distrCode) {
        return new WDInfrastructureHelper().getFreezerDetail(this, cmpCode, distrCode);
    }

    public List<BillingInfoVO> getInvoiceHeaderDetail(String cmpCode, String distrCode) {
        return new OrderBookingHelper().getPendingInvoiceHeaderDetail(this, cmpCode, distrCode);
    }

    public int getSaleableQty(String cmpCode, String distrCode, String prodCode, String prodBatchCode) {
        return new OrderBookingHelper().getResvSaleableQtyForProduct(this, cmpCode, distrCode, prodCode, prodBatchCode);
    }

    public void insertClosingStockData(String ponumber, String cmpcode, String distrcode, String orderdate, List<OrderBookingVO> orderBookingVOlist) {
        // Stored by the private saveClosingStock further down.
        saveClosingStock(ponumber, cmpcode, distrcode, orderdate, orderBookingVOlist);
    }

    public List loadBankNamesFromDB(String distrCode, String salesmanCode) {
        return new OrderBookingHelper().getBankNameList(this, distrCode, salesmanCode);
    }

    public List<OrderBookingVO> getAllProductsForOpeningStock(String cmpCode, String distrCode, String stockAdjustNo, String customerCode) {
        return new OrderBookingHelper().getAppProductsForOpeningStock(this, cmpCode, distrCode, stockAdjustNo, customerCode);
    }

    public void insertOpeningStockData(String invoiceNo, String cmpCode, String distrCode, String stockTakeDate, List orderBookingVOArrayList) {
        new OrderBookingHelper().saveOpeningStock(this, invoiceNo, cmpCode, distrCode, stockTakeDate, orderBookingVOArrayList);
    }

    public void deleteExistOpeningStock(String prodCode) {
        new OrderBookingHelper().deleteUnuploadedOpeningStock(this, prodCode);
    }

    public List<OrderBookingVO> fetchStockSummaryData(String distrCode, String salesManCode) {
        return new OrderBookingHelper().getStockSummaryData(this, distrCode, salesManCode);
    }

    public List<OrderBookingVO> fetchPreviousPOLineItems(String cmpCode, String distrCode, String purchaseOrderNo) {
        return new DistrPurchaseHelper().fetchPreviousPurchaseOrderLineItem(this, cmpCode, distrCode, purchaseOrderNo);
    }

    public List<TempOrderBookingDetailsVo> getTempOrderBookingDetails(String cmpCode, String distrCode, String orderNo) {
        // Read straight into the models, matched by column name.
        return getRows(TempOrderBookingDetailsVo.class, "SELECT * FROM t_temporderbookingdetails WHERE cmpCode = ? "
                + "AND distrCode = ? AND orderNo = ?", cmpCode, distrCode, orderNo);
    }

    public void insertWDStorage(String cmpCode, String distrCode, WDInfrastructure wdInfrastructure) {
        new WDInfrastructureHelper().insertStorage(this, cmpCode, distrCode, wdInfrastructure);
    }

    @SuppressWarnings("unchecked")
    public List<ScreenConfig> getOfflineScreenConfig(String cmpCode) {
        // The helper reads the screen configuration saved at login for the company.
        return new MTDDashboardHelper().loadScreenConfigs(this, cmpCode);
    }

    public List<SalesReturnVO> loadSalesReturns(String distributorCode, String salesmanCode, String routeCode, String retailerCode, String salesReturnNo, String completeFlag) {
        return new OrderBookingHelper().getSalesReturns(this, distributorCode, salesmanCode, routeCode, retailerCode, salesReturnNo, completeFlag);
    }

    public List<OrderBookingVO> fetchDistPurchaseProducts(String cmpCode, String usePurchaseUom) {
        return new OrderBookingHelper().getAllDistPurchaseProducts(this, cmpCode, usePurchaseUom);
    }

    public List<OrderBookingVO> getAllProductsFromAuto(String cmpCode, String distrCode, String customerCode, String orderType) {
        return new OrderBookingHelper().getAppProducts(this, cmpCode, distrCode, customerCode, orderType);
    }

    public List<StockTakeVO> getAllProductsFromAutoSales(String cmpCode, String customerCode) {
        return new OrderBookingHelper().getAppProductsSales(this, cmpCode, customerCode);
    }

    public List<OrderBookingVO> getBilledProductsFromDB(String salesmanCode, String routeCode, String customerCode,
                                                        String invoiceNo, String flag, String deliverMode) {
        return new OrderBookingHelper().getBilledProductsFromDataBase(this, salesmanCode, routeCode, customerCode,
                invoiceNo, flag, deliverMode);
    }

    public List<OrderBookingVO> getOrderProductsFromDB(String cmpCode, String distrCode, String orderNo, String customerCode,
                                                       String orderType) {
        return new OrderBookingHelper().getOrderBookingProductsFromDataBase(this, cmpCode, distrCode, orderNo,
                customerCode, orderType);
    }

    public List<SalesDBCRNoteModel> getSalesDBCRForCustomer(String cmpCode, String distrCode, String customerCode) {
        return new OrderBookingHelper().getUnsettledDbCrNotes(this, cmpCode, distrCode, customerCode);
    }

    public List<OrderBookingVO> fetchAllOpeningStockProducts(String distrCode, String cmpCode) {
        return new OrderBookingHelper().fetchAllOpeningStockProducts(this, distrCode, cmpCode);
    }

    public List<OrderBookingVO> getAllClosingStockProducts(String cmpCode, String distrCode, String orderType) {
        return new OrderBookingHelper().getAllClosingStockProducts(this, cmpCode, distrCode, orderType);
    }

    public void insertOpenStockHeaderList(String cmpCode, String distrCode, String openStockNo, String remarks,
                                          String tableName, String completeFlag, String godownCode) {
        new OrderBookingHelper().insertOpenStockHeaderList(this, cmpCode, distrCode, openStockNo, remarks, tableName,
                completeFlag, godownCode);
    }

    public void insertOpenStockDetailList(String cmpCode, String distrCode, String openStockNo, OrderBookingVO currentVO,
                                          String tableName, String completeFlag, String godownCode) {
        new OrderBookingHelper().insertOpenStockDetailList(this, cmpCode, distrCode, openStockNo, currentVO, tableName,
                completeFlag, godownCode);
    }

    public void deleteOpenStockList(String cmpCode, String distrCode, String openStockNo, String tableName) {
        new OrderBookingHelper().deleteOpenStockList(this, cmpCode, distrCode, openStockNo, tableName);
    }

    public List<OrderBookingVO> fetchPreviousPODetail(String cmpCode, String distrCode, boolean ascOrder) {
        return new DistrPurchaseHelper().getPreviousPurchaseOrderHeaderDetail(this, cmpCode, distrCode, ascOrder);
    }

    public void insertPreviousPOValues(List<PreviousPOModel> previousPOModels) {
        new DistrPurchaseHelper().insertPreviousPurchaseOrderData(this, previousPOModels);
    }

    public void insertPurchaseInvoiceReportDetail(List<PurchaseInvoiceModel> purchaseInvoiceModels) {
        new DistrPurchaseHelper().insertPurchaseInvoiceReportDetail(this, purchaseInvoiceModels);
    }

    public ArrayList<ClaimMappingModel> getClaimHeaderMappingArrayList(String claimCode) {
        return new ClaimDbHelper().getClaimHeaderMappingArrayList(this, claimCode);
    }

    public ArrayList<ClaimMappingModel> getClaimDetailsMappingArrayList(String claimCode) {
        return new ClaimDbHelper().getClaimDetailsMappingArrayList(this, claimCode);
    }

    public ArrayList<ClaimMappingModel> getClaimPrintMappingArrayList(String claimCode) {
        return new ClaimDbHelper().getClaimPrintMappingArrayList(this, claimCode);
    }

    public ArrayList<ClaimModel> getClaimHeaderArrayList(ArrayList<ClaimMappingModel> headersList, String topSheetRefNo,
                                                         String confirmationRefNo, String claimStatus, String status) {
        return new ClaimDbHelper().getClaimHeaderArrayList(this, headersList, topSheetRefNo, confirmationRefNo,
                claimStatus, status);
    }

    public ArrayList<ClaimModel> getClaimDetailArrayList(ArrayList<ClaimMappingModel> headersList, String topSheetRefNo,
                                                         String claimRefNo, String claimStatus, String status) {
        return new ClaimDbHelper().getClaimDetailArrayList(this, headersList, topSheetRefNo, claimRefNo, claimStatus, status);
    }

    public ArrayList<ClaimModel> getClaims(ArrayList<ClaimMappingModel> headersList, String topSheetRefNo,
                                           String claimRefNo, String claimStatus, String status) {
        return new ClaimDbHelper().getClaims(this, headersList, topSheetRefNo, claimRefNo, claimStatus, status);
    }

    public Boolean updateClaimHeader(List<ClaimModel> claimModels, String remarks, String confirmationRefNo) {
        return new ClaimDbHelper().updateClaimHeader(this, claimModels, remarks, confirmationRefNo);
    }

    // ---- transactions and reports: receipts, logistics, stock, reports, messages ----

    /**
     * The report tables the report screens fill from the day's report data (r_encrypt_report_master)
     * when they find them empty; day start empties them with that data.
     */
    private static final String[] REPORT_TABLES = {"r_sales_report_detail", "r_sales_day_wise_report_detail",
            "r_sales_week_wise_report_detail", "r_sales_customer_wise_report_detail", "r_sales_channel_wise_report_detail",
            "r_sales_salesman_wise_report_detail", "r_sales_route_wise_report_detail",
            "r_sales_prodhier_product_wise_report_detail_new", "r_ytd_route_wise_report_detail",
            "r_ytd_salesman_wise_report_detail", "r_ytd_product_wise_report_detail", "r_ytd_customer_wise_report_detail",
            "r_CreditNoteRetailerReport", "r_sales_return_report", "r_purchase_invoice_report_detail",
            "r_previous_purchase_orders"};

    /**
     * A day's last millisecond after its start: the report filters take the day a date picker
     * gives as the start of that day.
     */
    private static final long DAY_END = 86400000L - 1;

    /**
     * A missing column (index -1) or a NULL cell gives "" rather than throwing.
     */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? "" : cursor.getString(index);
    }

    private static double number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column or a NULL cell gives 0.
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getDouble(index);
    }

    /** The ship address's lines and city that are not blank, joined with commas. */
    private static String shipAddress(Cursor cursor) {
        // Lines A, blank, blank and city B give "A, B": blank parts are skipped and the rest are
        // trimmed.
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{"customerShipAddr1", "customerShipAddr2", "customerShipAddr3", "city"}) {
            if (!text(cursor, part).trim().isEmpty()) {
                address.append(address.length() == 0 ? "" : ", ").append(text(cursor, part).trim());
            }
        }
        return address.toString();
    }

    /**
     * The models as JSON rows that also carry each model value under the column name the table
     * gives it (pairs of column and model field), for insertRows. A blank company or distributor
     * (the report rows leave them out) takes the session's.
     */
    private List<JsonObject> withColumns(List<?> rows, String... columnsAndFields) {
        List<JsonObject> jsonRows = new ArrayList<>();
        if (rows != null) {
            for (Object row : rows) {
                // Blank company and distributor codes are removed so a required column falls back
                // to getDefaultValue; a column that is not required then keeps its SQL default.
                JsonObject json = gson.toJsonTree(row).getAsJsonObject();
                for (String code : new String[]{"cmpCode", "distrCode"}) {
                    if (json.has(code) && json.get(code).isJsonPrimitive() && json.get(code).getAsString().isEmpty()) {
                        json.remove(code);
                    }
                }
                for (int i = 0; i < columnsAndFields.length; i += 2) {
                    // Copies a field's value under the column's name: the pair retailerCode,
                    // customerCode also puts the customerCode value under retailerCode, which the
                    // report table's column then finds.
                    if (json.has(columnsAndFields[i + 1])) {
                        json.add(columnsAndFields[i], json.get(columnsAndFields[i + 1]));
                    }
                }
                jsonRows.add(json);
            }
        }
        return jsonRows;
    }

    /**
     * A report's rows replace the ones an earlier download left in its table.
     */
    private void replaceReport(String table, List<?> rows, String... columnsAndFields) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        // Delete and insert run in one transaction, so a failed insert rolls back and the earlier
        // report stays.
        try {
            db.delete(table, null, null);
            insertRows(db, table, withColumns(rows, columnsAndFields));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // purchase receipt and logistic material

    /**
     * With isParent, whether the product is the parent of an assortment; else whether its batch
     * is marked the latest.
     */
    public boolean checkAssortedOrLatestBatch(String prodCode, boolean isParent) {
        return new DistrPurchaseHelper().isParentProductOrLatestBatch(this, prodCode, isParent);
    }

    /**
     * One summary per purchase invoice that came with day start and is not yet received.
     */
    @SuppressWarnings("unchecked")
    public List<PurchaseInvoiceModel> getPurchaseReceiptHeader(String cmpCode) {
        return new DistrPurchaseHelper().getUnconfirmedPurchaseInvoices(this, cmpCode);
    }

    /**
     * The lines of a purchase invoice still to be received. The received quantity starts at the
     * invoiced one; the invoice's net total and credit adjustment stand on every line.
     */
    public List<OrderBookingVO> fetchAllReceiptProducts(String invoiceNo) {
        List<OrderBookingVO> lines = new ArrayList<>();
        // invoiceValue sums every line of the invoice, confirmed or not; stockInHand sums availQty
        // over every batch of the product for that company and distributor.
        Cursor cursor = getDb().rawQuery("SELECT i.*, p.prodName, (SELECT sum(t.lineLevelNetAmt) FROM t_purchaseinvoice t "
                + "WHERE t.cmpCode = i.cmpCode AND t.distrCode = i.distrCode AND t.invoiceNo = i.invoiceNo) AS invoiceValue, "
                + "(SELECT sum(s.availQty) FROM m_stockOnHand s WHERE s.cmpCode = i.cmpCode AND s.distrCode = i.distrCode "
                + "AND s.prodCode = i.prodCode) AS stockInHand FROM t_purchaseinvoice i LEFT JOIN m_product_master p "
                + "ON p.cmpCode = i.cmpCode AND p.prodCode = i.prodCode WHERE i.invoiceNo = ? AND i.confirm_status = 'N'",
                new String[]{invoiceNo});
        try {
            while (cursor.moveToNext()) {
                OrderBookingVO line = new OrderBookingVO();
                line.setCmpCodeOrderBookingVO(text(cursor, "cmpCode"));
                line.setDistrCodeOrderBookingVO(text(cursor, "distrCode"));
                line.setOrderInvoiceNo(invoiceNo);
                line.setProdCode(text(cursor, "prodCode"));
                line.setProdName(text(cursor, "prodName"));
                line.setProdBatchCode(text(cursor, "prodBatchCode"));
                line.setUomId(text(cursor, "uomCode"));
                line.setMrp(BigDecimal.valueOf(number(cursor, "MRP")));
                line.setPurchasePrice(number(cursor, "purchPrice"));
                // The invoiced quantity is truncated to a whole count.
                line.setNoOfItems((int) number(cursor, "invoiceQty"));
                // A received quantity of 0 or NULL shows the invoiced one: invoiceQty 10 with
                // receivedQty 0 gives 10.
                line.setReceivedQty(number(cursor, "receivedQty") > 0 ? number(cursor, "receivedQty") : number(cursor, "invoiceQty"));
                line.setDicountAmt(BigDecimal.valueOf(number(cursor, "lineLevelDiscAmt")));
                line.setTax(number(cursor, "lineLevelTaxAmt"));
                line.setNetAmount(BigDecimal.valueOf(number(cursor, "lineLevelNetAmt")));
                line.setOrderValue(BigDecimal.valueOf(number(cursor, "invoiceValue")));
                // The credit adjustment of the invoice travels in headerValue1 on every line.
                line.setHeaderValue1(number(cursor, "creditAdjAmt"));
                line.setStockInHand((int) number(cursor, "stockInHand"));
                line.setLiquidation(text(cursor, "liquidation"));
                lines.add(line);
            }
        } finally {
            cursor.close();
        }
        return lines;
    }

    /**
     * Receives the lines: their received quantity, the receipt (GRN) number and the confirmation,
     * marked for upload.
     */
    public void updatePurchaseReceivedQty(String grnNo, List<OrderBookingVO> receiptLines) {
        new DistrPurchaseHelper().confirmPurchaseReceipt(this, grnNo, receiptLines);
    }

    public List<LogisticStockModel> fetchLogisticMaterialStockBasedOnInvoice(String cmpCode, String invoiceNo) {
        // Every line of the invoice, whatever its upload state.
        return getRows(LogisticStockModel.class, "SELECT * FROM t_logisticMaterialStock WHERE cmpCode = ? AND invoiceNo = ?",
                cmpCode, invoiceNo);
    }

    public List<LogisticStockModel> fetchAllLogisticMaterialStock(String cmpCode, String distrCode) {
        // Sorted by invoice, then by material.
        return getRows(LogisticStockModel.class, "SELECT * FROM t_logisticMaterialStock WHERE cmpCode = ? AND distrCode = ? "
                + "ORDER BY invoiceNo, materialCode", cmpCode, distrCode);
    }

    /**
     * Whether material that came with the invoice is still there to be returned.
     */
    public boolean isLogisticAvailable(String invoiceNo) {
        // ifnull counts missing quantities as 0: received 5 and returned 2 counts, received 5 and
        // returned 5 does not.
        return !readString("SELECT count(*) FROM t_logisticMaterialStock WHERE invoiceNo = ? "
                + "AND ifnull(receivedQty, 0) > ifnull(returnedQty, 0)", invoiceNo).equals("0");
    }

    /**
     * Stores the returned quantities, marked for upload.
     */
    public void updateLogisticMaterialStock(List<LogisticStockModel> stockList) {
        // REPLACE stores the rows with their returned quantities, pending, with the current modDt;
        // the other columns come from the models.
        insertRows(getDb(), "t_logisticMaterialStock", stockList, null, UPLOAD, "N", "modDt", now());
    }

    // closing and opening stock

    /**
     * Stores the closing stock lines under the count's number, marked for upload: the count in
     * base units, the quantity as entered in its unit, and the value.
     */
    private void saveClosingStock(String invoiceNo, String cmpCode, String distrCode, String date, List<OrderBookingVO> lines) {
        SQLiteDatabase db = getDb();
        for (OrderBookingVO line : lines) {
            ContentValues values = new ContentValues();
            values.put("invoiceNo", invoiceNo);
            values.put("cmpCode", cmpCode);
            values.put("distrCode", distrCode);
            values.put("OrderDate", date);
            values.put("ProdCode", line.getProdCode());
            values.put("BatchCode", line.getProdBatchCode());
            values.put("ProdName", line.getProdName());
            values.put("OrderQty", line.getTotQty());
            // The quantity as entered is kept as text next to the base unit count in OrderQty.
            values.put("conversionQty", String.valueOf(line.getQuantity()));
            values.put("uomId", line.getUomId());
            // The entered quantity and its unit joined by a space, shown back as the line's input.
            values.put("inputStr", line.getQuantity() + " " + line.getUomId());
            // A missing value or MRP is stored as 0.
            values.put("OrderValue", line.getOrderValue() == null ? 0 : line.getOrderValue().doubleValue());
            values.put("MRP", line.getMrp() == null ? 0 : line.getMrp().doubleValue());
            values.put("purchasePrice", line.getPurchasePrice());
            values.put(UPLOAD, "N");
            // REPLACE overwrites a stored line clashing on the table's key, so editing a line
            // keeps one row; the lines are not written in one transaction.
            db.insertWithOnConflict("t_closingStockBooking", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * The lines of the closing stock count not yet sent.
     */
    public List<OrderBookingVO> getClosingStockSummaryData(String invoiceNo, String distrCode, String cmpCode) {
        List<OrderBookingVO> lines = new ArrayList<>();
        // Conversion factors are loaded once per call and shared by every line.
        Map<String, HashMap<String, Integer>> factors = OrderBookingHelper.loadUomMasters(this, "m_product_uom_master");
        // The LEFT JOIN adds the batch's selling price and keeps lines whose batch is missing,
        // with price 0.
        Cursor cursor = getDb().rawQuery("SELECT c.*, b.SellPrice FROM t_closingStockBooking c LEFT JOIN m_product_batch_master b "
                + "ON b.cmpCode = c.cmpCode AND b.prodCode = c.ProdCode AND b.ProdBatchCode = c.BatchCode "
                + "WHERE c.invoiceNo = ? AND c.distrCode = ? AND c.cmpCode = ? AND c.upload = 'N'",
                new String[]{invoiceNo, distrCode, cmpCode});
        try {
            while (cursor.moveToNext()) {
                OrderBookingVO line = new OrderBookingVO();
                line.setProdCode(text(cursor, "ProdCode"));
                line.setProdName(text(cursor, "ProdName"));
                line.setProdBatchCode(text(cursor, "BatchCode"));
                line.setQuantity(number(cursor, "conversionQty"));
                line.setUomId(text(cursor, "uomId"));
                // The base unit count is truncated to a whole number.
                line.setTotQty((int) number(cursor, "OrderQty"));
                line.setInputStr(text(cursor, "inputStr"));
                line.setMrp(BigDecimal.valueOf(number(cursor, "MRP")));
                line.setSellPrice(BigDecimal.valueOf(number(cursor, "SellPrice")));
                line.setPurchasePrice(number(cursor, "purchasePrice"));
                line.setOrderValue(BigDecimal.valueOf(number(cursor, "OrderValue")));
                line.setTotalAmount(BigDecimal.valueOf(number(cursor, "OrderValue")));
                // The product's factors by unit, null when the product has no units stored.
                line.setConversionFactor(factors.get(line.getProdCode()));
                lines.add(line);
            }
        } finally {
            cursor.close();
        }
        return lines;
    }

    public void deleteClosingStockDataById(String distrCode, String cmpCode, String prodCode, String batchCode) {
        // Only lines still pending are removed.
        getDb().delete("t_closingStockBooking", "distrCode = ? AND cmpCode = ? AND ProdCode = ? AND BatchCode = ? AND upload = ?",
                new String[]{distrCode, cmpCode, prodCode, batchCode, "N"});
    }

    /**
     * The number of the opening stock entry not yet sent, or "".
     */
    public String fetchOpeningStockInvoiceNo(String tableName, String distrCode, String cmpCode) {
        // The company is passed where getInvoiceNo passes the salesman code, with blank route and
        // customer.
        return new OrderBookingHelper().getLastInvoiceNumber(this, tableName, distrCode, cmpCode, "", "");
    }

    /**
     * Whether the distributor's opening stock (stock adjustment of type N) has been confirmed.
     */
    public Boolean getOpeningStockStatus(String cmpCode, String distrCode) {
        // Opening stock is a stock adjustment of type 'N'; a confirmed one has completeFlag 'Y'.
        return !readString("SELECT count(*) FROM t_stockadjustmentheader WHERE cmpCode = ? AND distrCode = ? "
                + "AND transType = 'N' AND completeFlag = 'Y'", cmpCode, distrCode).equals("0");
    }

    /**
     * The opening stock lines not yet sent.
     */
    public List<OrderBookingVO> getOpeningStockSummaryProducts(String distrCode) {
        List<OrderBookingVO> lines = new ArrayList<>();
        // Pending opening stock lines of the distributor, in the table's order.
        Cursor cursor = getDb().rawQuery("SELECT * FROM t_Opening_Stock WHERE distrCode = ? AND upload = 'N'",
                new String[]{distrCode});
        try {
            while (cursor.moveToNext()) {
                OrderBookingVO line = new OrderBookingVO();
                line.setCmpCodeOrderBookingVO(text(cursor, "cmpCode"));
                line.setDistrCodeOrderBookingVO(text(cursor, "distrCode"));
                line.setOrderInvoiceNo(text(cursor, "invoiceNo"));
                line.setProdCode(text(cursor, "ProdCode"));
                line.setProdName(text(cursor, "ProdName"));
                // The counted quantity goes to stockCheckQty with its unit; free and unsaleable
                // quantities keep their own units.
                line.setStockCheckQty(number(cursor, "StockQty"));
                line.setStockUomId(text(cursor, "uomCode"));
                line.setFreeQty((int) number(cursor, "freeQty"));
                line.setFreeUOM(text(cursor, "freeUOM"));
                line.setUnSalQty((int) number(cursor, "UnSalQty"));
                line.setUnSalUOM(text(cursor, "UnSalUom"));
                line.setMrp(BigDecimal.valueOf(number(cursor, "MRP")));
                line.setPurchasePrice(number(cursor, "purchasePrice"));
                lines.add(line);
            }
        } finally {
            cursor.close();
        }
        return lines;
    }

    /**
     * The base units of the product (the UOM group of the opening stock is the product code).
     */
    @SuppressWarnings("unchecked")
    public List<OrderBookingVO> getOpeningStockUOMFromDB(String prodCode) {
        return new OrderBookingHelper().getVanSalesUomList(this, prodCode);
    }

    // stock management (opening and closing count per product)

    /**
     * The company's products with the day's stock figures stored for the distributor, their units,
     * stock on hand and place in the geography's product sequence.
     */
    public List<OrderBookingVO> fetchAllProducts(String cmpCode) {
        // The session's distributor decides the stock rows and stock on hand shown.
        String distrCode = readPref(PREF_DISTRCODE);
        Map<String, HashMap<String, Integer>> factors = OrderBookingHelper.loadUomMasters(this, "m_product_uom_master");
        List<OrderBookingVO> products = new ArrayList<>();
        // The ? marks take the distributor for stock on hand, the distributor for the stock row
        // join, then the company. The LEFT JOIN keeps products with no stock row, whose counts
        // read 0 and texts "".
        Cursor cursor = getDb().rawQuery("SELECT p.prodCode, p.prodName, p.ProdShortName, p.prodNetWgt, p.prodWgtType, s.sellRate, s.OpeningQty, "
                + "s.OpeningInputStr, s.PurchaseQty, s.CalculatedClosingQty, s.ActualClosingQty, s.ActualClosingInputStr, "
                + "s.DerivedSaleseQty, s.DerivedSaleseValue, "
                + "ifnull(s.MRP, (SELECT b.MRP FROM m_product_batch_master b WHERE b.cmpCode = p.cmpCode "
                + "AND b.prodCode = p.prodCode ORDER BY b.latestBatch DESC LIMIT 1)) AS prodMrp, "
                + "(SELECT g.sequenceNo FROM m_GeoWiseProduct g WHERE g.cmpCode = p.cmpCode AND g.prodCode = p.prodCode LIMIT 1) AS seqNo, "
                + "(SELECT sum(o.availQty) FROM m_stockOnHand o WHERE o.cmpCode = p.cmpCode AND o.distrCode = ? "
                + "AND o.prodCode = p.prodCode) AS stockInHand FROM m_product_master p LEFT JOIN t_StockManagement s "
                + "ON s.cmpCode = p.cmpCode AND s.distrCode = ? AND s.prodCode = p.prodCode WHERE p.cmpCode = ?",
                new String[]{distrCode, distrCode, cmpCode});
        try {
            while (cursor.moveToNext()) {
                OrderBookingVO product = new OrderBookingVO();
                product.setProdCode(text(cursor, "prodCode"));
                product.setProdName(text(cursor, "prodName"));
                product.setProdShortName(text(cursor, "ProdShortName"));
                product.setNetWeight(number(cursor, "prodNetWgt"));
                product.setWeightType(text(cursor, "prodWgtType"));
                // The stock row's MRP, else the MRP of the batch sorted first by latestBatch DESC.
                product.setMrp(BigDecimal.valueOf(number(cursor, "prodMrp")));
                product.setSellRate(text(cursor, "sellRate"));
                product.setOpeningQty((int) number(cursor, "OpeningQty"));
                product.setInputStr(text(cursor, "OpeningInputStr"));
                product.setPurchaseQty((int) number(cursor, "PurchaseQty"));
                product.setCalculatedClosingQty((int) number(cursor, "CalculatedClosingQty"));
                product.setActualClosingQty((int) number(cursor, "ActualClosingQty"));
                product.setClosingInputStr(text(cursor, "ActualClosingInputStr"));
                product.setDerivedSalesQty((int) number(cursor, "DerivedSaleseQty"));
                product.setDerivedSalesValue(BigDecimal.valueOf(number(cursor, "DerivedSaleseValue")));
                // seqNo stays null, not "", when the product has no place in the geography
                // sequence.
                product.setSequenceNo(cursor.isNull(cursor.getColumnIndex("seqNo")) ? null : text(cursor, "seqNo"));
                product.setStockInHand((int) number(cursor, "stockInHand"));
                product.setConversionFactor(factors.get(product.getProdCode()));
                // One more query per product for its units, biggest factor first.
                product.setUomList(getRows(UomMasterModel.class, "SELECT * FROM m_product_uom_master WHERE cmpCode = ? "
                        + "AND prodCode = ? ORDER BY CAST(conversionFactor AS INTEGER) DESC", cmpCode, product.getProdCode()));
                products.add(product);
            }
        } finally {
            cursor.close();
        }
        return products;
    }

    /**
     * The closing stock window of the company (its latest start), or null when none came.
     */
    public ClosingStockConfigModel getClosingStockConfiguration(String cmpCode) {
        // The newest start date as stored text wins; null when no window came.
        List<ClosingStockConfigModel> rows = getRows(ClosingStockConfigModel.class, "SELECT * FROM m_ClosingStockConfiguration "
                + "WHERE cmpCode = ? ORDER BY startDate DESC LIMIT 1", cmpCode);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Stores the day's opening and closing count of each product, marked for upload.
     */
    public void insertStockProducts(List<OrderBookingVO> products) {
        String cmpCode = readPref(PREF_CMP_CODE);
        String distrCode = readPref(PREF_DISTRCODE);
        // The godown is looked up once for every product.
        String godownCode = getGoDownCode(cmpCode, distrCode);
        SQLiteDatabase db = getDb();
        for (OrderBookingVO product : products) {
            ContentValues values = new ContentValues();
            values.put("cmpCode", cmpCode);
            values.put("distrCode", distrCode);
            // The transaction date is the current time in milliseconds, as text.
            values.put("TransDate", now());
            values.put("godownCode", godownCode);
            values.put("prodCode", product.getProdCode());
            values.put("prodName", product.getProdName());
            values.put("prodNetWgt", String.valueOf(product.getNetWeight()));
            values.put("MRP", String.valueOf(product.getMrp()));
            values.put("sellRate", product.getSellRate());
            values.put("OpeningQty", String.valueOf(product.getOpeningQty()));
            values.put("OpeningInputStr", product.getInputStr());
            values.put("PurchaseQty", String.valueOf(product.getPurchaseQty()));
            values.put("CalculatedClosingQty", String.valueOf(product.getCalculatedClosingQty()));
            values.put("ActualClosingQty", String.valueOf(product.getActualClosingQty()));
            values.put("ActualClosingInputStr", product.getClosingInputStr());
            values.put("DerivedSaleseQty", String.valueOf(product.getDerivedSalesQty()));
            values.put("DerivedSaleseValue", String.valueOf(product.getDerivedSalesValue()));
            values.put(UPLOAD_FLAG, "N");
            values.put("modDt", now());
            // REPLACE keeps one row per key, so saving again overwrites the product's counts.
            db.insertWithOnConflict("t_StockManagement", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Each child product of an assortment with its parent, the parent's stock on hand and line
     * of business.
     */
    public List<AssortmentModel> getAssortmentReportList(String cmpCode, String distrCode) {
        // Joins the mapping to itself: a child row finds the parent row with the same ASPRefNo,
        // prodType compared in lower case. The first ? is the distributor for the parent's stock,
        // the second the company.
        return getRows(AssortmentModel.class, "SELECT c.prodCode, c.prodName, c.prodType, c.ProdBatchCode, c.ASPRefNo, c.mrp, "
                + "c.conversionQty, c.conversionUOM AS childUOM, p.prodCode AS parentProdCode, p.prodName AS parentProdName, "
                + "p.prodType AS parentProdType, p.conversionUOM, m.lobDivisionCode AS lobCode, "
                + "(SELECT ifnull(sum(s.availQty), 0) FROM m_stockOnHand s WHERE s.cmpCode = p.cmpCode AND s.distrCode = ? "
                + "AND s.prodCode = p.prodCode) AS parentAvailQty, (SELECT productHierPathCode FROM m_product_master "
                + "WHERE cmpCode = c.cmpCode AND prodCode = c.prodCode) AS productHierPathCode FROM r_reportAssortmentMapping c "
                + "JOIN r_reportAssortmentMapping p ON p.cmpCode = c.cmpCode AND p.ASPRefNo = c.ASPRefNo AND lower(p.prodType) = 'parent' "
                + "LEFT JOIN m_product_master m ON m.cmpCode = p.cmpCode AND m.prodCode = p.prodCode "
                + "WHERE c.cmpCode = ? AND lower(c.prodType) = 'child' ORDER BY p.prodName, c.prodName", distrCode, cmpCode);
    }

    public List<StockledgerReportModel> getStockLedgerReportDetails() {
        // Distributor code and name are read again under the model's distCode and distName.
        return getRows(StockledgerReportModel.class, "SELECT *, distrCode AS distCode, distrName AS distName "
                + "FROM r_stock_ledger_report ORDER BY TransDate, prodName");
    }

    // sales returns and their credit notes

    /**
     * The credit notes a sales return raises, marked for upload.
     */
    public void insertSalesDBCRNote(List<SalesDBCRNoteModel> notes) {
        // The notes are stored pending, so day close sends them.
        insertRows(getDb(), "m_salesdbcrnote", notes, null, UPLOAD, "N");
    }

    /**
     * The header of a sales return as its printout shows it: return number and date, customer with
     * address and tax numbers, route and salesman.
     */
    public OrderBookingVO loadSalesReturnDetails(String distrCode, String salesmanCode, String routeCode, String customerCode,
                                                 String salesReturnNo, String completeFlag) {
        OrderBookingVO header = new OrderBookingVO();
        // LEFT JOINs keep the return when its customer, route, salesman or default shipping
        // address is missing.
        Cursor cursor = getDb().rawQuery("SELECT h.salesReturnNo, h.returnDt, h.customerCode, c.customerName, c.mobileNo, "
                + "c.gstNo, c.fssaiNo, r.routeName, s.salesmanName, a.customerShipAddr1, a.customerShipAddr2, "
                + "a.customerShipAddr3, a.city FROM t_salesreturnheader h LEFT JOIN t_customer c ON c.cmpCode = h.cmpCode "
                + "AND c.distrCode = h.distrCode AND c.customerCode = h.customerCode LEFT JOIN m_route r "
                + "ON r.distrCode = h.distrCode AND r.routeCode = h.routeCode LEFT JOIN m_salesman_master s "
                + "ON s.distrCode = h.distrCode AND s.salesmanCode = h.salesmanCode LEFT JOIN t_customershipaddress a "
                + "ON a.distrCode = h.distrCode AND a.customerCode = h.customerCode AND a.defaultShipAddr = 'Y' "
                + "WHERE h.distrCode = ? AND h.salesmanCode = ? AND h.routeCode = ? AND h.customerCode = ? "
                + "AND h.salesReturnNo = ? AND h.completeFlag = ? LIMIT 1",
                new String[]{distrCode, salesmanCode, routeCode, customerCode, salesReturnNo, completeFlag});
        try {
            if (cursor.moveToFirst()) {
                header.setOrderInvoiceNo(text(cursor, "salesReturnNo"));
                // The return date is passed on as stored, not converted like the bill's date.
                header.setOrderDate(text(cursor, "returnDt"));
                header.setRetailerCode(text(cursor, "customerCode"));
                header.setRetailerName(text(cursor, "customerName"));
                header.setMobileNo(text(cursor, "mobileNo"));
                header.setGstNo(text(cursor, "gstNo"));
                header.setRetailerFssaiNo(text(cursor, "fssaiNo"));
                header.setRouteName(text(cursor, "routeName"));
                header.setSalesmanNameOrderBookingVO(text(cursor, "salesmanName"));
                header.setAddress(shipAddress(cursor));
            }
        } finally {
            cursor.close();
        }
        return header;
    }

    // reports read from the downloaded report data

    /**
     * The previous purchase orders and other data day start keeps compressed under its tag.
     */
    public String getDataByTagName(String tagName) {
        return getEncryptedDataByProcessName(tagName);
    }

    public void insertSalesReportDetail(List<SalesReportModel> rows) {
        // Replaces the whole sales report with the new rows.
        replaceReport("r_sales_report_detail", rows);
    }

    public List<SalesReportModel> fetchAllSalesReportDetail(String distrCode, boolean ascending) {
        // invoiceDt is cast so numeric timestamps sort by value; ties go by invoice number.
        return getRows(SalesReportModel.class, "SELECT * FROM r_sales_report_detail WHERE distrCode = ? ORDER BY "
                + "CAST(invoiceDt AS INTEGER) " + (ascending ? "ASC" : "DESC") + ", invoiceNo", distrCode);
    }

    /**
     * The salesmen, routes or customers of the sales report, as the values of its filter.
     */
    public List<ReasonVO> getFilterDataByName(String filterName) {
        // A null name becomes "" and falls to customers. "salesman" is tested before "route", so a
        // name holding both picks salesmen; "Route filter" gives routeCode and routeName.
        String name = filterName == null ? "" : filterName.toLowerCase(Locale.ROOT);
        String column = name.contains("salesman") ? "salesman" : name.contains("route") ? "route" : "customer";
        return getRows(ReasonVO.class, "SELECT DISTINCT " + column + "Code AS reasonCode, " + column + "Name AS reasonName "
                + "FROM r_sales_report_detail ORDER BY reasonName");
    }

    public void insertSalesDayWiseReportDetail(List<MTDReportModel> rows) {
        replaceReport("r_sales_day_wise_report_detail", rows);
    }

    public void insertSalesWeekWiseReportDetail(List<MTDReportModel> rows) {
        replaceReport("r_sales_week_wise_report_detail", rows);
    }

    public void insertSalesCustomerWiseReportDetail(List<MTDReportModel> rows) {
        replaceReport("r_sales_customer_wise_report_detail", rows);
    }

    /**
     * The rows name sub-channel, group and class without their codes; the names keep the rows of
     * one channel apart.
     */
    public void insertSalesChannelWiseReportDetail(List<MTDReportModel> rows) {
        // withColumns copies each name into the code column, so subChannelCode holds the
        // sub-channel's name.
        replaceReport("r_sales_channel_wise_report_detail", rows, "subChannelCode", "subChannelName", "groupCode",
                "groupName", "classCode", "className");
    }

    public void insertMtdSalesmanWiseReportDetail(List<MTDReportModel> rows) {
        replaceReport("r_sales_salesman_wise_report_detail", rows);
    }

    public void insertMtdSalesRouteWiseReportDetail(List<MTDReportModel> rows) {
        replaceReport("r_sales_route_wise_report_detail", rows);
    }

    public void insertMtdProdHierProdWiseReportDetail(List<MTDReportModel> rows) {
        replaceReport("r_sales_prodhier_product_wise_report_detail_new", rows);
    }

    /**
     * The month's sales of each channel.
     */
    public List<MTDReportModel> getChannelWiseReport() {
        // Sums per channel, with totNetAmt cast to REAL so text amounts add up; company and
        // distributor come from one row of the group.
        return getRows(MTDReportModel.class, "SELECT cmpCode, distrCode, channelCode, channelName, sum(noOfCustomer) AS noOfCustomer, "
                + "sum(CAST(totNetAmt AS REAL)) AS totNetAmt FROM r_sales_channel_wise_report_detail GROUP BY channelCode "
                + "ORDER BY channelName");
    }

    public String getChannelName(String channelCode) {
        // The name from the first report row of the channel.
        return readString("SELECT channelName FROM r_sales_channel_wise_report_detail WHERE channelCode = ? LIMIT 1", channelCode);
    }

    /**
     * The month's sales of each product, with the product's units for the quantity columns.
     */
    public List<MTDReportModel> getMtdProdHierProdWiseReport() {
        return withUnits(getRows(MTDReportModel.class, "SELECT * FROM r_sales_prodhier_product_wise_report_detail_new "
                + "ORDER BY prodName"));
    }

    /**
     * As above, for the products that meet the report filter's condition on m_product_master.
     */
    public List<MTDReportModel> getFilteredProductLevels(String[] whereArgs, String whereQuery) {
        // whereQuery goes into the SQL as given and whereArgs bind its ? marks; it may name p. for
        // m_product_master and r. for the report.
        return withUnits(getRows(MTDReportModel.class, "SELECT r.* FROM r_sales_prodhier_product_wise_report_detail_new r "
                + "JOIN m_product_master p ON p.cmpCode = r.cmpCode AND p.prodCode = r.prodCode WHERE " + whereQuery
                + " ORDER BY r.prodName", whereArgs));
    }

    private List<MTDReportModel> withUnits(List<MTDReportModel> rows) {
        // Factors are loaded once per call and set on every row by product code.
        Map<String, HashMap<String, Integer>> factors = OrderBookingHelper.loadUomMasters(this, "m_product_uom_master");
        for (MTDReportModel row : rows) {
            row.setConversionFactor(factors.get(row.getProdCode()));
        }
        return rows;
    }

    /**
     * The name of the product hierarchy value at the level.
     */
    public String getBrandName(String code, int level) {
        // The level is bound as text.
        return readString("SELECT prodHierValName FROM m_product_hier_value WHERE prodHierValCode = ? AND prodHierLvlCode = ?",
                code, String.valueOf(level));
    }

    /**
     * The deepest level of the product hierarchy.
     */
    public ProFilterModel getLastHierLevel() {
        // Cast so level 10 beats level 9; an empty model when no level is stored.
        List<ProFilterModel> rows = getRows(ProFilterModel.class, "SELECT prodHierLvlCode AS hierLelevelCode1, "
                + "prodHierLvlName AS hierLelevelName1 FROM m_product_hier_level ORDER BY CAST(prodHierLvlCode AS INTEGER) DESC LIMIT 1");
        return rows.isEmpty() ? new ProFilterModel() : rows.get(0);
    }

    public void insertYtdRouteWiseReportDetail(List<YtdSalesReportModel> rows) {
        replaceReport("r_ytd_route_wise_report_detail", rows);
    }

    public void insertYtdSalesmanWiseReportDetail(List<YtdSalesReportModel> rows) {
        replaceReport("r_ytd_salesman_wise_report_detail", rows);
    }

    public void insertYtdProductWiseReportDetail(List<YtdSalesReportModel> rows) {
        replaceReport("r_ytd_product_wise_report_detail", rows);
    }

    public void insertYtdCustomerWiseReportDetail(List<YtdSalesReportModel> rows) {
        replaceReport("r_ytd_customer_wise_report_detail", rows);
    }

    /**
     * Renames the report table's columns to the model's field names, the reverse of the pairs
     * insertCreditNoteReportData writes.
     */
    private static final String CREDIT_NOTE_COLUMNS = "retailerCode AS customerCode, retailerName AS customerName, "
            + "crNoteNumber AS salesDBCRRefNo, crNoteDate AS dbcrDt, reasonDesc AS dbcrReason, crNoteAmount AS dbcrAmt, "
            + "crAdjAmount AS adjustedAmt, balanceAmount AS dbcrBalance, billNo AS invoiceNo, status AS isActive";

    public void insertCreditNoteReportData(List<CreditNoteRetailerReportModel> rows) {
        // Pairs of report column and model field: each model value is also stored under the
        // report's own column name.
        replaceReport("r_CreditNoteRetailerReport", rows, "retailerCode", "customerCode", "retailerName", "customerName",
                "crNoteNumber", "salesDBCRRefNo", "crNoteDate", "dbcrDt", "reasonDesc", "dbcrReason", "crNoteAmount", "dbcrAmt",
                "crAdjAmount", "adjustedAmt", "balanceAmount", "dbcrBalance", "billNo", "invoiceNo", "status", "isActive");
    }

    /**
     * The credit notes by date, of one customer when one is given, within the picked days unless
     * the filter is "all"; every row carries the totals of the list.
     */
    public List<CreditNoteRetailerReportModel> getCreditNoteRetailerReportModelList(long fromDate, long toDate, String customerCode,
                                                                                      String filterType, boolean ascending) {
        // "all" in any case drops both the date and the customer filter.
        boolean all = "all".equalsIgnoreCase(filterType);
        List<String> args = new ArrayList<>();
        StringBuilder where = new StringBuilder(" WHERE 1 = 1");
        // Dates filter only when toDate is set. toDate plus DAY_END takes in the whole last day,
        // and the casts compare stored text as numbers.
        if (!all && toDate > 0) {
            where.append(" AND CAST(crNoteDate AS INTEGER) BETWEEN CAST(? AS INTEGER) AND CAST(? AS INTEGER)");
            args.add(String.valueOf(fromDate));
            args.add(String.valueOf(toDate + DAY_END));
        }
        // A null customer lists every customer.
        if (!all && customerCode != null) {
            where.append(" AND retailerCode = ?");
            args.add(customerCode);
        }
        List<CreditNoteRetailerReportModel> rows = getRows(CreditNoteRetailerReportModel.class, "SELECT " + CREDIT_NOTE_COLUMNS
                + " FROM r_CreditNoteRetailerReport" + where + " ORDER BY CAST(crNoteDate AS INTEGER) "
                + (ascending ? "ASC" : "DESC"), args.toArray(new String[0]));
        // Totals cover the rows returned, so they follow the filters; each row gets the same
        // totals as plain strings, e.g. amounts 10.50 and 2 give "12.50".
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal adjusted = BigDecimal.ZERO;
        BigDecimal balance = BigDecimal.ZERO;
        for (CreditNoteRetailerReportModel row : rows) {
            amount = amount.add(toDecimal(row.getDbcrAmt()));
            adjusted = adjusted.add(toDecimal(row.getAdjustedAmt()));
            balance = balance.add(toDecimal(row.getDbcrBalance()));
        }
        for (CreditNoteRetailerReportModel row : rows) {
            row.setTotCrNoteAmt(amount.toPlainString());
            row.setTotAdjAmt(adjusted.toPlainString());
            row.setTotalBalAmt(balance.toPlainString());
        }
        return rows;
    }

    private static BigDecimal toDecimal(String value) {
        try {
            // Null, blank or unparsable amounts count as zero.
            return value == null || value.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * The customers of the credit note report, each once.
     */
    public List<CreditNoteRetailerReportModel> getCreditNoteRetailerReportForSpinner() {
        // GROUP BY gives one row per customer, the name taken from one of its rows.
        return getRows(CreditNoteRetailerReportModel.class, "SELECT retailerCode AS customerCode, retailerName AS customerName "
                + "FROM r_CreditNoteRetailerReport GROUP BY retailerCode ORDER BY retailerName");
    }

    public void insertStockReturnsReportData(List<SalesReturnReportModel> rows) {
        // Pairs of report column and model field, so the return date and quantity also reach
        // returnDate and returnQuantity.
        replaceReport("r_sales_return_report", rows, "returnDate", "returnDt", "returnQuantity", "returnQty");
    }

    /** The report table keeps no MRP: the line's batch gives it. */
    private static final String SALES_RETURN_COLUMNS = "*, returnDate AS returnDt, returnQuantity AS returnQty, (SELECT b.MRP "
            + "FROM m_product_batch_master b WHERE b.prodCode = r_sales_return_report.prodCode "
            + "AND b.ProdBatchCode = r_sales_return_report.ProdBatchCode) AS mrp";

    /**
     * The date condition of the sales return report: none for "all", else the picked days.
     */
    private static String returnDates(long fromDate, long toDate, String selectType, List<String> args) {
        // Only "date" in any case adds the range; the two bounds go into args after any earlier
        // values, matching the ? order of the SQL.
        if (!"date".equalsIgnoreCase(selectType)) {
            return "";
        }
        args.add(String.valueOf(fromDate));
        args.add(String.valueOf(toDate + DAY_END));
        return " AND CAST(returnDate AS INTEGER) BETWEEN CAST(? AS INTEGER) AND CAST(? AS INTEGER)";
    }

    /**
     * One row per sales return (number, date, customer), by date.
     */
    public List<SalesReturnReportModel> getSalesReturnsReportDetailedSelectedDatesData(long fromDate, long toDate, String selectType,
                                                                                       boolean ascending) {
        List<String> args = new ArrayList<>();
        String dates = returnDates(fromDate, toDate, selectType, args);
        // GROUP BY salesReturnNo gives one row per return, its other columns from one of its
        // lines.
        return getRows(SalesReturnReportModel.class, "SELECT " + SALES_RETURN_COLUMNS + " FROM r_sales_return_report WHERE 1 = 1"
                + dates + " GROUP BY salesReturnNo ORDER BY CAST(returnDate AS INTEGER) " + (ascending ? "ASC" : "DESC"),
                args.toArray(new String[0]));
    }

    /**
     * The lines of one sales return.
     */
    public List<SalesReturnReportModel> getSalesReturnsReportSelectedDatesData(long fromDate, long toDate, String salesReturnNo,
                                                                               String selectType, boolean ascending) {
        List<String> args = new ArrayList<>();
        // The return number is added before the dates because its ? comes first in the SQL.
        args.add(salesReturnNo);
        String dates = returnDates(fromDate, toDate, selectType, args);
        return getRows(SalesReturnReportModel.class, "SELECT " + SALES_RETURN_COLUMNS + " FROM r_sales_return_report "
                + "WHERE salesReturnNo = ?" + dates + " ORDER BY CAST(returnDate AS INTEGER) " + (ascending ? "ASC" : "DESC")
                + ", prodName", args.toArray(new String[0]));
    }

    /**
     * The totals of the sales returns within the days (all of them before days are picked).
     */
    public SalesReturnReportBottomSheetModel getSalesReturnBottomTotalAmount(long fromDate, long toDate) {
        List<String> args = new ArrayList<>();
        // A toDate of 0 or less means no days are picked, so the totals cover every return.
        String dates = returnDates(fromDate, toDate, toDate > 0 ? "date" : "all", args);
        // ifnull gives 0 totals on an empty table; the aggregate always yields one row.
        List<SalesReturnReportBottomSheetModel> rows = getRows(SalesReturnReportBottomSheetModel.class,
                "SELECT ifnull(sum(CAST(grossAmount AS REAL)), 0) AS grossAmt, ifnull(sum(CAST(netAmount AS REAL)), 0) AS netAmt, "
                        + "ifnull(sum(returnQuantity), 0) AS qty FROM r_sales_return_report WHERE 1 = 1" + dates,
                args.toArray(new String[0]));
        return rows.isEmpty() ? null : rows.get(0);
    }

    // schemes

    public List<SchemeModel> getAllSchemeDefinition(String cmpCode) {
        // isClaimable is read again under the model's claimable field.
        return getRows(SchemeModel.class, "SELECT *, isClaimable AS claimable FROM m_schemeDefinitionList WHERE cmpCode = ? "
                + "ORDER BY schemeCode", cmpCode);
    }

    public List<SchemeModel> fetchSchemeSlabListForSchemeDetailsReport(SchemeModel scheme) {
        // Cast so slab 10 follows slab 9.
        return getRows(SchemeModel.class, "SELECT * FROM m_schemeSlabList WHERE cmpCode = ? AND schemeCode = ? "
                + "ORDER BY CAST(slabNo AS INTEGER)", scheme.getCmpCodeScheme(), scheme.getSchemeCode());
    }

    // the report builder (MainFilterActivity): processes, their column groups and columns

    public List<DistrReportModel> loadProcessData(String cmpCode) {
        // The company's report processes, by name.
        return getRows(DistrReportModel.class, "SELECT * FROM r_reportProcessMapping WHERE cmpCode = ? ORDER BY processName", cmpCode);
    }

    /**
     * The column groups of a process, in the order of their first column.
     */
    public List<DistrReportModel> loadProcessMenu(String cmpCode, String processId) {
        // Groups are ordered by their lowest column sequence, cast so 10 follows 9.
        return getRows(DistrReportModel.class, "SELECT cmpCode, processId, columnGroup FROM r_reportFieldMapping "
                + "WHERE cmpCode = ? AND processId = ? GROUP BY columnGroup ORDER BY min(CAST(sequence AS INTEGER))",
                cmpCode, processId);
    }

    /**
     * The columns of a group, checked where the column is enabled; a chart offers only the columns
     * enabled for charts.
     */
    public List<DistrReportModel> loadProcessSubMenu(String cmpCode, String processId, String columnGroup, String chartType) {
        // "TABLE" in any case offers every column; other chart types only those with chartEnable
        // 'Y'. columnEnable is read again as enable.
        return getRows(DistrReportModel.class, "SELECT *, columnEnable AS enable FROM r_reportFieldMapping WHERE cmpCode = ? "
                + "AND processId = ? AND columnGroup = ?" + ("TABLE".equalsIgnoreCase(chartType) ? "" : " AND chartEnable = 'Y'")
                + " ORDER BY CAST(sequence AS INTEGER)", cmpCode, processId, columnGroup);
    }

    /**
     * The column groups other than Measure, which a chart shows one at a time.
     */
    public List<DistrReportModel> getHashMapKey() {
        // Every group name except Measure, each once, across processes.
        return getRows(DistrReportModel.class, "SELECT DISTINCT columnGroup FROM r_reportFieldMapping WHERE columnGroup <> 'Measure'");
    }

    // home: messages and banners

    /**
     * The distributor's bulletin board messages with their attachment's download state, newest
     * first when asked, at most limit of them (0: all).
     */
    public List<MessageModel> getAllMessages(String distrCode, String salesmanCode, int limit, boolean newestFirst) {
        // Messages with no distributor reach everyone; the LEFT JOIN gives 0 when nothing was
        // downloaded. Newest first means highest rowid first, and a limit of 0 or less adds no
        // LIMIT.
        return getRows(MessageModel.class, "SELECT b.messageCode AS msgCode, b.subject AS msgTitle, b.messageDesc AS messageDetail, "
                + "b.expiryDate AS msgDate, b.attachment AS fileName, ifnull(d.downloadStatus, 0) AS downloadStatus "
                + "FROM m_bulletin_board b LEFT JOIN t_messageDownloadStatus d ON d.distrCode = ? AND d.messageCode = b.messageCode "
                + "WHERE ifnull(b.distrCode, '') IN ('', ?) ORDER BY b.rowid " + (newestFirst ? "DESC" : "ASC")
                + (limit > 0 ? " LIMIT " + limit : ""), distrCode, distrCode);
    }

    public void updateMessageDownloadStatus(String distrCode, String messageCode, String downloadStatus) {
        ContentValues values = new ContentValues();
        values.put("distrCode", distrCode);
        values.put("messageCode", messageCode);
        values.put("downloadStatus", downloadStatus);
        // REPLACE keeps one state row per key, the latest.
        getDb().insertWithOnConflict("t_messageDownloadStatus", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The banners' file names, in the order they came.
     */
    public List<String> getBannerList() {
        List<String> banners = new ArrayList<>();
        // Sorted by id, which the rows got when stored.
        Cursor cursor = getDb().rawQuery("SELECT fileName FROM r_banner ORDER BY id", null);
        try {
            while (cursor.moveToNext()) {
                banners.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return banners;
    }

    /**
     * Forgets the logged in user (after a password change), so the next start asks for a login.
     */
    public void deleteLoggedInUser() {
        // Empties c_users for every user.
        getDb().delete("c_users", null, null);
    }
}
