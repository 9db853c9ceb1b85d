package com.lantalio.smdms.db.query;

/*
 * SQL constants that create the sales, scheme, screen, stockist and stock tables.
 */
interface IDBQuery extends IDBIndexQuery {
    /**
     * Interface fields are implicitly public static final and these are compile-time constants, so
     * classes that use them get the text copied in when they are compiled and must be rebuilt
     * after any edit. IF NOT EXISTS makes a repeat run do nothing, and it also means a changed
     * column list never reaches a table that already exists on a device. The single-quoted names
     * work because SQLite accepts a quoted string where it expects an identifier.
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

    /**
     * sNo is INTEGER PRIMARY KEY, so it aliases the rowid. Inserting null gives one more than the
     * current largest, so a number can be used again after the highest row is deleted.
     */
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

    /**
     * batchDetail and stockType are part of the key. One return can therefore hold the same
     * product batch once per stock type and batch detail. A row that omits batchDetail is keyed
     * with '0.0000'.
     */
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
    /**
     * There is one header per company, distributor and return number. invoiceNo and returnDt may
     * be null here, while the detail rows require invoiceNo.
     */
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

    /**
     * AUTOINCREMENT means an id is never handed out again, even after deletes. No other column is
     * unique, so loading the same return twice keeps both copies.
     */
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
     * monthName is outside the key. Two rows that differ only in monthName therefore share one
     * key, and the second insert conflicts with the first.
     */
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

    /**
     * The key is the same as the route-wise table with the salesman in place of the route.
     * monthName is again not part of it.
     */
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


    /**
     * Unlike the route and salesman tables, monthName is part of the key here. totNetAmt may be
     * null.
     */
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

    /**
     * slabNo is TEXT here but NUMBER in the slab tables. In a comparison between the two, SQLite
     * applies numeric affinity to the text side.
     */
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

    String CREATE_SCHEME_CUSTOMER_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeCustomerList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'customerCode' TEXT NOT NULL, "
            + "'uploadFlag' TEXT DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode','schemeCode','customerCode'))";

    /**
     * schemeBase is in the key, so one scheme code can have a row for each base. The N/Y flags are
     * NOT NULL with 'N' as the default. An explicit null is rejected rather than replaced.
     */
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

    /**
     * isActive defaults to 'Y' here while the definition list defaults its flags to 'N'. budget,
     * utilizedAmount and budgetOs are TEXT and compare as strings unless cast.
     */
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

    /**
     * description is part of the key, so each change type can hold several rows per scheme, one
     * for each description.
     */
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


    String CREATE_SCHEME_PRODUCTS_CATRGORY_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeProductCategoryList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'prodHierLvlCode' TEXT NOT NULL, "
            + "'prodHierValCode' TEXT NOT NULL, "
            + "'prodHierValName' TEXT, "
            + "'uploadFlag' TEXT DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode', 'schemeCode', 'prodHierLvlCode', 'prodHierValCode'))";


    String CREATE_SCHEME_PRODUCTS_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeProductList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'schemeCode' TEXT NOT NULL, "
            + "'prodCode' TEXT NOT NULL, "
            + "'prodName' TEXT , "
            + "'uploadFlag' TEXT DEFAULT 'N', "
            + " PRIMARY KEY ('cmpCode','schemeCode','prodCode'))";

    /**
     * All four category levels are NOT NULL and part of the key. A rule that covers only a channel
     * still needs values for the lower levels.
     */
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

    /**
     * The slab bounds and payout are NOT NULL with NUMBER affinity, so numeric-looking text is
     * stored as a number and range comparisons work numerically.
     */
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


    /**
     * The key order puts prodCode before slabNo. Each product appears once per slab of a scheme.
     */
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

    /**
     * There is a single schemeZipData value per company, distributor and customer. Storing a new
     * one for the same key needs a replace or update.
     */
    String CREATE_SCHEME_ZIP_LIST = "CREATE TABLE IF NOT EXISTS '"
            + "m_schemeZipList'("
            + "'cmpCode' TEXT NOT NULL, "
            + "'distrCode' TEXT NOT NULL, "
            + "'customerCode' TEXT NOT NULL, "
            + "'schemeZipData' TEXT , "
            + " PRIMARY KEY ('cmpCode','distrCode','customerCode'))";

    /**
     * No column is NOT NULL. SQLite lets null into the primary key columns of an ordinary table,
     * and nulls never equal each other, so rows with a null key part are not held unique.
     * loginCode, distrCode and groupCode are outside the key, so there is one row per company,
     * module and screen whatever the login or group.
     */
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


    /**
     * Every column is NOT NULL, including all GST percentages and values. An order line without
     * UTGST must still supply a value. Quantities and amounts are TEXT.
     */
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

    /**
     * salesmanName is the only nullable column. The key includes the salesman, so a stockist
     * appears once per salesman it is linked to.
     */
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

    /**
     * There is one line per product batch per adjustment and godown. completeFlag and inputStr are
     * required while uploadFlag may be null.
     */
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

    /**
     * There is one header per adjustment number per godown. isManual, source and completeFlag have
     * no default and must be given on insert.
     */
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

    /**
     * This table has no key or unique column, so inserting the same day and product twice keeps
     * both rows. The quantity columns are nullable, so sums over them skip missing values.
     */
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

    /**
     * The key leaves out TransDate and godownCode. Only one row per product is held for each
     * company and distributor, whatever the date. prodCode is nullable although it is in the key,
     * so rows with a null prodCode are not kept unique.
     */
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
    /**
     * The reserved and offer quantities are TEXT NOT NULL with no default, so every insert must
     * supply them. saleableQty, unSaleableQty and availQty are INTEGER and may be null.
     */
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
}
