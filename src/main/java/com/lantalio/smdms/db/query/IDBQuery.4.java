package com.lantalio.smdms.db.query;

// Declares the SQL statements that create the database tables.
interface IDBQuery extends IDBIndexQuery {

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


	/**
	 * The key leaves out cmpCode, so one distributor cannot hold the same routeCode under two
	 * companies; the second insert conflicts. Rows inserted without routeType get 'S', and rows
	 * without upload get 'N'.
	 */
	String CREATE_ROUTE = "CREATE TABLE IF NOT EXISTS 'm_route' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'routeName' TEXT NOT NULL, "
			+ "'routeStatus' TEXT NOT NULL, "
			+ "'routeType' TEXT DEFAULT 'S' , "
			+ "'upload' TEXT NOT NULL DEFAULT 'N' , "
			+ "PRIMARY KEY ('distrCode', 'routeCode'))";



	String CREATE_SALESMAN_LOB_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_salesman_lob_mapping' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'lobCode' TEXT NOT NULL, "
			+ "'isSelected' TEXT, "
			+ "'modDt' TEXT NOT NULL , "
			+ "'upload' TEXT NOT NULL, "
			+ "PRIMARY KEY ('cmpCode', 'distrCode', 'salesmanCode', 'lobCode'))";

	String CREATE_SALESMAN_ROUTE_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_salesman_route_mapping' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'isSelected' TEXT, "
			+ "'modDt' TEXT NOT NULL , "
			+ "'upload' TEXT NOT NULL, "
			+ "PRIMARY KEY ('cmpCode', 'distrCode', 'salesmanCode', 'routeCode'))";



	/**
	 * orderValue and noOfItems are declared NUMBER, which SQLite treats as numeric affinity. Every
	 * other column here is a required part of the key except those two.
	 */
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

	/**
	 * The same key columns appear here in a different order. This changes the index order but not
	 * which rows count as duplicates.
	 */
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

	/**
	 * Only the AUTOINCREMENT ref number is unique. Inserting the same
	 * channel/sub-channel/group/class combination twice gives two rows, and SQLite never reuses a
	 * deleted ref number.
	 */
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

	/**
	 * This table has no key and no cmpCode column, so repeated inserts keep adding duplicate rows.
	 * SQLite matches column names without regard to case, so 'DistrCode' and 'distrCode' name the
	 * same column in queries.
	 */
	String CREATE_RETAILER_CATEGORY_ID = "CREATE TABLE IF NOT EXISTS 'm_RetailerCategoryId'("
			+ "'DistrCode' TEXT NOT NULL, "
			+ "'SalesmanCode' TEXT NOT NULL, "
			+ "'RouteCode' TEXT NOT NULL, "
			+ "'ClassId' TEXT, " + "'RetlrCode'  TEXT)";

	String CREATE_RETAILER_CHANNELS = "CREATE TABLE IF NOT EXISTS 'm_RetailerChannels' ("
			+ "'retChannelRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'channelName' TEXT )";

	String CREATE_RETAILER_CLASSES = "CREATE TABLE IF NOT EXISTS 'm_RetailerClasses' ("
			+ "'retClassRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'subChannelCode' TEXT NOT NULL, "
			+ "'groupCode' TEXT NOT NULL, "
			+ "'classCode' TEXT NOT NULL, "
			+ "'className' TEXT )";

	String CREATE_RETAILER_GROUPS = "CREATE TABLE IF NOT EXISTS 'm_RetailerGroups' ("
			+ "'retGrpsRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'subChannelCode' TEXT, "
			+ "'groupCode' TEXT NOT NULL, "
			+ "'groupName' TEXT )";

	String CREATE_RETAILER_SUB_CHANNELS = "CREATE TABLE IF NOT EXISTS 'm_RetailerSubChannels' ("
			+ "'retSubChannelRefNo' INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'channelCode' TEXT NOT NULL, "
			+ "'subChannelCode' TEXT, "
			+ "'subChannelName' TEXT )";


	/**
	 * With no primary key, nothing stops the same hierarchy row from being stored twice. The id
	 * column is not unique either.
	 */
	String CREATE_SALES_HIERARCHY = "CREATE TABLE IF NOT EXISTS 'r_sales_hierarchy' ("
			+ "'id' TEXT NOT NULL, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'type' TEXT NOT NULL, "
			+ "'shLastLevelCode' TEXT NOT NULL, "
			+ "'shLastLevelName' TEXT NOT NULL)";

	/**
	 * As in r_sales_hierarchy, there is no key here, so duplicate rows are accepted. parentCode is
	 * NOT NULL, so top-level rows still need some value in it.
	 */
	String CREATE_SALES_HIERARCHY_VALUE = "CREATE TABLE IF NOT EXISTS 'r_sales_hierarchy_value' ("
			+ "'id' TEXT NOT NULL, "
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'salesForceCode' TEXT NOT NULL, "
			+ "'sflevelCode' TEXT NOT NULL, "
			+ "'salesForceName' TEXT NOT NULL, "
			+ "'lobCode' TEXT NOT NULL, "
			+ "'parentCode' TEXT NOT NULL)";


	/**
	 * There is no key here, so a processId can own any number of field rows. These rows are linked
	 * to r_reportProcessMapping only through the shared cmpCode and processId values.
	 */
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

	/**
	 * A company can hold each processId only once. A second definition for the same process
	 * conflicts with the first.
	 */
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

	/**
	 * The amounts are TEXT columns, so SQLite stores and compares them as strings unless a query
	 * casts them. As text, '10.0000' sorts before '9.0000', so sums and comparisons need a CAST to
	 * REAL.
	 */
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

	/**
	 * The channel, sub-channel, group and class columns are required but not in the key. allowEdit
	 * is therefore unique per customer and product, whatever category those columns carry.
	 */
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

	/**
	 * Only the AUTOINCREMENT id is unique, so iconName can repeat.
	 */
	String CREATE_QUICK_ACTION_MENU_TABLE =  "CREATE TABLE IF NOT EXISTS 'QuickActionMenus' ("
			+ "'id' INTEGER PRIMARY KEY AUTOINCREMENT, " + "'iconName' TEXT NOT NULL, "
			+ "'iconIsActive' TEXT NOT NULL )";

	/**
	 * This key has seven columns, so the same product and scheme can repeat once for each
	 * salesman, route and customer.
	 */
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


	/**
	 * The zip data is held once per company, distributor, salesman and route. Storing it again for
	 * the same four codes conflicts.
	 */
	String CREATE_ROUTE_SCHEME_ZIP_LIST = "CREATE TABLE IF NOT EXISTS 'm_routeSchemeZipList'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'schemeZipData' TEXT , " +
			" PRIMARY KEY ('cmpCode','distrCode','salesmanCode','routeCode'))";


	/**
	 * There is no key here, so the same reason code can be stored more than once for a screen.
	 */
	String CREATE_REASONS = "CREATE TABLE IF NOT EXISTS 'm_Reasons'("
			+ "'ReasonCode' TEXT NOT NULL, "
			+ "'ReasonName' TEXT NOT NULL, "
			+ "'ScreenName' TEXT NOT NULL)";

	/**
	 * Rows inserted without uploadFlag get 'N'.
	 */
	String CREATE_RETAILER_SKU_LINE_MASTER = "CREATE TABLE IF NOT EXISTS 'm_RetailerSkuLineMaster' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'skuMasterName' TEXT NOT NULL, "
			+ "'productType' TEXT NOT NULL, "
			+ "'productCode' TEXT NOT NULL, "
			+ "'productName' TEXT, "
			+ "'productLevelCode' TEXT, "
			+ "'uploadFlag' TEXT NOT NULL DEFAULT 'N', "
			+ "PRIMARY KEY ('cmpCode', 'skuMasterName', 'productCode'))";

	/**
	 * A mapping is unique per customer and SKU master name. The effective dates are not part of
	 * the key, so one customer cannot hold two date ranges for the same master.
	 */
	String CREATE_RETAILER_SKU_LINE_MASTER_MAPPING = "CREATE TABLE IF NOT EXISTS 'm_RetailerSkuLineMasterMapping' ("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'DistrCode' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'skuMasterName' TEXT NOT NULL, "
			+ "'effectiveFromDate' TEXT, "
			+ "'effectiveToDate' TEXT, "
			+ "'uploadFlag' TEXT NOT NULL DEFAULT 'N', "
			+ "PRIMARY KEY ('cmpCode', 'DistrCode', 'customerCode', 'skuMasterName'))";


	/**
	 * coverageSequence is TEXT and part of the key, so the same customer may appear at several
	 * sequences on one route. Ordering by it as text puts '10' before '2' unless it is cast to a
	 * number.
	 */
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


	/**
	 * invoiceDay and monthName are TEXT keys. Ordering by them sorts as strings, not as calendar
	 * order.
	 */
	String CREATE_SALES_DAY_WISE_REPORT_DETAIL = "CREATE TABLE IF NOT EXISTS 'r_sales_day_wise_report_detail'("
			+ "'cmpCode' TEXT NOT NULL, "
			+ "'distrCode' TEXT NOT NULL, "
			+ "'monthName' TEXT NOT NULL, "
			+ "'invoiceDay' TEXT NOT NULL, "
			+ "'totNetAmt' TEXT , " +
			" PRIMARY KEY ('cmpCode','distrCode','monthName'," +
			" 'invoiceDay'))";

	/**
	 * totNetAmt is TEXT while invoiceCount is numeric. Totals therefore need a cast before
	 * arithmetic or comparison.
	 */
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

	/**
	 * There is one row per full channel/sub-channel/group/class path. noOfCustomer is numeric, and
	 * totNetAmt is TEXT.
	 */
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


	/**
	 * planType and the dates are not in the key, so each route and salesman can hold only one plan
	 * per dayName. Different date ranges for the same weekday collide.
	 */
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

	/**
	 * The key has no date, so each customer on a route keeps a single start/end time pair. NUMBER
	 * gives these columns numeric affinity, so numeric values are stored as numbers rather than
	 * text.
	 */
	String CREATE_SALES_MAN_TRACKER = "CREATE TABLE IF NOT EXISTS 't_SalesmanTracker' ("
			+ "'distrCode' TEXT NOT NULL, "
			+ "'salesmanCode' TEXT NOT NULL, "
			+ "'routeCode' TEXT NOT NULL, "
			+ "'customerCode' TEXT NOT NULL, "
			+ "'startTime' NUMBER, "
			+ "'endTime' NUMBER, "
			+ "PRIMARY KEY ('distrCode', 'salesmanCode', 'routeCode', 'customerCode'))";

	/**
	 * coverageDate is not in the key, so each customer has one visit row per distributor, salesman
	 * and route. Recording a visit on a later day replaces that row or conflicts with it rather
	 * than adding a new one.
	 */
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


}
