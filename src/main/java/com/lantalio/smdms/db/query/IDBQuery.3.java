package com.lantalio.smdms.db.query;

/**
 * Every statement here uses CREATE TABLE IF NOT EXISTS, so running it against a database that
 * already has the table does nothing. Editing a column list here does not change tables on
 * existing installs; those need their own ALTER or migration step.
 */
interface IDBQuery extends IDBIndexQuery {

    /**
     * SQLite reads the single-quoted names in these statements as identifiers because an
     * identifier is expected there. The id column autoincrements and nothing else is unique, so
     * identical filter rows can accumulate.
     */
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

    /**
     * All columns except upload form the key, so a row is replaced or rejected only when all six
     * codes match.
     */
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

    /**
     * prodCode may be NULL even though it is part of the key. SQLite allows NULL in a non-integer
     * primary key column and treats each NULL as distinct, so such rows are not de-duplicated.
     */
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

    /**
     * uploadFlag falls back to 'N' only when an INSERT omits it. An explicit NULL is still
     * rejected by NOT NULL.
     */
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

    /**
     * orderBookingRefNo uses AUTOINCREMENT, so a number once handed out is never reused, even
     * after its row is deleted.
     */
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

    /**
     * The key leaves out orderNo. Two orders on the same invoice, date and product for the same
     * outlet therefore collide. ProdCode is nullable inside the key, and SQLite keeps NULL key
     * values distinct, so rows without a product are never treated as duplicates.
     */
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

    String CREATE_PRODUCT_SUGGESTIONS = "CREATE TABLE IF NOT EXISTS" +
            " 'm_ProductSuggestions' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, " +
            "'RetlrCode' TEXT NOT NULL, " +
            "'ProdCode' TEXT NOT NULL, " +
            "'SuggestedQuantity' INTEGER" +
            ", PRIMARY KEY ('cmpCode', 'distrCode', 'RetlrCode', 'ProdCode')" +
            ")";

    /**
     * SQLite matches column names without regard to case, so 'CmpCode' and 'DistrCode' in the key
     * refer to cmpCode and distrCode. The key permits one row per company, distributor and
     * customerCode.
     */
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

    /**
     * Every key column is nullable, and NULLs in a SQLite primary key count as distinct. Because
     * sequence is part of the key, one customer can appear more than once on the same screen with
     * different sequence values.
     */
    String CREATE_OUTLET_VISIT_SEQUENCE = "CREATE TABLE IF NOT EXISTS" +
            " 'c_outlet_visit_sequence' (" +
            "'customerCode' TEXT, " +
            "'screenName' TEXT, " +
            "'sequence' NUMBER, " +
            "'isSequenceVisible'TEXT," +
            "PRIMARY KEY ('customerCode', 'screenName', 'sequence')" +
            ")";


    /**
     * This is a separate table from m_pendingBills below, since the names differ by more than
     * letter case. Its key allows one row per distributor, salesman, customer and invoice, and
     * cmpCode is not part of that key.
     */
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

    /**
     * This table has no primary key, so inserting the same invoice twice keeps both rows.
     * totNetAmt and balanceOS are TEXT, so ORDER BY on them sorts as text, which puts '100' before
     * '9'.
     */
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


    /**
     * This table has no key and no uniqueness, so one ProdCode may have several category rows.
     */
    String CREATE_PRODUCT_CATEGORY = "CREATE TABLE IF NOT EXISTS" +
            " 'm_ProductCategory' (" +
            "'ProdCode' TEXT NOT NULL, " +
            "'Category' TEXT, " +
            "'Description' TEXT " +
            ")";


    String CREATE_PRODUCT_HIER_LEVEL = "CREATE TABLE IF NOT EXISTS" +
            " 'm_product_hier_level'(" +
            "'cmpCode' TEXT NOT NULL, " +
            "'prodHierLvlCode' TEXT NOT NULL, " +
            "'prodHierLvlName' TEXT NOT NULL, " +
            "'upload' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','prodHierLvlCode')" +
            ")";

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

    /**
     * isExclusiveProductFlag becomes 'N' only when an insert leaves it out. Explicit NULLs fail
     * the NOT NULL check.
     */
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

    /**
     * purchaseUOM and showBillingUOM default to 'N' when omitted. Nothing here limits how many
     * rows per product may set defaultUOM or baseUom.
     */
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

    /**
     * prodCode and ProdBatchCode are nullable key columns, so rows where either is NULL are not
     * kept unique. distrCode is not part of the key, which means one batch row is shared across
     * distributors of the same company.
     */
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

    /**
     * ProdHierValCode has INTEGER affinity, so a numeric-looking text code loses its leading
     * zeros. For example, '007' is stored and read back as 7, and it then no longer equals the
     * text '007'.
     */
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


    /**
     * Only id is unique, so the same product and tagged product pair can be stored more than once,
     * and tagging in the reverse direction is a separate row.
     */
    String CREATE_PRODUCT_TAGGING_TABLE = "create table if not exists m_product_tagging" +
            " (id INTEGER PRIMARY KEY AUTOINCREMENT, product_code text, tagged_product_code text)";


    /**
     * confirm_status is 'N' when an insert omits it. The key includes prodBatchCode, so one
     * invoice may carry the same product in several batches.
     */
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

    /**
     * purchaseOrderNo is not unique here, because only the autoincrement id is keyed. noOfItems is
     * TEXT, so it sorts as text.
     */
    String CREATE_PURCHASE_ORDER_REPORT = "CREATE TABLE IF NOT EXISTS" +
            " 'r_purchaseOrderReport' (" +
            "'id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "'distrCode' TEXT NOT NULL, " +
            "'purchaseOrderNo' TEXT NOT NULL, " +
            "'purchaseOrderValue' NUMBER NOT NULL, " +
            "'orderDate' TEXT NOT NULL, " +
            "'noOfItems' TEXT NOT NULL " +
            ")";

    String CREATE_PURCHASE_RECEIPT_REPORT = "CREATE TABLE IF NOT EXISTS" +
            " 'r_purchaseReceiptReport' (" +
            "'id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "'distrCode' TEXT NOT NULL, " +
            "'invoiceNo' TEXT NOT NULL, " +
            "'purchaseOrderValue' NUMBER NOT NULL, " +
            "'orderDate' TEXT NOT NULL, " +
            "'noOfItems' TEXT NOT NULL " +
            ")";

    /**
     * The key is company, distributor, invoiceDate and prodCode, not invoiceNo. A second invoice
     * on the same date carrying the same product conflicts with the first.
     */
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


    /**
     * creditAdjAmt has INTEGER affinity, so a fractional value such as 12.5 stays REAL, while '12'
     * supplied as text is stored as the integer 12.
     */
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

    /**
     * sNo is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid. Inserting NULL
     * assigns one more than the current largest value, and that number can be reused after the
     * highest row is deleted.
     */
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

    /**
     * This table has the same rowid-backed sNo as the full return table, so sNo values can be
     * reused after the highest row is deleted. Several lines of one return share ReturnRefNo and
     * are told apart only by sNo.
     */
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

    /**
     * OrderRefNo is the rowid alias and the only key. Nothing stops the same invoice, product and
     * batch from being stored twice.
     */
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

}
