package com.lantalio.smdms.db.query;

/**
 * SQL table-creation constants for the database schema.
 */
interface IDBQuery extends IDBIndexQuery {

    /**
     * Every statement here uses IF NOT EXISTS, so running it against a database that already has
     * the table changes nothing: new or changed columns do not reach an installed table through
     * these strings. Here the key allows one row per company, distributor, order date, product and
     * batch.
     */
    String CREATE_CLOSING_STOCK_BOOKING = "CREATE TABLE IF NOT EXISTS 't_closingStockBooking' ('invoiceNo' TEXT NOT NULL, 'cmpCode' TEXT NOT NULL, " +
            "'distrCode' TEXT NOT NULL, 'OrderDate' TEXT NOT NULL, 'BatchCode' TEXT, 'ProdCode' TEXT NOT NULL, 'ProdName' TEXT, 'OrderQty' NUMBER, 'OrderQty2' NUMBER, 'unSaleOrderQty' " +
            "NUMBER, 'unSaleOrderQty2' NUMBER, 'offerOrderQty' NUMBER, 'offerOrderQty2' NUMBER, 'OrderValue' NUMBER, 'MRP' NUMBER, 'purchasePrice' NUMBER, 'uomId' TEXT, " +
            "'uomId2' TEXT, 'unSaleUomId' TEXT, 'unSaleUomId2' TEXT, 'offerUomId' TEXT, 'offerUomId2' TEXT, 'baseUom' TEXT, 'conversionQty' TEXT, 'inputStr' TEXT, " +
            "'unSaleConversionQty' TEXT, 'unSaleInputStr' TEXT, 'offerConversionQty' TEXT, 'offerInputStr' TEXT, 'upload' TEXT NOT NULL, " +
            " PRIMARY KEY ('cmpCode','distrCode', 'OrderDate', 'ProdCode', 'BatchCode'))";

    /**
     * The key includes startDate, so one company and geography can hold several configurations
     * that differ by start date. uploadFlag becomes 'N' when an insert leaves it out.
     */
    String CREATE_CLOSING_STOCK_CONFIGURATION = "CREATE TABLE IF NOT EXISTS 'm_ClosingStockConfiguration' ('cmpCode' TEXT NOT NULL, 'geoCode' TEXT NOT NULL, " +
            "'startDate' TEXT NOT NULL, 'noOfDays' TEXT NOT NULL, 'uploadFlag' TEXT NOT NULL DEFAULT 'N', 'modDt' TEXT , " +
            "PRIMARY KEY ('cmpCode', 'geoCode', 'startDate'))";

    /**
     * One counter row per company, distributor and screen name. suffixNn is INTEGER so it can be
     * read and incremented as a number, and the row is updated in place rather than added again.
     */
    String CREATE_CODE_GENERATOR = "CREATE TABLE IF NOT EXISTS 'c_codeGenerator'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'screenName' TEXT NOT NULL, 'prefix' " +
            "TEXT NOT NULL, 'suffixYy' TEXT NOT NULL, 'suffixNn' INTEGER NOT NULL, 'upload' TEXT NOT NULL DEFAULT 'N',  " +
            "PRIMARY KEY ('cmpCode','distrCode','screenName'))";


    /**
     * Unlike c_codeGenerator, this table has no key, so the same prefix and counter can be
     * recorded any number of times.
     */
    String CREATE_CODE_GENERATOR_HISTORY = "CREATE TABLE IF NOT EXISTS 'c_codeGeneratorHistory'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'screenName' TEXT NOT NULL, 'prefix' " +
            "TEXT NOT NULL, 'suffixYy' TEXT NOT NULL, 'suffixNn' INTEGER NOT NULL, 'upload' TEXT NOT NULL DEFAULT 'N' )";


    /**
     * The key goes past collectionNo to include collectionMode and instrumentNo, so one collection
     * number can hold several rows, one per mode and instrument. instrumentNo is NOT NULL, so
     * every insert must supply a value for it.
     */
    String CREATE_COLLECTION = "CREATE TABLE IF NOT EXISTS 't_collection'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'collectionNo' TEXT NOT NULL, 'collectionMode' " +
            "TEXT NOT NULL, 'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'collectionDt' TEXT NOT NULL, 'collectionAmt' TEXT NOT NULL, " +
            "'billAdjAmt' TEXT, 'crDbAdjAmt' TEXT, 'cancelledStatus' TEXT, 'instrumentNo' TEXT NOT NULL, 'instrumentDt' TEXT, 'rtrBankCode' TEXT, 'rtrBankBrCode' TEXT, " +
            "'rtrBankName' TEXT, 'distrBankCode' TEXT, 'distrBankBrCode' TEXT, 'distrBankName' TEXT, 'collectionType' TEXT, 'remarks' TEXT, 'modDt' TEXT NOT NULL, 'uploadFlag' TEXT , " +
            "'insertFlag' TEXT , " +
            "'completeFlag' TEXT NOT NULL,  PRIMARY KEY ('cmpCode','distrCode' , 'collectionNo', 'collectionMode', 'instrumentNo'))";


    String CREATE_COMPANY_DETAIL = "CREATE TABLE IF NOT EXISTS 'm_company_detail'('cmpCode' TEXT NOT NULL, 'cmpName' TEXT NOT NULL, 'cmpAddr1' TEXT, 'cmpAddr2' TEXT, 'cmpAddr3' TEXT, " +
            "'city' TEXT NOT NULL, 'state' TEXT NOT NULL, 'country' TEXT NOT NULL, 'postalCode' TEXT NOT NULL,  PRIMARY KEY ('cmpCode'))";


    /**
     * There is no key and no NOT NULL column, so duplicate and empty rows are all accepted.
     */
    String CREATE_CONFIGURATION = "CREATE TABLE IF NOT EXISTS 'c_Configuration' ('cmpCode' TEXT," +
            " 'TableName' TEXT, 'code' TEXT, 'Description'TEXT )";

    /**
     * AUTOINCREMENT gives each row its own id and never hands out an id used before, even after
     * deletes. Nothing else is unique, so one order line can carry several applied schemes and
     * slabs.
     */
    String CREATE_CONFIRM_OREDR_APPLIED_SCHEME = "CREATE TABLE IF NOT EXISTS 't_confirmOrderAppliedSchemes' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'orderNo' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, 'BatchCode' TEXT NOT NULL, " +
            "'schemeCode' TEXT NOT NULL, 'slabNo' TEXT NOT NULL, 'freeProdCode' TEXT, 'freeProdName' TEXT, 'freeQty' NUMBER, 'discountAmount' NUMBER, " +
            "'discountPercen' NUMBER, 'upload' TEXT NOT NULL " +
            ") ";



    String CREATE_CONTRACT_PRICING = "CREATE TABLE IF NOT EXISTS 'm_contractpricing'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'cpRefCode' TEXT NOT NULL, 'cpRefName' " +
            "TEXT NOT NULL, 'fromDate' TEXT NOT NULL, 'toDate' TEXT NOT NULL, 'discType' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, " +
            "'applyOn' TEXT NOT NULL, 'discPer' TEXT NULL, 'flatAmt' TEXT NULL, 'splPrice' TEXT NULL, " +
            "'splPriceWithTax' TEXT NULL, 'netRate' TEXT NULL, 'mrp' TEXT NULL, 'modDt' TEXT NOT NULL, 'uploadFlag' TEXT ,  " +
            "PRIMARY KEY ('cmpCode','distrCode', 'cpRefCode', 'discType', 'customerCode', 'prodCode'))";



    /**
     * Adding fromDate and mrp to the key lets one reference, customer and product hold several
     * date ranges and MRPs side by side, where m_contractpricing allows only one row per
     * reference, discount type, customer and product.
     */
    String CREATE_CONTRACT_PRICING_NEW = "CREATE TABLE IF NOT EXISTS 'm_contractpricing_new'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'cpRefCode' TEXT NOT NULL, 'cpRefName' " +
            "TEXT NOT NULL, 'fromDate' TEXT NOT NULL, 'toDate' TEXT NOT NULL, 'discType' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, " +
            "'applyOn' TEXT NOT NULL, 'discPer' TEXT NULL, 'flatAmt' TEXT NULL, 'splPrice' TEXT NULL, " +
            "'splPriceWithTax' TEXT NULL, 'netRate' TEXT NULL, 'mrp' TEXT NULL, 'modDt' TEXT NOT NULL, 'uploadFlag' TEXT ,  " +
            "PRIMARY KEY ('cmpCode','distrCode', 'cpRefCode', 'discType', 'customerCode', 'prodCode', 'fromDate', 'mrp'))";

    String CREATE_CREDIT_NOTE_REPORT = "CREATE TABLE IF NOT EXISTS 'r_CreditNoteRetailerReport' ('retailerCode' TEXT NOT NULL, 'retailerName' TEXT NOT NULL, 'crNoteNumber' TEXT NOT NULL, " +
            "'crNoteDate' TEXT NOT NULL, 'reasonDesc' TEXT, 'crNoteAmount' TEXT NOT NULL, 'crAdjAmount' TEXT , 'balanceAmount' TEXT NOT NULL, 'billNo' TEXT , 'status' TEXT NOT NULL, " +
            "PRIMARY KEY ('crNoteNumber', 'billNo')" +
            ")";

    String CREATE_CUSTOMER = "CREATE TABLE IF NOT EXISTS 't_customer'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'companyCustomerCode' TEXT NOT NULL, " +
            "'customerName' TEXT NOT NULL, 'pinCode' TEXT, 'phoneNo' TEXT, 'mobileNo' TEXT, 'contactPerson' TEXT, 'emailID' TEXT, " +
            "'dayOff' INTEGER NOT NULL, 'retailerStatus' TEXT, 'fssaiNo' TEXT, 'drugLicNo' TEXT, 'drugLicExpiryDate' TEXT, " +
            "'creditBills' TEXT, 'creditDays' TEXT, 'creditLimit' TEXT, 'cashDiscPerc' TEXT, " +
            "'channelCode' TEXT NOT NULL, 'subChannelCode' TEXT NOT NULL, 'groupCode' TEXT NOT NULL, 'classCode' TEXT NOT NULL, " +
            "'storeType' TEXT, 'parentCustomerCode' TEXT, 'latitude' TEXT, 'longitude' TEXT, 'customerType' TEXT, " +
            "'gstNo' TEXT, 'panNo' TEXT, 'approvalStatus' TEXT, 'date' TEXT NOT NULL, 'upload' TEXT, 'image' TEXT, " +
            "'verifiedflag' ' TEXT NOT NULL, ' ,  PRIMARY KEY ('cmpCode','distrCode','customerCode'))";

    String CREATE_CUSTOMER_APPROVAL_DATA = "CREATE TABLE IF NOT EXISTS 't_customerapprovaldata'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'customerCode' TEXT NOT NULL, 'approvalStatus' TEXT , 'customerData' TEXT , " +
			"'modDt' TEXT NOT NULL, 'uploadFlag' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','customerCode'))";


    String CREATE_CUSTOMER_BANK = "CREATE TABLE IF NOT EXISTS 't_customerbank'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'customerCode' TEXT NOT NULL, 'bankCode' TEXT NOT NULL, 'bankName' TEXT, " +
			"'bankBranchName' TEXT, 'IFSCCODE' TEXT, 'accountType' TEXT, 'accountNumber' TEXT, " +
			"'date' TEXT NOT NULL, 'upload' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','customerCode','bankCode'))";

    /**
     * Only company, distributor, customer and product form the key. Different channel or level
     * values for the same product and customer replace one another rather than sitting side by
     * side.
     */
    String CREATE_CUSTOMER_PRODUCT_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_customerproductmapping'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'customerLevel' TEXT, " +
            "'channelCode' TEXT NOT NULL, 'subChannelCode' TEXT NOT NULL, 'groupCode' TEXT NOT NULL, 'classCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'productLevel' TEXT, " +
            "'prodCode' TEXT NOT NULL, 'startDt' TEXT NOT NULL, 'endDt' TEXT NOT NULL, 'allowEdit' TEXT, 'prodType' TEXT, " +
            "'modDt' TEXT NOT NULL, 'uploadFlag' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','customerCode','prodCode'))";

    /**
     * coverageSequence is a required integer, so every customer-route pair needs an explicit
     * position.
     */
    String CREATE_CUSTOMER_ROUTE = "CREATE TABLE IF NOT EXISTS 't_customerroute'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, " +
            "'routeCode' TEXT NOT NULL, 'coverageSequence' INTEGER NOT NULL, 'date' TEXT NOT NULL, 'upload' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','customerCode','routeCode'))";

    /**
     * The key has no distributor column, so a scheme row is shared by company, customer and
     * product.
     */
    String CREATE_CUSTOMER_SCHEME_PRODUCTS_LIST = "CREATE TABLE IF NOT EXISTS 'm_customerSchemeProductList'('cmpCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, " +
            "'prodName' TEXT, 'schemeCode' TEXT NOT NULL, 'schemeBase' TEXT NOT NULL, 'payOutType' TEXT NOT NULL, 'startTime' TEXT, 'endTime' TEXT, " +
            "'combi' TEXT, 'schemeDescription' TEXT ,  PRIMARY KEY ('cmpCode','customerCode','prodCode','schemeCode'))";

    String CREATE_CUSTOMER_SHIP_ADDRESS = "CREATE TABLE IF NOT EXISTS 't_customershipaddress'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, " +
            "'customerShipCode' TEXT NOT NULL, 'customerShipAddr1' TEXT, 'customerShipAddr2' TEXT, " +
            "'customerShipAddr3' TEXT, 'city' TEXT, 'geoHierPath' TEXT NOT NULL, 'gstStateCode' TEXT NOT NULL, " +
            "'geoStateCode' TEXT NOT NULL, 'phoneNo' TEXT, 'defaultShipAddr' TEXT, 'date' TEXT NOT NULL, " +
            "'upload' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','customerCode','customerShipCode'))";

    /**
     * One status row per distributor, salesman, route and customer. Every upload column is NOT
     * NULL with no default, so each insert must set all six.
     */
    String CREATE_CUSTOMER_UPLOAD_STATUS = "CREATE TABLE IF NOT EXISTS 't_CustomerUploadStatus' ('distrCode' TEXT NOT NULL, " +
            "'salesmanCode' TEXT NOT NULL, 'routeCode' TEXT NOT NULL, 'customerCode' TEXT NOT NULL, 'orderUploaded' TEXT NOT NULL, 'returnsUploaded' TEXT NOT NULL, " +
            "'stockCaptureUploaded' TEXT NOT NULL, 'collectionsUploaded' TEXT NOT NULL, 'billUploaded' TEXT NOT NULL, 'surveyUploaded' TEXT NOT NULL, " +
            "PRIMARY KEY ('distrCode', 'salesmanCode', 'routeCode', 'customerCode')" +
            ")";

    /**
     * blockCount becomes 1 when an insert leaves it out. key and value are part of the primary
     * key.
     */
    String CREATE_DASHBOARD_BLOCK = "CREATE TABLE IF NOT EXISTS 'm_dashboardblock'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'key' TEXT, 'value' TEXT, " +
            "'moduleNo' TEXT, 'screenNo' TEXT, 'screenName' TEXT, 'redirectScreen' TEXT , " +
            "blockCount INTEGER DEFAULT 1, PRIMARY KEY ('cmpCode','distrCode', 'key', 'value'))";



    String CREATE_DISTRIBUTOR_BALANCE = "CREATE TABLE IF NOT EXISTS 'm_distr_balance'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'balance' TEXT NOT NULL, 'upload' TEXT NOT NULL,  PRIMARY KEY ('cmpCode','distrCode'))";



    /**
     * Most optional columns default to empty text, so an insert that leaves them out stores text
     * rather than null. upload and isOtpVerified start as 'N'.
     */
    String CREATE_DISTRIBUTOR_KYC_TABLE = "CREATE TABLE IF NOT EXISTS 'm_distributor_kyc' ('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'distrName' TEXT NOT NULL, 'kycDate' TEXT NOT NULL, 'distrAddr1' TEXT NOT NULL DEFAULT '', 'distrAddr2' TEXT DEFAULT '', " +
			"'pinCode' TEXT NOT NULL, 'mobileNo' TEXT  DEFAULT '', 'emailID' TEXT DEFAULT '', 'locality' TEXT DEFAULT '', 'town' TEXT DEFAULT '', 'latitude' TEXT DEFAULT '', " +
			"'longitude' TEXT DEFAULT '', 'isOtpVerified' TEXT  NOT NULL DEFAULT 'N', 'imagePath' TEXT DEFAULT '', 'upload' TEXT NOT NULL DEFAULT 'N' ,PRIMARY KEY ('cmpCode', " +
			"'distrCode'))";

    /**
     * One row per company, distributor and product. Every column is NOT NULL with no default, so
     * an insert missing any value is rejected.
     */
    String CREATE_DISTRIBUTOR_STOCK_REPORT = "CREATE TABLE IF NOT EXISTS 'r_distributorStockReport' ('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, 'distrName' TEXT NOT NULL, " +
            "'prodCode' TEXT NOT NULL, 'ProdName' TEXT NOT NULL, 'MRP' NUMBER NOT NULL, 'purchasePrice' NUMBER NOT NULL, 'SellPrice' NUMBER NOT NULL, " +
            "'DefaultUomid' TEXT NOT NULL, 'StockInHand' NUMBER NOT NULL, 'noOfDays' NUMBER NOT NULL, 'lastBillDate' TEXT NOT NULL, PRIMARY KEY ('cmpCode', 'distrCode', 'prodCode')" +
            ")";

    String CREATE_DISTRIBUTOR_TABLE = "CREATE TABLE IF NOT EXISTS 'm_distributor' ('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'distrName' TEXT NOT NULL, 'distrAddr1' TEXT NOT NULL DEFAULT '', 'distrAddr2' TEXT DEFAULT '',distrAddr3'' TEXT DEFAULT '', 'pinCode' TEXT NOT NULL, " +
			"'phoneNumber' TEXT DEFAULT '', 'mobileNo' TEXT  DEFAULT '', 'contactPerson' TEXT DEFAULT '', 'emailID' TEXT DEFAULT '', 'branchCode' TEXT NOT NULL, " +
			"'branchName' TEXT NOT NULL, 'gstStateCode' TEXT NOT NULL, 'geoStateCode' TEXT NOT NULL, 'geoHierPath' TEXT NOT NULL, 'drugLicNo1' TEXT DEFAULT '', " +
			"'drugLicExpiryDate1' TEXT DEFAULT '', 'dayOff' int NOT NULL ,'fssaiNo' TEXT DEFAULT '', 'fssaiExpiryDate' TEXT DEFAULT '', 'pdaDistributor' TEXT DEFAULT '', " +
			"'distrStatus' TEXT DEFAULT '', 'distrTypeName' TEXT NOT NULL  ,'gstDistrType' TEXT DEFAULT '', 'gstinNumber' TEXT DEFAULT '', 'panNo' TEXT DEFAULT '', " +
			"'aadharNumber' TEXT DEFAULT '', 'upload' TEXT  NOT NULL DEFAULT 'N', 'isKycCompleted' TEXT NOT NULL DEFAULT 'N' ,PRIMARY KEY ('cmpCode', 'distrCode'))";

    String CREATE_DISTR_LOB = "CREATE TABLE IF NOT EXISTS 't_distrLobMapping'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'lobCode' TEXT NOT NULL, 'upload' TEXT NOT NULL DEFAULT 'N',  PRIMARY KEY ('cmpCode','distrCode','lobCode'))";

    /**
     * processType is part of the key, so one process name can hold one row for each type.
     */
    String CREATE_DISTR_REPORT = "CREATE TABLE IF NOT EXISTS 'r_encrypt_report_master'('cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
            "'processName' TEXT NOT NULL, 'processData' TEXT NOT NULL, 'processType' TEXT, " +
			"'processEnable' TEXT, 'changeNo' TEXT NULL, 'consoleFlag' TEXT NULL, 'modDt' TEXT NOT NULL, " +
			"'uploadFlag' TEXT ,  PRIMARY KEY ('cmpCode','distrCode','processName', 'processType'))";

    /**
     * There is no key, so loading the same reasons twice stores them twice.
     */
    String CREATE_FEEDBACK_REASON = "CREATE TABLE IF NOT EXISTS 'm_feedbackReason'('ReasonCode' TEXT NOT NULL, 'ReasonName' TEXT NOT NULL)";


    String CREATE_FIELD_ACTIVITY_REPORT = "CREATE TABLE IF NOT EXISTS 'r_mtd_field_working_report' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'cmpCode' TEXT NOT NULL, 'distrCode' TEXT NOT NULL, " +
			"'distrName' TEXT, 'salesmanCode' TEXT NOT NULL, " +
			"'openingStockVal' NUMBER, 'closingStockVal' NUMBER, 'orderValue' NUMBER, 'date' NUMBER " +
			")";


    /**
     * Only the generated id is unique, so inserting the same reference and product again adds
     * another row rather than replacing the first.
     */
    String CREATE_FOCUSBRAND_PRODUCTS = "CREATE TABLE IF NOT EXISTS 'm_focusBrandProduct' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'cmpCode' TEXT NOT NULL, " +
			"'distrCode' TEXT NOT NULL, 'refNo' TEXT NOT NULL, 'prodCode' TEXT NOT NULL, 'upload' TEXT )";


    /**
     * The same applies here: a repeated reference and channel, subchannel, group and class
     * combination adds a new row.
     */
    String CREATE_FOCUSBRAND_RETAILERS = "CREATE TABLE IF NOT EXISTS 'm_focusBrandRetailer' ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'cmpCode' TEXT NOT NULL, " +
			"'distrCode' TEXT NOT NULL, 'refNo' TEXT NOT NULL, 'channelCode' TEXT NOT NULL, " +
			"'subChannelCode' TEXT NOT NULL, 'groupCode' TEXT NOT NULL, 'classCode' TEXT NOT NULL, 'upload' TEXT )";

    /**
     * One row per company and hierarchy level code. uploadFlag has no default here, so every
     * insert must supply it.
     */
    String CREATE_GEO_HIER_LEVEL = "CREATE TABLE IF NOT EXISTS 'm_GeoHierLevel'('cmpCode' TEXT NOT NULL, 'uploadFlag' TEXT NOT NULL, " +
        "'modDt' TEXT NOT NULL, 'geoHierLevelCode' TEXT NOT NULL, 'geoLevelName' TEXT NOT NULL,  PRIMARY KEY ('cmpCode','geoHierLevelCode'))";

}
