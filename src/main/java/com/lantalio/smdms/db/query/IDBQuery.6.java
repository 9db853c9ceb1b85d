package com.lantalio.smdms.db.query;

/**
 * Fields of an interface are implicitly public static final, and the interface is package-private,
 * so only classes in this package can read these statements. CREATE TABLE IF NOT EXISTS does
 * nothing when the table is already there. Editing a column list here therefore changes only fresh
 * databases, and an existing install keeps its old shape.
 */
interface IDBQuery extends IDBIndexQuery {

    /**
     * SQLite accepts the single-quoted names in this statement as identifiers. The three
     * m_temp_customer tables share cmpCode, distrCode and tempCustomerCode. No foreign key is
     * declared, so route and ship-address rows are not checked against this table. An insert must
     * supply dayOff, which is NOT NULL with no default.
     */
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

    /**
     * This table is keyed per temporary customer and temporary route, so one customer can sit on
     * several routes with its own coverageSequence. customerCode and routeCode start as NULL
     * unless the insert sets them.
     */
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

    /**
     * The key allows several ship addresses per temporary customer. geoHierPath and gstStateCode
     * are required, but the address lines are not.
     */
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

    /**
     * The key is cmpCode and distrCode, so each distributor under a company holds one storage row.
     */
    String CREATE_WD_STORAGE =
            "CREATE TABLE IF NOT EXISTS 't_WD_Storage'("
                    + "'cmpCode' TEXT NOT NULL, "
                    + "'distrCode' TEXT NOT NULL, "
                    + "'Wetsqft' INTEGER, "
                    + "'Frozensqft' INTEGER, "
                    + "'date' TEXT NOT NULL, "
                    + "'upload' TEXT , "
                    + " PRIMARY KEY ('cmpCode','distrCode'))";

    /**
     * FreezerCapacity is in the key, so a distributor holds one row per capacity. An insert must
     * give Unit and TotalCapacity, since both are NOT NULL.
     */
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

    /**
     * The key is cmpCode, Config_user_code and distrCode. user_code is not in it, so the same
     * user_code can appear under different config codes. Every column except hierLevel must be
     * supplied.
     */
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

    /**
     * This table has no primary key. Repeated inserts for the same distributor and date all
     * persist, so readers must pick one row themselves.
     */
    String CREATE_SYNC_PROGRESS =
            "CREATE TABLE IF NOT EXISTS 't_SyncProgress' ("
                    + "'distrCode' TEXT NOT NULL, "
                    + "'date' TEXT NOT NULL, "
                    + "'dayStart' TEXT NOT NULL, "
                    + "'upload' TEXT NOT NULL, "
                    + "'dayClose' TEXT NOT NULL)";

    /**
     * conversionFactor is part of the key. Inserting the same product and UOM with a different
     * factor adds a row instead of replacing the old one, so readers may see both.
     */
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

    /**
     * allocatedFlag and liquidation become 'N' when an insert omits them. A header row is matched
     * to its detail rows through cmpCode, distrCode and orderNo. No foreign key enforces that
     * link.
     */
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

    /**
     * prodBatchCode is in the key, so one product ordered from two batches gives two detail lines
     * under the same order.
     */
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

    /**
     * With AUTOINCREMENT, locationRefNo values are never reused, even after deletes, and SQLite
     * tracks the high mark in sqlite_sequence. Nothing makes a customer unique here, so every
     * capture adds a row.
     */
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

    /**
     * Columns typed NUMBER get NUMERIC affinity in SQLite. StockRefNo and StockTakeDate are in the
     * key, so the same product can be counted again for a customer under a new reference or date.
     */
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

    /**
     * The column names here start with capitals, unlike most tables. SQLite matches identifiers
     * without regard to case, so 'DistrCode' and 'distrCode' refer to the same column. BatchCode
     * is in the key, so each batch of a product is its own row per salesman.
     */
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

    /**
     * The columns and key are the same as m_UomMaster, kept as a separate table. A change to one
     * definition has to be repeated in the other if the two are meant to stay interchangeable.
     */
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

    /**
     * effectiveFrom and prodCode are in the key, so a new effective date for the same tax adds a
     * row rather than overwriting. Picking the current rate is left to the query. uploadFlag is
     * 'N' whenever an insert omits it.
     */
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

    /**
     * The key is cmpCode and supplierCode with no distributor column, so one supplier row serves
     * every distributor of the company.
     */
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

    /**
     * The key is distrCode and tempRouteCode only, without cmpCode. The same temporary route code
     * under two companies of one distributor collides. routeType falls back to 'S' and upload to
     * 'N' when an insert leaves them out.
     */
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

    /**
     * The key is cmpCode and prodCode, and geoCode is not part of it. Each product holds one row
     * per company, and a second geo for that product conflicts with the first.
     */
    String CREATE_TABLE_GEOWISE_PRODUCT = "CREATE TABLE IF NOT EXISTS 'm_GeoWiseProduct' (" +
            "'cmpCode' TEXT NOT NULL, " +
            "'geoCode' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, " +
            "'sequenceNo' TEXT NOT NULL, " +
            "'uploadFlag' TEXT NOT NULL DEFAULT 'N', " +
            "'modDt' TEXT , " +
            "PRIMARY KEY ('cmpCode', 'prodCode'))";

    /**
     * The key is cmpCode and prodCode, so branch, zone and distributor are not part of uniqueness.
     * Two distributors mapping the same product conflict on insert.
     */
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

    /**
     * id is the only key. Inserting the same hierarchy values again adds a duplicate row rather
     * than failing.
     */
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

    /**
     * Every qty and value column has TEXT affinity, so numbers are stored and compared as text
     * unless a query casts them. For example, '9' sorts after '10'. The display name is part of
     * the key, so the same salesman code under a changed name becomes a second row.
     */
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

    /**
     * This table follows the same layout as the salesman table, keyed by customer code and name.
     * Text comparison applies here too, so wrap a column in CAST to sort or sum it numerically.
     */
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

    /**
     * This table has the same layout keyed by product code and name, and the twelve pairs are all
     * NOT NULL. An insert must supply all 24 of them, even when a slot has no figures.
     */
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

    /**
     * This table has the same layout keyed by route code and name. Renaming a route without
     * removing the old row leaves two rows for one route code.
     */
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
}
