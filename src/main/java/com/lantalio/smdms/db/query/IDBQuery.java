/*
 * Holds the SQLite CREATE TABLE statements for the app's local database as string constants, each
 * creating one table. The tables cover master data, transactions such as orders, invoices,
 * returns, collections and stock moves, report snapshots and configuration rows, and their names
 * carry m_, t_, r_ and c_ prefixes. No statement declares a REFERENCES clause, so they can run in
 * any order, and links between tables such as invoiceNo, orderNo or customerCode hold only as far
 * as the code writing the rows keeps them. Many keys lead with cmpCode and distrCode, and many
 * tables carry upload, uploadFlag or completeFlag text columns beside the data.
 */
package com.lantalio.smdms.db.query;

/**
 * Every field is implicitly public static final, and IDBIndexQuery's constants are inherited.
 * Every statement uses IF NOT EXISTS, so running it against a table that already exists does
 * nothing. A column added here reaches existing databases only through a separate ALTER TABLE.
 *
 * SQL table-creation constants for the database schema.
 *
 * Every statement here uses CREATE TABLE IF NOT EXISTS, so running it against a database that
 * already has the table does nothing. Editing a column list here does not change tables on
 * existing installs; those need their own ALTER or migration step.
 *
 * Fields of an interface are implicitly public static final, and the interface is package-private,
 * so only classes in this package can read these statements. CREATE TABLE IF NOT EXISTS does
 * nothing when the table is already there. Editing a column list here therefore changes only fresh
 * databases, and an existing install keeps its old shape.
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection", "SpellCheckingInspection", "SpellCheckingInspection"})
interface IDBQuery extends IDBIndexQuery {

    // bankNamesRefNo is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a fresh,
    // ever-increasing number when an insert omits it and never reuses a deleted one. No other
    // uniqueness is declared, so inserting the same bankCode and branch twice keeps both rows, and
    // a loader refreshing this list must clear it first or lookups by bankCode return duplicates.
    String CREATE_BANK_NAMES = "CREATE TABLE IF NOT EXISTS 'm_BankNames'('bankNamesRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'bankCode' TEXT NOT NULL, " +
            "'bankName' TEXT NOT NULL, " +
            "'bankBranchCode' TEXT NOT NULL, " +
            "'bankBranchName' TEXT NOT NULL)";

    // No primary key is declared, so one invoiceNo may hold several cash rows and a repeated
    // insert adds a copy rather than replacing. cashAmt is declared NUMBER, which gives NUMERIC
    // affinity, so a value written as the text '150.50' is stored as the number 150.5 and sums
    // numerically. Remarks is the only column that may be NULL.
    String CREATE_CASH_COLLECTION = "CREATE TABLE IF NOT EXISTS 't_CashCollection' ('invoiceNo' TEXT NOT NULL, 'cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'collectionDate' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'cashAmt' NUMBER NOT NULL, 'ScreenName' TEXT NOT NULL, 'Remarks' TEXT, 'upload' TEXT NOT NULL)";
    // Shares its first seven columns with t_CashCollection, so the same WHERE clause on invoiceNo,
    // customerCode and collectionDate works against either table; this one adds bank, branch and
    // instrument columns in place of ScreenName. It also has no key, so inserting the same
    // instrument twice leaves two rows.
    String CREATE_CHEQUE_COLLECTION = "CREATE TABLE IF NOT EXISTS 't_ChequeCollection' ('invoiceNo' TEXT NOT NULL, 'cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'collectionDate' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'bankName' TEXT NOT NULL, 'bankCode' TEXT NOT NULL, 'bankBranchCode' TEXT NOT NULL, 'instrument' TEXT NOT NULL, 'instrumentDate' TEXT NOT NULL, 'instrumentAmt' NUMBER NOT NULL, 'Remarks' TEXT, 'upload' TEXT NOT NULL)";


    // The six-column key lets one collection, identified by collectionNo and collectionMode,
    // adjust many references, one row per adjustmentMode and adjustRefNo pair; inserting the same
    // full key again fails under a plain INSERT and replaces the row under INSERT OR REPLACE.
    // adjustmentAmt and adjustBalance are TEXT, so comparing them in SQL compares strings: '9.00'
    // > '10.00' is true unless the query casts them.
    String CREATE_BILL_ADJUSTMENT = "CREATE TABLE IF NOT EXISTS 't_billadjustment'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'collectionNo' TEXT NOT NULL, " +
            "'collectionMode' TEXT NOT NULL, " +
            "'adjustmentMode' TEXT NOT NULL, " +
            "'adjustRefNo' TEXT NOT NULL, " +
            "'adjustmentDt' TEXT NOT NULL, " +
            "'adjustmentAmt' TEXT, " +
            "'adjustBalance' TEXT, " +
            "'modDt' TEXT NOT NULL, " +
            "'uploadFlag' TEXT , " +
            " PRIMARY KEY ('cmpCode','distrCode','collectionNo','collectionMode', 'adjustmentMode', 'adjustRefNo'))";
    // One row per invoice, keyed by cmpCode, distrCode and invoiceNo; the lines for it live in
    // t_invoicedetails under the same three values. Each total is TEXT defaulting to '0.0000', so
    // an insert that names only the identifying columns still leaves every total readable as zero;
    // SUM and arithmetic convert the text, but ORDER BY compares it as text. invoiceDt, shipDt and
    // deliveryDt are declared DATE, which SQLite maps to NUMERIC affinity, so date text stays text
    // while a bare number is stored as a number.
    String CREATE_BILL_INVOICE_HEADER = "CREATE TABLE IF NOT EXISTS 't_invoiceheader'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'godownCode' TEXT NOT NULL, " +
            "'invoicePattern' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'customerShipCode' TEXT NOT NULL, " +
            "'invoiceDt' DATE NOT NULL, " +
            "'shipDt' DATE NOT NULL, " +
            "'deliveryDt' DATE NOT NULL, " +
            "'invoiceType' TEXT NOT NULL, " +
            "'invoiceMode' TEXT NOT NULL, " +
            "'paymentMode' TEXT NOT NULL, " +
            "'totSplDiscAmt' TEXT DEFAULT '0.0000', " +
            "'totSchDiscAmt' TEXT DEFAULT '0.0000', " +
            "'totCashDiscAmt' TEXT DEFAULT '0.0000', " +
            "'totDBDiscAmt' TEXT DEFAULT '0.0000', " +
            "'totWDDiscAmt' TEXT DEFAULT '0.0000', " +
            "'totCrNoteAmt' TEXT DEFAULT '0.0000', " +
            "'totDbNoteAmt' TEXT DEFAULT '0.0000', " +
            "'totOnAccountAmt' TEXT DEFAULT '0.0000', " +
            "'totMarketReturnAmt' TEXT DEFAULT '0.0000', " +
            "'totReplacementAmt' TEXT DEFAULT '0.0000', " +
            "'totOtherChargesAmt' TEXT DEFAULT '0.0000', " +
            "'invLevelDiscAmt' TEXT DEFAULT '0.0000', " +
            "'invLevelDiscPerc' TEXT DEFAULT '0', " +
            "'totGrossAmt' TEXT DEFAULT '0.0000', " +
            "'totAddition' TEXT DEFAULT '0.0000', " +
            "'totDeduction' TEXT DEFAULT '0.0000', " +
            "'totTaxAmt' TEXT DEFAULT '0.0000', " +
            "'roundOffAmt' TEXT DEFAULT '0.0000', " +
            "'totNetAmt' TEXT DEFAULT '0.0000', " +
            "'balanceAmt' TEXT DEFAULT '0.0000', " +
            "'orderNo' TEXT, " +
            "'invoiceStatus' TEXT NOT NULL, " +
            "'remarks' TEXT, " +
            "'latitude' TEXT, " +
            "'longitude' TEXT, " +
            "'startTime' TEXT, " +
            "'endTime' TEXT, " +
            "'lineCount' int, " +
            "'modDt' TEXT NOT NULL, " +
            "'completeFlag' TEXT NOT NULL, " +
            "'uploadFlag' TEXT, " +
            "'liquidation' TEXT DEFAULT 'N' , " +
            " PRIMARY KEY ('cmpCode','distrCode', 'invoiceNo'))";
    // The seven-column key adds parentProdCode and parentProdBatchCode to invoice, product and
    // batch, so two rows may share invoiceNo, prodCode and ProdBatchCode as long as a parent
    // column differs: (INV1, P1, B1, P1, B1) and (INV1, P1, B1, P2, B2) can coexist. Quantities
    // are int and prices, discounts and GST splits are TEXT. billingBatchAssigningStatus is the
    // only NOT NULL column with a default, 'E', so an insert may leave it out.
    String CREATE_BILL_INVOICE_DETAILS = "CREATE TABLE IF NOT EXISTS 't_invoicedetails'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'ProdBatchCode' TEXT NOT NULL, " +
            "'totalOrdQty' int, " +
            "'totalInvoiceQty' int, " +
            "'freeQty' int, " +
            "'parentProdCode' TEXT NOT NULL, " +
            "'parentProdBatchCode' TEXT NOT NULL, " +
            "'invoiceQty1' int, " +
            "'uomCode1' TEXT, " +
            "'invoiceQty2' int, " +
            "'uomCode2' TEXT, " +
            "'MRP' TEXT, " +
            "'sellRate' TEXT, " +
            "'actualSellRate' TEXT, " +
            "'grossAmt' TEXT, " +
            "'splDiscAmt' TEXT, " +
            "'splDiscPerc' TEXT, " +
            "'schDiscAmt' TEXT, " +
            "'schDiscPerc' TEXT, " +
            "'cashDiscAmt' TEXT, " +
            "'cashDiscPerc' TEXT, " +
            "'dbDiscAmt' TEXT, " +
            "'dbDiscPerc' TEXT, " +
            "'inputStr' TEXT NOT NULL, " +
            "'CGSTPerc' TEXT, " +
            "'CGSTAmt' TEXT, " +
            "'SGSTPerc' TEXT, " +
            "'SGSTAmt' TEXT, " +
            "'IGSTPerc' TEXT, " +
            "'IGSTAmt' TEXT, " +
            "'UTGSTPerc' TEXT, " +
            "'UTGSTValue' TEXT, " +
            "'CESSPerc' TEXT, " +
            "'CESSValue' TEXT, " +
            "'taxAmt' TEXT, " +
            "'netAmt' TEXT, " +
            "'modDt' TEXT NOT NULL, " +
            "'completeFlag' TEXT NOT NULL, " +
            "'uploadFlag' TEXT, " +
            "'billingBatchAssigningStatus' TEXT NOT NULL DEFAULT 'E' , " +
            "'freeProdParentProdBatchCode' TEXT , " +
            " PRIMARY KEY ('cmpCode','distrCode', 'invoiceNo','prodCode', 'ProdBatchCode', 'parentProdCode','parentProdBatchCode'))";
    // Holds only a quantity per invoice, product and batch, keyed like t_invoicedetails minus the
    // two parent columns, so several detail lines for one product and batch under different
    // parents have to be folded into one row here; a second insert for the same five key values
    // conflicts instead of adding.
    String CREATE_BILL_INVOICE_SAVED_DETAILS = "CREATE TABLE IF NOT EXISTS 't_invoiceSavedDetails'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'ProdBatchCode' TEXT NOT NULL, " +
            "'totalInvoiceQty' int, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'invoiceNo','prodCode', 'ProdBatchCode'))";
    // The key is cmpCode and distrCode alone, so each distributor holds at most one declaration,
    // and saving a new title or content means updating or replacing that row rather than inserting
    // another. uploadFlag falls back to 'N' when an insert omits it.
    String CREATE_BILL_DECLARATION = "CREATE TABLE IF NOT EXISTS 't_BillDeclaration' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'declarationTitle' TEXT , " +
            "'declarationContent' TEXT , " +
            "'uploadFlag' TEXT NOT NULL DEFAULT 'N', " +
            "PRIMARY KEY ('cmpCode', 'distrCode'))";
    // One row per product moved from one batch to another within a godown and stock type under one
    // batchTransferNo; the eight-column key stops the same from and to batch pair being recorded
    // twice in one transfer. transferDt, the reason columns, docRefNo and remarks are written TEXT
    // NULL, which SQLite treats the same as declaring no constraint.
    String CREATE_BATCH_TRANSFER_DETAILS = "CREATE TABLE IF NOT EXISTS 't_batchtransferdetails'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'godownCode' TEXT NOT NULL, " +
            "'batchTransferNo' TEXT NOT NULL, " +
            "'transferDt' TEXT NULL, " +
            "'stockType' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'fromBatchCode' TEXT NOT NULL, " +
            "'toBatchCode' TEXT NOT NULL, " +
            "'qty' INTEGER, " +
            "'uomId' TEXT, " +
            "'transferQty' INTEGER, " +
            "'inputStr' TEXT NOT NULL, " +
            "'ReasonCode' TEXT NULL, " +
            "'ReasonName' TEXT NULL, " +
            "'docRefNo' TEXT NULL, " +
            "'remarks' TEXT NULL, " +
            "'completeFlag' TEXT NOT NULL, " +
            "'modDt' TEXT NOT NULL, " +
            "'uploadFlag' TEXT , " +
            " PRIMARY KEY ('cmpCode','distrCode' , 'godownCode', 'batchTransferNo', 'stockType' , 'prodCode' , 'fromBatchCode', 'toBatchCode'))";
    // orderNo and OrderRefNo are in the eight-column key but not declared NOT NULL; SQLite lets
    // such key columns hold NULL and treats each NULL as distinct, so two rows with NULL orderNo
    // do not collide even when every other key value matches. Amounts and GST splits are NUMBER
    // here, so they sort and compare numerically, unlike the TEXT amounts in t_invoicedetails.
    String CREATE_BILLING = "CREATE TABLE IF NOT EXISTS 't_billing' (" +
            "'orderNo' TEXT, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'OrderRefNo' INTEGER, " +
            "'RetlrCode' TEXT NOT NULL, " +
            "'OrderDate' TEXT NOT NULL, " +
            "'ProdCode' TEXT NOT NULL, " +
            "'BatchCode' TEXT, " +
            "'OrderQty' NUMBER, " +
            "'MRP' NUMBER, " +
            "'OrderStatus' TEXT, " +
            "'Remarks' TEXT, " +
            "'OrderValue' NUMBER, " +
            "'primaryDiscOrderValue' NUMBER, " +
            "'uomId' TEXT, " +
            "'discountAmount' NUMBER, " +
            "'netAmount' NUMBER, " +
            "'grossAmount' NUMBER, " +
            "'totalAmount' NUMBER, " +
            "'freeQty' NUMBER, " +
            "'taxPerProduct' NUMBER, " +
            "'CGSTPerc' NUMBER, " +
            "'CGSTValue' NUMBER, " +
            "'SGSTPerc' NUMBER, " +
            "'SGSTValue' NUMBER, " +
            "'UTGSTPerc' NUMBER, " +
            "'UTGSTValue' NUMBER, " +
            "'IGSTPerc' NUMBER, " +
            "'IGSTValue' NUMBER, " +
            "'taxCode' TEXT, " +
            "'isExistRetailer' TEXT, " +
            "'conversionFactor' TEXT, " +
            "'DefaultUomid' TEXT, " +
            "'BillStatus' TEXT NOT NULL, " +
            "'completeFlag' TEXT NOT NULL, " +
            "'upload' TEXT NOT NULL , " +
            "PRIMARY KEY ('orderNo', 'invoiceNo', 'distrCode', 'salesmanCode' , 'routeCode', 'OrderRefNo', 'RetlrCode', 'ProdCode'))";
    // id is AUTOINCREMENT, so each insert for a customer becomes a new row instead of updating an
    // older one, and the latest entry for a customer is the one with the highest id. The upload
    // column name is written without quotes, which SQLite accepts the same as the quoted names
    // around it.
    String CREATE_BILLING_TRACKER = "CREATE TABLE IF NOT EXISTS 't_BillingTracker' " +
            "('id' INTEGER PRIMARY KEY AUTOINCREMENT," +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'startTime' TEXT," +
            "'endTime' TEXT, " +
            "upload TEXT NOT NULL)";
    // Each insert gets a new id, so a scheme applied to the same orderNo, product, batch and slab
    // twice is stored twice; code that recomputes an order's schemes has to delete the earlier
    // rows or totals read from this table count both. The free product, free quantity and discount
    // columns are all nullable, so a row may fill only some of them, and completeFlag falls back
    // to 'N'.
    String CREATE_BILLING_APPLIED_SCHEME = "CREATE TABLE IF NOT EXISTS 't_billingAppliedSchemes' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'distrCode' TEXT NOT NULL, 'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'orderNo' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, 'BatchCode' TEXT NOT NULL, 'schemeCode' TEXT NOT NULL, 'slabNo' TEXT NOT NULL, 'freeProdCode' TEXT, 'freeProdBatchCode' TEXT, 'freeProdName' TEXT, 'freeQty' NUMBER, 'invoiceQty' NUMBER, 'discountAmount' NUMBER, 'discountPercen' NUMBER, 'completeFlag' TEXT DEFAULT 'N' , 'upload' TEXT NOT NULL ) ";

    // collectionDate is declared NUMBER here while t_CashCollection keeps it as TEXT, so a query
    // joining or comparing the two may need a cast on one side: a numeric value compares
    // numerically, a text one character by character. No key is declared, so each insert adds a
    // row.
    String CREATE_BILLING_COLLECTION = "CREATE TABLE IF NOT EXISTS 't_billingCollection' (" +
            "'invoiceNo' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'collectionDate' NUMBER NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'cashAmt' NUMBER NOT NULL, " +
            "'upload' TEXT NOT NULL)";
    // ScreenCount is an INTEGER beside each ScreenName, so ordering by it descending ranks screens
    // numerically, 12 above 9. ScreenName is not unique, so a count update has to find the
    // existing row by name; an insert for a name already present adds a second row.
    String CREATE_AUTO_QUICK_ACTION_MENU_TABLE = "CREATE TABLE IF NOT EXISTS 'Auto_QuickActionMenus' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'ScreenName' TEXT NOT NULL, 'ScreenCount' INTEGER )";
    // Attribute codes are unique within a company and distributor; the values of each attribute go
    // into m_attributeValues, whose key starts with these same three columns.
    String CREATE_ATTRIBUTE_MASTER = "CREATE TABLE IF NOT EXISTS 'm_attributeMaster' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'attributeCode' TEXT NOT NULL, " +
            "'attributeName' TEXT NOT NULL, " +
            "'Remarks' TEXT , " +
            "PRIMARY KEY ('cmpCode', 'distrCode', 'attributeCode'))";
    // Extends the m_attributeMaster key by attributeValueCode, so an attribute can list many
    // values while each value code appears once per attribute. Nothing in the schema requires a
    // matching m_attributeMaster row to exist.
    String CREATE_ATTRIBUTE_VALUES = "CREATE TABLE IF NOT EXISTS 'm_attributeValues' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'attributeCode' TEXT NOT NULL, " +
            "'attributeValueCode' TEXT NOT NULL, " +
            "'attributeValueName' TEXT NOT NULL , " +
            "PRIMARY KEY ('cmpCode', 'distrCode', 'attributeCode' , 'attributeValueCode'))";
    // stock and updatedTime are TEXT NOT NULL, so a stock figure compared in SQL compares as text,
    // with '9' sorting after '10' unless cast. The key has no distrCode, so there is one figure
    // per company, branch and product.
    String CREATE_BRANCH_STOCK = "CREATE TABLE IF NOT EXISTS 'm_branch_stock'('cmpCode' TEXT NOT NULL, " +
            "'branchCode' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'stock' TEXT NOT NULL, " +
            "'updatedTime' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','branchCode','prodCode'))";
    // There is no key and neither column is unique, so the same Category can be listed under two
    // SequenceNo values; ordering by SequenceNo is numeric because the column is INTEGER.
    String CREATE_CATEGORY_SEQUENCE = "CREATE TABLE IF NOT EXISTS 'm_CategorySequence' ('SequenceNo' INTEGER NOT NULL, 'Category' TEXT NOT NULL)";

    // Nothing but the AUTOINCREMENT id is unique, so reloading the banner list adds a second set
    // of rows unless the table is cleared first. fileName, originalFileName and fileType are all
    // required, so a row cannot be stored without them.
    String CREATE_BANNER = "CREATE TABLE IF NOT EXISTS 'r_banner' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'cmpCode' TEXT NOT NULL, 'bannerDesc' TEXT NOT NULL, 'fileName' TEXT NOT NULL, 'originalFileName' TEXT NOT NULL, 'fileType' TEXT NOT NULL)";

    // Only cmpCode and channelCode are required; subChannelCode, groupCode, classCode and
    // distrCode may each be NULL, so a query matching a customer's categories has to handle NULL
    // as its own case, since NULL = 'X' is never true in SQL. No key is declared and messageCode
    // is nullable, so the same message can be stored more than once.
    String CREATE_BULLETIN_BOARD = "CREATE TABLE IF NOT EXISTS 'm_bulletin_board'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'messageCode' TEXT NULL, " +
            "'channelCode' TEXT NOT NULL, " +
            "'subChannelCode' TEXT NULL, " +
            "'groupCode' TEXT NULL, " +
            "'classCode' TEXT NULL, " +
            "'distrCode' TEXT NULL, " +
            "'expiryDate' TEXT NULL, " +
            "'subject' TEXT NULL, " +
            "'messageDesc' TEXT NULL, " +
            "'attachment' TEXT NULL, " +
            "'notificationType' TEXT )";

    /**
     * The download state of each message's attachment (AppConstant FILE_DOWNLOAD, FILE_DOWNLOADING,
     * FILE_DOWNLOADED), kept apart from the bulletin board rows that day start replaces.
     */
    String CREATE_MESSAGE_DOWNLOAD_STATUS = "CREATE TABLE IF NOT EXISTS 't_messageDownloadStatus'('distrCode' TEXT NOT NULL, " +
            "'messageCode' TEXT NOT NULL, 'downloadStatus' INTEGER, PRIMARY KEY ('distrCode', 'messageCode'))";

    // claimSequence is TEXT NOT NULL, so ORDER BY claimSequence places '10' before '2'; ordering
    // claim types by it needs a cast to INTEGER once sequences reach two digits.
    String CREATE_CLAIM_TYPE_MASTER = "CREATE TABLE IF NOT EXISTS 'm_ClaimTypeMaster'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimType' TEXT NOT NULL, " +
            "'claimDescription' TEXT NOT NULL, " +
            "'claimSequence' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimType'))";
    // Same key as m_ClaimTypeMaster without the sequence column, so each claim type appears once
    // per company and distributor in this table as well.
    String CREATE_CLAIM_TYPE_REPORT = "CREATE TABLE IF NOT EXISTS 'r_ClaimTypes'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimType' TEXT NOT NULL, " +
            "'claimDescription' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimType'))";
    // The key spans claimsTopSheetRefNo and claimRefNo, so one top sheet can group several claims.
    // Every other column except allocatedFlag and uploadFlag is NOT NULL with no default, so an
    // insert must supply all of them, remarks and description included, or SQLite rejects the row;
    // allocatedFlag falls back to 'N'.
    String CREATE_CLAIM_HEADER = "CREATE TABLE IF NOT EXISTS 'm_ClaimHeader'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimType' TEXT NOT NULL, " +
            "'claimsTopSheetRefNo' TEXT NOT NULL, " +
            "'claimRefNo' TEXT NOT NULL, " +
            "'confirmationRefNo' TEXT NOT NULL, " +
            "'claimMonth' TEXT NOT NULL, " +
            "'claimYear' TEXT NOT NULL, " +
            "'claimFromDate' TEXT NOT NULL, " +
            "'claimToDate' TEXT NOT NULL, " +
            "'claimCreatedDt' TEXT NOT NULL, " +
            "'claimAmt' TEXT NOT NULL, " +
            "'approvedAmt' TEXT NOT NULL, " +
            "'remarks' TEXT NOT NULL, " +
            "'description' TEXT NOT NULL, " +
            "'claimStatus' TEXT NOT NULL, " +
            "'changeNo' TEXT NOT NULL, " +
            "'stockSummaryFlag' TEXT NOT NULL, " +
            "'claimSummaryFlag' TEXT NOT NULL, " +
            "'claimStatusDesc' TEXT NOT NULL, " +
            "'modDt' TEXT NOT NULL, " +
            "'allocatedFlag' TEXT DEFAULT 'N' , " +
            "'uploadFlag' TEXT , " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimsTopSheetRefNo', 'claimRefNo'))";
    // Rows match m_ClaimHeader on cmpCode, distrCode, claimsTopSheetRefNo and claimRefNo and then
    // split by refNo and invoiceNo, so one claim lists each invoice once per reference.
    // utilizedAmt is TEXT, so totals need SUM, which converts text to numbers, rather than
    // comparisons on the raw column.
    String CREATE_CLAIM_DETAILS = "CREATE TABLE IF NOT EXISTS 'm_ClaimDetails'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimsTopSheetRefNo' TEXT NOT NULL, " +
            "'claimRefNo' TEXT NOT NULL, " +
            "'refNo' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'invoiceDt' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'utilizedAmt' TEXT NOT NULL, " +
            "'claimStatus' TEXT NOT NULL, " +
            "'changeNo' TEXT NOT NULL, " +
            "'stockSummaryFlag' TEXT NOT NULL, " +
            "'claimSummaryFlag' TEXT NOT NULL, " +
            "'description' TEXT NOT NULL, " +
            "'modDt' TEXT NOT NULL, " +
            "'uploadFlag' TEXT , " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimsTopSheetRefNo', 'claimRefNo', 'refNo', 'invoiceNo'))";
    // The key covers all six columns, so a row is a duplicate only when every value matches, and
    // the same claimCode, summary and field may be mapped to several headers.
    String CREATE_CLAIM_HEADER_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_ClaimHeaderMapping'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimCode' TEXT NOT NULL, " +
            "'summary' TEXT NOT NULL, " +
            "'field' TEXT NOT NULL, " +
            "'header' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimCode', 'summary', 'field', 'header'))";
    // Same shape and key as m_ClaimHeaderMapping in a separate table, so detail mappings are
    // inserted and cleared without touching header mappings.
    String CREATE_CLAIM_DETAIL_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_ClaimDetailMapping'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimCode' TEXT NOT NULL, " +
            "'summary' TEXT NOT NULL, " +
            "'field' TEXT NOT NULL, " +
            "'header' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimCode', 'summary', 'field', 'header'))";
    // A third copy of the same mapping layout; a column change meant to keep the three mapping
    // tables identical has to be repeated in all three statements.
    String CREATE_CLAIM_PRINT_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_ClaimPrintMapping'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimCode' TEXT NOT NULL, " +
            "'summary' TEXT NOT NULL, " +
            "'field' TEXT NOT NULL, " +
            "'header' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimCode', 'summary', 'field', 'header'))";

    // Keyed by company, distributor, OrderDate, ProdCode and BatchCode, so a product batch has one
    // row per date; BatchCode is nullable, and rows with NULL BatchCode do not collide on the key.
    // Three quantity groups sit side by side, plain, unSale and offer, each with two quantities,
    // two UOM ids, a conversion quantity and an input string.
    String CREATE_CLOSING_STOCK_BOOKING = "CREATE TABLE IF NOT EXISTS 't_closingStockBooking' ('invoiceNo' TEXT NOT NULL, 'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, 'OrderDate' TEXT NOT NULL, 'BatchCode' TEXT, 'ProdCode' TEXT NOT NULL, 'ProdName' TEXT, 'OrderQty' NUMBER, 'OrderQty2' NUMBER, 'unSaleOrderQty' " +
            "NUMBER, 'unSaleOrderQty2' NUMBER, 'offerOrderQty' NUMBER, 'offerOrderQty2' NUMBER, 'OrderValue' NUMBER, 'MRP' NUMBER, 'purchasePrice' NUMBER, 'uomId' TEXT, " +
            "'uomId2' TEXT, 'unSaleUomId' TEXT, 'unSaleUomId2' TEXT, 'offerUomId' TEXT, 'offerUomId2' TEXT, 'baseUom' TEXT, 'conversionQty' TEXT, 'inputStr' TEXT, " +
            "'unSaleConversionQty' TEXT, 'unSaleInputStr' TEXT, 'offerConversionQty' TEXT, 'offerInputStr' TEXT, 'upload' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'OrderDate', 'ProdCode', 'BatchCode'))";

    // One row per company, geoCode and startDate; noOfDays is TEXT, so comparing it in SQL puts
    // '14' before '7' unless cast. uploadFlag defaults to 'N'.
    String CREATE_CLOSING_STOCK_CONFIGURATION = "CREATE TABLE IF NOT EXISTS 'm_ClosingStockConfiguration' ('cmpCode' TEXT NOT NULL, 'geoCode' TEXT NOT NULL, " +
            "'startDate' TEXT NOT NULL, 'noOfDays' TEXT NOT NULL, 'uploadFlag' TEXT NOT NULL DEFAULT 'N', 'modDt' TEXT , " +
            "PRIMARY KEY ('cmpCode', 'geoCode', 'startDate'))";

    // Keyed by company, distributor and screenName, so each screen has a single counter row.
    // suffixNn is the only INTEGER column, so SET suffixNn = suffixNn + 1 steps it numerically
    // from 9 to 10, while prefix and suffixYy are kept as text beside it. upload falls back to
    // 'N'.
    String CREATE_CODE_GENERATOR = "CREATE TABLE IF NOT EXISTS 'c_codeGenerator'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'screenName' TEXT NOT NULL, 'prefix' " +
            "TEXT NOT NULL, 'suffixYy' TEXT NOT NULL, 'suffixNn' INTEGER NOT NULL, 'upload' TEXT NOT NULL DEFAULT 'N',  " +
            "PRIMARY KEY ('cmpCode','distrCode','screenName'))";


    // Same columns as c_codeGenerator but with no key, so every insert appends and one screenName
    // can accumulate many rows, one per value recorded.
    String CREATE_CODE_GENERATOR_HISTORY = "CREATE TABLE IF NOT EXISTS 'c_codeGeneratorHistory'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'screenName' TEXT NOT NULL, 'prefix' " +
            "TEXT NOT NULL, 'suffixYy' TEXT NOT NULL, 'suffixNn' INTEGER NOT NULL, 'upload' TEXT NOT NULL DEFAULT 'N' )";


    // instrumentNo is NOT NULL and part of the key, so one collectionNo and collectionMode split
    // across two instruments is stored as two rows. collectionAmt is required while billAdjAmt and
    // crDbAdjAmt may be NULL; SUM over rows that are all NULL returns NULL rather than 0, so a
    // zero needs IFNULL or TOTAL.
    String CREATE_COLLECTION = "CREATE TABLE IF NOT EXISTS 't_collection'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'collectionNo' TEXT NOT NULL, 'collectionMode' " +
            "TEXT NOT NULL, 'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'collectionDt' TEXT NOT NULL, 'collectionAmt' TEXT NOT NULL, " +
            "'billAdjAmt' TEXT, 'crDbAdjAmt' TEXT, 'cancelledStatus' TEXT, 'instrumentNo' TEXT NOT NULL, 'instrumentDt' TEXT, 'rtrBankCode' TEXT, 'rtrBankBrCode' TEXT, " +
            "'rtrBankName' TEXT, 'distrBankCode' TEXT, 'distrBankBrCode' TEXT, 'distrBankName' TEXT, 'collectionType' TEXT, 'remarks' TEXT, 'modDt' TEXT NOT NULL, 'uploadFlag' TEXT , " +
            "'insertFlag' TEXT , " +
            "'completeFlag' TEXT NOT NULL,  PRIMARY KEY ('cmpCode','distrCode' , 'collectionNo', 'collectionMode', 'instrumentNo'))";


    // cmpCode alone is the key, so there is one row per company; the three address lines are
    // optional while city, state, country and postalCode are required.
    String CREATE_COMPANY_DETAIL = "CREATE TABLE IF NOT EXISTS 'm_company_detail'('cmpCode' TEXT NOT NULL, 'cmpName' TEXT NOT NULL, 'cmpAddr1' TEXT, 'cmpAddr2' TEXT, 'cmpAddr3' TEXT, " +
            "'city' TEXT NOT NULL, 'state' TEXT NOT NULL, 'country' TEXT NOT NULL, 'postalCode' TEXT NOT NULL,  PRIMARY KEY ('cmpCode'))";


    // No column is NOT NULL and there is no key, so a lookup by TableName and code can match
    // several rows, and a filter on cmpCode = ? misses rows stored with cmpCode NULL.
    String CREATE_CONFIGURATION = "CREATE TABLE IF NOT EXISTS 'c_Configuration' ('cmpCode' TEXT," +
            " 'TableName' TEXT, 'code' TEXT, 'Description'TEXT )";

    // Mirrors t_billingAppliedSchemes without freeProdBatchCode, invoiceQty and completeFlag. Each
    // row gets a fresh id, so saving an order's schemes again adds to the earlier rows unless they
    // are deleted first.
    String CREATE_CONFIRM_OREDR_APPLIED_SCHEME = "CREATE TABLE IF NOT EXISTS 't_confirmOrderAppliedSchemes' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'orderNo' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, 'BatchCode' TEXT NOT NULL, " +
            "'schemeCode' TEXT NOT NULL, 'slabNo' TEXT NOT NULL, 'freeProdCode' TEXT, 'freeProdName' TEXT, 'freeQty' NUMBER, 'discountAmount' NUMBER, " +
            "'discountPercen' NUMBER, 'upload' TEXT NOT NULL " +
            ") ";



    // Keyed by contract reference, discount type, customer and product, so one customer-product
    // pair holds one row per cpRefCode and discType. fromDate and toDate are TEXT, so a date-range
    // test in SQL compares strings and gives the right answer only when both sides use the same
    // sortable format.
    String CREATE_CONTRACT_PRICING = "CREATE TABLE IF NOT EXISTS 'm_contractpricing'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'cpRefCode' TEXT NOT NULL, 'cpRefName' " +
            "TEXT NOT NULL, 'fromDate' TEXT NOT NULL, 'toDate' TEXT NOT NULL, 'discType' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, " +
            "'applyOn' TEXT NOT NULL, 'discPer' TEXT NULL, 'flatAmt' TEXT NULL, 'splPrice' TEXT NULL, " +
            "'splPriceWithTax' TEXT NULL, 'netRate' TEXT NULL, 'mrp' TEXT NULL, 'modDt' TEXT NOT NULL, 'uploadFlag' TEXT ,  " +
            "PRIMARY KEY ('cmpCode','distrCode', 'cpRefCode', 'discType', 'customerCode', 'prodCode'))";



    // Same columns as m_contractpricing, but the key adds fromDate and mrp, so one contract,
    // customer and product can hold several rows that differ by start date or MRP, for example two
    // MRP values under one cpRefCode. mrp is nullable although keyed, and SQLite lets NULL key
    // values repeat.
    String CREATE_CONTRACT_PRICING_NEW = "CREATE TABLE IF NOT EXISTS 'm_contractpricing_new'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'cpRefCode' TEXT NOT NULL, 'cpRefName' " +
            "TEXT NOT NULL, 'fromDate' TEXT NOT NULL, 'toDate' TEXT NOT NULL, 'discType' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, " +
            "'applyOn' TEXT NOT NULL, 'discPer' TEXT NULL, 'flatAmt' TEXT NULL, 'splPrice' TEXT NULL, " +
            "'splPriceWithTax' TEXT NULL, 'netRate' TEXT NULL, 'mrp' TEXT NULL, 'modDt' TEXT NOT NULL, 'uploadFlag' TEXT ,  " +
            "PRIMARY KEY ('cmpCode','distrCode', 'cpRefCode', 'discType', 'customerCode', 'prodCode', 'fromDate', 'mrp'))";

    // The key pairs crNoteNumber with billNo, so a credit note adjusted against several bills
    // yields one row per bill; billNo is nullable, and rows for the same note with NULL billNo do
    // not collide.
    String CREATE_CREDIT_NOTE_REPORT = "CREATE TABLE IF NOT EXISTS 'r_CreditNoteRetailerReport' ('retailerCode' TEXT NOT NULL, 'retailerName' TEXT NOT NULL, 'crNoteNumber' TEXT NOT NULL, " +
            "'crNoteDate' TEXT NOT NULL, 'reasonDesc' TEXT, 'crNoteAmount' TEXT NOT NULL, 'crAdjAmount' TEXT , 'balanceAmount' TEXT NOT NULL, 'billNo' TEXT , 'status' TEXT NOT NULL, " +
            "PRIMARY KEY ('crNoteNumber', 'billNo')" +
            ")";

    // Keyed by company, distributor and customerCode; companyCustomerCode is a second required
    // code with no uniqueness of its own. The four category codes, channel, sub-channel, group and
    // class, are required, while the credit terms and cash discount are TEXT, so a limit compared
    // in SQL compares as text unless cast.
    String CREATE_CUSTOMER = "CREATE TABLE IF NOT EXISTS 't_customer'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'companyCustomerCode' TEXT NOT NULL, " +
            "'customerName' TEXT NOT NULL, 'pinCode' TEXT, 'phoneNo' TEXT, 'mobileNo' TEXT, 'contactPerson' TEXT, 'emailID' TEXT, " +
            "'dayOff' INTEGER NOT NULL, 'retailerStatus' TEXT, 'fssaiNo' TEXT, 'drugLicNo' TEXT, 'drugLicExpiryDate' TEXT, " +
            "'creditBills' TEXT, 'creditDays' TEXT, 'creditLimit' TEXT, 'cashDiscPerc' TEXT, " +
            "'channelCode' TEXT NOT NULL, 'subChannelCode' TEXT NOT NULL, 'groupCode' TEXT NOT NULL, 'classCode' TEXT NOT NULL, " +
            "'storeType' TEXT, 'parentCustomerCode' TEXT, 'latitude' TEXT, 'longitude' TEXT, 'customerType' TEXT, " +
            "'gstNo' TEXT, 'panNo' TEXT, 'approvalStatus' TEXT, 'date' TEXT NOT NULL, 'upload' TEXT, 'image' TEXT, " +
            "'verifiedflag' ' TEXT NOT NULL, ' ,  PRIMARY KEY ('cmpCode','distrCode','customerCode'))";

    // One row per customer; customerData is a single TEXT column, so its contents are not
    // searchable by column in SQL, and approvalStatus and modDt are the fields a query can filter
    // on besides the key.
    String CREATE_CUSTOMER_APPROVAL_DATA = "CREATE TABLE IF NOT EXISTS 't_customerapprovaldata'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'customerCode' TEXT NOT NULL, 'approvalStatus' TEXT , 'customerData' TEXT , " +
			"'modDt' TEXT NOT NULL, 'uploadFlag' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','customerCode'))";


    // Keyed by customer and bankCode, so a customer can list several banks but each bankCode once;
    // every account detail is optional text.
    String CREATE_CUSTOMER_BANK = "CREATE TABLE IF NOT EXISTS 't_customerbank'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'customerCode' TEXT NOT NULL, 'bankCode' TEXT NOT NULL, 'bankName' TEXT, " +
			"'bankBranchName' TEXT, 'IFSCCODE' TEXT, 'accountType' TEXT, 'accountNumber' TEXT, " +
			"'date' TEXT NOT NULL, 'upload' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','customerCode','bankCode'))";

    // Each customer-product pair appears once per company and distributor even though the row also
    // names channel, sub-channel, group and class. startDt and endDt are required TEXT, so a
    // date-window filter compares strings.
    String CREATE_CUSTOMER_PRODUCT_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_customerproductmapping'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'customerLevel' TEXT, " +
            "'channelCode' TEXT NOT NULL, 'subChannelCode' TEXT NOT NULL, 'groupCode' TEXT NOT NULL, 'classCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'productLevel' TEXT, " +
            "'prodCode' TEXT NOT NULL, 'startDt' TEXT NOT NULL, 'endDt' TEXT NOT NULL, 'allowEdit' TEXT, 'prodType' TEXT, " +
            "'modDt' TEXT NOT NULL, 'uploadFlag' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','customerCode','prodCode'))";

    // A customer can sit on several routes, one row each; coverageSequence is INTEGER, so ordering
    // a route's customers by it gives 1, 2, 10 rather than the text order 1, 10, 2.
    String CREATE_CUSTOMER_ROUTE = "CREATE TABLE IF NOT EXISTS 't_customerroute'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, 'coverageSequence' INTEGER NOT NULL, 'date' TEXT NOT NULL, 'upload' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','customerCode','routeCode'))";

    // No distrCode is in the key, so rows are shared by every distributor of one company; a
    // product under two schemes gives two rows, one per schemeCode.
    String CREATE_CUSTOMER_SCHEME_PRODUCTS_LIST = "CREATE TABLE IF NOT EXISTS 'm_customerSchemeProductList'('cmpCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, " +
            "'prodName' TEXT, 'schemeCode' TEXT NOT NULL, 'schemeBase' TEXT NOT NULL, 'payOutType' TEXT NOT NULL, 'startTime' TEXT, 'endTime' TEXT, " +
            "'combi' TEXT, 'schemeDescription' TEXT ,  PRIMARY KEY ('cmpCode','customerCode','prodCode','schemeCode'))";

    // A customer can hold many ship addresses, one per customerShipCode. defaultShipAddr carries
    // no constraint, so how many of a customer's addresses carry the default marker is decided by
    // the code that writes it.
    String CREATE_CUSTOMER_SHIP_ADDRESS = "CREATE TABLE IF NOT EXISTS 't_customershipaddress'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, " +
            "'customerShipCode' TEXT NOT NULL, 'customerShipAddr1' TEXT, 'customerShipAddr2' TEXT, " +
            "'customerShipAddr3' TEXT, 'city' TEXT, 'geoHierPath' TEXT NOT NULL, 'gstStateCode' TEXT NOT NULL, " +
            "'geoStateCode' TEXT NOT NULL, 'phoneNo' TEXT, 'defaultShipAddr' TEXT, 'date' TEXT NOT NULL, " +
            "'upload' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','customerCode','customerShipCode'))";

    // One row per distributor, salesman, route and customer holds six required flags, for orders,
    // returns, stock capture, collections, bills and surveys. An insert must give all six, so
    // changing one flag means updating the existing row rather than inserting a partial one.
    String CREATE_CUSTOMER_UPLOAD_STATUS = "CREATE TABLE IF NOT EXISTS 't_CustomerUploadStatus' ('distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'orderUploaded' TEXT NOT NULL, 'returnsUploaded' TEXT NOT NULL, " +
            "'stockCaptureUploaded' TEXT NOT NULL, 'collectionsUploaded' TEXT NOT NULL, 'billUploaded' TEXT NOT NULL, 'surveyUploaded' TEXT NOT NULL, " +
            "PRIMARY KEY ('distrCode', 'salesmanCode', 'routeCode', 'customerCode')" +
            ")";

    // key and value are part of the primary key but nullable. blockCount defaults to 1 and is
    // written without quotes, which SQLite accepts. screenNo and moduleNo are TEXT, so ordering
    // blocks by them is text ordering.
    String CREATE_DASHBOARD_BLOCK = "CREATE TABLE IF NOT EXISTS 'm_dashboardblock'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'key' TEXT, 'value' TEXT, " +
            "'moduleNo' TEXT, 'screenNo' TEXT, 'screenName' TEXT, 'redirectScreen' TEXT , " +
            "blockCount INTEGER DEFAULT 1, PRIMARY KEY ('cmpCode','distrCode', 'key', 'value'))";



    // One balance per company and distributor; balance is TEXT, so comparing it in SQL is textual
    // unless cast, and upload has no default.
    String CREATE_DISTRIBUTOR_BALANCE = "CREATE TABLE IF NOT EXISTS 'm_distr_balance'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'balance' TEXT NOT NULL, 'upload' TEXT NOT NULL,  PRIMARY KEY ('cmpCode','distrCode'))";



    // One KYC row per company and distributor. Most optional text columns default to an empty
    // string instead of NULL, so a query looking for missing values must test = '' as well as IS
    // NULL. isOtpVerified and upload default to 'N'.
    String CREATE_DISTRIBUTOR_KYC_TABLE = "CREATE TABLE IF NOT EXISTS 'm_distributor_kyc' ('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'distrName' TEXT NOT NULL, 'kycDate' TEXT NOT NULL, 'distrAddr1' TEXT NOT NULL DEFAULT '', 'distrAddr2' TEXT DEFAULT '', " +
			"'pinCode' TEXT NOT NULL, 'mobileNo' TEXT  DEFAULT '', 'emailID' TEXT DEFAULT '', 'locality' TEXT DEFAULT '', 'town' TEXT DEFAULT '', 'latitude' TEXT DEFAULT '', " +
			"'longitude' TEXT DEFAULT '', 'isOtpVerified' TEXT  NOT NULL DEFAULT 'N', 'imagePath' TEXT DEFAULT '', 'upload' TEXT NOT NULL DEFAULT 'N' ,PRIMARY KEY ('cmpCode', " +
			"'distrCode'))";

    // Every column is NOT NULL, so a loader must fill noOfDays and lastBillDate for every product
    // it writes; StockInHand and the prices are NUMBER and sort numerically.
    String CREATE_DISTRIBUTOR_STOCK_REPORT = "CREATE TABLE IF NOT EXISTS 'r_distributorStockReport' ('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'distrName' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, 'ProdName' TEXT NOT NULL, 'MRP' NUMBER NOT NULL, 'purchasePrice' NUMBER NOT NULL, 'SellPrice' NUMBER NOT NULL, " +
            "'DefaultUomid' TEXT NOT NULL, 'StockInHand' NUMBER NOT NULL, 'noOfDays' NUMBER NOT NULL, 'lastBillDate' TEXT NOT NULL, PRIMARY KEY ('cmpCode', 'distrCode', 'prodCode')" +
            ")";

    // One row per company and distributor. As in m_distributor_kyc, optional text defaults to an
    // empty string, and isKycCompleted and upload start at 'N'; dayOff is int NOT NULL with no
    // default, so every insert must supply it.
    String CREATE_DISTRIBUTOR_TABLE = "CREATE TABLE IF NOT EXISTS 'm_distributor' ('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'distrName' TEXT NOT NULL, 'distrAddr1' TEXT NOT NULL DEFAULT '', 'distrAddr2' TEXT DEFAULT '',distrAddr3'' TEXT DEFAULT '', 'pinCode' TEXT NOT NULL, " +
			"'phoneNumber' TEXT DEFAULT '', 'mobileNo' TEXT  DEFAULT '', 'contactPerson' TEXT DEFAULT '', 'emailID' TEXT DEFAULT '', 'branchCode' TEXT NOT NULL, " +
			"'branchName' TEXT NOT NULL, 'gstStateCode' TEXT NOT NULL, 'geoStateCode' TEXT NOT NULL, 'geoHierPath' TEXT NOT NULL, 'drugLicNo1' TEXT DEFAULT '', " +
			"'drugLicExpiryDate1' TEXT DEFAULT '', 'dayOff' int NOT NULL ,'fssaiNo' TEXT DEFAULT '', 'fssaiExpiryDate' TEXT DEFAULT '', 'pdaDistributor' TEXT DEFAULT '', " +
			"'distrStatus' TEXT DEFAULT '', 'distrTypeName' TEXT NOT NULL  ,'gstDistrType' TEXT DEFAULT '', 'gstinNumber' TEXT DEFAULT '', 'panNo' TEXT DEFAULT '', " +
			"'aadharNumber' TEXT DEFAULT '', 'upload' TEXT  NOT NULL DEFAULT 'N', 'isKycCompleted' TEXT NOT NULL DEFAULT 'N' ,PRIMARY KEY ('cmpCode', 'distrCode'))";

    // Links a distributor to each lobCode it holds, one row per pair; upload defaults to 'N'.
    String CREATE_DISTR_LOB = "CREATE TABLE IF NOT EXISTS 't_distrLobMapping'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'lobCode' TEXT NOT NULL, 'upload' TEXT NOT NULL DEFAULT 'N',  PRIMARY KEY ('cmpCode','distrCode','lobCode'))";

    // processType is nullable yet part of the key, so several rows with the same processName and
    // NULL processType do not conflict; processData and modDt are required.
    String CREATE_DISTR_REPORT = "CREATE TABLE IF NOT EXISTS 'r_encrypt_report_master'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
            "'processName' TEXT NOT NULL, 'processData' TEXT NOT NULL, 'processType' TEXT, " +
			"'processEnable' TEXT, 'changeNo' TEXT NULL, 'consoleFlag' TEXT NULL, 'modDt' TEXT NOT NULL, " +
			"'uploadFlag' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','processName', 'processType'))";

    // Two required columns and no key, so the reason list keeps duplicates if it is loaded twice
    // without clearing.
    String CREATE_FEEDBACK_REASON = "CREATE TABLE IF NOT EXISTS 'm_feedbackReason'('ReasonCode' TEXT NOT NULL, 'ReasonName' TEXT NOT NULL)";


    // Each insert gets a new id, so a salesman can hold many rows; the stock and order values and
    // date are NUMBER, so they sum and compare numerically.
    String CREATE_FIELD_ACTIVITY_REPORT = "CREATE TABLE IF NOT EXISTS 'r_mtd_field_working_report' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'distrName' TEXT, 'salesmanCode' TEXT NOT NULL, " +
			"'openingStockVal' NUMBER, 'closingStockVal' NUMBER, 'orderValue' NUMBER, 'date' NUMBER " +
			")";


    // Each row ties a prodCode to a refNo; with only the AUTOINCREMENT id as key, the same refNo
    // and prodCode pair can be stored twice.
    String CREATE_FOCUSBRAND_PRODUCTS = "CREATE TABLE IF NOT EXISTS 'm_focusBrandProduct' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'cmpCode' TEXT NOT NULL, " +
			"'distrCode' TEXT NOT NULL, 'refNo' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, 'upload' TEXT )";


    // Retailer targets for each refNo are stored as full category paths, channel, sub-channel,
    // group and class, all NOT NULL, so a customer matches a row only when all four of its codes
    // agree.
    String CREATE_FOCUSBRAND_RETAILERS = "CREATE TABLE IF NOT EXISTS 'm_focusBrandRetailer' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'cmpCode' TEXT NOT NULL, " +
			"'distrCode' TEXT NOT NULL, 'refNo' TEXT NOT NULL, 'channelCode' TEXT NOT NULL, " +
			"'subChannelCode' TEXT NOT NULL, 'groupCode' TEXT NOT NULL, 'classCode' TEXT NOT NULL, 'upload' TEXT )";

    // One row per company and geoHierLevelCode; uploadFlag and modDt are required here with no
    // default.
    String CREATE_GEO_HIER_LEVEL = "CREATE TABLE IF NOT EXISTS 'm_GeoHierLevel'('cmpCode' TEXT NOT NULL, 'uploadFlag' TEXT NOT NULL, " +
        "'modDt' TEXT NOT NULL, 'geoHierLevelCode' TEXT NOT NULL, 'geoLevelName' TEXT NOT NULL,  PRIMARY KEY ('cmpCode','geoHierLevelCode'))";

    // Four code-and-name pairs plus lobCode, all nullable, under an AUTOINCREMENT id; nothing is
    // unique besides id, so the same filter path can be inserted more than once.
    String CREATE_ORDER_PRODUCT_FILTERS = "CREATE TABLE IF NOT EXISTS" +
            " 'm_order_product_filters' (" +
            "'id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "'hierLevelCode1' TEXT, " +
            "'hierLevelName1' TEXT, " +
            "'hierLevelCode2' TEXT, " +
            "'hierLevelName2' TEXT, " +
            "'hierLevelCode3' TEXT, " +
            "'hierLevelName3' TEXT, " +
            "'hierLevelCode4' TEXT, " +
            "'hierLevelName4' TEXT, " +
            "'lobCode' TEXT " +
            ")";

    // The key covers attribute, value, refNo and sNo, so one reference can carry several rows for
    // the same attribute value as long as sNo differs; sNo is TEXT here, so '10' sorts before '2'.
    String CREATE_OTHER_ATTRIBUTES = "CREATE TABLE IF NOT EXISTS" +
            " 'm_otherAttributes' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'attributeCode' TEXT NOT NULL, " +
            "'attributeValueCode' TEXT NOT NULL, " +
            "'attrInputValues' TEXT NOT NULL, " +
            "'refNo' TEXT NOT NULL, " +
            "'sNo' TEXT NOT NULL, " +
            "'upload' TEXT " +
            " , PRIMARY KEY ('cmpCode', 'distrCode', 'attributeCode' , 'attributeValueCode' , 'refNo' , 'sNo')" +
            ")";

    // prodCode is in the key but may be NULL, so rows without a product do not conflict with each
    // other; uomId is required while quantity and value are not.
    String CREATE_PREVIOUS_ORDER_BOOKING = "CREATE TABLE IF NOT EXISTS" +
            " 'r_prevOrderedProductDetails' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'orderNo' TEXT NOT NULL, " +
            "'orderDate' TEXT NOT NULL, " +
            "'prodCode' TEXT, " +
            "'orderValue' NUMBER, " +
            "'OrderQty' NUMBER, " +
            "'uomId' TEXT NOT NULL " +
            ", PRIMARY KEY ('cmpCode','distrCode','salesmanCode','customerCode','orderNo','prodCode' )" +
            ")";

    // One row per order within company and distributor; orderStatus, orderType and newCustomerFlag
    // must be given, uploadFlag falls back to 'N', and totalOrderValue is TEXT.
    String CREATE_ORDER_BOOKING_REPORT_HEADER = "CREATE TABLE IF NOT EXISTS" +
            " 'r_orderBookingHeader' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'orderNo' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'orderDate' TEXT NOT NULL, " +
            "'totalOrderValue' TEXT, " +
            "'remarks' TEXT, " +
            "'latitude' TEXT, " +
            "'longitude' TEXT, " +
            "'startTime' TEXT, " +
            "'endTime' TEXT, " +
            "'orderStatus' TEXT NOT NULL, " +
            "'orderType' TEXT NOT NULL, " +
            "'newCustomerFlag' TEXT NOT NULL, " +
            "'uploadFlag' TEXT NOT NULL DEFAULT 'N' " +
            ",  PRIMARY KEY ('cmpCode','distrCode' , 'orderNo')" +
            ")";

    // orderBookingRefNo is AUTOINCREMENT, so as with t_BillingTracker each insert for a customer
    // becomes its own row and the latest has the highest number; upload is written unquoted.
    String CREATE_ORDER_BOOKING_TRACKER = "CREATE TABLE IF NOT EXISTS" +
            " 't_OrderBookingTracker' (" +
            "'orderBookingRefNo' INTEGER PRIMARY KEY AUTOINCREMENT," +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'startTime' TEXT," +
            "'endTime' TEXT, " +
            "upload TEXT NOT NULL" +
            ")";

    // confirmQty and confirmUomId sit beside OrderQty and uomId, so the confirmed quantity and
    // unit can differ from the ordered ones. ProdCode is in the key but nullable, and orderNo is
    // required yet outside the key.
    String CREATE_ORDER_CONFIRMATION = "CREATE TABLE IF NOT EXISTS" +
            " 't_OrderConfirmation' (" +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'RetlrCode' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'orderNo' TEXT NOT NULL, " +
            "'OrderDate' TEXT NOT NULL, " +
            "'BatchCode' TEXT, " +
            "'ProdCode' TEXT, " +
            "'OrderQty' NUMBER, " +
            "'uomId' TEXT, " +
            "'confirmQty' NUMBER, " +
            "'confirmUomId' TEXT, " +
            "'MRP' NUMBER, " +
            "'OrderValue' NUMBER, " +
            "'primaryDiscOrderValue' NUMBER, " +
            "'schemeAmount' NUMBER, " +
            "'netAmount' NUMBER, " +
            "'totalAmount' NUMBER, " +
            "'taxPerProduct' NUMBER, " +
            "'CGSTPerc' NUMBER, " +
            "'CGSTValue' NUMBER, " +
            "'SGSTPerc' NUMBER, " +
            "'SGSTValue' NUMBER, " +
            "'UTGSTPerc' NUMBER, " +
            "'UTGSTValue' NUMBER, " +
            "'IGSTPerc' NUMBER, " +
            "'IGSTValue' NUMBER, " +
            "'taxCode' TEXT, " +
            "'conversionQty' TEXT, " +
            "'ConversionUomId' TEXT, " +
            "'OrderStatus' TEXT, " +
            "'Remarks' TEXT, " +
            "'upload' TEXT NOT NULL" +
            ", PRIMARY KEY ('distrCode', 'salesmanCode', 'routeCode', 'RetlrCode' , 'invoiceNo', 'OrderDate', 'ProdCode')" +
            ")";

    // One suggested quantity per retailer and product within a company and distributor;
    // SuggestedQuantity is INTEGER and may be NULL.
    String CREATE_PRODUCT_SUGGESTIONS = "CREATE TABLE IF NOT EXISTS" +
            " 'm_ProductSuggestions' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'RetlrCode' TEXT NOT NULL, " +
            "'ProdCode' TEXT NOT NULL, " +
            "'SuggestedQuantity' INTEGER" +
            ", PRIMARY KEY ('cmpCode', 'distrCode', 'RetlrCode', 'ProdCode')" +
            ")";

    // The key names 'CmpCode' and 'DistrCode', and SQLite matches column names without regard to
    // case, so they resolve to cmpCode and distrCode. retailerStatus defaults to 'P' and
    // customerType to 'U', while confirmedCustomerCode, companyCustomerCode, dayOff and
    // completeFlag must be supplied.
    String CREATE_PENDING_CUSTOMER = "CREATE TABLE IF NOT EXISTS" +
            " 't_pendingcustomer'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'SalesmanCode' TEXT NOT NULL, " +
            "'RouteCode' TEXT NOT NULL, " +
            "'customerName' TEXT NOT NULL, " +
            "'createdDt' TEXT NOT NULL, " +
            "'address' TEXT NULL, " +
            "'city' TEXT NULL, " +
            "'gstStateCode' TEXT NOT NULL, " +
            "'pinCode' TEXT NULL, " +
            "'phoneNo' TEXT NULL, " +
            "'mobileNo' TEXT NULL, " +
            "'contactPerson' TEXT NULL, " +
            "'retailerStatus' TEXT DEFAULT 'P' , " +
            "'channelCode' TEXT NULL, " +
            "'subChannelCode' TEXT NULL, " +
            "'groupCode' TEXT NULL, " +
            "'classCode' TEXT NULL, " +
            "'latitude' TEXT NULL, " +
            "'longitude' TEXT NULL, " +
            "'customerType' TEXT DEFAULT 'U' , " +
            "'GSTTinNo' TEXT NULL, " +
            "'panNo' TEXT NULL, " +
            "'modDt' TEXT NOT NULL, " +
            "'changeNo' TEXT NULL, " +
            "'consoleFlag' TEXT, " +
            "'companyCustomerCode' TEXT NOT NULL, " +
            "'emailID' TEXT, " +
            "'dayOff' INTEGER NOT NULL, " +
            "'fssaiNo' TEXT, " +
            "'drugLicNo' TEXT, " +
            "'drugLicExpiryDate' TEXT, " +
            "'creditBills' TEXT, " +
            "'creditDays' TEXT, " +
            "'creditLimit' TEXT, " +
            "'cashDiscPerc' TEXT, " +
            "'storeType' TEXT, " +
            "'parentCustomerCode' TEXT, " +
            "'approvalStatus' TEXT, " +
            "'confirmedCustomerCode' TEXT NOT NULL, " +
            "'completeFlag' TEXT NOT NULL, " +
            "'uploadFlag' TEXT, " +
            // SQLite takes the quoted text as the declared type of 'verifiedflag', so no NOT NULL applies
            "'verifiedflag' ' TEXT NOT NULL, ' " +
            ",  PRIMARY KEY ('CmpCode','DistrCode', 'customerCode')" +
            ")";

    // sequence is in the key with customerCode and screenName, so one customer can hold several
    // sequence numbers on one screen; NUMBER affinity sorts 2 before 10.
    String CREATE_OUTLET_VISIT_SEQUENCE = "CREATE TABLE IF NOT EXISTS" +
            " 'c_outlet_visit_sequence' (" +
            "'customerCode' TEXT, " +
            "'screenName' TEXT, " +
            "'sequence' NUMBER, " +
            "'isSequenceVisible'TEXT," +
            "PRIMARY KEY ('customerCode', 'screenName', 'sequence')" +
            ")";


    // cmpCode is required but outside the key, so the distributor, salesman, customer and invoice
    // tuple is unique on its own. netAmount and pendingAmount are NUMBER, so a filter such as
    // pendingAmount > 0 compares numerically.
    String CREATE_PENDING_BILL = "CREATE TABLE IF NOT EXISTS" +
            " 'm_PendingBill' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'salesmanName' TEXT, " +
            "'customerCode' TEXT NOT NULL, " +
            "'customerName' TEXT, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'invoiceDate' TEXT NOT NULL, " +
            "'netAmount' NUMBER NOT NULL, " +
            "'pendingAmount' NUMBER NOT NULL, " +
            "PRIMARY KEY ('distrCode', 'salesmanCode', 'customerCode', 'invoiceNo')" +
            ")";

    // No key is declared, so reloading the list adds duplicates unless it is cleared first.
    // totNetAmt and balanceOS are TEXT while noOfDays is NUMBER, so only noOfDays orders
    // numerically without a cast.
    String CREATE_PENDING_BILLS = "CREATE TABLE IF NOT EXISTS" +
            " 'm_pendingBills' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'invoiceDt' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'totNetAmt' TEXT, " +
            "'balanceOS' TEXT, " +
            "'noOfDays' NUMBER NOT NULL, " +
            "'modDt' TEXT  NOT NULL, " +
            "'uploadFlag' TEXT " +
            ")";


    // No key; a product may appear with several categories, and Category and Description may both
    // be NULL.
    String CREATE_PRODUCT_CATEGORY = "CREATE TABLE IF NOT EXISTS" +
            " 'm_ProductCategory' (" +
            "'ProdCode' TEXT NOT NULL, " +
            "'Category' TEXT, " +
            "'Description' TEXT " +
            ")";


    // One row per company and level code; the values of each level go into m_product_hier_value
    // under the same prodHierLvlCode.
    String CREATE_PRODUCT_HIER_LEVEL = "CREATE TABLE IF NOT EXISTS" +
            " 'm_product_hier_level'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'prodHierLvlCode' TEXT NOT NULL, " +
            "'prodHierLvlName' TEXT NOT NULL, " +
            "'upload' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','prodHierLvlCode')" +
            ")";

    // One row per company, level and value code. parentCode is the only optional column besides
    // none else, and nothing constrains it to name an existing prodHierValCode.
    String CREATE_PRODUCT_HIER_VALUE = "CREATE TABLE IF NOT EXISTS" +
            " 'm_product_hier_value'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'prodHierLvlCode' TEXT NOT NULL, " +
            "'prodHierValCode' TEXT NOT NULL, " +
            "'prodHierValName' TEXT NOT NULL, " +
            "'parentCode' TEXT, " +
            "'upload' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','prodHierLvlCode','prodHierValCode')" +
            ")";

    // One row per company and product. Most descriptive columns are NOT NULL, eanCode and hsnCode
    // included, so a product lacking them cannot be stored; productHierPathCode and
    // productHierPathName hold the whole path as text, and isExclusiveProductFlag defaults to 'N'.
    String CREATE_PRODUCT_MASTER = "CREATE TABLE IF NOT EXISTS" +
            " 'm_product_master'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'prodName' TEXT, " +
            "'ProdShortName' TEXT, " +
            "'prodStatus' TEXT, " +
            "'prodType' TEXT NOT NULL, " +
            "'prodShelfLife' TEXT NOT NULL, " +
            "'prodGrossWgt' TEXT NOT NULL, " +
            "'prodNetWgt' TEXT NOT NULL, " +
            "'eanCode' TEXT NOT NULL, " +
            "'prodHierLastValCode' TEXT NOT NULL, " +
            "'prodWgtType' TEXT NOT NULL, " +
            "'lobDivisionCode' TEXT NOT NULL, " +
            "'lobSubDivisionCode' TEXT NOT NULL, " +
            "'hsnCode' TEXT NOT NULL, " +
            "'productHierPathCode' TEXT NOT NULL, " +
            "'productHierPathName' TEXT NOT NULL, " +
            "'upload' TEXT NOT NULL, " +
            "'isExclusiveProductFlag' TEXT NOT NULL DEFAULT 'N', " +
            " PRIMARY KEY ('cmpCode','prodCode')" +
            ")";

    // One row per company, tax state and product, so the same product can carry different cgst,
    // sgst and igst rates per state; every rate is TEXT NOT NULL.
    String CREATE_PRODUCT_TAX_MASTER = "CREATE TABLE IF NOT EXISTS" +
            " 'm_product_tax_master'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'taxStateCode' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'cgst' TEXT NOT NULL, " +
            "'sgst' TEXT NOT NULL, " +
            "'igst' TEXT NOT NULL, " +
            "'cess' TEXT NOT NULL, " +
            "'additionalTax' TEXT NOT NULL, " +
            "'upload' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','taxStateCode','prodCode')" +
            ")";

    // One row per product and uomCode. conversionFactor is TEXT: SQLite converts it in arithmetic,
    // so 2 * '12' gives 24, but comparisons and ORDER BY treat it as text. purchaseUOM and
    // showBillingUOM default to 'N'.
    String CREATE_PRODUCT_UOM_MASTER = "CREATE TABLE IF NOT EXISTS" +
            " 'm_product_uom_master'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'uomCode' TEXT NOT NULL, " +
            "'uomDescription' TEXT NOT NULL, " +
            "'conversionFactor' TEXT NOT NULL, " +
            "'baseUom' TEXT NOT NULL, " +
            "'defaultUOM' TEXT NOT NULL, " +
            "'upload' TEXT NOT NULL, " +
            "'purchaseUOM' TEXT NOT NULL DEFAULT 'N', " +
            "'showBillingUOM' TEXT NOT NULL DEFAULT 'N', " +
            " PRIMARY KEY ('cmpCode','prodCode','uomCode')" +
            ")";

    // The key is company, product and batch; prodCode and ProdBatchCode are nullable although
    // keyed, and distrCode is required but outside the key, so one product batch has one row
    // whatever the distributor. Prices, dates and latestBatch are required TEXT.
    String CREATE_PRODUCT_BATCH_MASTER = "CREATE TABLE IF NOT EXISTS" +
            " 'm_product_batch_master'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'prodCode' TEXT, " +
            "'ProdBatchCode' TEXT, " +
            "'fromLevel' TEXT, " +
            "'toLevel' TEXT NOT NULL, " +
            "'latestBatch' TEXT NOT NULL, " +
            "'purchasePrice' TEXT NOT NULL, " +
            "'MRP' TEXT NOT NULL, " +
            "'SellPrice' TEXT NOT NULL, " +
            "'manfDate' TEXT NOT NULL, " +
            "'expiryDate' TEXT NOT NULL, " +
            "'sellRateWithTax' TEXT NOT NULL, " +
            "'prodBatchType' TEXT, " +
            "'sequenceNo' ' TEXT, ', " +
            " PRIMARY KEY ('cmpCode','prodCode','ProdBatchCode')" +
            ")";

    // Keyed per salesman, distributor, company, product and batch, so the same product batch is
    // stored once per salesman. ProdHierValCode is INTEGER while the hierarchy tables hold codes
    // as TEXT; when one side of a comparison has INTEGER affinity SQLite applies numeric
    // conversion to the text side, so '12' and 12 still match.
    String CREATE_PRODUCTS = "CREATE TABLE IF NOT EXISTS" +
            " 'm_Products' (" +
            "'SalesmanCode' TEXT NOT NULL, " +
            "'DistrCode' TEXT NOT NULL, " +
            "'CmpCode' TEXT NOT NULL, " +
            "'BatchCode' TEXT NOT NULL, " +
            "'ProdCode' TEXT NOT NULL, " +
            "'ProdHierValCode' INTEGER, " +
            "'ProdHierValName' TEXT NOT NULL, " +
            "'productHierPath' TEXT NOT NULL, " +
            "'productHierPathName' TEXT NOT NULL, " +
            "'ProdName' TEXT NOT NULL, " +
            "'ProdShortName' TEXT, " +
            "'SellPrice' NUMBER, " +
            "'MRP' NUMBER, " +
            "'primaryDisc' NUMBER, " +
            "'StockInHand' NUMBER, " +
            "'UomGroupId' TEXT, " +
            "'brandCode' TEXT, " +
            "'brandName' TEXT, " +
            "'categoryCode' TEXT, " +
            "'categoryName' TEXT, " +
            "'prodNetWgt' TEXT, " +
            "'prodWgtType' TEXT, " +
            "'purchasePrice' TEXT, " +
            "'DefaultUomid' TEXT, " +
            "PRIMARY KEY ('SalesmanCode', 'DistrCode', 'CmpCode', 'ProdCode', 'BatchCode')" +
            ")";


    // Written in lowercase without quotes, which SQLite accepts; each row pairs product_code with
    // tagged_product_code under an AUTOINCREMENT id, and the same pair can be stored twice.
    String CREATE_PRODUCT_TAGGING_TABLE = "create table if not exists m_product_tagging" +
            " (id INTEGER PRIMARY KEY AUTOINCREMENT, product_code text, tagged_product_code text)";


    // One line per invoice, product and batch within company and distributor; confirm_status and
    // liquidation default to 'N' and uploadFlag is required. invoiceQty and receivedQty are
    // INTEGER, so their difference computes numerically, 10 invoiced and 8 received giving 2.
    String CREATE_PURCHASE_INVOICE = "CREATE TABLE IF NOT EXISTS" +
            " 't_purchaseinvoice'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'grnNo' TEXT, " +
            "'invoiceDt' TEXT NOT NULL, " +
            "'grnDt' TEXT, " +
            "'supplierCode' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'prodBatchCode' TEXT NOT NULL, " +
            "'purchPrice' TEXT, " +
            "'MRP' TEXT, " +
            "'invoiceQty' INTEGER, " +
            "'receivedQty' INTEGER, " +
            "'uomCode' TEXT NOT NULL, " +
            "'lineLevelGrossAmt' TEXT, " +
            "'lineLevelTaxAmt' TEXT, " +
            "'lineLevelDiscAmt' TEXT, " +
            "'lineLevelNetAmt' TEXT, " +
            "'grnStatus' TEXT, " +
            "'confirm_status' TEXT DEFAULT 'N', " +
            "'confirm_date' TEXT, " +
            "'modDt' TEXT NOT NULL, " +
            "'uploadFlag' TEXT NOT NULL, " +
            "'creditAdjAmt' ' INTEGER, ' " + ", 'liquidation' TEXT DEFAULT 'N' " +
            ",  PRIMARY KEY ('cmpCode','distrCode','invoiceNo','prodCode', 'prodBatchCode')" +
            ")";

    // The AUTOINCREMENT id is the only key, so a purchase order appears once per insert; noOfItems
    // is TEXT while purchaseOrderValue is NUMBER.
    String CREATE_PURCHASE_ORDER_REPORT = "CREATE TABLE IF NOT EXISTS" +
            " 'r_purchaseOrderReport' (" +
            "'id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "'distrCode' TEXT NOT NULL, " +
            "'purchaseOrderNo' TEXT NOT NULL, " +
            "'purchaseOrderValue' NUMBER NOT NULL, " +
            "'orderDate' TEXT NOT NULL, " +
            "'noOfItems' TEXT NOT NULL " +
            ")";

    // Same shape as r_purchaseOrderReport with invoiceNo in place of purchaseOrderNo; the value
    // column keeps the name purchaseOrderValue.
    String CREATE_PURCHASE_RECEIPT_REPORT = "CREATE TABLE IF NOT EXISTS" +
            " 'r_purchaseReceiptReport' (" +
            "'id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "'distrCode' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'purchaseOrderValue' NUMBER NOT NULL, " +
            "'orderDate' TEXT NOT NULL, " +
            "'noOfItems' TEXT NOT NULL " +
            ")";

    // The key is company, distributor, invoiceDate and prodCode, so a product has one row per
    // invoice date; invoiceNo and ProdBatchCode are outside the key, and upload is required.
    String CREATE_PURCHASE_RECEIPT_CONFIRMATION = "CREATE TABLE IF NOT EXISTS" +
            " 't_purchaseReceiptConfirm' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'invoiceDate' TEXT NOT NULL, " +
            "'grnDt' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'prodName' TEXT, " +
            "'ProdBatchCode' TEXT, " +
            "'purchasePrice' NUMBER, " +
            "'MRP' NUMBER, " +
            "'invoiceQty' NUMBER, " +
            "'receivedQty' NUMBER, " +
            "'receivedUom' TEXT, " +
            "'uomCode' TEXT, " +
            "'OrderValue' NUMBER, " +
            "'grnStatus' TEXT, " +
            "'confirm_status' TEXT, " +
            "'confirm_date' TEXT, " +
            "'upload' TEXT NOT NULL" +
            ", PRIMARY KEY ('cmpCode','distrCode' , 'invoiceDate' , 'prodCode')" +
            ")";


    // Same key as t_purchaseinvoice with largely the same columns plus prodName and grnStatus;
    // creditAdjAmt is INTEGER and liquidation defaults to 'N'.
    String CREATE_PURCHASE_INVOICE_REPORT_DETAIL = "CREATE TABLE IF NOT EXISTS" +
            " 'r_purchase_invoice_report_detail'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'invoiceDt' TEXT NOT NULL, " +
            "'grnNo' TEXT NULL, " +
            "'grnDt' TEXT NULL, " +
            "'grnStatus' TEXT, " +
            "'supplierCode' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'prodName' TEXT NOT NULL, " +
            "'prodBatchCode' TEXT NOT NULL, " +
            "'purchPrice' TEXT, " +
            "'MRP' TEXT, " +
            "'invoiceQty' NUMBER, " +
            "'receivedQty' NUMBER, " +
            "'uomCode' TEXT, " +
            "'lineLevelGrossAmt' TEXT, " +
            "'lineLevelTaxAmt' TEXT, " +
            "'lineLevelDiscAmt' TEXT, " +
            "'lineLevelNetAmt' TEXT, " +
            "'creditAdjAmt' INTEGER, " + "'liquidation' TEXT DEFAULT 'N' " +
            ",  PRIMARY KEY ('cmpCode','distrCode','invoiceNo', 'prodCode', 'prodBatchCode')" +
            ")";

    // sNo is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid: an insert that
    // omits it gets one more than the current largest sNo, and once the highest row is deleted
    // that number can be handed out again.
    String CREATE_PURCHASE_FULL_RETURN = "CREATE TABLE IF NOT EXISTS" +
            " 't_PurchaseFullReturn'(" +
            "'sNo' INTEGER PRIMARY KEY, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'grnNo' TEXT NOT NULL, " +
            "'ReturnRefNo' TEXT NOT NULL, " +
            "'ReturnDate' TEXT NOT NULL, " +
            "'ReasonCode' TEXT , " +
            "'ReasonName' TEXT , " +
            "'salesValue' TEXT NOT NULL, " +
            "'Remarks' TEXT NOT NULL, " +
            "'upload' TEXT NOT NULL" +
            ")";

    // Same sNo rule as t_PurchaseFullReturn; each row carries a salable quantity with its UOM and
    // reason and an unsalable quantity with its own, and returnType and uomCode are required.
    String CREATE_PURCHASE_PARTIAL_RETURN = "CREATE TABLE IF NOT EXISTS" +
            " 't_PurchasePartialReturn'(" +
            "'sNo' INTEGER PRIMARY KEY, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'grnNo' TEXT NOT NULL, " +
            "'uomCode' TEXT NOT NULL, " +
            "'ReturnRefNo' TEXT NOT NULL, " +
            "'ReturnDate' TEXT NOT NULL, " +
            "'BatchCode' TEXT NOT NULL, " +
            "'ProdCode' TEXT NOT NULL, " +
            "'ReasonCode' TEXT , " +
            "'ReasonName' TEXT , " +
            "'SalQty' INTEGER, " +
            "'SalUom' TEXT, " +
            "'UnsalReasonCode' TEXT , " +
            "'UnsalReasonName' TEXT , " +
            "'UnSalQty' INTEGER, " +
            "'UnSalUom' TEXT, " +
            "'returnType' TEXT NOT NULL, " +
            "'upload' TEXT NOT NULL" +
            ")";

    // OrderRefNo is the INTEGER PRIMARY KEY, so each line is its own rowid and invoiceNo may
    // repeat across lines; OrderTime, confirm_status, upload and lobCode are required.
    String CREATE_PURCHASE_ORDER_BOOKING = "CREATE TABLE IF NOT EXISTS" +
            " 't_purchaseOrderBooking' (" +
            "'invoiceNo' TEXT NOT NULL, " +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'OrderRefNo' INTEGER PRIMARY KEY, " +
            "'OrderDate' TEXT NOT NULL, " +
            "'BatchCode' TEXT, " +
            "'ProdCode' TEXT, " +
            "'OrderQty' NUMBER, " +
            "'MRP' NUMBER, " +
            "'purchasePrice' NUMBER, " +
            "'OrderStatus' TEXT, " +
            "'Remarks' TEXT, " +
            "'OrderValue' NUMBER, " +
            "'uomId' TEXT, " +
            "'baseUom' TEXT, " +
            "'schemeAmount' NUMBER, " +
            "'netAmount' NUMBER, " +
            "'grossAmount' NUMBER, " +
            "'taxPerProduct' NUMBER, " +
            "'CGSTPerc' NUMBER, " +
            "'CGSTValue' NUMBER, " +
            "'SGSTPerc' NUMBER, " +
            "'SGSTValue' NUMBER, " +
            "'UTGSTPerc' NUMBER, " +
            "'UTGSTValue' NUMBER, " +
            "'IGSTPerc' NUMBER, " +
            "'IGSTValue' NUMBER, " +
            "'taxCode' TEXT, " +
            "'conversionFactor' TEXT, " +
            "'OrderTime' TEXT NOT NULL, " +
            "'confirm_status' TEXT NOT NULL, " +
            "'upload' TEXT NOT NULL, " +
            "'lobCode' TEXT NOT NULL" +
            ")";

    // Declares the SQL statements that create the database tables.
	/**
	 * Master Table
	 */
	String CREATE_SALESMAN_MASTER = "CREATE TABLE IF NOT EXISTS 'm_salesman_master' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'salesmanName' TEXT NOT NULL, "
			+ "'mobileNo' TEXT, "
			+ "'emailID' TEXT , "
			+ "'salary' INTEGER, "
			+ "'status' TEXT, "
			+ "'ssfaEnabled' TEXT , "
			+ "'bankName' TEXT , "
			+ "'accountNumber' TEXT , "
			+ "'IFSCCODE' TEXT , "
			+ "'branchName' TEXT , "
			+ "'aadharNumber' TEXT , "
			+ "'salesmanImage' TEXT , "
			+ "'cancelledChequeImage' TEXT , "
			+ "'modDt' TEXT NOT NULL , "
			+ "'upload' TEXT NOT NULL, "
			+ "PRIMARY KEY ('cmpCode', 'distrCode', 'salesmanCode'))";


	// Keyed by distrCode and routeCode only, so cmpCode takes no part in uniqueness; routeType
	// defaults to 'S' and upload to 'N'.
	String CREATE_ROUTE = "CREATE TABLE IF NOT EXISTS 'm_route' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'routeName' TEXT NOT NULL, "
			+ "'routeStatus' TEXT NOT NULL, "
			+ "'routeType' TEXT DEFAULT 'S' , "
			+ "'upload' TEXT NOT NULL DEFAULT 'N' , "
			+ "PRIMARY KEY ('distrCode', 'routeCode'))";



	// One row per salesman and lobCode within company and distributor; isSelected is optional
	// text.
	String CREATE_SALESMAN_LOB_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_salesman_lob_mapping' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'lobCode' TEXT NOT NULL, "
			+ "'isSelected' TEXT, "
			+ "'modDt' TEXT NOT NULL , "
			+ "'upload' TEXT NOT NULL, "
			+ "PRIMARY KEY ('cmpCode', 'distrCode', 'salesmanCode', 'lobCode'))";

	// One row per salesman and route, so a route mapped to several salesmen has a row for each.
	String CREATE_SALESMAN_ROUTE_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_salesman_route_mapping' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'isSelected' TEXT, "
			+ "'modDt' TEXT NOT NULL , "
			+ "'upload' TEXT NOT NULL, "
			+ "PRIMARY KEY ('cmpCode', 'distrCode', 'salesmanCode', 'routeCode'))";



	// One row per order for each salesman and customer; orderValue and noOfItems are NUMBER, so
	// sorting by value is numeric.
	String CREATE_REATILER_PREVIOUS_ORDER_INVOICES = "CREATE TABLE IF NOT EXISTS 'r_retailerPreviousOrdersInvoice' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'orderNo' TEXT NOT NULL, "
			+ "'orderDate' TEXT NOT NULL, "
			+ "'orderValue' NUMBER, "
			+ "'noOfItems' NUMBER, "
			+ " PRIMARY KEY ('cmpCode','distrCode','salesmanCode','customerCode','orderNo'))";

	// The key lists cmpCode, salesmanCode, type and distrCode in that order, so the index SQLite
	// builds for it serves lookups that start with cmpCode and salesmanCode; each salesman holds
	// one image per type.
	String CREATE_SALESMAN_KYC = "CREATE TABLE IF NOT EXISTS 'm_salesman_kyc' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'type' TEXT NOT NULL, "
			+ "'image' TEXT, "
			+ "'modDt' TEXT NOT NULL , "
			+ "'upload' TEXT NOT NULL, "
			+ "PRIMARY KEY ('cmpCode', 'salesmanCode', 'type', 'distrCode'))";

	/**
	 * Retailer Table
	 */
	String CREATE_RETAILER = "CREATE TABLE IF NOT EXISTS 'm_retailer' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'isTodayBeat' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'customerName' TEXT NOT NULL, "
			+ "'retailerAddr1' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'subChannelCode' TEXT NOT NULL, "
			+ "'groupCode' TEXT NOT NULL, "
			+ "'classCode' TEXT NOT NULL, "
			+ "'creditDays' INTEGER NOT NULL, "
			+ "'creditLimit' INTEGER NOT NULL, "
			+ "'isVisit' TEXT, "
			+ "'latitude' TEXT, "
			+ "'longitude' TEXT, "
			+ "'rtrMobileNo' TEXT, "
			+ "'seqNo' TEXT, "
			+ "'gstNo' TEXT, "
			+ "'gstStateCode' TEXT, "
			+ "'panNo' TEXT, "
			+ "'gstType' TEXT, "
			+ "'unLockCode' TEXT, "
			+ "'isByPassGeo' TEXT, "
			+ "'menuReason' TEXT, "
			+ "'isSingleReason' TEXT, "
			+ "'digitalSignature' TEXT, "
			+ "'licenseExpDt' TEXT, "
			+ " PRIMARY KEY ('distrCode', 'salesmanCode', 'routeCode', 'customerCode', "
			+ "'channelCode', 'subChannelCode', 'groupCode', 'classCode'))";

	// Each row is a full path of channel, sub-channel, group and class codes with their names
	// under an AUTOINCREMENT id, and the same path can be stored twice.
	String CREATE_RETAILER_CATEGORY = "CREATE TABLE IF NOT EXISTS 'm_RetailerCategory' ("
			+ "'retCategoryRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'channelName' TEXT, "
			+ "'subChannelCode' TEXT NOT NULL, "
			+ "'subChannelName' TEXT, "
			+ "'groupCode' TEXT NOT NULL, "
			+ "'groupName' TEXT, "
			+ "'classCode' TEXT NOT NULL, "
			+ "'className' TEXT )";

	// No key and no NOT NULL on ClassId or RetlrCode, so rows may repeat and either of those
	// columns may be empty.
	String CREATE_RETAILER_CATEGORY_ID = "CREATE TABLE IF NOT EXISTS 'm_RetailerCategoryId'("
			+ "'DistrCode' TEXT NOT NULL, "
			+ "'SalesmanCode' TEXT NOT NULL, "
			+ "'RouteCode' TEXT NOT NULL, "
			+ "'ClassId' TEXT, " + "'RetlrCode'  TEXT)";

	// One channel per row under an AUTOINCREMENT id; channelCode is not unique, so a reload
	// without clearing lists each channel twice.
	String CREATE_RETAILER_CHANNELS = "CREATE TABLE IF NOT EXISTS 'm_RetailerChannels' ("
			+ "'retChannelRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'channelName' TEXT )";

	// Classes carry their whole parent path, channel, sub-channel and group, so a class can be
	// filtered by any ancestor code from this table alone.
	String CREATE_RETAILER_CLASSES = "CREATE TABLE IF NOT EXISTS 'm_RetailerClasses' ("
			+ "'retClassRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'subChannelCode' TEXT NOT NULL, "
			+ "'groupCode' TEXT NOT NULL, "
			+ "'classCode' TEXT NOT NULL, "
			+ "'className' TEXT )";

	// Groups carry channelCode and an optional subChannelCode; a group stored with NULL
	// subChannelCode never equals a sub-channel filter value, so it matches only filters on
	// channel.
	String CREATE_RETAILER_GROUPS = "CREATE TABLE IF NOT EXISTS 'm_RetailerGroups' ("
			+ "'retGrpsRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'subChannelCode' TEXT, "
			+ "'groupCode' TEXT NOT NULL, "
			+ "'groupName' TEXT )";

	// Sub-channels keep their channelCode; subChannelCode itself is nullable.
	String CREATE_RETAILER_SUB_CHANNELS = "CREATE TABLE IF NOT EXISTS 'm_RetailerSubChannels' ("
			+ "'retSubChannelRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'subChannelCode' TEXT, "
			+ "'subChannelName' TEXT )";


	// id is TEXT and no key is declared, so rows with the same id can coexist.
	String CREATE_SALES_HIERARCHY = "CREATE TABLE IF NOT EXISTS 'r_sales_hierarchy' ("
			+ "'id' TEXT NOT NULL, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'type' TEXT NOT NULL, "
			+ "'shLastLevelCode' TEXT NOT NULL, "
			+ "'shLastLevelName' TEXT NOT NULL)";

	// Each value carries required sflevelCode, lobCode and parentCode; id is TEXT with no
	// uniqueness.
	String CREATE_SALES_HIERARCHY_VALUE = "CREATE TABLE IF NOT EXISTS 'r_sales_hierarchy_value' ("
			+ "'id' TEXT NOT NULL, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'salesForceCode' TEXT NOT NULL, "
			+ "'sflevelCode' TEXT NOT NULL, "
			+ "'salesForceName' TEXT NOT NULL, "
			+ "'lobCode' TEXT NOT NULL, "
			+ "'parentCode' TEXT NOT NULL)";


	// No key, so one processId can list many columns; sequence is TEXT, so ordering columns by it
	// puts '10' before '2' unless cast, and measureEnable defaults to 'N'.
	String CREATE_REPORT_FIELD_MAPPING =  "CREATE TABLE IF NOT EXISTS 'r_reportFieldMapping'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'changeNo' TEXT NULL, "
			+ "'processId' TEXT NOT NULL, "
			+ "'tableName' TEXT NULL, "
			+ "'columnHeader' TEXT NULL, "
			+ "'columnGroup' TEXT NULL, "
			+ "'columnType' TEXT NULL, "
			+ "'columnField' TEXT NULL, "
			+ "'columnEnable' TEXT NULL, "
			+ "'chartEnable' TEXT NULL, "
			+ "'filterEnable' TEXT NULL, "
			+ "'sequence' TEXT NULL, "
			+ "'columnFunction' TEXT NULL, "
			+ "'consoleFlag' TEXT, "
			+ "'uploadFlag' TEXT, "
			+ "'modDt' TEXT, "
			+ "'measureEnable' TEXT DEFAULT 'N' )";

	// One row per company and processId naming a processName and queryName; r_reportFieldMapping
	// rows carry the same processId.
	String CREATE_REPORT_PROCESS_MAPPING =  "CREATE TABLE IF NOT EXISTS 'r_reportProcessMapping'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'changeNo' TEXT NULL, "
			+ "'processId' TEXT NOT NULL, "
			+ "'processName' TEXT NOT NULL, "
			+ "'queryName' TEXT NOT NULL, "
			+ "'consoleFlag' TEXT, "
			+ "'uploadFlag' TEXT, "
			+ "'modDt' TEXT , "
			+ " PRIMARY KEY ('cmpCode','processId'))";

	// One note per customer, dbCRType and salesDBCRRefNo. The amount columns default to '0.0000'
	// as text, and a text column compared with a bare number compares as text, so dbCRBal > 0 is
	// true for '0.0000' because 0 becomes '0'; CAST(dbCRBal AS REAL) > 0 gives false.
	String CREATE_SALES_DB_CRNOTE = "CREATE TABLE IF NOT EXISTS 'm_salesdbcrnote'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'dbCRType' TEXT NOT NULL, "
			+ "'salesDBCRRefNo' TEXT NOT NULL, "
			+ "'dbCRDt' TEXT NULL, "
			+ "'dbCRReason' TEXT NULL, "
			+ "'dbCRBudget' TEXT DEFAULT '0.0000', "
			+ "'dbCRTaxAmt' TEXT DEFAULT '0.0000', "
			+ "'dbCRAmt' TEXT DEFAULT '0.0000', "
			+ "'dbCRBal' TEXT DEFAULT '0.0000', "
			+ "'isSettled' TEXT, "
			+ "'remarks' TEXT NOT NULL, "
			+ "'isActive' TEXT NOT NULL, "
			+ "'isClaimable' TEXT, "
			+ "'referenceType' TEXT NULL, "
			+ "'referenceNo' TEXT NULL, "
			+ "'modDt' TEXT NOT NULL, "
			+ "'uploadFlag' TEXT , "
			+ " PRIMARY KEY ('cmpCode', 'distrCode', 'customerCode' , "
			+ "'dbCRType', 'salesDBCRRefNo'))";

	// Same category-and-product layout as m_customerproductmapping without the date columns; each
	// customer and product pair holds one allowEdit value.
	String CREATE_RATE_EDIT = "CREATE TABLE IF NOT EXISTS 'm_rateedit'("
			+ "'cmpCode' TEXT NOT NULL, " + "'distrCode' TEXT NOT NULL, "
			+ "'customerLevel' TEXT, " + "'channelCode' TEXT NOT NULL, "
			+ "'subChannelCode' TEXT NOT NULL, "
			+ "'groupCode' TEXT NOT NULL, " + "'classCode' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'productLevel' TEXT, " + "'prodCode' TEXT NOT NULL, "
			+ "'allowEdit' TEXT, " + "'modDt' TEXT NOT NULL, "
			+ "'uploadFlag' TEXT , "
			+ " PRIMARY KEY ('cmpCode','distrCode', "
			+ "'customerCode','prodCode'))";

	// Icons listed by name with an active flag, both required; only the id is unique.
	String CREATE_QUICK_ACTION_MENU_TABLE =  "CREATE TABLE IF NOT EXISTS 'QuickActionMenus' ("
			+ "'id' INTEGER PRIMARY KEY AUTOINCREMENT, " + "'iconName' TEXT NOT NULL, "
			+ "'iconIsActive' TEXT NOT NULL )";

	// Like m_customerSchemeProductList but also keyed by distributor, salesman and route, so the
	// same customer, product and scheme repeat once for each route and salesman.
	String CREATE_RETAILER_SCHEME_PRODUCTS_LIST = "CREATE TABLE IF NOT EXISTS 'm_retailerSchemeProductList'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'prodCode' TEXT NOT NULL, "
			+ "'prodName' TEXT, "
			+ "'schemeCode' TEXT NOT NULL, "
			+ "'schemeBase' TEXT NOT NULL, "
			+ "'payOutType' TEXT NOT NULL, "
			+ "'startTime' TEXT, "
			+ "'endTime' TEXT, "
			+ "'combi' TEXT, "
			+ "'schemeDescription' TEXT , " +
			" PRIMARY KEY ('cmpCode','distrCode','salesmanCode','routeCode'," +
			"'customerCode','prodCode','schemeCode'))";


	// One schemeZipData text per salesman and route; replacing it means updating or replacing that
	// key rather than inserting.
	String CREATE_ROUTE_SCHEME_ZIP_LIST = "CREATE TABLE IF NOT EXISTS 'm_routeSchemeZipList'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'schemeZipData' TEXT , " +
			" PRIMARY KEY ('cmpCode','distrCode','salesmanCode','routeCode'))";


	// Reasons are grouped by ScreenName with no key, so the same ReasonCode can belong to several
	// screens, each as its own row, and a reload duplicates them.
	String CREATE_REASONS = "CREATE TABLE IF NOT EXISTS 'm_Reasons'("
			+ "'ReasonCode' TEXT NOT NULL, "
			+ "'ReasonName' TEXT NOT NULL, "
			+ "'ScreenName' TEXT NOT NULL)";

	// One row per SKU master name and productCode within a company; productLevelCode is optional
	// and uploadFlag defaults to 'N'.
	String CREATE_RETAILER_SKU_LINE_MASTER = "CREATE TABLE IF NOT EXISTS 'm_RetailerSkuLineMaster' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'skuMasterName' TEXT NOT NULL, "
			+ "'productType' TEXT NOT NULL, "
			+ "'productCode' TEXT NOT NULL, "
			+ "'productName' TEXT, "
			+ "'productLevelCode' TEXT, "
			+ "'uploadFlag' TEXT NOT NULL DEFAULT 'N', "
			+ "PRIMARY KEY ('cmpCode', 'skuMasterName', 'productCode'))";

	// Assigns an SKU master to a customer with optional effective dates as TEXT; a customer can
	// carry several masters, one row per skuMasterName.
	String CREATE_RETAILER_SKU_LINE_MASTER_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_RetailerSkuLineMasterMapping' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'DistrCode' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'skuMasterName' TEXT NOT NULL, "
			+ "'effectiveFromDate' TEXT, "
			+ "'effectiveToDate' TEXT, "
			+ "'uploadFlag' TEXT NOT NULL DEFAULT 'N', "
			+ "PRIMARY KEY ('cmpCode', 'DistrCode', 'customerCode', 'skuMasterName'))";


	// coverageSequence is TEXT and part of the key, so one customer can appear on a route at two
	// sequence values, and ordering by it is textual, '10' before '2'.
	String CREATE_ROUTE_SEQUENCING = "CREATE TABLE IF NOT EXISTS 't_route_sequencing'("
			+ "'refCode' TEXT NOT NULL, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'customerName' TEXT NOT NULL, "
			+ "'coverageSequence' TEXT NOT NULL, "
			+ "'uploadFlag' TEXT NOT NULL, " +
			" PRIMARY KEY ('cmpCode','distrCode','salesmanCode'," +
			"'routeCode','customerCode','coverageSequence'))";


	// One total per month name and invoice day; totNetAmt is TEXT, which SUM converts to a number
	// but ORDER BY does not.
	String CREATE_SALES_DAY_WISE_REPORT_DETAIL = "CREATE TABLE IF NOT EXISTS 'r_sales_day_wise_report_detail'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'monthName' TEXT NOT NULL, "
			+ "'invoiceDay' TEXT NOT NULL, "
			+ "'totNetAmt' TEXT , " +
			" PRIMARY KEY ('cmpCode','distrCode','monthName'," +
			" 'invoiceDay'))";

	// The ten-column key makes each row a customer's total for one day of one week of one month
	// under its full category path; invoiceCount is NUMBER while totNetAmt is TEXT.
	String CREATE_SALES_CUSTOMER_WISE_REPORT_DETAIL = "CREATE TABLE IF NOT EXISTS 'r_sales_customer_wise_report_detail'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'customerName' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'channelName' TEXT NOT NULL, "
			+ "'subChannelCode' TEXT NOT NULL, "
			+ "'subChannelName' TEXT NOT NULL, "
			+ "'groupCode' TEXT NOT NULL, "
			+ "'groupName' TEXT NOT NULL, "
			+ "'classCode' TEXT NOT NULL, "
			+ "'className' TEXT NOT NULL, "
			+ "'monthName' TEXT NOT NULL, "
			+ "'invoiceWeek' TEXT NOT NULL, "
			+ "'invoiceDay' TEXT NOT NULL, "
			+ "'totNetAmt' TEXT, "
			+ "'invoiceCount' NUMBER, "
			+ " PRIMARY KEY ('cmpCode','distrCode', 'customerCode', 'channelCode'," +
			" 'subChannelCode', 'groupCode', 'classCode', 'monthName'," +
			" 'invoiceWeek', 'invoiceDay'))";

	// One row per category path with a customer count and net amount; there are no date columns,
	// so figures for two periods would share a key.
	String CREATE_SALES_CHANNEL_WISE_REPORT_DETAIL = "CREATE TABLE IF NOT EXISTS 'r_sales_channel_wise_report_detail'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'channelName' TEXT NOT NULL, "
			+ "'subChannelCode' TEXT NOT NULL, "
			+ "'subChannelName' TEXT NOT NULL, "
			+ "'groupCode' TEXT NOT NULL, "
			+ "'groupName' TEXT NOT NULL, "
			+ "'classCode' TEXT NOT NULL, "
			+ "'className' TEXT NOT NULL, "
			+ "'noOfCustomer' NUMBER, "
			+ "'totNetAmt' TEXT , " +
			" PRIMARY KEY ('cmpCode','distrCode', 'channelCode'," +
			" 'subChannelCode', 'groupCode', 'classCode'))";


	// One row per route, salesman and dayName, so a route is planned at most once per named day;
	// startDate and endDate are TEXT and uploadFlag defaults to 'N'.
	String CREATE_SALESMAN_ROUTE_COVERAGE_PLAN = "CREATE TABLE IF NOT EXISTS "
			+ "'t_salesmanRouteCoveragePlan'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'planType' TEXT NOT NULL, "
			+ "'startDate' TEXT NOT NULL, "
			+ "'endDate' TEXT NOT NULL, "
			+ "'dayName' TEXT NOT NULL, "
			+ "'uploadFlag' TEXT NOT NULL DEFAULT 'N', "
			+ " PRIMARY KEY ('cmpCode','distrCode','routeCode','salesmanCode','dayName'))";

	// Keyed by route, salesman and coverageDt, so a salesman covers a route at most once per date;
	// confirm defaults to 'N'.
	String CREATE_SALESMAN_ROUTE_COVERAGE = "CREATE TABLE IF NOT EXISTS "
			+ "'t_salesmanRouteCoverage'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'coverageDt' TEXT NOT NULL, "
			+ "'confirm' TEXT NOT NULL DEFAULT 'N', "
			+ "'uploadFlag'N TEXT NOT NULL, "
			+ "'modDt' TEXT NOT NULL, "
			+ " PRIMARY KEY ('routeCode','salesmanCode','coverageDt'))";

	// One row per distributor, salesman, route and customer, so a later visit has to update that
	// row or it conflicts; startTime and endTime are NUMBER, stored with NUMERIC affinity.
	String CREATE_SALES_MAN_TRACKER = "CREATE TABLE IF NOT EXISTS 't_SalesmanTracker' ("
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'startTime' NUMBER, "
			+ "'endTime' NUMBER, "
			+ "PRIMARY KEY ('distrCode', 'salesmanCode', 'routeCode', 'customerCode'))";

	// One row per customer per salesman and route. Each activity, order, return, stock,
	// collection, survey, sync and bill, has its own nullable visit column, and the row holds two
	// coordinate pairs, latitude and longitude beside retrlatitude and retrlongitude, plus
	// distance as text.
	String CREATE_RETAILER_VISIT = "CREATE TABLE IF NOT EXISTS 't_RetailerVisit' ("
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'isTodayBeat' TEXT NOT NULL, "
			+ "'orderVisit' TEXT, "
			+ "'returnVisit' TEXT, "
			+ "'stockVisit' TEXT, "
			+ "'collectionVisit' TEXT, "
			+ "'surveyVisit' TEXT, "
			+ "'syncVisit' TEXT, "
			+ "'billVisit' TEXT, "
			+ "'latitude' TEXT, "
			+ "'longitude' TEXT, "
			+ "'retrlatitude' TEXT, "
			+ "'retrlongitude' TEXT, "
			+ "'distance' TEXT, "
			+ "'startTime' TEXT, "
			+ "'endTime' TEXT, "
			+ "'coverageDate' TEXT, "
			+ "'isVisit' TEXT, "
			+ "'isNewOutlet' TEXT, "
			+ "PRIMARY KEY ('distrCode', 'salesmanCode', 'routeCode', 'customerCode'))";

    /*
     * SQL constants that create the sales, scheme, screen, stockist and stock tables.
     */
    String CREATE_SALES_REPORT_DETAIL = "CREATE TABLE IF NOT EXISTS "
            + "'r_sales_report_detail'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'salesmanCode' TEXT NOT NULL, "
            + "'salesmanName' TEXT NOT NULL, "
            + "'routeCode' TEXT NOT NULL, "
            + "'routeName' TEXT NOT NULL, "
            + "'customerCode' TEXT NOT NULL, "
            + "'customerName' TEXT NOT NULL, "
            + "'invoiceNo' TEXT NOT NULL, "
            + "'invoiceDt' TEXT NOT NULL, "
            + "'prodCode' TEXT NOT NULL, "
            + "'prodName' TEXT NOT NULL, "
            + "'ProdBatchCode' TEXT NOT NULL, "
            + "'totalInvoiceQty' int, "
            + "'MRP' TEXT, "
            + "'sellRate' TEXT, "
            + "'actualSellRate' TEXT, "
            + "'grossAmt' TEXT, "
            + "'splDiscAmt' TEXT, "
            + "'splDiscPerc' TEXT, "
            + "'schDiscAmt' TEXT, "
            + "'schDiscPerc' TEXT, "
            + "'cashDiscAmt' TEXT, "
            + "'cashDiscPerc' TEXT, "
            + "'dbDiscAmt' TEXT, "
            + "'dbDiscPerc' TEXT, "
            + "'inputStr' TEXT NOT NULL, "
            + "'CGSTPerc' TEXT, "
            + "'CGSTAmt' TEXT, "
            + "'SGSTPerc' TEXT, "
            + "'SGSTAmt' TEXT, "
            + "'IGSTPerc' TEXT, "
            + "'IGSTAmt' TEXT, "
            + "'taxAmt' TEXT, "
            + "'netAmt' TEXT, "
            + "'liquidation' TEXT DEFAULT 'N' , "
            + " PRIMARY KEY ('cmpCode','distrCode', 'invoiceNo','prodCode', 'ProdBatchCode'))";

    // sNo aliases the rowid as in t_PurchaseFullReturn; SalesReturnRefNo is nullable and not
    // unique, so several rows can share one return reference.
    String CREATE_SALES_RETURN = "CREATE TABLE IF NOT EXISTS "
            + "'t_SalesReturn'("
            + "'sNo' INTEGER PRIMARY KEY, "
            + "'invoiceNo' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'salesmanCode' TEXT NOT NULL, "
            + "'routeCode' TEXT NOT NULL, "
            + "'SalesReturnRefNo' TEXT, "
            + "'RetlrCode' TEXT NOT NULL, "
            + "'ReturnDate' TEXT NOT NULL, "
            + "'BatchCode' TEXT NOT NULL, "
            + "'ProdCode' TEXT NOT NULL, "
            + "'ReasonCode' TEXT , "
            + "'ReasonName' TEXT , "
            + "'SalQty' INTEGER, "
            + "'UnsalReasonCode' TEXT , "
            + "'UnsalReasonName' TEXT , "
            + "'UnSalQty' INTEGER, "
            + "'returnType' TEXT NOT NULL, "
            + "'image' TEXT, "
            + "'upload' TEXT NOT NULL)";

    // The key includes batchDetail and stockType, so the same product batch under one
    // salesReturnNo splits into separate rows per stock type; returnQty defaults to 0 and the
    // money columns to '0.0000'.
    String CREATE_SALES_RETURN_DETAILS = "CREATE TABLE IF NOT EXISTS 't_salesreturndetails'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'salesReturnNo' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'prodName' TEXT NULL, " +
            "'ProdBatchCode' TEXT NOT NULL, " +
            "'batchDetail' TEXT DEFAULT '0.0000', " +
            "'returnQty' INTEGER DEFAULT 0, " +
            "'stockType' TEXT NOT NULL, " +
            "'mrp' TEXT DEFAULT '0.0000', " +
            "'sellRate' TEXT DEFAULT '0.0000', " +
            "'returnAmt' TEXT DEFAULT '0.0000', " +
            "'ReasonCode' TEXT NULL, " +
            "'ReasonName' TEXT NULL, " +
            "'image' TEXT NULL, " +
            "'modDt' TEXT NOT NULL, " +
            "'uploadFlag' TEXT, " +
            "'completeFlag' TEXT , " +
            " PRIMARY KEY ('cmpCode','distrCode' , 'salesReturnNo', 'invoiceNo', 'prodCode', 'ProdBatchCode', 'batchDetail', 'stockType'))";
    // One header per salesReturnNo; its lines in t_salesreturndetails share cmpCode, distrCode and
    // salesReturnNo. invoiceNo is nullable here although the detail rows require it.
    String CREATE_SALES_RETURN_HEADER = "CREATE TABLE IF NOT EXISTS 't_salesreturnheader'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'salesReturnNo' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'returnDt' TEXT NULL, " +
            "'invoiceNo' TEXT NULL, " +
            "'returnType' TEXT NOT NULL, " +
            "'remarks' TEXT NULL, " +
            "'modDt' TEXT NOT NULL, " +
            "'uploadFlag' TEXT, " +
            "'completeFlag' TEXT , " +
            " PRIMARY KEY ('cmpCode','distrCode' , 'salesReturnNo'))";

    // The table name is spliced from three literals that still form one compile-time constant;
    // reasonCode is NUMBER here while reason codes in the other tables are TEXT.
    String CREATE_SALES_RETURN_REPORT = "CREATE TABLE IF NOT EXISTS '"
            + "r_sales_return_report"
            + "' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "'returnDate' TEXT NOT NULL, "
            + "'salesReturnNo' TEXT NOT NULL, "
            + "'customerName' TEXT NOT NULL, "
            + "'customerCode' TEXT NOT NULL, "
            + "'salesmanCode' TEXT NOT NULL, "
            + "'salesmanName' TEXT NOT NULL, "
            + "'routeCode' TEXT NOT NULL, "
            + "'routeName' TEXT NOT NULL, "
            + "'ProdBatchCode' TEXT NOT NULL, "
            + "'batchDetail' TEXT NOT NULL, "
            + "'reasonCode' NUMBER NOT NULL, "
            + "'prodCode' TEXT NOT NULL, "
            + "'prodName' TEXT NOT NULL, "
            + "'stockType' TEXT NOT NULL, "
            + "'returnQuantity' NUMBER NOT NULL, "
            + "'grossAmount' TEXT NOT NULL, "
            + "'netAmount' TEXT NOT NULL )";


    /**
     * The month's sales by product, which the product and brand reports break down along the
     * product hierarchy of m_product_master.
     */
    String CREATE_SALES_PRODHIER_PRODUCT_WISE_REPORT_DETAIL = "CREATE TABLE IF NOT EXISTS "
            + "'r_sales_prodhier_product_wise_report_detail_new'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'prodCode' TEXT NOT NULL, "
            + "'prodName' TEXT, "
            + "'totalInvoiceQty' NUMBER, "
            + "'totNetAmt' TEXT, "
            + "'invoiceCount' NUMBER, "
            + " PRIMARY KEY ('cmpCode','distrCode', 'prodCode'))";

    // Key is route, invoiceWeek and invoiceDay within company and distributor, with monthName
    // required but outside it. invoiceCount is TEXT NOT NULL, so adding counts relies on SQLite
    // converting text in arithmetic.
    String CREATE_SALES_ROUTE_WISE_REPORT_DETAIL = "CREATE TABLE IF NOT EXISTS "
            + "'r_sales_route_wise_report_detail'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'routeCode' TEXT NOT NULL, "
            + "'routeName' TEXT NOT NULL, "
            + "'monthName' TEXT NOT NULL, "
            + "'invoiceWeek' TEXT NOT NULL, "
            + "'invoiceDay' TEXT NOT NULL, "
            + "'totNetAmt' TEXT NOT NULL, "
            + "'invoiceCount' TEXT NOT NULL, "
            + " PRIMARY KEY ('cmpCode','distrCode', 'routeCode', 'invoiceWeek', 'invoiceDay'))";

    // Same layout and key rule as the route-wise report, with salesmanCode and salesmanName in
    // place of the route columns.
    String CREATE_SALES_SALESMAN_WISE_REPORT_DETAIL = "CREATE TABLE IF NOT EXISTS "
            + "'r_sales_salesman_wise_report_detail'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'salesmanCode' TEXT NOT NULL, "
            + "'salesmanName' TEXT NOT NULL, "
            + "'monthName' TEXT NOT NULL, "
            + "'invoiceWeek' TEXT NOT NULL, "
            + "'invoiceDay' TEXT NOT NULL, "
            + "'totNetAmt' TEXT NOT NULL, "
            + "'invoiceCount' TEXT NOT NULL, "
            + " PRIMARY KEY ('cmpCode','distrCode', 'salesmanCode', 'invoiceWeek', 'invoiceDay'))";


    // One total per month name and invoiceWeek; totNetAmt is the only optional column.
    String CREATE_SALES_WEEK_WISE_REPORT_DETAIL = "CREATE TABLE IF NOT EXISTS '"
            + "r_sales_week_wise_report_detail'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'monthName' TEXT NOT NULL, "
            + "'invoiceWeek' TEXT NOT NULL, "
            + "'totNetAmt' TEXT , "
            + " PRIMARY KEY ('cmpCode','distrCode','monthName', 'invoiceWeek'))";

//    Scheme

    String CREATE_SCHEME_ATTRIBUTES = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeAttributes'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'attributeCode' TEXT NOT NULL, "
            + "'attributeValueCode' TEXT NOT NULL, "
            + "'attrInputValues' TEXT, "
            + "'refNo' TEXT NOT NULL, "
            + "'sNo' NUMBER NOT NULL, "
            + "'uploadFlag' TEXT DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode','attributeCode','refNo','sNo'))";

    // One row per product in each slab of a scheme; minValue defaults to the text 'N' and
    // isMandatory is optional.
    String CREATE_SCHEME_COMBI_PRODUCTS = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeCombiProducts'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'slabNo' TEXT NOT NULL, "
            + "'prodCode' TEXT NOT NULL, "
            + "'prodName' TEXT, "
            + "'minValue' TEXT DEFAULT 'N', "
            + "'isMandatory' TEXT , "
            + " PRIMARY KEY ('cmpCode','schemeCode','slabNo','prodCode'))";

    // Lists the customers a scheme covers, one row per scheme and customer pair; uploadFlag
    // defaults to 'N'.
    String CREATE_SCHEME_CUSTOMER_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeCustomerList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'customerCode' TEXT NOT NULL, "
            + "'uploadFlag' TEXT DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode','schemeCode','customerCode'))";

    // Keyed by scheme and schemeBase, so one schemeCode can hold several definitions that differ
    // by base; every flag column is NOT NULL DEFAULT 'N', so an insert that omits them reads as
    // 'N'.
    String CREATE_SCHEME_DEFINITION_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeDefinitionList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'schemeDescription' TEXT, "
            + "'schemeBase' TEXT NOT NULL, "
            + "'schemeFromDt' TEXT, "
            + "'schemeToDt' TEXT, "
            + "'payOutType' TEXT  NOT NULL DEFAULT 'N', "
            + "'isSkuLevel' TEXT  NOT NULL DEFAULT 'N', "
            + "'isActive' TEXT  NOT NULL DEFAULT 'N', "
            + "'combi' TEXT  NOT NULL DEFAULT 'N', "
            + "'isClaimable' TEXT  NOT NULL DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode','schemeCode','schemeBase'))";

    // One budget row per distributor and scheme; isActive defaults to 'Y' unlike the 'N' defaults
    // elsewhere, and budget, utilizedAmount and budgetOs are TEXT.
    String CREATE_SCHEME_DISTRIBUTOR_BUDGET = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeDistrBudget'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'isUnlimited' TEXT NOT NULL, "
            + "'budget' TEXT, "
            + "'isActive' TEXT NOT NULL DEFAULT 'Y', "
            + "'utilizedAmount' TEXT, "
            + "'budgetOs' TEXT, "
            + "'uploadFlag' TEXT DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode','distrCode','schemeCode'))";

    // The key includes changeType and description, so a scheme holds one fromValue and toValue
    // pair per change type and description.
    String CREATE_SCHEME_MASTER_CONTROL = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeMasterControl'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'changeType' TEXT NOT NULL, "
            + "'description' TEXT NOT NULL, "
            + "'fromValue' TEXT, "
            + "'toValue' TEXT, "
            + "'uploadFlag' TEXT DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode','schemeCode','changeType','description'))";


    // One row per scheme, hierarchy level and value code; prodHierValName is optional.
    String CREATE_SCHEME_PRODUCTS_CATRGORY_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeProductCategoryList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'prodHierLvlCode' TEXT NOT NULL, "
            + "'prodHierValCode' TEXT NOT NULL, "
            + "'prodHierValName' TEXT, "
            + "'uploadFlag' TEXT DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode', 'schemeCode', 'prodHierLvlCode', 'prodHierValCode'))";


    // One row per scheme and product; prodName is optional and uploadFlag defaults to 'N'.
    String CREATE_SCHEME_PRODUCTS_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeProductList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'prodCode' TEXT NOT NULL, "
            + "'prodName' TEXT , "
            + "'uploadFlag' TEXT DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode','schemeCode','prodCode'))";

    // Retailer targets by full category path with all four codes required, so a row matches only
    // customers whose four codes all agree.
    String CREATE_SCHEME_RETAILER_CATRGORY_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeRetailerCategoryList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'channelCode' TEXT NOT NULL, "
            + "'subChannelCode' TEXT NOT NULL, "
            + "'groupCode' TEXT NOT NULL, "
            + "'classCode' TEXT NOT NULL, "
            + "'uploadFlag' TEXT DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode','schemeCode','channelCode','subChannelCode','groupCode','classCode'))";

    // slabFrom, slabTo and payout are NUMBER NOT NULL, so a test like qty BETWEEN slabFrom AND
    // slabTo compares numerically, 12 falling inside a 10 to 20 slab; slabRange defaults to the
    // text 'N'.
    String CREATE_SCHEME_SLAB_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeSlabList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'slabNo' NUMBER NOT NULL, "
            + "'slabFrom' NUMBER  NOT NULL , "
            + "'slabTo' NUMBER   NOT NULL, "
            + "'payout' NUMBER   NOT NULL, "
            + "'slabRange' TEXT DEFAULT 'N', "
            + "'uomCode' TEXT, "
            + "'forEvery' TEXT, "
            + " PRIMARY KEY ('cmpCode','schemeCode','slabNo'))";


    // Per-slab product quantities keyed by scheme, product and slab; qty is required and
    // isMandatory defaults to 'N'.
    String CREATE_SCHEME_SLAB_PRODUCTS_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeSlabProductList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'slabNo' NUMBER  NOT NULL, "
            + "'prodCode' TEXT NOT NULL, "
            + "'prodName' TEXT , "
            + "'qty' NUMBER NOT NULL , "
            + "'isMandatory' TEXT DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode', 'schemeCode', 'prodCode', 'slabNo'))";

    // One schemeZipData text per customer, alongside m_routeSchemeZipList, which holds one per
    // salesman and route.
    String CREATE_SCHEME_ZIP_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeZipList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'customerCode' TEXT NOT NULL, "
            + "'schemeZipData' TEXT , "
            + " PRIMARY KEY ('cmpCode','distrCode','customerCode'))";

    // Keyed by company, moduleNo and screenNo only, so there is one row per screen whatever its
    // loginCode, distrCode or groupCode; moduleNo, screenNo and sequence are NUMBER and sort
    // numerically.
    String CREATE_SCREEN_CONFIGURATION = "CREATE TABLE IF NOT EXISTS '"
            + "c_ScreenConfiguration"
            + "' ('cmpCode' TEXT, "
            + "'moduleNo' NUMBER, "
            + "'moduleName' TEXT, "
            + "'screenNo' NUMBER, "
            + "'screenName' TEXT, "
            + "'checked'TEXT,"
            + "'sequence' NUMBER, "
            + "'loginCode' TEXT, "
            + "'distrCode' TEXT, "
            + "'groupCode' TEXT, "
            + "'groupName' TEXT, "
            + "'IsCreate' TEXT, "
            + "'IsEdit' TEXT, "
            + "'IsView' TEXT, "
            + "'IsDelete'TEXT, "
            + "PRIMARY KEY ('cmpCode', 'moduleNo', 'screenNo'))";


    // Every column is NOT NULL, each GST split included, so a loader must write zero rather than
    // NULL for taxes that do not apply.
    String CREATE_SPREVIOUS_PURCHASE_ORDERS = "CREATE TABLE IF NOT EXISTS '"
            + "r_previous_purchase_orders'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'purchaseOrderNo' TEXT NOT NULL, "
            + "'date' TEXT NOT NULL, "
            + "'prodCode' TEXT NOT NULL, "
            + "'prodName' TEXT NOT NULL, "
            + "'ProdBatchCode' TEXT NOT NULL, "
            + "'purchasePrice' TEXT NOT NULL, "
            + "'OrderQty' TEXT NOT NULL, "
            + "'uomCode' TEXT NOT NULL, "
            + "'taxAmt' TEXT NOT NULL, "
            + "'CGSTPerc' TEXT NOT NULL, "
            + "'CGSTValue' TEXT NOT NULL, "
            + "'SGSTPerc' TEXT NOT NULL, "
            + "'SGSTValue' TEXT NOT NULL, "
            + "'IGSTPerc' TEXT NOT NULL, "
            + "'IGSTValue' TEXT NOT NULL, "
            + "'UTGSTPerc' TEXT NOT NULL, "
            + "'UTGSTValue' TEXT NOT NULL, "
            + "'orderValue' TEXT NOT NULL, "
            + "'approvalStatus' TEXT NOT NULL, "
            + " PRIMARY KEY ('cmpCode','distrCode','purchaseOrderNo','prodCode','ProdBatchCode'))";

    // Keyed by company, isrCode, superStockistCode, stockistCode and salesmanCode; salesmanName is
    // the only optional column.
    String CREATE_STOCKIST_TABLE = "CREATE TABLE IF NOT EXISTS '"
            + "c_stockist' "
            + "('cmpCode' TEXT NOT NULL, "
            + "'isrCode' TEXT NOT NULL, "
            + "'isrName' TEXT NOT NULL, "
            + "'superStockistCode' TEXT NOT NULL, "
            + "'superStockistName' TEXT NOT NULL, "
            + "'stockistCode' TEXT NOT NULL, "
            + "'stockistName' TEXT NOT NULL, "
            + "'salesmanCode' TEXT NOT NULL, "
            + "'salesmanName' TEXT, "
            + "'shLastLevelCode' TEXT NOT NULL, "
            + "'shLastLevelName' TEXT NOT NULL, "
            + "'lob' TEXT NOT NULL, "
            + "'gstDistStateCode' TEXT NOT NULL, "
            + "PRIMARY KEY ('cmpCode', 'isrCode', 'superStockistCode', 'stockistCode', 'salesmanCode'))";

    // Lines of one adjustment keyed by godown, stockAdjustNo, product and batch, so a batch
    // appears once per adjustment and the from and to stock types are columns rather than key
    // parts; purchaseRate and amount default to '0.0000'.
    String CREATE_STOCK_ADJ_DETAILS = "CREATE TABLE IF NOT EXISTS "
            + "'t_stockadjustmentdetails'" + "(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'godownCode' TEXT NOT NULL, " +
            "'stockAdjustNo' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'prodBatchCode' TEXT NOT NULL, " +
            "'fromStockType' TEXT NULL, " +
            "'toStockType' TEXT NULL, " +
            "'adjustQty' INTEGER, " +
            "'ReasonCode' TEXT NULL, " +
            "'ReasonName' TEXT NULL, " +
            "'inputStr' TEXT NOT NULL, " +
            "'purchaseRate' TEXT DEFAULT '0.0000', " +
            "'amount' TEXT DEFAULT '0.0000', " +
            "'modDt' TEXT NOT NULL, " +
            "'uploadFlag' TEXT , " +
            "'completeFlag' TEXT NOT NULL, " +
            "'uomId' TEXT, " +
            "'orderQty' INTEGER, " +
            " PRIMARY KEY ('cmpCode','distrCode' , 'godownCode', 'stockAdjustNo'," +
            "'prodCode' , 'prodBatchCode'))";

    // One header per godown and stockAdjustNo; its lines in t_stockadjustmentdetails share those
    // four key columns. isManual and source are required.
    String CREATE_STOCK_ADJ_HEADER = "CREATE TABLE IF NOT EXISTS "
            + "'t_stockadjustmentheader'" + "(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'godownCode' TEXT NOT NULL, " +
            "'stockAdjustNo' TEXT NOT NULL, " +
            "'transType' TEXT NOT NULL, " +
            "'adjustDt' TEXT NULL, " +
            "'docRefNo' TEXT NULL, " +
            "'remarks' TEXT NULL, " +
            "'isManual' TEXT NOT NULL, " +
            "'source' TEXT NOT NULL, " +
            "'modDt' TEXT NOT NULL, " +
            "'uploadFlag' TEXT , " +
            "'completeFlag' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode' , 'godownCode', 'stockAdjustNo'))";

    // No key, so one product can have several rows per TransDate. Opening, purchase, purchase
    // return, sales, sales return, adjustment in, adjustment out and closing figures are each
    // split into salable, unsalable and offer quantities, all NUMBER.
    String CREATE_STOCK_LEDGER_REPORT =
            "CREATE TABLE IF NOT EXISTS '" + "r_stock_ledger_report" + "'("
                    + "'distrCode' TEXT NOT NULL, "
                    + "'distrName' TEXT, "
                    + "'TransDate' TEXT NOT NULL, "
                    + "'prodCode' TEXT NOT NULL, "
                    + "'prodName' TEXT NOT NULL, "
                    + "'OpeningSalableQty' NUMBER, "
                    + "'OpeningUnSalableQty' NUMBER, "
                    + "'OpeningOfferQty' NUMBER, "
                    + "'PurchaseSalableQty' NUMBER, "
                    + "'PurchaseUnSalableQty' NUMBER, "
                    + "'PurchaseOfferQty' NUMBER, "
                    + "'PurchaseRetSalableQty' NUMBER, "
                    + "'PurchaseRetUnSalableQty' NUMBER, "
                    + "'PurchaseRetOfferQty' NUMBER, "
                    + "'SalesSalableQty' NUMBER, "
                    + "'SalesUnSalableQty' NUMBER, "
                    + "'SalesOfferQty' NUMBER, "
                    + "'SalesRetSalableQty' NUMBER, "
                    + "'SalesRetUnSalableQty' NUMBER, "
                    + "'SalesRetOfferQty' NUMBER, "
                    + "'AdjInSalableQty' NUMBER, "
                    + "'AdjInUnSalableQty' NUMBER, "
                    + "'AdjInOfferQty' NUMBER, "
                    + "'AdjOutSalableQty' NUMBER, "
                    + "'AdjOutUnSalableQty' NUMBER, "
                    + "'AdjOutOfferQty' NUMBER, "
                    + "'ClosingStkSalableQty' NUMBER, "
                    + "'ClosingStkUnSalableQty' NUMBER, "
                    + "'ClosingStkOfferQty' NUMBER" + ")";

    // Keyed by company, distributor and product only, so a product holds a single row whatever its
    // TransDate or godown. Every quantity is TEXT, and fromDownload and uploadFlag default to 'N'.
    String CREATE_STOCK_MANAGEMENT = "CREATE TABLE IF NOT EXISTS '"
            + "t_StockManagement" + "' ('cmpCode' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'TransDate' TEXT NOT NULL, "
            + "'godownCode' TEXT , "
            + "'prodCode' TEXT , "
            + "'prodName' TEXT , "
            + "'prodNetWgt' TEXT , "
            + "'MRP' TEXT , "
            + "'sellRate' TEXT , "
            + "'OpeningQty' TEXT , "
            + "'OpeningInputStr' TEXT , "
            + "'PurchaseQty' TEXT , "
            + "'CalculatedClosingQty' TEXT , "
            + "'ActualClosingQty' TEXT , "
            + "'ActualClosingInputStr' TEXT , "
            + "'DerivedSaleseQty' TEXT , "
            + "'DerivedSaleseValue' TEXT , "
            + "'fromDownload' TEXT NOT NULL DEFAULT 'N', "
            + "'uploadFlag' TEXT NOT NULL DEFAULT 'N', "
            + "'modDt' TEXT , "
            + "PRIMARY KEY ('cmpCode', 'distrCode', 'prodCode'))";
    // One row per product, batch and godown. saleableQty, unSaleableQty, availQty and lastOrdQty
    // are INTEGER while offerQty and the three reserved quantities are TEXT NOT NULL; a text
    // column compared with a number compares as text, so resvSaleableQty > 10 is true when it
    // holds '5'.
    String CREATE_STOCK_ON_HAND = "CREATE TABLE IF NOT EXISTS '"
            + "m_stockOnHand'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'prodCode' TEXT NOT NULL, "
            + "'ProdBatchCode' TEXT NOT NULL, "
            + "'godownCode' TEXT NOT NULL, "
            + "'saleableQty' INTEGER, "
            + "'unSaleableQty' INTEGER, "
            + "'offerQty' TEXT NOT NULL, "
            + "'resvSaleableQty' TEXT NOT NULL, "
            + "'resvUnSaleableQty' TEXT NOT NULL, "
            + "'resvOfferQty' TEXT NOT NULL, "
            + "'availQty' INTEGER, "
            + "'lastOrdQty' INTEGER, "
            + "'upload' TEXT NOT NULL, "
            + "'modDt' TEXT NOT NULL, "
            + " PRIMARY KEY ('cmpCode','distrCode','prodCode','ProdBatchCode','godownCode'))";

    // Keyed by tempCustomerCode; customerCode defaults to NULL and keeps it until an update fills
    // it, so rows not yet given a customer code are those where customerCode IS NULL.
    String CREATE_TEMP_CUSTOMER =
            "CREATE TABLE IF NOT EXISTS 'm_temp_customer'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'tempCustomerCode' TEXT NOT NULL, "
                    + "'customerName' TEXT NOT NULL, "
                    + "'pinCode' TEXT, "
                    + "'phoneNo' TEXT, "
                    + "'mobileNo' TEXT, "
                    + "'contactPerson' TEXT, "
                    + "'emailID' TEXT, "
                    + "'dayOff' INTEGER NOT NULL, "
                    + "'retailerStatus' TEXT, "
                    + "'fssaiNo' TEXT, "
                    + "'drugLicNo' TEXT, "
                    + "'drugLicExpiryDate' TEXT, "
                    + "'creditBills' TEXT, "
                    + "'creditDays' TEXT, "
                    + "'creditLimit' TEXT, "
                    + "'cashDiscPerc' TEXT, "
                    + "'channelCode' TEXT NOT NULL, "
                    + "'subChannelCode' TEXT NOT NULL, "
                    + "'groupCode' TEXT NOT NULL, "
                    + "'classCode' TEXT NOT NULL, "
                    + "'storeType' TEXT, "
                    + "'parentCustomerCode' TEXT, "
                    + "'latitude' TEXT, "
                    + "'longitude' TEXT, "
                    + "'customerType' TEXT, "
                    + "'gstNo' TEXT, "
                    + "'panNo' TEXT, "
                    + "'approvalStatus' TEXT, "
                    + "'customerCode' TEXT DEFAULT NULL, "
                    + "'date' TEXT NOT NULL, "
                    + "'upload' TEXT , "

                    + " PRIMARY KEY ('cmpCode','distrCode','tempCustomerCode'))";

    // Pairs a temporary customer with a temporary route; customerCode and routeCode default to
    // NULL until filled.
    String CREATE_TEMP_CUSTOMER_ROUTE =
            "CREATE TABLE IF NOT EXISTS 'm_temp_customerroute'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'tempCustomerCode' TEXT NOT NULL, "
                    + "'tempRouteCode' TEXT NOT NULL, "
                    + "'coverageSequence' INTEGER NOT NULL, "
                    + "'customerCode' TEXT DEFAULT NULL, "
                    + "'routeCode' TEXT DEFAULT NULL, "
                    + "'date' TEXT NOT NULL, "
                    + "'upload' TEXT , "

                    + " PRIMARY KEY ('cmpCode','distrCode','tempCustomerCode','tempRouteCode'))";

    // Ship addresses for temporary customers keyed by tempCustomerShipCode; customerCode and
    // customerShipCode default to NULL until filled.
    String CREATE_TEMP_CUSTOMER_SHIP_ADDRESS =
            "CREATE TABLE IF NOT EXISTS 'm_temp_customershipaddress'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'tempCustomerCode' TEXT NOT NULL, "
                    + "'tempCustomerShipCode' TEXT NOT NULL, "
                    + "'customerShipAddr1' TEXT, "
                    + "'customerShipAddr2' TEXT, "
                    + "'customerShipAddr3' TEXT, "
                    + "'city' TEXT, "
                    + "'geoHierPath' TEXT NOT NULL, "
                    + "'gstStateCode' TEXT NOT NULL, "
                    + "'phoneNo' TEXT, "
                    + "'defaultShipAddr' TEXT, "
                    + "'customerCode' TEXT DEFAULT NULL, "
                    + "'customerShipCode' TEXT DEFAULT NULL, "
                    + "'date' TEXT NOT NULL, "
                    + "'upload' TEXT , "

                    + " PRIMARY KEY ('cmpCode','distrCode','tempCustomerCode','tempCustomerShipCode'))";

    // One row per company and distributor with two INTEGER area columns, both optional.
    String CREATE_WD_STORAGE =
            "CREATE TABLE IF NOT EXISTS 't_WD_Storage'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'Wetsqft' INTEGER, "
                    + "'Frozensqft' INTEGER, "
                    + "'date' TEXT NOT NULL, "
                    + "'upload' TEXT , "
                    + " PRIMARY KEY ('cmpCode','distrCode'))";

    // FreezerCapacity is in the key, so a distributor lists each capacity once with its Unit count
    // and TotalCapacity; TotalCapacity is stored as given and not derived by the schema.
    String CREATE_WD_FREEZER =
            "CREATE TABLE IF NOT EXISTS 't_WD_Freezer'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'FreezerCapacity' INTEGER NOT NULL, "
                    + "'Unit' INTEGER NOT NULL, "
                    + "'TotalCapacity' INTEGER NOT NULL, "
                    + "'date' TEXT NOT NULL, "
                    + "'upload' TEXT , "
                    + " PRIMARY KEY ('cmpCode','distrCode','FreezerCapacity'))";

    // One row per company, Config_user_code and distrCode; every column except hierLevel is
    // required.
    String CREATE_USER_TABLE =
            "CREATE TABLE IF NOT EXISTS 'c_users' ("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'salesmanCode' TEXT NOT NULL, "
                    + "'Config_user_code' TEXT NOT NULL, "
                    + "'user_code' TEXT NOT NULL, "
                    + "'user_name' TEXT NOT NULL, "
                    + "'user_type' TEXT NOT NULL, "
                    + "'mapped_code' TEXT NOT NULL, "
                    + "'isLastLevel' TEXT NOT NULL, "
                    + "'hierLevel' TEXT, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'distrBrCode' TEXT NOT NULL, "
                    + "'shLastLevelCode' TEXT NOT NULL, "
                    + "'shLastLevelName' TEXT NOT NULL, "
                    + "'lob' TEXT NOT NULL, "
                    + "'gstDistStateCode' TEXT NOT NULL, "
                    + "'password' TEXT NOT NULL, "
                    + "'mobileNo' TEXT NOT NULL "
                    + ",PRIMARY KEY ('cmpCode', 'Config_user_code', 'distrCode'))";

    // No key, so each insert of a date's dayStart, upload and dayClose values adds a row, and one
    // date can hold several.
    String CREATE_SYNC_PROGRESS =
            "CREATE TABLE IF NOT EXISTS 't_SyncProgress' ("
                    + "'distrCode' TEXT NOT NULL, "
                    + "'date' TEXT NOT NULL, "
                    + "'dayStart' TEXT NOT NULL, "
                    + "'upload' TEXT NOT NULL, "
                    + "'dayClose' TEXT NOT NULL)";

    // uomRefNo leads a composite key without AUTOINCREMENT, so it is a plain nullable INTEGER
    // rather than a rowid alias; conversionFactor is INTEGER NOT NULL here, unlike the TEXT one in
    // m_product_uom_master.
    String CREATE_UOM_MASTER =
            "CREATE TABLE IF NOT EXISTS 'm_UomMaster' ("
                    + "'uomRefNo' INTEGER , "
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'salesmanCode' TEXT NOT NULL, "
                    + "'prodCode' TEXT NOT NULL, "
                    + "'productHierPath' TEXT, "
                    + "'productHierPathName' TEXT, "
                    + "'uomCode' TEXT NOT NULL, "
                    + "'uomDescription' TEXT NOT NULL, "
                    + "'baseUom' TEXT NOT NULL, "
                    + "'conversionFactor' INTEGER NOT NULL "

                    + ", PRIMARY KEY ('uomRefNo', 'cmpCode', 'distrCode', 'salesmanCode' , "
                    + "'salesmanCode', 'prodCode', 'uomCode', 'baseUom', 'conversionFactor'))";

    // Same columns as t_orderbookingheader except that the four totals are TEXT here and NUMBER
    // there, so copying rows between them converts the values through SQLite's affinity rules.
    String CREATE_TEMP_ORDER_BOOKING_HEADER =
            "CREATE TABLE IF NOT EXISTS 't_temporderbookingheader'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'salesmanCode' TEXT NOT NULL, "
                    + "'routeCode' TEXT NOT NULL, "
                    + "'customerCode' TEXT NOT NULL, "
                    + "'customerShipCode' TEXT NOT NULL, "
                    + "'orderNo' TEXT, "
                    + "'orderType' TEXT NOT NULL, "
                    + "'orderStatus' TEXT NOT NULL, "
                    + "'consoleFlag' TEXT, "
                    + "'modDt' TEXT NOT NULL, "
                    + "'changeNo' TEXT NULL, "
                    + "'orderDt' TEXT NOT NULL, "
                    + "'remarks' TEXT, "
                    + "'latitude' TEXT, "
                    + "'longitude' TEXT, "
                    + "'startTime' TEXT, "
                    + "'endTime' TEXT, "
                    + "'digitalSignature' TEXT, "
                    + "'totalGrossValue' TEXT, "
                    + "'totalDiscount' TEXT, "
                    + "'totalTax' TEXT, "
                    + "'totalOrderValue' TEXT, "
                    + "'allocatedFlag' TEXT DEFAULT 'N' , "
                    + "'uploadFlag' TEXT, "
                    + "'liquidation' TEXT DEFAULT 'N' , "

                    + " PRIMARY KEY ('cmpCode','distrCode', 'orderNo'))";

    // Mirrors t_orderbookingdetails without servicedQty, with TEXT amounts instead of NUMBER and
    // inputStr required.
    String CREATE_TEMP_ORDER_BOOKING_DETAILS =
            "CREATE TABLE IF NOT EXISTS 't_temporderbookingdetails'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'orderNo' TEXT, "
                    + "'consoleFlag' TEXT, "
                    + "'modDt' TEXT NOT NULL, "
                    + "'changeNo' TEXT NULL, "
                    + "'orderValue' TEXT, "
                    + "'orderQty' INTEGER, "
                    + "'prodCode' TEXT NOT NULL, "
                    + "'prodName' TEXT, "
                    + "'prodBatchCode' TEXT NOT NULL, "
                    + "'uomCode' TEXT, "
                    + "'inputStr' TEXT NOT NULL, "
                    + "'sellRate' TEXT, "
                    + "'actualSellRate' TEXT, "
                    + "'grossValue' TEXT, "
                    + "'schAmt' TEXT, "
                    + "'taxAmt' TEXT, "
                    + "'taxCode' TEXT, "
                    + "'cgstPerc' TEXT, "
                    + "'cgstAmt' TEXT, "
                    + "'sgstPerc' TEXT, "
                    + "'sgstAmt' TEXT, "
                    + "'ugstPerc' TEXT, "
                    + "'ugstAmt' TEXT, "
                    + "'igstPerc' TEXT, "
                    + "'igstAmt' TEXT, "
                    + "'cessPerc' TEXT, "
                    + "'cessAmt' TEXT, "
                    + "'prodType' TEXT, "
                    + "'uploadFlag' TEXT , "

                    + " PRIMARY KEY ('cmpCode','distrCode', 'orderNo',"
                    + "'prodCode', 'prodBatchCode'))";

    // Each location capture is a new AUTOINCREMENT row, so the latest for a customer is the one
    // with the highest locationRefNo.
    String CREATE_UPDATELOCATION =
            "CREATE TABLE IF NOT EXISTS 't_UpdateLocation' ("
                    + "'locationRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'salesmanCode' TEXT NOT NULL, "
                    + "'routeCode' TEXT NOT NULL, "
                    + "'customerCode' TEXT NOT NULL, "
                    + "'latitude' TEXT, "
                    + "'longitude' TEXT, "
                    + "'image' TEXT, "
                    + "'date' TEXT, "
                    + "'postalCode' TEXT, "
                    + "'upload' TEXT NOT NULL)";

    // Eight-column key with StockRefNo nullable; StockChecked and StockTakeReason are required
    // text.
    String CREATE_STOCK_TAKE =
            "CREATE TABLE IF NOT EXISTS 't_StockTake' ('invoiceNo' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'salesmanCode' TEXT NOT NULL, "
                    + "'routeCode' TEXT NOT NULL, "
                    + "'StockRefNo' INTEGER, "
                    + "'RetlrCode' TEXT NOT NULL, "
                    + "'StockTakeDate' TEXT NOT NULL, "
                    + "'ProdCode' TEXT NOT NULL, "
                    + "'BatchCode' TEXT NOT NULL, "
                    + "'StockQty' NUMBER, "
                    + "'StockChecked' TEXT NOT NULL, "
                    + "'StockTakeReason' TEXT NOT NULL, "
                    + "'MRP' NUMBER, "
                    + "'OrderValue' NUMBER, "
                    + "'StockStatus' TEXT, "
                    + "'uomId' TEXT, "
                    + "'conversionFactor' TEXT, "
                    + "'DefaultUomid' TEXT, "
                    + "'upload' TEXT NOT NULL "
                    + ", PRIMARY KEY ('invoiceNo', 'distrCode', "
                    + "'salesmanCode' , 'routeCode', 'StockRefNo', "
                    + "'RetlrCode', 'StockTakeDate', 'ProdCode'))";

    // Same columns and key as m_Products in a separate table; a change to one layout does not
    // reach the other.
    String CREATE_VANSALES_PRODUCTS =
            "CREATE TABLE IF NOT EXISTS 'm_Vansales_Products' ("
                    + "'SalesmanCode' TEXT NOT NULL, "
                    + "'DistrCode' TEXT NOT NULL, "
                    + "'CmpCode' TEXT NOT NULL, "
                    + "'BatchCode' TEXT NOT NULL, "
                    + "'ProdCode' TEXT NOT NULL, "
                    + "'ProdHierValCode' INTEGER, "
                    + "'ProdHierValName' TEXT NOT NULL, "
                    + "'productHierPath' TEXT NOT NULL, "
                    + "'productHierPathName' TEXT NOT NULL, "
                    + "'ProdName' TEXT NOT NULL, "
                    + "'ProdShortName' TEXT, "
                    + "'SellPrice' NUMBER, "
                    + "'MRP' NUMBER, "
                    + "'primaryDisc' NUMBER, "
                    + "'StockInHand' NUMBER, "
                    + "'UomGroupId' TEXT, "
                    + "'brandCode' TEXT, "
                    + "'brandName' TEXT, "
                    + "'categoryCode' TEXT, "
                    + "'categoryName' TEXT, "
                    + "'prodNetWgt' TEXT, "
                    + "'prodWgtType' TEXT, "
                    + "'purchasePrice' TEXT, "
                    + "'DefaultUomid' TEXT, "
                    + "PRIMARY KEY ('SalesmanCode', 'DistrCode', 'CmpCode', 'ProdCode', 'BatchCode'))";

    // Same layout and key as m_UomMaster in its own table.
    String CREATE_VANSALES_UOM_MASTER =
            "CREATE TABLE IF NOT EXISTS 'm_Vansales_UomMaster' ("
                    + "'uomRefNo' INTEGER , "
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'salesmanCode' TEXT NOT NULL, "
                    + "'prodCode' TEXT NOT NULL, "
                    + "'productHierPath' TEXT, "
                    + "'productHierPathName' TEXT, "
                    + "'uomCode' TEXT NOT NULL, "
                    + "'uomDescription' TEXT NOT NULL, "
                    + "'baseUom' TEXT NOT NULL, "
                    + "'conversionFactor' INTEGER NOT NULL "

                    + ", PRIMARY KEY ('uomRefNo', 'cmpCode', 'distrCode', 'salesmanCode' , "
                    + "'salesmanCode', 'prodCode', 'uomCode', 'baseUom', 'conversionFactor'))";

    // effectiveFrom is in the key but nullable; a product can carry several rows per state and
    // taxCode, one per effectiveFrom, taxType and taxName. inputTaxPerc and outputTaxPerc are
    // NUMBER.
    String CREATE_TAX_STRUCTURE =
            "CREATE TABLE IF NOT EXISTS 'm_TaxStructure' ("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'prodCode' TEXT NOT NULL, "
                    + "'productHierPath' TEXT, "
                    + "'productHierPathName' TEXT, "
                    + "'taxState' TEXT NOT NULL, "
                    + "'taxType' TEXT NOT NULL, "
                    + "'taxCode' TEXT NOT NULL, "
                    + "'taxDesc' TEXT NOT NULL, "
                    + "'taxName' TEXT NOT NULL, "
                    + "'effectiveFrom' TEXT, "
                    + "'schemeReduce' TEXT, "
                    + "'cashDiscount' TEXT, "
                    + "'dBDiscount' TEXT, "
                    + "'inputTaxPerc' NUMBER, "
                    + "'inputApplyOn' TEXT, "
                    + "'outputTaxPerc' NUMBER, "
                    + "'outputApplyon' TEXT, "
                    + "'uploadFlag' TEXT NOT NULL DEFAULT 'N', "

                    + " PRIMARY KEY ('cmpCode','distrCode','taxState','taxType','taxCode','effectiveFrom','taxName','prodCode'))";

    // One row per company and supplier; supplierGSTIN and gstStateCode are required while contact
    // details are optional.
    String CREATE_SUPPLIER =
            "CREATE TABLE IF NOT EXISTS 'm_supplier'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'supplierCode' TEXT NOT NULL, "
                    + "'supplierName' TEXT NOT NULL, "
                    + "'supplierAddr' TEXT, "
                    + "'phone' TEXT, "
                    + "'emailId' TEXT, "
                    + "'contactPerson' TEXT, "
                    + "'gstStateCode' TEXT NOT NULL, "
                    + "'supplierGSTIN' TEXT NOT NULL, "
                    + "'supplierStatus' TEXT, "
                    + "'modDt' TEXT NOT NULL, "
                    + "'uploadFlag' TEXT ,  "

                    + "PRIMARY KEY ('cmpCode','supplierCode'))";

    // Keyed by distributor and tempRouteCode like m_route; routeCode defaults to NULL and
    // routeType to 'S'.
    String CREATE_TEMP_ROUTE =
            "CREATE TABLE IF NOT EXISTS 'm_temp_route' ("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'tempRouteCode' TEXT NOT NULL, "
                    + "'routeName' TEXT NOT NULL, "
                    + "'routeType' TEXT DEFAULT 'S' , "
                    + "'routeCode' TEXT DEFAULT NULL, "
                    + "'upload' TEXT NOT NULL DEFAULT 'N' , "
                    + "PRIMARY KEY ('distrCode', 'tempRouteCode'))";

    // Keyed by company and product only, so geoCode does not separate rows and a product holds one
    // sequenceNo, stored as TEXT.
    String CREATE_TABLE_GEOWISE_PRODUCT = "CREATE TABLE IF NOT EXISTS 'm_GeoWiseProduct' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'geoCode' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'sequenceNo' TEXT NOT NULL, " +
            "'uploadFlag' TEXT NOT NULL DEFAULT 'N', " +
            "'modDt' TEXT , " +
            "PRIMARY KEY ('cmpCode', 'prodCode'))";

    // Also keyed by company and product alone, so the branch, zone, distributor and ASPRefNo
    // columns describe one row per product.
    String CREATE_TABLE_REPORT_ASSORTMENT = "CREATE TABLE IF NOT EXISTS 'r_reportAssortmentMapping' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'branchCode' TEXT NOT NULL, " +
            "'branchName' TEXT NOT NULL, " +
            "'zoneCode' TEXT NOT NULL, " +
            "'zoneName' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'distrName' TEXT NOT NULL, " +
            "'ASPRefNo' TEXT NOT NULL, " +
            "'fromDate' TEXT NOT NULL, " +
            "'toDate' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'prodName' TEXT NOT NULL, " +
            "'prodType' TEXT NOT NULL, " +
            "'mrp' TEXT NOT NULL, " +
            "'conversionUOM' TEXT NOT NULL, " +
            "'conversionQty' NUMBER NOT NULL, " +
            "'ProdBatchCode' TEXT NOT NULL, " +
            "PRIMARY KEY ('cmpCode', 'prodCode'))";

    // The same four code-and-name pairs as m_order_product_filters without lobCode.
    String CREATE_VAN_SALES_PRODUCT_FILTERS =
            "CREATE TABLE IF NOT EXISTS 'm_van_sales_product_filters' ("
                    + "'id' INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "'hierLevelCode1' TEXT, "
                    + "'hierLevelName1' TEXT, "
                    + "'hierLevelCode2' TEXT, "
                    + "'hierLevelName2' TEXT, "
                    + "'hierLevelCode3' TEXT, "
                    + "'hierLevelName3' TEXT, "
                    + "'hierLevelCode4' TEXT, "
                    + "'hierLevelName4' TEXT )";

    // Twelve numbered qty and value pairs, all TEXT NOT NULL, so a row must carry all 24 values,
    // with '0' where there is nothing; the key includes salesmanName as well as salesmanCode.
    String CREATE_YTD_SALESMAN_WISE_REPORT =
            "CREATE TABLE IF NOT EXISTS 'r_ytd_salesman_wise_report_detail'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'salesmanCode' TEXT NOT NULL, "
                    + "'salesmanName' TEXT NOT NULL, "
                    + "'qty1' TEXT NOT NULL, "
                    + "'value1' TEXT NOT NULL, "
                    + "'qty2' TEXT NOT NULL, "
                    + "'value2' TEXT NOT NULL, "
                    + "'qty3' TEXT NOT NULL, "
                    + "'value3' TEXT NOT NULL, "
                    + "'qty4' TEXT NOT NULL, "
                    + "'value4' TEXT NOT NULL, "
                    + "'qty5' TEXT NOT NULL, "
                    + "'value5' TEXT NOT NULL, "
                    + "'qty6' TEXT NOT NULL, "
                    + "'value6' TEXT NOT NULL, "
                    + "'qty7' TEXT NOT NULL, "
                    + "'value7' TEXT NOT NULL, "
                    + "'qty8' TEXT NOT NULL, "
                    + "'value8' TEXT NOT NULL, "
                    + "'qty9' TEXT NOT NULL, "
                    + "'value9' TEXT NOT NULL, "
                    + "'qty10' TEXT NOT NULL, "
                    + "'value10' TEXT NOT NULL, "
                    + "'qty11' TEXT NOT NULL, "
                    + "'value11' TEXT NOT NULL, "
                    + "'qty12' TEXT NOT NULL, "
                    + "'value12' TEXT NOT NULL, "

                    + " PRIMARY KEY ('cmpCode','distrCode', "
                    + "'salesmanCode', 'salesmanName'))";

    // Same twelve-pair layout keyed by customerCode and customerName.
    String CREATE_YTD_CUSTOMER_WISE_REPORT =
            "CREATE TABLE IF NOT EXISTS 'r_ytd_customer_wise_report_detail'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'customerCode' TEXT NOT NULL, "
                    + "'customerName' TEXT NOT NULL, "
                    + "'qty1' TEXT NOT NULL, "
                    + "'value1' TEXT NOT NULL, "
                    + "'qty2' TEXT NOT NULL, "
                    + "'value2' TEXT NOT NULL, "
                    + "'qty3' TEXT NOT NULL, "
                    + "'value3' TEXT NOT NULL, "
                    + "'qty4' TEXT NOT NULL, "
                    + "'value4' TEXT NOT NULL, "
                    + "'qty5' TEXT NOT NULL, "
                    + "'value5' TEXT NOT NULL, "
                    + "'qty6' TEXT NOT NULL, "
                    + "'value6' TEXT NOT NULL, "
                    + "'qty7' TEXT NOT NULL, "
                    + "'value7' TEXT NOT NULL, "
                    + "'qty8' TEXT NOT NULL, "
                    + "'value8' TEXT NOT NULL, "
                    + "'qty9' TEXT NOT NULL, "
                    + "'value9' TEXT NOT NULL, "
                    + "'qty10' TEXT NOT NULL, "
                    + "'value10' TEXT NOT NULL, "
                    + "'qty11' TEXT NOT NULL, "
                    + "'value11' TEXT NOT NULL, "
                    + "'qty12' TEXT NOT NULL, "
                    + "'value12' TEXT NOT NULL, "

                    + " PRIMARY KEY ('cmpCode','distrCode', "
                    + "'customerCode', 'customerName'))";

    // Same twelve-pair layout keyed by prodCode and prodName.
    String CREATE_YTD_PRODUCT_WISE_REPORT =
            "CREATE TABLE IF NOT EXISTS 'r_ytd_product_wise_report_detail'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'prodCode' TEXT NOT NULL, "
                    + "'prodName' TEXT NOT NULL, "
                    + "'qty1' TEXT NOT NULL, "
                    + "'value1' TEXT NOT NULL, "
                    + "'qty2' TEXT NOT NULL, "
                    + "'value2' TEXT NOT NULL, "
                    + "'qty3' TEXT NOT NULL, "
                    + "'value3' TEXT NOT NULL, "
                    + "'qty4' TEXT NOT NULL, "
                    + "'value4' TEXT NOT NULL, "
                    + "'qty5' TEXT NOT NULL, "
                    + "'value5' TEXT NOT NULL, "
                    + "'qty6' TEXT NOT NULL, "
                    + "'value6' TEXT NOT NULL, "
                    + "'qty7' TEXT NOT NULL, "
                    + "'value7' TEXT NOT NULL, "
                    + "'qty8' TEXT NOT NULL, "
                    + "'value8' TEXT NOT NULL, "
                    + "'qty9' TEXT NOT NULL, "
                    + "'value9' TEXT NOT NULL, "
                    + "'qty10' TEXT NOT NULL, "
                    + "'value10' TEXT NOT NULL, "
                    + "'qty11' TEXT NOT NULL, "
                    + "'value11' TEXT NOT NULL, "
                    + "'qty12' TEXT NOT NULL, "
                    + "'value12' TEXT NOT NULL, "

                    + " PRIMARY KEY ('cmpCode','distrCode', "
                    + "'prodCode', 'prodName'))";

    // Same twelve-pair layout keyed by routeCode and routeName.
    String CREATE_YTD_ROUTE_WISE_REPORT =
            "CREATE TABLE IF NOT EXISTS 'r_ytd_route_wise_report_detail'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'routeCode' TEXT NOT NULL, "
                    + "'routeName' TEXT NOT NULL, "
                    + "'qty1' TEXT NOT NULL, "
                    + "'value1' TEXT NOT NULL, "
                    + "'qty2' TEXT NOT NULL, "
                    + "'value2' TEXT NOT NULL, "
                    + "'qty3' TEXT NOT NULL, "
                    + "'value3' TEXT NOT NULL, "
                    + "'qty4' TEXT NOT NULL, "
                    + "'value4' TEXT NOT NULL, "
                    + "'qty5' TEXT NOT NULL, "
                    + "'value5' TEXT NOT NULL, "
                    + "'qty6' TEXT NOT NULL, "
                    + "'value6' TEXT NOT NULL, "
                    + "'qty7' TEXT NOT NULL, "
                    + "'value7' TEXT NOT NULL, "
                    + "'qty8' TEXT NOT NULL, "
                    + "'value8' TEXT NOT NULL, "
                    + "'qty9' TEXT NOT NULL, "
                    + "'value9' TEXT NOT NULL, "
                    + "'qty10' TEXT NOT NULL, "
                    + "'value10' TEXT NOT NULL, "
                    + "'qty11' TEXT NOT NULL, "
                    + "'value11' TEXT NOT NULL, "
                    + "'qty12' TEXT NOT NULL, "
                    + "'value12' TEXT NOT NULL, "

                    + " PRIMARY KEY ('cmpCode','distrCode', "
                    + "'routeCode', 'routeName'))";

    // Tables the helpers, day start and day close read and write that no statement above creates;
    // their columns are the ones that SQL names.
    String CREATE_ORDER_BOOKING_HEADER = "CREATE TABLE IF NOT EXISTS 't_orderbookingheader' ('cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, 'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, " +
            "'customerShipCode' TEXT NOT NULL, 'orderNo' TEXT, 'orderType' TEXT NOT NULL, 'orderStatus' TEXT NOT NULL, " +
            "'consoleFlag' TEXT, 'modDt' TEXT NOT NULL, 'changeNo' TEXT, 'orderDt' TEXT NOT NULL, 'remarks' TEXT, 'latitude' TEXT, " +
            "'longitude' TEXT, 'startTime' TEXT, 'endTime' TEXT, 'digitalSignature' TEXT, 'totalGrossValue' NUMBER, " +
            "'totalDiscount' NUMBER, 'totalTax' NUMBER, 'totalOrderValue' NUMBER, 'allocatedFlag' TEXT DEFAULT 'N', " +
            "'uploadFlag' TEXT, 'liquidation' TEXT DEFAULT 'N', PRIMARY KEY ('cmpCode', 'distrCode', 'orderNo'))";

    // Lines of t_orderbookingheader sharing cmpCode, distrCode and orderNo; orderQty and
    // servicedQty are both NUMBER, so their difference computes numerically, 10 - 6 = 4.
    String CREATE_ORDER_BOOKING_DETAILS = "CREATE TABLE IF NOT EXISTS 't_orderbookingdetails' ('cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, 'orderNo' TEXT, 'consoleFlag' TEXT, 'modDt' TEXT NOT NULL, 'changeNo' TEXT, " +
            "'orderValue' NUMBER, 'orderQty' NUMBER, 'servicedQty' NUMBER, 'prodCode' TEXT NOT NULL, 'prodName' TEXT, " +
            "'prodBatchCode' TEXT NOT NULL, 'uomCode' TEXT, 'inputStr' TEXT, 'sellRate' NUMBER, 'actualSellRate' NUMBER, " +
            "'grossValue' NUMBER, 'schAmt' NUMBER, 'taxAmt' NUMBER, 'taxCode' TEXT, 'cgstPerc' NUMBER, 'cgstAmt' NUMBER, " +
            "'sgstPerc' NUMBER, 'sgstAmt' NUMBER, 'ugstPerc' NUMBER, 'ugstAmt' NUMBER, 'igstPerc' NUMBER, 'igstAmt' NUMBER, " +
            "'cessPerc' NUMBER, 'cessAmt' NUMBER, 'prodType' TEXT, 'uploadFlag' TEXT, " +
            "PRIMARY KEY ('cmpCode', 'distrCode', 'orderNo', 'prodCode', 'prodBatchCode'))";

    // One row per invoice and salesDBCRRefNo, holding adjustedAmt beside the note's own amount and
    // balance; these amounts are NUMBER here, while m_salesdbcrnote keeps them as TEXT.
    String CREATE_INVOICE_CRDB_ADJUSTMENT = "CREATE TABLE IF NOT EXISTS 't_invoicecrdbadjustment' ('cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, 'invoiceNo' TEXT NOT NULL, 'salesDBCRRefNo' TEXT NOT NULL, 'dbCRType' TEXT, " +
            "'adjustedAmt' NUMBER, 'dbCRDt' TEXT, 'dbCRAmt' NUMBER, 'dbCRBal' NUMBER, 'dbCRReason' TEXT, 'modDt' TEXT, " +
            "'uploadFlag' TEXT, PRIMARY KEY ('cmpCode', 'distrCode', 'invoiceNo', 'salesDBCRRefNo'))";

    // One row per invoice and materialCode with received and returned NUMBER quantities.
    String CREATE_LOGISTIC_MATERIAL_STOCK = "CREATE TABLE IF NOT EXISTS 't_logisticMaterialStock' ('cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, 'invoiceNo' TEXT NOT NULL, 'materialCode' TEXT NOT NULL, 'materialName' TEXT, " +
            "'receivedQty' NUMBER, 'returnedQty' NUMBER, 'uploadFlag' TEXT, 'modDt' TEXT, " +
            "PRIMARY KEY ('cmpCode', 'distrCode', 'invoiceNo', 'materialCode'))";

    // One row per company and lobCode; poRestricted and poCompleted are optional text.
    String CREATE_LOB = "CREATE TABLE IF NOT EXISTS 'm_lob' ('cmpCode' TEXT NOT NULL, 'lobCode' TEXT NOT NULL, " +
            "'lobName' TEXT, 'poRestricted' TEXT, 'poCompleted' TEXT, PRIMARY KEY ('cmpCode', 'lobCode'))";

    // Keyed by gstStateCode alone; unionTerritoryFlag defaults to 'N'.
    String CREATE_GST_STATE_MASTER = "CREATE TABLE IF NOT EXISTS 'm_gstStateMaster' ('gstStateCode' TEXT NOT NULL, " +
            "'gstStateName' TEXT, 'unionTerritoryFlag' TEXT DEFAULT 'N', PRIMARY KEY ('gstStateCode'))";

    // One name per company, distributor and product.
    String CREATE_OPENING_STOCK_MASTER = "CREATE TABLE IF NOT EXISTS 'm_opening_stock_master' ('cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, 'prodName' TEXT, PRIMARY KEY ('cmpCode', 'distrCode', 'prodCode'))";

    // Keyed by invoiceNo, company, distributor and product, so a product appears once per
    // invoiceNo whatever its StockTakeDate; three quantity and unit pairs cover stock, free and
    // unsalable amounts.
    String CREATE_OPENING_STOCK = "CREATE TABLE IF NOT EXISTS 't_Opening_Stock' ('invoiceNo' TEXT NOT NULL, 'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, 'StockTakeDate' TEXT, 'ProdCode' TEXT NOT NULL, 'ProdName' TEXT, 'StockQty' NUMBER, " +
            "'uomCode' TEXT, 'freeQty' NUMBER, 'freeUOM' TEXT, 'UnSalQty' NUMBER, 'UnSalUom' TEXT, 'MRP' NUMBER, " +
            "'purchasePrice' NUMBER, 'upload' TEXT NOT NULL, PRIMARY KEY ('invoiceNo', 'cmpCode', 'distrCode', 'ProdCode'))";

    // One geoHierValue text per geoHierKey; geoHierValue is nullable, so a key can exist with no
    // stored value.
    String CREATE_GEO_HIER_VALUE_ZIP = "CREATE TABLE IF NOT EXISTS 'm_geoHierValueZip' ('geoHierKey' TEXT NOT NULL, " +
            "'geoHierValue' TEXT, PRIMARY KEY ('geoHierKey'))";

    /**
     * The places of one state's geography, unpacked from its m_geoHierValueZip entry when a
     * screen first needs them.
     */
    String CREATE_GEO_HIER_VALUE = "CREATE TABLE IF NOT EXISTS 'm_GeoHierValue' ('cmpCode' TEXT NOT NULL, " +
            "'stateCode' TEXT NOT NULL, 'geoHierLevelCode' TEXT, 'geoLevelName' TEXT, 'geoCode' TEXT NOT NULL, " +
            "'geoName' TEXT, 'parentCode' TEXT, PRIMARY KEY ('cmpCode', 'stateCode', 'geoCode'))";

    // One row per company and userCode, so a newer sync has to update that row or it conflicts
    // with the older one.
    String CREATE_SYNC_LOG = "CREATE TABLE IF NOT EXISTS 'c_syncLog' ('cmpCode' TEXT NOT NULL, 'userCode' TEXT NOT NULL, " +
            "'syncDate' TEXT, 'userStatus' TEXT, PRIMARY KEY ('cmpCode', 'userCode'))";

    // One kycDescription per company and kycCode.
    String CREATE_KYC_MASTER = "CREATE TABLE IF NOT EXISTS 'm_kyc_master' ('cmpCode' TEXT NOT NULL, 'kycCode' TEXT NOT NULL, " +
            "'kycDescription' TEXT, PRIMARY KEY ('cmpCode', 'kycCode'))";
}
