package com.lantalio.smdms.db.query;

/**
 * Every field is implicitly public static final, and IDBIndexQuery's constants are inherited.
 * Every statement uses IF NOT EXISTS, so running it against a table that already exists does
 * nothing. A column added here reaches existing databases only through a separate ALTER TABLE.
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection", "SpellCheckingInspection", "SpellCheckingInspection"})
interface IDBQuery extends IDBIndexQuery {

    // SQLite accepts single-quoted names as identifiers in DDL, so 'm_BankNames' and the quoted
    // column names are names, not string literals. AUTOINCREMENT means a deleted bankNamesRefNo is
    // never handed out again.
    String CREATE_BANK_NAMES = "CREATE TABLE IF NOT EXISTS 'm_BankNames'('bankNamesRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'bankCode' TEXT NOT NULL, " +
            "'bankName' TEXT NOT NULL, " +
            "'bankBranchCode' TEXT NOT NULL, " +
            "'bankBranchName' TEXT NOT NULL)";

    // There is no primary key, so repeated collections for the same invoice and customer are all
    // kept as separate rows.
    String CREATE_CASH_COLLECTION = "CREATE TABLE IF NOT EXISTS 't_CashCollection' ('invoiceNo' TEXT NOT NULL, 'cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'collectionDate' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'cashAmt' NUMBER NOT NULL, 'ScreenName' TEXT NOT NULL, 'Remarks' TEXT, 'upload' TEXT NOT NULL)";
    // There is no primary key, so the same instrument can be recorded more than once.
    // instrumentAmt is NUMBER, which gives NUMERIC affinity.
    String CREATE_CHEQUE_COLLECTION = "CREATE TABLE IF NOT EXISTS 't_ChequeCollection' ('invoiceNo' TEXT NOT NULL, 'cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'collectionDate' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'bankName' TEXT NOT NULL, 'bankCode' TEXT NOT NULL, 'bankBranchCode' TEXT NOT NULL, 'instrument' TEXT NOT NULL, 'instrumentDate' TEXT NOT NULL, 'instrumentAmt' NUMBER NOT NULL, 'Remarks' TEXT, 'upload' TEXT NOT NULL)";


    // adjustmentAmt and adjustBalance are nullable TEXT. The key allows one row per collection,
    // mode pair and adjustRefNo.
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
    // The amount columns have TEXT affinity, so numbers are stored as strings, and comparisons or
    // ORDER BY on them are lexical unless cast. For example, '10.0000' sorts before '9.0000'. The
    // '0.0000' defaults are text, not numbers.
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
    // The key includes the parent product and batch. So one invoice can hold the same prodCode and
    // ProdBatchCode in more than one row, as long as each row has a different parentProdCode and
    // parentProdBatchCode pair. The amount columns are TEXT, like the header's.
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
    // Unlike t_invoicedetails, this key has no parent columns, so only one row is allowed per
    // product batch per invoice.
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
    // The key is only cmpCode and distrCode, so each company and distributor pair holds at most
    // one declaration. uploadFlag gets 'N' when an insert leaves it out.
    String CREATE_BILL_DECLARATION = "CREATE TABLE IF NOT EXISTS 't_BillDeclaration' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'declarationTitle' TEXT , " +
            "'declarationContent' TEXT , " +
            "'uploadFlag' TEXT NOT NULL DEFAULT 'N', " +
            "PRIMARY KEY ('cmpCode', 'distrCode'))";
    // transferDt, ReasonCode, ReasonName, docRefNo and remarks are explicitly nullable. Both the
    // from and to batch codes are in the key, so a transfer between the same two batches appears
    // only once per transfer number and stock type.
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
    // SQLite lets NULL into primary-key columns other than an INTEGER PRIMARY KEY, and treats
    // every NULL as distinct. orderNo and OrderRefNo are nullable here, so rows with NULL in
    // either never clash on this key, even when every other key column matches.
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
    // AUTOINCREMENT ids are never reused. A row per visit is expected, since nothing here makes a
    // customer unique.
    String CREATE_BILLING_TRACKER = "CREATE TABLE IF NOT EXISTS 't_BillingTracker' " +
            "('id' INTEGER PRIMARY KEY AUTOINCREMENT," +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'startTime' TEXT," +
            "'endTime' TEXT, " +
            "upload TEXT NOT NULL)";
    // completeFlag defaults to 'N' when omitted, while upload has no default and must be supplied.
    String CREATE_BILLING_APPLIED_SCHEME = "CREATE TABLE IF NOT EXISTS 't_billingAppliedSchemes' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'distrCode' TEXT NOT NULL, 'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'orderNo' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, 'BatchCode' TEXT NOT NULL, 'schemeCode' TEXT NOT NULL, 'slabNo' TEXT NOT NULL, 'freeProdCode' TEXT, 'freeProdBatchCode' TEXT, 'freeProdName' TEXT, 'freeQty' NUMBER, 'invoiceQty' NUMBER, 'discountAmount' NUMBER, 'discountPercen' NUMBER, 'completeFlag' TEXT DEFAULT 'N' , 'upload' TEXT NOT NULL ) ";

    // collectionDate is declared NUMBER (NUMERIC affinity) here but TEXT in t_CashCollection. A
    // date string that does not look like a number is still stored as text.
    String CREATE_BILLING_COLLECTION = "CREATE TABLE IF NOT EXISTS 't_billingCollection' (" +
            "'invoiceNo' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, " +
            "'collectionDate' NUMBER NOT NULL, " +
            "'customerCode' TEXT NOT NULL, " +
            "'cashAmt' NUMBER NOT NULL, " +
            "'upload' TEXT NOT NULL)";
    String CREATE_AUTO_QUICK_ACTION_MENU_TABLE = "CREATE TABLE IF NOT EXISTS 'Auto_QuickActionMenus' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'ScreenName' TEXT NOT NULL, 'ScreenCount' INTEGER )";
    String CREATE_ATTRIBUTE_MASTER = "CREATE TABLE IF NOT EXISTS 'm_attributeMaster' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'attributeCode' TEXT NOT NULL, " +
            "'attributeName' TEXT NOT NULL, " +
            "'Remarks' TEXT , " +
            "PRIMARY KEY ('cmpCode', 'distrCode', 'attributeCode'))";
    String CREATE_ATTRIBUTE_VALUES = "CREATE TABLE IF NOT EXISTS 'm_attributeValues' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'attributeCode' TEXT NOT NULL, " +
            "'attributeValueCode' TEXT NOT NULL, " +
            "'attributeValueName' TEXT NOT NULL , " +
            "PRIMARY KEY ('cmpCode', 'distrCode', 'attributeCode' , 'attributeValueCode'))";
    // stock is TEXT, so numeric comparisons on it need a cast.
    String CREATE_BRANCH_STOCK = "CREATE TABLE IF NOT EXISTS 'm_branch_stock'('cmpCode' TEXT NOT NULL, " +
            "'branchCode' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'stock' TEXT NOT NULL, " +
            "'updatedTime' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','branchCode','prodCode'))";
    // There is no key, so duplicate SequenceNo or Category values are accepted.
    String CREATE_CATEGORY_SEQUENCE = "CREATE TABLE IF NOT EXISTS 'm_CategorySequence' ('SequenceNo' INTEGER NOT NULL, 'Category' TEXT NOT NULL)";

    String CREATE_BANNER = "CREATE TABLE IF NOT EXISTS 'r_banner' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'cmpCode' TEXT NOT NULL, 'bannerDesc' TEXT NOT NULL, 'fileName' TEXT NOT NULL, 'originalFileName' TEXT NOT NULL, 'fileType' TEXT NOT NULL)";

    // There is no primary key and messageCode may be NULL, so identical messages can be stored
    // repeatedly. Rows are told apart only by the implicit rowid.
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

    String CREATE_CLAIM_TYPE_MASTER = "CREATE TABLE IF NOT EXISTS 'm_ClaimTypeMaster'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimType' TEXT NOT NULL, " +
            "'claimDescription' TEXT NOT NULL, " +
            "'claimSequence' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimType'))";
    String CREATE_CLAIM_TYPE_REPORT = "CREATE TABLE IF NOT EXISTS 'r_ClaimTypes'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimType' TEXT NOT NULL, " +
            "'claimDescription' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimType'))";
    // Every column except allocatedFlag and uploadFlag is NOT NULL with no default, so an insert
    // must supply all of them. allocatedFlag defaults to 'N'.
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
    // The key spans top sheet, claim, refNo and invoiceNo, so one invoice can appear under several
    // refNo values of the same claim.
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
    // The primary key covers every column, so only an exact duplicate row is rejected. Rows that
    // differ in any single field coexist. The two tables below share this exact layout.
    String CREATE_CLAIM_HEADER_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_ClaimHeaderMapping'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimCode' TEXT NOT NULL, " +
            "'summary' TEXT NOT NULL, " +
            "'field' TEXT NOT NULL, " +
            "'header' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimCode', 'summary', 'field', 'header'))";
    String CREATE_CLAIM_DETAIL_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_ClaimDetailMapping'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimCode' TEXT NOT NULL, " +
            "'summary' TEXT NOT NULL, " +
            "'field' TEXT NOT NULL, " +
            "'header' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimCode', 'summary', 'field', 'header'))";
    String CREATE_CLAIM_PRINT_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_ClaimPrintMapping'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'claimCode' TEXT NOT NULL, " +
            "'summary' TEXT NOT NULL, " +
            "'field' TEXT NOT NULL, " +
            "'header' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'claimCode', 'summary', 'field', 'header'))";
}
