/*
 * Holds only public static final String constants and a private constructor, so the class is never
 * instantiated and other code reads its values statically. Each constant is initialised from a
 * string literal, which makes it a compile-time constant; javac copies the literal into every
 * class that reads it, so after a value changes every user must be recompiled or it keeps the old
 * text. Many differently named constants hold the same literal, and since literals are interned
 * those pairs are even the same String object. Changing one member of such a pair leaves its twin
 * untouched, and the two then stop matching.
 */
package com.lantalio.smdms.service;

/**
 * The class is not declared final, but its only constructor is private, so no other top-level
 * class can extend it and no instance can be created; callers refer to members as
 * JSONConstants.TAG_... or through a static import.
 */
public class JSONConstants {
    // All the tags used in JSON
    public static final String TAG_STATUS = "status";
    /**
     * The literals are compared character for character wherever they are used as JSON member
     * names, so a change of case such as "Body" for "body" counts as a different key, not the same
     * one.
     */
    public static final String TAG_BODY = "body";
    public static final String TAG_COMMENT = "comment";
    public static final String TAG_MODE = "mode";
    public static final String TAG_VERIFIED_FLAG = "verifiedFlag";
    /**
     * Together with TAG_OTP further down, whose value is "otpCode" rather than "otp", these two
     * keys cover the one-time-code exchange; the value text, not the constant name, is what goes
     * on the wire.
     */
    public static final String TAG_OTP_VERIFIED = "otpVerified";

    /**
     * The PO_ prefix appears in the constant names only partly in the values: TAG_PO_REF_NO and
     * TAG_PO_DATE carry "po", while TAG_PO_ORDER_TIME maps to plain "orderTime", which differs
     * from TAG_ORDER_DATE "orderDate" and TAG_SYNC_ORDER_DATE "orderDt".
     */
    public static final String TAG_PO_REF_NO = "poRefNo";
    public static final String TAG_PO_ORDER_TIME = "orderTime";
    public static final String TAG_PO_DATE = "poDate";
    public static final String TAG_NO_OF_ORDERS = "noOfOrders";
    /**
     * The dbcr keys all begin with lowercase "dbcr"; related keys elsewhere vary, for example
     * TAG_DB_CRBAL is "dbcrBal", TAG_SALES_DB_CRREFNO uses uppercase "salesDBCRRefNo" and
     * TAG_CR_DB_ADJ_AMT reverses the order as "crDbAdjAmt", so each must be copied exactly.
     */
    public static final String TAG_DB_CRTYPE = "dbcrType";
    public static final String TAG_DB_CRREASON = "dbcrReason";
    public static final String TAG_DB_CRBUDGET = "dbcrBudget";
    public static final String TAG_DB_CRAMT = "dbcrAmt";
    public static final String TAG_DB_CRDT = "dbcrDt";
    public static final String TAG_DB_CRTAXAMT = "dbcrTaxAmt";
    public static final String TAG_ORDER_QTY = "orderQty";
    public static final String TAG_FREE_QTY = "freeQty";
    /**
     * The constant names spell words out while the values shorten them: TAG_PAID_AMOUNT is
     * "paidAmt" and TAG_DISCOUNT_AMOUNT is "discAmt", whereas TAG_BALANCE_AMOUNT keeps
     * "balanceAmount" in full.
     */
    public static final String TAG_BALANCE_AMOUNT = "balanceAmount";
    public static final String TAG_PAID_AMOUNT = "paidAmt";
    public static final String TAG_TAX_AMT = "taxAmt";
    public static final String TAG_DISCOUNT_AMOUNT = "discAmt";
    public static final String TAG_PDA_DISTRIBUTOR = "pdaDistributor";
    public static final String TAG_LONGITUDE = "longitude";
    public static final String TAG_LATITUDE = "latitude";
    /**
     * The value "pinCode" has a capital C; TAG_CITY and TAG_STATE below hold single lowercase
     * words, and TAG_CITY's "city" is reused by TAG_CUSTOMER_SHIP_CITY.
     */
    public static final String TAG_PINCODE = "pinCode";
    public static final String TAG_CITY = "city";
    public static final String TAG_STATE = "state";
    /**
     * TAG_FEEDBACK_MESSAGE later holds the same "message" literal, so both constants name one key.
     */
    public static final String TAG_MESSAGE = "message";
    public static final String TAG_REF_CODE = "refCode";
    public static final String TAG_FLAG = "flag";
    /**
     * "refNo" is separate from TAG_REFERENCE_NO "referenceNo", TAG_DOC_REFNO "docRefNo" and
     * TAG_ADJUST_REF_N0 "adjustRefNo"; picking the wrong one produces a key the other side does
     * not read.
     */
    public static final String TAG_REF_NO = "refNo";
    public static final String TAG_FILTER = "filter";
    /**
     * TAG_TABLE_DESC further down holds the same "description" literal.
     */
    public static final String TAG_DESCRIPTION = "description";
    /**
     * The value ends in "Dt"; TAG_REF_FULL_DATE holds "refDate", so the two are different keys
     * even though both constant names speak of a reference date.
     */
    public static final String TAG_REF_DATE = "refDt";
    /**
     * These two values spell "productHier" in full, while TAG_PROD_HIER_LEVEL_CODE and
     * TAG_PROD_HIER_VALUE_CODE use the shortened "prodHierLvlCode" and "prodHierValCode".
     */
    public static final String TAG_PRODUCT_HIER_LEVEL = "productHierLevel";
    public static final String TAG_PRODUCT_HIER_VALUE = "productHierValue";
    public static final String TAG_PROD_NAME = "prodName";
    public static final String TAG_PROD_TYPE = "prodType";
    public static final String TAG_PROD_SHORT_NAME = "prodShortName";
    /**
     * Category and brand constants carry a PROD_ prefix in their names but not in their values,
     * which are the bare "categoryCode", "categoryName", "brandCode" and "brandName".
     */
    public static final String TAG_PROD_CATEGORY_CODE = "categoryCode";
    public static final String TAG_PROD_CATEGORY_NAME = "categoryName";
    public static final String TAG_PROD_BRAND_CODE = "brandCode";
    public static final String TAG_PROD_BRAND_NAME = "brandName";
    public static final String TAG_PROD_HIER_PATH = "productHierPath";
    public static final String TAG_PROD_HIER_PATH_NAME = "productHierPathName";
    /**
     * Price keys are not uniform: "purPrice" here, "purchPrice" in TAG_PROD_PURCHASE_PRICE and
     * "purchaseRate" in TAG_PURCHASE_RATE; likewise "sellRate" here differs from TAG_SELL_PRICE
     * "sellPrice".
     */
    public static final String TAG_PUR_PRICE = "purPrice";
    public static final String TAG_SELL_RATE = "sellRate";
    public static final String TAG_MRP = "mrp";
    public static final String TAG_PROD_NET_WGT = "prodNetWgt";
    public static final String TAG_PROD_WGT_TYPE = "prodWgtType";
    /**
     * "stockOnHand" is distinct from TAG_STOCK_IN_HAND "stockInHand"; the words differ by one
     * preposition, and each names its own key.
     */
    public static final String TAG_STOCK_ON_HAND = "stockOnHand";
    public static final String TAG_BASE_UOM = "baseUom";
    public static final String TAG_PRODUCT_LEVEL_CODE = "productLevelCode";
    public static final String TAG_PRIMARY_DISC = "primaryDisc";
    /**
     * Scheme header keys keep the "scheme" prefix in their values, but TAG_SCHEME_DESC is
     * "schemeDesc" while TAG_SCHEME_DESCRIPTION is "schemeDescription", so the two name different
     * keys.
     */
    public static final String TAG_SCHEME_CODE = "schemeCode";
    public static final String TAG_SCHEME_NAME = "schemeName";
    public static final String TAG_SCHEME_TYPE = "schemeType";
    public static final String TAG_SCHEME_DESC = "schemeDesc";
    public static final String TAG_SCHEME_FROM_DATE = "schemeFromDt";
    public static final String TAG_SCHEME_TO_DATE = "schemeToDt";
    public static final String TAG_SCHEME_BASE = "schemeBase";
    /**
     * The slab bounds drop the scheme prefix in their values, giving "slabFrom" and "slabTo";
     * TAG_SCHEME_SLAB_NO and TAG_SCHEME_SLAB_RANGE in the combined declaration follow the same
     * pattern.
     */
    public static final String TAG_SCHEME_SLAB_FROM = "slabFrom";
    public static final String TAG_SCHEME_SLAB_TO = "slabTo";
    /**
     * "discPerc" is a percentage key, separate from TAG_CASH_DISC_PERC "cashDiscPerc" and from the
     * amount key TAG_CASH_DISCOUNT "cashDiscount".
     */
    public static final String TAG_DISCOUNT_PERCENTAGE = "discPerc";
    public static final String TAG_CASH_DISC_PERC = "cashDiscPerc";
    public static final String TAG_REASON_CODE = "reasonCode";
    public static final String TAG_REASON_NAME = "reasonName";
    public static final String TAG_REASON_FLAG = "reasonFlag";
    public static final String TAG_REASON_TYPE = "reasonType";
    public static final String TAG_OUTPUT = "output";
    public static final String TAG_ORDER_NO = "orderNo";
    public static final String TAG_DEVICE_NO = "deviceNo";
    /**
     * Identity-number keys have near twins: TAG_PANNO repeats "panNo", TAG_SALESMAN_BANK_ADHAR_NO
     * uses "adharNo" rather than "aadharNumber", and TAG_GSTNO uses "gstTinNo" rather than
     * "gstinNumber", so the constant chosen decides which key is read or written.
     */
    public static final String TAG_FSSAI_NO = "fssaiNo";
    public static final String TAG_DRUG_LIC_NO = "drugLicNo";
    public static final String TAG_PAN_NO = "panNo";
    public static final String TAG_AADHAR_NO = "aadharNumber";
    public static final String TAG_GSTIN_NO = "gstinNumber";
    public static final String TAG_PAYOUT_TYPE = "payOutType";
    public static final String TAG_LOGIN_CODE = "loginCode";
    public static final String TAG_PROCESS_NAME = "processName";
    /**
     * "systemDate" differs from TAG_SERVER_DATE_MATCHED, whose value is "systemDateAuthFlag".
     */
    public static final String TAG_SYSTEM_DATE = "systemDate";
    public static final String TAG_REPORT_GENERATED = "reportGenerated";
    /**
     * The value "emailID" ends in uppercase ID and is repeated by TAG_EMAIL; TAG_EMAIL_ID holds
     * "emailId" with lowercase d, which is a different key because JSON names are compared with
     * case.
     */
    public static final String TAG_MAIL_ID = "emailID";
    public static final String TAG_MOD_DT = "modDt";
    /**
     * The constant name is plural but the value is "productList"; the dump variants below use
     * "productDumpList" and "productUOMDumpList".
     */
    public static final String TAG_PRODUCTS = "productList";
    public static final String TAG_ORDER_VALUE = "orderValue";
    public static final String TAG_CHANNEL_CODE = "channelCode";
    public static final String TAG_SCHEME_NARRATION = "schemeNarration";
    public static final String TAG_REMARKS = "remarks";
    public static final String TAG_INPUT_TAX_PERC = "inputTaxPerc";
    public static final String TAG_OUTPUT_TAX_PERC = "outputTaxPerc";

    /**
     * Names of list keys mostly end in "StatusList" in their values when they carry per-record
     * results; this one is "syncLogEntityStatusList".
     */
    public static final String TAG_SYNC_LOG_ENTITY_STATUS_LIST = "syncLogEntityStatusList";
    public static final String TAG_PREFIX = "prefix";
    public static final String TAG_SUFFIX_YY = "suffixYY";
    public static final String TAG_SUFFIX_NN = "suffixNN";
    public static final String TAG_START_DATE = "startDate";
    public static final String TAG_END_DATE = "endDate";
    /**
     * TAG_CODE_GENERATOR later in the class holds the same "keyGenerator" literal, so both
     * constants address one key.
     */
    public static final String TAG_KEY_GENERATOR = "keyGenerator";
    public static final String TAG_TAX_TYPE = "taxType";
    public static final String TAG_SOURCE = "source";
    /**
     * The value is "payout" in lowercase, whereas TAG_PAYOUT_TYPE uses a capital O in
     * "payOutType".
     */
    public static final String TAG_SCHEME_PAYOUT = "payout";
    public static final String TAG_OTP = "otpCode";

    /**
     * These two constants lack the TAG_ prefix that every other name shares, but they are declared
     * and used the same way as the rest.
     */
    public static final String NEW_APP_DOWNLOAD_URL = "newAppDownloadURL";
    public static final String NEW_APP_VERSION = "newAppVersion";
    public static final String TAG_ACTIVE_OUTLETS = "activeOutlets";
    public static final String TAG_NO_PLANNED_OUTLETS = "noOfPlannedOutlets";
    public static final String TAG_PLANNED_ROUTE_NAME = "plannedRouteName";
    public static final String TAG_ACTUAL_ROUTE_NAME = "actualRouteName";
    /**
     * The coverage values shorten "date" to "Dt" in "coverageDt" but spell "coverageSequence" in
     * full.
     */
    public static final String TAG_COVERAGE_DATE = "coverageDt";
    public static final String TAG_COVERAGE_SEQ = "coverageSequence";
    public static final String TAG_COVERAGE_EXISTS = "coverageExists";
    public static final String TAG_CUSTOMER_CODE = "customerCode";
    public static final String TAG_OUTLET_VISITED = "outletVisited";
    public static final String TAG_ACHIEVED_PERC = "achievedPerc";
    public static final String TAG_ACHIEVED_LEVEL = "achievedLevel";
    /**
     * The month values spell "Month" in full, as in "totalMonthCoverage" and
     * "actualMonthProductivity", unlike the TAG_CURRENT_MONTH_VOL and TAG_CURRENT_MONTH_VAL pair
     * which use "curMonth".
     */
    public static final String TAG_TOT_MON_COVERAGE = "totalMonthCoverage";
    public static final String TAG_ACTUAL_MON_COVERAGE = "actualMonthCoverage";
    public static final String TAG_ACTUAL_MON_PRODUCTIVE = "actualMonthProductivity";
    public static final String TAG_ACTUAL_INCENTIVE = "actualIncentive";
    public static final String TAG_KPI_INCENTIVE = "kpiIncentive";
    public static final String TAG_KPI_NAME = "kpiName";
    /**
     * The constant name mentions a slab, but the value is "kpiWeightageList"; TAG_WEIGHTAGE on the
     * next line holds the item-level "weightage".
     */
    public static final String TAG_KPI_SLAB_WEIGHTAGE = "kpiWeightageList";
    public static final String TAG_WEIGHTAGE = "weightage";
    public static final String TAG_FOCUS_BRAND_PRODUCT_LIST = "focusBrandProductList";
    public static final String TAG_LPC_RANGE = "lpcRange";
    public static final String TAG_MUST_SELL_SKU_PRODUCT_LIST = "mustSellSKUProductList";
    public static final String TAG_NO_ACTUAL_OUTLETS = "noOfActualOutlets";
    public static final String TAG_MUST_SELL_SKU_RETAILER_LIST = "mustSellSKURetailerList";
    public static final String TAG_FOCUS_BRAND_RETAILER_LIST = "focusBrandRetailerList";
    public static final String TAG_NO_OF_ITEMS = "noOfItems";
    public static final String TAG_LPPC = "lppc";
    public static final String TAG_MTD_NO_OF_INVOICE = "mtdNoOfInvoice";
    public static final String TAG_TARGET_SALES = "targetSales";
    public static final String TAG_MTD_VOLUME = "mtdVolume";
    public static final String TAG_TOT_ORDER_VALUE = "totOrderVal";
    /**
     * The constant name speaks of a matched server date, but the value is "systemDateAuthFlag".
     */
    public static final String TAG_SERVER_DATE_MATCHED = "systemDateAuthFlag";
    /**
     * TAG_USER_ACTIVE and TAG_USER_STATUS both hold "authFlag", so they name the same key and are
     * interchangeable when reading or writing JSON.
     */
    public static final String TAG_USER_ACTIVE = "authFlag";
    public static final String TAG_USER_STATUS = "authFlag";
    public static final String TAG_PRODUCTS_DUMP = "productDumpList";
    public static final String TAG_PRODUCTS_UOM_DUMP = "productUOMDumpList";
    public static final String TAG_IMAGE = "image";
    public static final String TAG_ATTRIBUTE_CODE = "attributeCode";
    public static final String TAG_ATTRIBUTE_NAME = "attributeName";
    public static final String TAG_ASSORTED_CUST_MAPPING = "assortedCustMapping";
    /**
     * The values differ in case at the end: "inputApplyOn" has a capital O while
     * TAG_OUTPUT_APPLY_ON holds "outputApplyon"; each must be used exactly as written.
     */
    public static final String TAG_INPUT_APPLY_ON = "inputApplyOn";
    /**
     * "isMandatory" is separate from TAG_IS_SURVEY_MANDATORY, whose value is "surveyMandatory"
     * with no "is" prefix.
     */
    public static final String TAG_ISMANDATORY = "isMandatory";
    public static final String TAG_OUTPUT_APPLY_ON = "outputApplyon";
    public static final String TAG_PARENT_CODE = "parentCode";
    /**
     * "isActive" is a different key from TAG_ACTIVE "active".
     */
    public static final String TAG_IS_ACTIVE = "isActive";
    public static final String TAG_PERIOD = "period";
    public static final String TAG_CATEGORY = "category";
    /**
     * Attribute keys run from the master list to its values; TAG_ATTRIBUTE_VALUE_LIST further down
     * is "attributeValuesList", plural in the middle, and differs from TAG_ATTRIBUTE_INPUT_VALUES
     * "attrInputValues".
     */
    public static final String TAG_ATTRIBUTE_MASTER_LIST = "attributeMasterList";
    public static final String TAG_ATTRIBUTE_INPUT_VALUES = "attrInputValues";
    public static final String TAG_ATTRIBUTE_VALUE_CODE = "attributeValueCode";
    public static final String TAG_ATTRIBUTE_VALUE_NAME = "attributeValueName";

    public static final String TAG_CUSTOMER_NAME = "customerName";
    /**
     * The constant name speaks of login times, but the value is "syncLog"; TAG_SYNC_LOG_TIME holds
     * the separate "syncLogTime".
     */
    public static final String TAG_LOGIN_TIME_LIST = "syncLog";
    public static final String TAG_USER_NAME = "userName";
    public static final String TAG_SYNC_START_TIME = "syncStartTime";
    public static final String TAG_SYNC_END_TIME = "syncEndTime";

    public static final String TAG_PROCESS_ID = "processId";
    public static final String TAG_CHANNEL_NAME = "channelName";
    public static final String TAG_SUB_CHANNEL_CODE = "subChannelCode";
    public static final String TAG_SUB_CHANNEL_NAME = "subChannelName";
    /**
     * The "branchName" literal is reused by TAG_SALESMAN_BANK_BRANCH_NAME, while
     * TAG_CUSTOMER_BRANCH_NAME holds the distinct "bankBranchName".
     */
    public static final String TAG_BRANCH_CODE = "branchCode";
    public static final String TAG_BRANCH_NAME = "branchName";
    public static final String TAG_ACTUAL_ROUTE_CODE = "actualRouteCode";
    /**
     * The value drops the "is" that the constant name carries, giving "surveyMandatory".
     */
    public static final String TAG_IS_SURVEY_MANDATORY = "surveyMandatory";
    public static final String TAG_VALID_FROM = "validFrom";
    public static final String TAG_VALID_TILL = "validTill";
    public static final String TAG_LAST_BILL_DATE = "lastBillDate";
    public static final String TAG_NO_OF_BILL = "noOfBill";
    /**
     * These plain address keys are separate from TAG_ADDRESS "address", the distributor forms
     * "distrAddr1" to "distrAddr3", and the ship-to forms "customerShipAddr1" to
     * "customerShipAddr3".
     */
    public static final String TAG_ADDRESS_1 = "address1";
    public static final String TAG_ADDRESS_2 = "address2";
    public static final String TAG_SELL_PRICE = "sellPrice";
    public static final String TAG_RETAILER_GST_TYPE = "retailerGSTType";
    public static final String TAG_INPUT_STR = "inputStr";
    public static final String TAG_SURVEY_DESCRIPTION = "surveyDescription";
    public static final String TAG_SURVEY_CODE = "surveyCode";
    /**
     * TAG_DAYOFF further down repeats "dayOff" under a name without the underscore.
     */
    public static final String TAG_DAY_OFF = "dayOff";
    public static final String TAG_PARENT_CUSTOMER_CODE = "parentCustomerCode";
    public static final String TAG_CUSTOMER_LIST = "customerList";
    public static final String TAG_REPORT_DAY = "reportDay";
    public static final String TAG_REPORT_MONTH = "reportMonth";

    public static final String TAG_FEEDBACK_TYPE = "feedbackType";
    public static final String TAG_REFERENCE_TYPE = "referenceType";
    /**
     * "referenceNo" is separate from TAG_REF_NO "refNo".
     */
    public static final String TAG_REFERENCE_NO = "referenceNo";
    public static final String TAG_QUERY_NAME = "queryName";
    public static final String TAG_REPORT_FIELD_MAPPING = "reportFieldMapping";
    /**
     * Report column keys share a "column" prefix in their values: "columnField" here, TAG_HEADER
     * "columnHeader", TAG_GROUP "columnGroup", TAG_COL_TYPE "columnType" and TAG_COLUMN_FUNCTION
     * "columnFunction".
     */
    public static final String TAG_FIELD = "columnField";
    public static final String TAG_TRANS_DATE = "transDate";
    /**
     * These salesman keys differ from TAG_DISTR_SALESMAN_CODE "distrSalesmanCode" and
     * TAG_DISTR_SALESMAN_NAME "distrSalesmanName".
     */
    public static final String TAG_SALESMAN_CODE = "salesmanCode";
    public static final String TAG_SALESMAN_NAME = "salesmanName";
    public static final String TAG_LOB_CODE = "lobCode";
    public static final String TAG_RETAILER_CATEGORY = "retailerCategory";
    public static final String TAG_QTD_SALES_TARGET = "qtdSalesTarget";
    public static final String TAG_QTD_SALES_VALUE = "qtdSalesValue";
    public static final String TAG_CLASS_CODE = "classCode";
    public static final String TAG_CLASS_NAME = "className";
    /**
     * The eight keys form a grid of current or previous, month or year, by quantity or value; the
     * constant names shorten "previous" to PREV but the values spell "previous" in full, as in
     * "previousMonthSalesQty".
     */
    public static final String TAG_CURRENT_MONTH_SALES_QTY = "currentMonthSalesQty";
    public static final String TAG_CURRENT_MONTH_SALES_VALUE = "currentMonthSalesValue";
    public static final String TAG_CURRENT_YEAR_SALES_QTY = "currentYearSalesQty";
    public static final String TAG_CURRENT_YEAR_SALES_VALUE = "currentYearSalesValue";
    public static final String TAG_PREV_MONTH_SALES_QTY = "previousMonthSalesQty";
    public static final String TAG_PREV_MONTH_SALES_VALUE = "previousMonthSalesValue";
    public static final String TAG_PREV_YEAR_SALES_QTY = "previousYearSalesQty";
    public static final String TAG_PREV_YEAR_SALES_VALUE = "previousYearSalesValue";
    public static final String TAG_REPORT_PROCESS_MAPPING = "reportProcessMapping";

    /**
     * Several keys in this group repeat literals found elsewhere: "phoneNo" in
     * TAG_CUSTOMER_SHIP_PHONENO, "ifscCode" in TAG_CUSTOMER_IFSC_CODE, "accountNumber" in
     * TAG_CUSTOMER_ACC_NUM and "bankName" in TAG_CUSTOMER_BANK_NAME.
     */
    public static final String TAG_CUSTOMER_DATA = "customerData";
    public static final String TAG_PHONE_NO = "phoneNo";
    public static final String TAG_EMAIL_ID = "emailId";
    public static final String TAG_SALARY = "salary";
    public static final String TAG_IFSC_CODE = "ifscCode";
    public static final String TAG_SALESMAN_BANK_ADHAR_NO = "adharNo";
    public static final String TAG_ACCOUNT_NUMBER = "accountNumber";
    public static final String TAG_BANK_NAME = "bankName";
    /**
     * The value is "gstTinNo", which is not the same key as TAG_GSTIN_NO "gstinNumber".
     */
    public static final String TAG_GSTNO = "gstTinNo";
    public static final String TAG_GEO_HIER_LEVEL = "geoHierLevel";
    public static final String TAG_GEO_HIER_VALUE = "geoHierValue";
    public static final String TAG_GEO_CODE = "geoCode";
    public static final String TAG_SALESMAN_BANK_BRANCH_NAME = "branchName";
    /**
     * Same "panNo" literal as TAG_PAN_NO near the top.
     */
    public static final String TAG_PANNO = "panNo";

    /**
     * The sales-force values are all camelCase but "sflevelCode", "sflevelName" and "sfvalueName"
     * keep a lowercase l and v after the "sf" prefix.
     */
    public static final String TAG_SH_LAST_LEVEL_NAME = "shLastLevelName";
    public static final String TAG_SH_LAST_LEVEL_CODE = "shLastLevelCode";
    public static final String TAG_RTR_BANK_NAME = "rtrBankName";
    public static final String TAG_SF_LEVEL_CODE = "sflevelCode";
    public static final String TAG_SF_LEVEL_NAME = "sflevelName";
    public static final String TAG_SF_VALUE_NAME = "sfvalueName";
    public static final String TAG_TABLE_NAME = "tableName";
    public static final String TAG_COMBI = "combi";
    /**
     * The year keys spell "Volume" and "Value" in full, as in "yearVolume"; the current-month pair
     * uses "curMonthVolume" and "curMonthValue".
     */
    public static final String TAG_YEAR_VOL = "yearVolume";
    public static final String TAG_YEAR_VAL = "yearValue";
    public static final String TAG_TODAY_BEAT = "todaysBeat";
    public static final String TAG_DIFF_DAYS = "diffDays";
    public static final String TAG_NO_OF_OUTLETS = "noOfOutlets";
    /**
     * TAG_TRENDS_MONTH repeats the same "month" literal.
     */
    public static final String TAG_MONTH = "month";
    public static final String TAG_BILLED_RETAILERS = "billedRetailers";
    public static final String TAG_UNIT = "unit";
    public static final String TAG_FREE_PROD_CODE = "freeProdCode";
    public static final String TAG_CREDIT_LIMIT = "creditLimit";
    public static final String TAG_CREDIT_DAYS = "creditDays";
    public static final String TAG_RANGE = "range";
    public static final String TAG_FOR_EVERY = "forEvery";
    public static final String TAG_APPROVAL_STATUS = "approvalStatus";
    /**
     * The TAG_PROCESS_ values are uppercase words joined by underscores rather than camelCase
     * keys, and several differ from their constant names; this one starts the MTD group with
     * "MTD_SALES_DETAIL".
     */
    public static final String TAG_PROCESS_MTD_SALES_DETAIL = "MTD_SALES_DETAIL";
    /**
     * Although the constant name contains MTD_SALES, the value begins with "L3M_" and reads
     * "L3M_PURCHASE_INVOICE".
     */
    public static final String TAG_PROCESS_MTD_SALES_PURCHASE_INVOICE_DETAIL = "L3M_PURCHASE_INVOICE";
    public static final String TAG_PROCESS_MTD_SALES_DAY_WISE_DETAIL = "MTD_SALES_DAY_WISE";
    public static final String TAG_PROCESS_MTD_SALES_WEEK_WISE_DETAIL = "MTD_SALES_WEEK_WISE";
    public static final String TAG_PROCESS_MTD_SALES_CUSTOMER_WISE_DETAIL = "MTD_SALES_CUSTOMER_WISE";
    public static final String TAG_PROCESS_MTD_SALES_ROUTE_WISE_DETAIL = "MTD_SALES_ROUTE_WISE";
    public static final String TAG_PROCESS_MTD_SALES_SALESMAN_WISE_DETAIL = "MTD_SALES_SALESMAN_WISE";
    public static final String TAG_PROCESS_MTD_SALES_CHANNEL_WISE_DETAIL = "MTD_SALES_CHANNEL_WISE";
    public static final String TAG_PROCESS_MTD_SALES_PRODHIER_PRODUCT_WISE_DETAIL = "MTD_SALES_PRODHIER_PRODUCT_WISE";
    public static final String TAG_PROCESS_MTD_SALES_RETURN_REPORT = "MTD_SALES_RETURN_REPORT";
    public static final String TAG_PROCESS_MTD_CREDIT_NOTE_REPORT = "MTD_CREDIT_NOTE_REPORT";

    /**
     * The YTD constant names end in WISE_DETAIL, but every value ends in "_SUMMARY", as in
     * "YTD_SALES_CUSTOMER_SUMMARY".
     */
    public static final String TAG_PROCESS_YTD_SALES_CUSTOMER_WISE_DETAIL = "YTD_SALES_CUSTOMER_SUMMARY";
    public static final String TAG_PROCESS_YTD_SALES_PRODUCT_WISE_DETAIL = "YTD_SALES_PRODUCT_SUMMARY";
    public static final String TAG_PROCESS_YTD_SALES_ROUTE_WISE_DETAIL = "YTD_SALES_ROUTE_SUMMARY";
    public static final String TAG_PROCESS_YTD_SALES_SALESMAN_WISE_DETAIL = "YTD_SALES_SALESMAN_SUMMARY";

    public static final String TAG_DUPLICATE_COUNT = "duplicateCount";
    public static final String TAG_RESTRICTED_COUNT = "restrictedCount";

    /**
     * The value reverses the word order of the constant name, giving "rateEdit".
     */
    public static final String TAG_EDIT_RATE = "rateEdit";
    public static final String TAG_REPORT_COLUMN = "reportColumns";
    public static final String TAG_COL_TYPE = "columnType";

    /**
     * "filename" is all lowercase, unlike most camelCase keys in the class.
     */
    public static final String TAG_FILE_NAME = "filename";
    public static final String TAG_UPLOAD_FLAG = "uploadFlag";
    public static final String TAG_WORK_DAYS = "workingDays";

    /**
     * The volume and value targets mirror each other as "mtdVolTarget" and "mtdValTarget",
     * separate from TAG_TARGET_VAL "targetVal" and TAG_TARGET_VOL "targetVol".
     */
    public static final String TAG_MTD_TARGET_VOLUME = "mtdVolTarget";
    /**
     * The square-foot keys are written all lowercase as "wetsqft" and "frozensqft", and
     * TAG_CAPACITY maps to "freezerCapacity" rather than "capacity".
     */
    public static final String TAG_WET_SQFT = "wetsqft";
    public static final String TAG_TOT_CAPACITY = "totalCapacity";
    public static final String TAG_TARGET_VAL = "targetVal";
    public static final String TAG_MTD_TARGET_VALUE = "mtdValTarget";
    public static final String TAG_CAPACITY = "freezerCapacity";
    public static final String TAG_FROZEN_SQFT = "frozensqft";

    public static final String TAG_CHART_TYPE = "chartType";
    public static final String TAG_CHART = "chart";
    public static final String TAG_DETAIL = "detail";
    public static final String TAG_DATES = "dates";
    public static final String TAG_PROD_PURCHASE_PRICE = "purchPrice";

    /**
     * The constant name ends in ID but the value is "defaultUOM" with no id.
     */
    public static final String TAG_DEFAULT_UOM_ID = "defaultUOM";

    public static final String TAG_ORDER_DATE = "orderDate";

    /**
     * TAG_SYNC_DATE further down repeats "syncDt".
     */
    public static final String TAG_SYNC_DT = "syncDt";
    public static final String TAG_TRANS_TYPE = "transType";
    public static final String TAG_SURVEY_RETAILER_MAPPINGS = "surveyRetailerMappings";
    /**
     * Serial and sequence keys are all different: "slno" here, TAG_S_NO "sNo", TAG_SEQ_NO "seqNo"
     * and TAG_SEQUENCE_NO "sequenceNo".
     */
    public static final String TAG_SLNO = "slno";

    public static final String TAG_TRENDS_REPORT_WEEKS = "reportWeek";
    public static final String TAG_TRENDS_YEAR = "year";
    public static final String TAG_TRENDS_MONTH = "month";
    /**
     * The payment and sales keys abbreviate "last three months" only as "l3Month" in the value, as
     * in "l3MonthPayment", while TAG_L3M_AVG_SALES uses "l3mAvgSales".
     */
    public static final String TAG_THIS_MONTH_PAYMENT = "thisMonthPayment";
    public static final String TAG_L3M_PAYMENT = "l3MonthPayment";
    public static final String TAG_THIS_MONTH_SALES = "thisMonthSales";
    public static final String TAG_L3M_SALES = "l3MonthSales";
    public static final String TAG_MONTHLY_SALES_AND_PAYMENTS = "monthlySalesAndPayments";
    public static final String TAG_MTD_FIELD_WORKING_REPORT = "mtdFieldWorkingList";
    public static final String TAG_PREVIOUS_PURCHASE_ORDERS = "previousPurchaseOrder";

    public static final String TAG_CURRENT_MONTH_VOL = "curMonthVolume";
    public static final String TAG_CURRENT_MONTH_VAL = "curMonthValue";

    /**
     * Unit keys vary: "productUom" here, TAG_UOM "uom", TAG_BASE_UOM "baseUom" and TAG_UOM_MASTER
     * "productUOMList" with uppercase UOM.
     */
    public static final String TAG_PRODUCT_UOM = "productUom";
    public static final String TAG_COLUMN_FUNCTION = "columnFunction";
    public static final String TAG_GROUP = "columnGroup";
    public static final String TAG_ACTIVE = "active";
    public static final String TAG_AMOUNT = "amount";
    /**
     * The CR keys are uppercase inside the value, as "totalCRBills" and "totalCRValue".
     */
    public static final String TAG_TOTAL_CR_BILLS = "totalCRBills";
    public static final String TAG_PENDING_CUSTOMER_ORDERS = "pendingCustomerOrder";
    public static final String TAG_TOTAL_CR_VALUE = "totalCRValue";
    public static final String TAG_SALES_DB_CRREFNO = "salesDBCRRefNo";
    public static final String TAG_RETAILER_CATEGORY_ID = "retailerCategoryId";
    /**
     * The constant name is plural but the value "schemeProduct" is singular.
     */
    public static final String TAG_SCHEME_PRODUCTS = "schemeProduct";

    public static final String TAG_TAX_NAME = "taxName";

    /**
     * TAG_ORDER_BOOKING_DETAILS later holds the same "orderBookingDetailsList" literal.
     */
    public static final String TAG_ORDER_BOOKING_DETAILS_LIST = "orderBookingDetailsList";

    /**
     * Three near keys exist: "pendingBillsList" here, TAG_PENDING_BILLS "pendingBills" and
     * TAG_PENDING_BILL "pendingBill".
     */
    public static final String TAG_PENDING_BILL_LIST = "pendingBillsList";

    /**
     * The value is "pendingPurchaseInvoice", which the constant name does not show.
     */
    public static final String TAG_PURCHASE_INVOICE_LIST = "pendingPurchaseInvoice";

    /**
     * TAG_SALES_RETURN_DETAILS holds the same "salesReturnDetailsList" literal.
     */
    public static final String TAG_SALES_RETURN_DETAIL = "salesReturnDetailsList";

    public static final String TAG_BILL_DECLARATION = "billDeclaration";
    public static final String TAG_BILL_PRINT = "billPrint";
    public static final String TAG_BILL_PRINT_DETAIL = "billPrintDetailList";
    public static final String TAG_PURCHASE_INVOICE = "purchaseInvoice";

    public static final String TAG_CLAIM_DESCRIPTION = "claimDescription";
    public static final String TAG_EMAIL = "emailID";
    /**
     * Same "message" literal as TAG_MESSAGE.
     */
    public static final String TAG_FEEDBACK_MESSAGE = "message";

    public static final String TAG_CUSTOMER_BANK = "customerBank";
    public static final String TAG_CUSTOMER_ACC_TYPE = "accountType";
    public static final String TAG_CUSTOMER_BRANCH_NAME = "bankBranchName";

    /**
     * The cheque constants map to the generic "instrumentNo" and "instrumentDt" values.
     */
    public static final String TAG_CHEQUE_INSTRUMENT_NO = "instrumentNo";
    public static final String TAG_CHEQUE_INSTRUMENT_DATE = "instrumentDt";

    public static final String TAG_COLLECTION = "collection";
    public static final String TAG_SALES_RETURN_DETAILS = "salesReturnDetailsList";

    /**
     * The constant name ends in LIST but the value "invoiceHeader" is singular.
     */
    public static final String TAG_INVOICE_HEADER_LIST = "invoiceHeader";
    public static final String TAG_SYNC_DATE = "syncDt";
    public static final String TAG_SYNC_ORDER_DATE = "orderDt";
    /**
     * "invoiceNo" differs from TAG_INVOICE_NUMBER "invoiceNumber", and the date pair differs
     * likewise: TAG_INVOICE_DT "invoiceDt" against TAG_INVOICE_DATE "invoiceDate".
     */
    public static final String TAG_INVOICE_NO = "invoiceNo";
    public static final String TAG_LAST_VISIT_DATE = "lastVisitDate";
    public static final String TAG_RETAILER_STATUS = "retailerStatus";
    /**
     * The value is "categorySequenceList", not "categoryList".
     */
    public static final String TAG_CATEGORY_LIST = "categorySequenceList";

    public static final String TAG_DISTRIBUTOR = "distributor";
    public static final String TAG_TAX_EFFECTIVE_FROM = "effectiveFrom";
    public static final String TAG_ADDRESS = "address";
    /**
     * The value reads "distrBrCode", separate from TAG_DISTR_CODE "distrCode".
     */
    public static final String TAG_DISTRBR_CODE = "distrBrCode";

    public static final String TAG_OPENING_STOCK = "openingStock";
    /**
     * The name ends in LIST but the value "closingStock" does not; TAG_CLOSING_STK_STATUS_LIST
     * holds "closingStockStatusList".
     */
    public static final String TAG_CLOSING_STOCK_LIST = "closingStock";

    /**
     * The screen-access member keys start with a capital letter and keep the rest lowercase, as in
     * "Modulename" and "Isaccess", unlike the camelCase keys in the rest of the class.
     */
    public static final String TAG_SCREEN_ACCESS = "screenAccess";
    public static final String TAG_SCREEN_ACCESS_MODNAME = "Modulename";
    public static final String TAG_SCREEN_ACCESS_MODNO = "Moduleno";
    public static final String TAG_SCREEN_ACCESS_SCRNNO = "Screenno";
    public static final String TAG_SCREEN_ACCESS_SEQ = "Sequence";
    public static final String TAG_SCREEN_ACCESS_SCRNNAME = "Screenname";
    public static final String TAG_SCREEN_ACCESS_CMPCODE = "Cmpcode";
    public static final String TAG_SCREEN_ACCESS_ISACCESS = "Isaccess";

    public static final String TAG_STOCK_ON_HAND_STATUS_LIST = "stockOnHandStatusList";
    public static final String TAG_SALES_RETURN_STATUS = "salesReturnStatusList";
    public static final String TAG_PURCHASE_INVOICE_STATUS_LIST = "purchaseInvoiceStatusList";

    public static final String TAG_INVOICE_STATUS_LIST = "invoiceStatusList";
    public static final String TAG_SHARED_FLAG = "sharedFlag";

    /**
     * "claimable" differs from TAG_IS_CLAIMABLE "isClaimable".
     */
    public static final String TAG_CLAIMABLE = "claimable";
    public static final String TAG_SUPPLIER = "supplier";

    public static final String TAG_TAX_CODE = "taxCode";

    public static final String TAG_CANCELLED_STATUS = "cancelledStatus";
    /**
     * The constant name says CHECK but the value is "cancelledChequeImage".
     */
    public static final String TAG_CANCELLED_CHECK_IMAGE = "cancelledChequeImage";
    /**
     * The union-territory rate and amount keys use "ugst" without the t in the constant names, as
     * in "ugstPerc" and "ugstAmt"; the other three rates follow "cgst", "sgst" and "igst".
     */
    public static final String TAG_TAX_STRUCTURE = "taxStructure";
    public static final String TAG_GST_UNION_TERRITORY = "unionTerritoryFlag";
    public static final String TAG_CGST_PERC = "cgstPerc";
    public static final String TAG_SGST_PERC = "sgstPerc";
    public static final String TAG_UTGST_PERC = "ugstPerc";
    public static final String TAG_IGST_PERC = "igstPerc";

    public static final String TAG_CGST_VALUE = "cgstAmt";
    public static final String TAG_UTGST_VALUE = "ugstAmt";
    public static final String TAG_SGST_VALUE = "sgstAmt";
    public static final String TAG_IGST_VALUE = "igstAmt";

    /**
     * The value of TTAG_AX_DESC is "taxDesc".
     */
    public static final String TTAG_AX_DESC = "taxDesc";

    /**
     * TAG_SALESMAN_ROUTE_LIST later holds the same "salesmanRouteMapping" literal.
     */
    public static final String TAG_SALESMAN_ROUTE_MAPPING = "salesmanRouteMapping";
    public static final String TAG_COLLECTION_NO = "collectionNo";
    public static final String TAG_COLLECTION_DT = "collectionDt";
    /**
     * The value is spelled "collectionAmt" in full.
     */
    public static final String TAG_COLLECTON_AMOUNT = "collectionAmt";
    public static final String TAG_COLLECTION_MODE = "collectionMode";
    /**
     * "refDate" differs from TAG_REF_DATE "refDt".
     */
    public static final String TAG_REF_FULL_DATE = "refDate";
    public static final String TAG_PENDING_BILL = "pendingBill";
    /**
     * The constant name says NAMES but the value is "bankList".
     */
    public static final String TAG_BANK_NAMES = "bankList";
    public static final String TAG_RETURN_TYPE = "returnType";
    public static final String TAG_TAX_STATE = "taxState";

    public static final String TAG_INVOICE_DETAIL_LIST = "invoiceDetailsList";
    public static final String TAG_PRODUCT_BATCH = "productBatch";
    public static final String TAG_INVOICE_QTY = "invoiceQty";
    public static final String TAG_PROD_BATCH_CODE = "prodBatchCode";
    public static final String TAG_RETURN_AMOUNT = "returnAmt";
    /**
     * The value keeps an uppercase B after the leading lowercase d, as "dBDiscount".
     */
    public static final String TAG_DB_DISCOUNT = "dBDiscount";
    public static final String TAG_IS_CONSENTED = "isConsented";
    public static final String TAG_SCHEME_UTILIZED = "schemeUtilized";

    public static final String TAG_PENDING_CUSTOMER = "pendingCustomer";
    /**
     * The constant name says MDT but the value is "mtdSales".
     */
    public static final String TAG_MDT_SALES = "mtdSales";
    public static final String TAG_L3M_AVG_SALES = "l3mAvgSales";

    public static final String TAG_CUSTOMER_SHIP_ADDR = "customerShipAddress";
    public static final String TAG_TEMP_CUSTOMER_SHIP_ADDR = "tempCustomerShipAddress";
    public static final String TAG_DISTRIBUTOR_BALANCE = "distributorBalance";
    public static final String TAG_OUTSTANDING_BILLS = "outstandingBills";

    /**
     * The value is the bare word "product".
     */
    public static final String TAG_PRODUCT_MASTER = "product";
    public static final String TAG_SCHEME_DISTR_BUDGET_LIST = "schemeDistributorBudget";
    public static final String TAG_SCHEME_DESCRIPTION = "schemeDescription";
    public static final String TAG_UPDATE_SCHEME_DISTR_BUDGET_LIST = "updateSchemeDistributorBudget";
    /**
     * "distrCode" differs from TAG_DISTRBR_CODE "distrBrCode".
     */
    public static final String TAG_DISTR_CODE = "distrCode";
    public static final String TAG_UTILIZED_AMT = "utilizedAmt";
    public static final String TAG_STOCK_TYPE = "stockType";
    public static final String TAG_TRANSFER_QTY = "transferQty";
    public static final String TAG_CUSTOMER_TYPE = "customerType";
    public static final String TAG_SCHEME_FREE_APPLIED = "freeApplied";
    public static final String TAG_SALES_QTY = "salesQty";
    public static final String TAG_FROM_BATCH_CODE = "fromBatchCode";
    public static final String TAG_TO_BATCH_CODE = "toBatchCode";
    public static final String TAG_BATCH_DETAIL = "batchDetail";
    public static final String TAG_KYC_CODE = "kycCode";
    public static final String TAG_KYC_STATUS = "kycStatus";
    public static final String TAG_STOCK_ADJUSTMENT_HEADER = "stockAdjustmentHeader";
    public static final String TAG_STOCK_ADJUSTMENT_DETAILS = "stockAdjustmentDetailsList";
    public static final String TAG_STOCK_ADJUSTMENT_STATUS = "stockAdjustmentStatusList";

    /**
     * Stock quantities are split three ways, offer, salable and unsalable, with "UnSalable"
     * written with a capital S, as in "adjOutUnSalableQty"; the opening and closing stock keys
     * follow the same split.
     */
    public static final String TAG_SEQ_NO = "seqNo";
    public static final String TAG_CLOSING_STOCK_OFFER_QTY = "closingStkOfferQty";
    public static final String TAG_ADJ_OUT_OFFER_QTY = "adjOutOfferQty";
    public static final String TAG_ADJ_OUT_SALABLE_QTY = "adjOutSalableQty";
    public static final String TAG_ADJ_OUT_UNSALABLE_QTY = "adjOutUnSalableQty";
    public static final String TAG_PROD_CODE = "prodCode";
    public static final String TAG_GODOWN_CODE = "godownCode";
    public static final String TAG_ADJ_IN_OFFER_QTY = "adjInOfferQty";
    public static final String TAG_ADJ_IN_SALABLE_QTY = "adjInSalableQty";
    public static final String TAG_OPENING_STK_SALABLE_QTY = "openingStkSalableQty";
    /**
     * "stockInHand" differs from TAG_STOCK_ON_HAND "stockOnHand".
     */
    public static final String TAG_STOCK_IN_HAND = "stockInHand";
    public static final String TAG_ADJ_IN_UNSALABLE_QTY = "adjInUnSalableQty";
    public static final String TAG_ADJUST_DT = "adjustDt";
    public static final String TAG_STOCK_ADJUSTNO = "stockAdjustNo";
    public static final String TAG_CMP_CODE = "cmpCode";

    public static final String TAG_LIQUIDATION = "liquidation";
    public static final String TAG_SUGGESTED_ORDER_LIST = "suggestedOrderList";
    public static final String TAG_SOQ = "soq";
    /**
     * The value is "uomConvFactor", not "conversionFactor".
     */
    public static final String TAG_CONVERSION_FACTOR = "uomConvFactor";

    public static final String TAG_UOM_CODE = "uomCode";
    public static final String TAG_UOM_DESCRIPTION = "uomDescription";
    public static final String TAG_UOM_GROUP_CODE = "uomGroupCode";
    public static final String TAG_UOM_GROUP_ID = "uomGroupId";
    public static final String TAG_OPENING_STOCK_MASTER = "openingStockProductList";
    public static final String TAG_OPENING_STOCK_VALUE = "totOpeningStockVal";
    public static final String TAG_OPENING_STOCK_UNSALABLE_QTY = "openingStkUnSalableQty";
    public static final String TAG_OPENING_STOCK_OFFER_QTY = "openingStkOfferQty";

    public static final String TAG_COLLECTION_SUMMARY_LIST = "collectionSummaryList";
    public static final String TAG_COLLECTION_STATUS_LIST = "collectionStatusList";

    public static final String TAG_DELIVERY_DT = "deliveryDt";

    public static final String TAG_ORDER_SUMMARY_LIST = "orderSummaryList";

    /**
     * Same "dayOff" literal as TAG_DAY_OFF.
     */
    public static final String TAG_DAYOFF = "dayOff";
    public static final String TAG_SALES_VALUES = "salesValues";
    public static final String TAG_DISTR_STATUS = "distrStatus";
    public static final String TAG_SYNC_LOG_TIME = "syncLogTime";

    public static final String TAG_MOBILE_NO = "mobileNo";
    public static final String TAG_BILLED_DATE = "billedDate";
    public static final String TAG_COMPANY_CUSTOMER_CODE = "companyCustomerCode";
    /**
     * The value is the generic "minValue", with no scheme prefix.
     */
    public static final String TAG_SCHEME_MIN_VALUE = "minValue";
    /**
     * The two values differ only by a trailing "List": "schemeCombiProduct" here and
     * "schemeCombiProductList" next.
     */
    public static final String TAG_SCHEME_COMBI_PRODUCT_LIST = "schemeCombiProduct";
    public static final String TAG_SCHEME_COMBI_PRODUCTS_LIST = "schemeCombiProductList";
    public static final String TAG_UPLOAD_STATUS = "uploadStatus";
    public static final String TAG_RETAILER_DASHBOARD = "retailerDashboardList";
    /**
     * "routeStatusList" is distinct from TAG_ROUTE_STATUS_NEW "routeStatus".
     */
    public static final String TAG_ROUTE_STATUS = "routeStatusList";
    public static final String TAG_TEMP_ROUTE_STATUS = "tempRouteStatusList";
    public static final String TAG_CUSTOMER_UPLOAD_STATUS_LIST = "customerStatusList";
    public static final String TAG_TEMP_CUSTOMER_UPLOAD_STATUS_LIST = "tempCustomerStatusList";
    public static final String TAG_GST_STATE_CODE = "gstStateCode";

    public static final String TAG_SALES_RETURN_HEADER = "salesReturnHeader";
    public static final String TAG_DISTR_SALESMAN_CODE = "distrSalesmanCode";
    public static final String TAG_DISTR_SALESMAN_NAME = "distrSalesmanName";
    public static final String TAG_IS_CLAIMABLE = "isClaimable";
    public static final String TAG_GRN_DT = "grnDt";
    public static final String TAG_GRN_STATUS = "grnStatus";
    /**
     * The value is "reasonMaster", not "reasons".
     */
    public static final String TAG_REASONS = "reasonMaster";
    public static final String TAG_SCHEME_DISTR_BUDGET_STATUS = "schemeDistributorBudgetStatusList";
    public static final String TAG_TITLE = "title";
    public static final String TAG_TYPE = "type";
    public static final String TAG_HEADER = "columnHeader";

    /**
     * The message constants map to values that do not contain "msg": "subjectCode", "subjectName",
     * "publishDate" and "textVal".
     */
    public static final String TAG_MSG_CODE = "subjectCode";
    public static final String TAG_MSG_TITLE = "subjectName";
    public static final String TAG_MSG_DATE = "publishDate";
    public static final String TAG_MSG_BODY = "textVal";

    // Custom Report
    public static final String TAG_CUSTOM_REPORT= "customReport";

    public static final String  TAG_BILL_ADJUSTMENT_LIST= "billAdjustment";
    public static final String TAG_BILL_ADJUSTMENT_STATUS_LIST= "billAdjustmentStatusList" ;
    public static final String TAG_ADJUSTMENT_AMOUNT= "adjustmentAmt";
    public static final String TAG_ADJUSTMENT_DT ="adjustmentDt";
    /**
     * "adjustBalance" differs from TAG_BALANCE_OUTSTANDING and TAG_BALANCE_OS, which both hold
     * "balanceOS".
     */
    public static final String TAG_ADJUSTMENT_BALANCE = "adjustBalance";
    public static final String TAG_BALANCE_OUTSTANDING = "balanceOS";

    //Sklu Master
    public static final String  TAG_SKU_MASTER_NAME= "skuMasterName";

    public static final String  TAG_DISTR_NAME= "distrName";
    public static final String  TAG_SEQUENCE_NO= "sequenceNo";

    public static  final  String TAG_TYPICAL_ORDERS_LIST = "typicalOrdersList";
    public static  final  String TAG_PRODUCT_NAME = "productName";
    public static  final  String TAG_RECEIVED_QTY = "receivedQty";
    public static  final  String TAG_STORE_TYPE = "storeType";

   /**
    * Same "keyGenerator" literal as TAG_KEY_GENERATOR; the status and history keys that follow
    * keep the "keyGenerator" prefix in their values.
    */
   public static  final  String TAG_CODE_GENERATOR = "keyGenerator";
   public static  final  String TAG_CODE_GENERATOR_STATUS_LIST = "keyGeneratorStatusList";
   public static  final  String TAG_CODE_GENERATOR_HISTORY_LIST = "keyGeneratorHistory";
   public static  final  String TAG_CODE_GENERATOR_HISTORY_STATUS_LIST = "keyGeneratorHistoryStatusList";

   /**
    * These two values are bare words; "description" is also TAG_DESCRIPTION's value.
    */
   public static  final  String TAG_TABLE_CODE = "code";
   public static  final  String TAG_TABLE_DESC = "description";

   public static  final  String TAG_BUDGET_TYPE = "budgetType";

    public static  final  String TAG_SALES_FORCE_CODE = "salesForceCode";

    public static  final  String TAG_SSFA_ENABLED = "ssfaEnabled";

    public static  final  String TAG_TOTAL_NET_AMOUNT = "totNetAmt";

    public static  final  String TAG_USED_COUNT = "usedCount";
    public static  final  String TAG_APP_VERSION = "appVersion";

    /**
     * These bank keys use the "rtrBank" prefix, as does TAG_RTR_BANK_NAME "rtrBankName", and
     * differ from TAG_CUSTOMER_BANK_CODE "bankCode".
     */
    public static  final  String TAG_BANK_CODE = "rtrBankCode";
    public static  final  String TAG_BANK_BRANCH_CODE = "rtrBankBrCode";
    public static  final  String TAG_BANK_BRANCH_NAME = "rtrBankBrName";

    /**
     * One declaration statement defines every constant up to the semicolon after
     * TAG_INVOICE_CR_DB_ADJUSTMENT; each name takes public static final String from this line, and
     * any constant added inside the list needs a trailing comma rather than a semicolon.
     * TAG_SALESMAN_KYC in this list holds "salesmanKYC", the same literal as TAG_SALESMAN_KYC_LIST
     * further down.
     */
    public static final String
    TAG_BILL_ADJ_AMT = "billAdjAmt",
    TAG_CLOSING_STOCK_SALABLE_QTY = "closingStkSalableQty",
    TAG_CLOSING_STOCK_UNSALABLE_QTY ="closingStkUnSalableQty",
    TAG_CLOSING_STOCK_VALUE = "totClosingStockVal",
    TAG_CR_DB_ADJ_AMT = "crDbAdjAmt",
    TAG_DB_CRBAL = "dbcrBal",
    TAG_DISTRBUTOR_STATUS = "distributorStatus",
    TAG_GST_DISTR_TYPE = "gstDistrType",
    TAG_INVOICE_DT = "invoiceDt",
    TAG_INVOICE_VALUE = "invoiceValue",
    TAG_PENDING_CLAIMS = "pendingClaim",
    TAG_PENDING_ORDER= "pendingOrder",
    TAG_PURCHASE_SALABLE_QTY= "purchaseSalableQty",
    TAG_PURCHASE_RET_SALABLE_QTY= "purchaseRetSalableQty",
    TAG_PURCHASE_UNSALABLE_QTY= "purchaseUnSalableQty",
    TAG_PURCHASE_OFFER_QTY= "purchaseOfferQty",
    TAG_PURCHASE_RET_UNSALABLE_QTY= "purchaseRetUnSalableQty",
    TAG_PURCHASE_RET_OFFER_QTY= "purchaseRetOfferQty",
    TAG_STOCK_LOADING_LIST = "stockLoadingList",
    TAG_STOCK_LEDGER_LIST = "stockLedgerList",

    TAG_SCHEME_DEFINITION_LIST = "schemeDefinition",
    TAG_TOTAL_LINE_LEVEL_VALUE = "totalLineLevelValue",

    TAG_SALES_RETURN_PRINT = "salesReturnPrint",
    TAG_BATCH_TRANSFER_NO = "batchTransferNo",
    TAG_BATCH_TRANSFER_DT = "batchTransferDt",

    TAG_INVOICE_DATE = "invoiceDate",
    TAG_UPLOAD = "upload",
    TAG_INVOICE_NUMBER = "invoiceNumber",

    TAG_CLOSING_STOCK_CONFIG = "closingStockConfiguration",
    TAG_CLOSING_STOCK_OFFER_QTY_INPUT = "closingStkOfferQtyInput",
    TAG_CLOSING_STOCK_SALABLE_QTY_INPUT = "closingStkSalableQtyInput",
    TAG_CLOSING_STOCK_UNSALABLE_QTY_INPUT = "closingStkUnSalableQtyInput",

    TAG_SCHEME_UTILIZATION_LIST = "schemeUtilizationList",

    TAG_SALESMAN_KYC = "salesmanKYC",
    TAG_KYC_MASTER_LIST = "kycMaster",
    TAG_KYC_DESC = "kycDescription",
    TAG_LOB_MASTER_LIST = "lobMaster",
    TAG_INVOICE_SCHEME_DETAILS_LIST = "invoiceSchemeDetailsList",
    TAG_INVOICE_SCHEME_PROD_LIST = "invoiceSchemeProdRuleList",
    TAG_DISTR_WD_STORAGE = "distributorInfraStructureStorage",
    TAG_DISTR_WD_FREEZER = "distributorInfraStructureFreezer",
    TAG_DISTR_WD_STORAGE_STATUS = "distributorInfraStructureStorageStatus",
    TAG_DISTR_WD_FREEZER_STATUS = "distributorInfraStructureFreezerStatusList",

    TAG_SCHEME_SLAB_NO = "slabNo",
    TAG_SCHEME_SLAB_RANGE="slabRange",
    TAG_SCHEME_SLAB_LIST = "schemeSlab",
    TAG_SCHEME_SLAB_PRODUCT_LIST = "schemeSlabProduct",
    TAG_GEO_WISE_PRODUCT= "geoWiseProduct",
    TAG_PRODUCT_CODE_CAPS = "productCode",

    TAG_INVOICE_CRDBADJUSTMENT_STATUS = "invoiceCrDbAdjustmentStatusList",
    TAG_INVOICE_CR_DB_ADJUSTMENT = "invoiceCrDbAdjustment";

    /**
     * "sNo" is separate from TAG_SLNO "slno".
     */
    public static final String TAG_S_NO = "sNo";
    public static final String TAG_TEMP_CUSTOMER = "tempCustomer";
    public static final String TAG_TEMP_CUSTOMER_ROUTE = "tempCustomerRouteMapping";
    public static final String TAG_TEMP_CUSTOMER_ROUTE_MAPPING_STATUS_LIST = "tempCustomerRouteMappingStatusList";
    public static final String TAG_ROUTE = "route";
    public static final String TAG_TEMP_ROUTE = "tempRoute";
    public static final String TAG_ROUTE_TYPE = "routeType";
    public static final String TAG_ROUTE_NAME = "routeName";
    public static final String TAG_ROUTE_CODE = "routeCode";
    public static final String TAG_DOC_REFNO= "docRefNo";
    public static final String TAG_RESPONSE_FLAG = "responseFlag";
    public static final String TAG_TEMP_ORDER_BOOKING_HEADER = "tempOrderBookingHeader";
    public static final String TAG_TEMP_ORDER_BOOKING_HEADER_STATUS_LIST = "tempOrderBookingHeaderStatusList";
    public static final String TAG_ORDER_BOOKING_HEADER = "orderBookingHeader";
    public static final String TAG_ORDER_BOOKING_HEADER_LIST = "orderBookingHeaderList";
    public static final String TAG_ORDER_BOOKING_HEADER_STATUS_LIST = "orderBookingStatusList";
    /**
     * These two repeat the "ifscCode" and "accountNumber" literals of TAG_IFSC_CODE and
     * TAG_ACCOUNT_NUMBER.
     */
    public static final String TAG_CUSTOMER_IFSC_CODE = "ifscCode";
    public static final String TAG_CUSTOMER_ACC_NUM = "accountNumber";
    public static final String TAG_TEMP_CUSTOMER_SHIP_ADDRESS_STATUS_LIST = "tempCustomerShipAddressStatusList";
    public static final String TAG_CASH_DISCOUNT = "cashDiscount";
    /**
     * Several ship-address constants reuse general literals: "city", "phoneNo", "geoStateCode" and
     * "gstStateCode" each belong to another constant as well.
     */
    public static final String TAG_CUSTOMER_SHIP_CITY = "city";
    public static final String TAG_CUSTOMER_SHIP_ADDR1 = "customerShipAddr1";
    public static final String TAG_CUSTOMER_SHIP_ADDR2 = "customerShipAddr2";
    public static final String TAG_CUSTOMER_SHIP_ADDR3 = "customerShipAddr3";
    public static final String TAG_CUSTOMER_SHIP_PHONENO = "phoneNo";
    public static final String TAG_CUSTOMER_SHIP_GEOSTATECODE = "geoStateCode";
    public static final String TAG_CUSTOMER_SHIP_DEF_ADDR = "defaultShipAddr";
    public static final String TAG_CUSTOMER_SHIP_CODE = "customerShipCode";
    public static final String TAG_CUSTOMER_SHIP_GSTSTATECODE = "gstStateCode";
    public static final String TAG_CUSTOMER_SHIP_ADDRESS_STATUS_LIST = "customerShipAddressStatusList";
    public static final String TAG_ADJUST_REF_N0 = "adjustRefNo";
    public static final String TAG_CUSTOMER_ROUTE_MAPPING_STATUS_LIST = "customerRouteMappingStatusList";
    public static final String TAG_CUSTOMER_ROUTE = "customerRouteMapping";
    /**
     * TAG_CUSTOMER_SHIP_GEOHIERPATH later holds the same "geoHierPath" literal.
     */
    public static final String TAG_GEO_HIER_PATH = "geoHierPath";

    public static final String TAG_RETAILER_SKU_LINE_MASTER = "retailerSkuLineMaster";
    public static final String TAG_RETAILER_SKU_LINE_MASTER_MAPPING = "retailerSkuLineMapping";

    public static final String TAG_CUSTOMER_APPROVAL_STATUS_LIST = "customerApprovalStatusList";
    public static final String TAG_CUSTOMER_APPROVAL_DATA = "customerApprovalData";

    //stock manager
    public static final String TAG_UOM = "uom";
    public static final String TAG_STOCK_MANAGEMENT_LIST = "stockManagement";
    public static final String TAG_LOGISTIC_MATERIAL_STOCK = "logisticMaterialStock";
    public static final String TAG_LOGISTIC_MATERIAL_STOCK_STATUS = "logisticMaterialStockStatusList";

    public static final String TAG_STOCK_MANAGEMENT_STATUS_LIST = "stockManagementStatusList";

    public static final String TAG_SCHEME_CUSTOMER_MAPPING = "schemeCustomerMapping";

    /**
     * From here to the end the constants are listed in order of constant name; new entries placed
     * by name make it easier to spot a twin with the same value.
     */
    public static final String TAG_ADJUSTED_AMT = "adjustedAmt";
    public static final String TAG_ADJUSTMENT_MODE = "adjustmentMode";
    public static final String TAG_ADJUST_QTY = "adjustQty";
    public static final String TAG_ATTRIBUTE_VALUE_LIST = "attributeValuesList";
    public static final String TAG_BALANCE_OS = "balanceOS";
    public static final String TAG_BANNER_IMAGE_TEMPLATE = "bannerImageTemplate";
    public static final String TAG_BATCH_TRANSFER_DATA = "batchTransferData";
    public static final String TAG_BATCH_TRANSFER_STATUS_LIST = "batchTransferStatusModelList";
    public static final String TAG_BILL_DECLARATION_STATUS_LIST = "billDeclarationStatusList";
    public static final String TAG_BRANCH_STOCK = "branchStock";
    /**
     * The constant name says BULLETIN_BOARD but the value is "notification".
     */
    public static final String TAG_BULLETIN_BOARD = "notification";
    public static final String TAG_CLAIM_AMT = "claimAmt";
    public static final String TAG_CLAIM_APPROVED_AMT = "approvedAmt";
    public static final String TAG_CLAIM_CONFIGURATION = "claimsConfiguration";
    public static final String TAG_CLAIM_CONFIRMATION_REF_NO = "confirmationRefNo";
    public static final String TAG_CLAIM_CREATED_DATE = "claimCreatedDt";
    /**
     * The claim mapping values drop the claim prefix and read "detailMapping", "headerMapping" and
     * "printMapping".
     */
    public static final String TAG_CLAIM_DETAIL_MAPPING = "detailMapping";
    public static final String TAG_CLAIM_FROM_DATE = "claimFromDate";
    public static final String TAG_CLAIM_HEADER_MAPPING = "headerMapping";
    public static final String TAG_CLAIM_HEADER_STATUS_LIST = "claimHeaderStatusList";
    public static final String TAG_CLAIM_MONTH = "claimMonth";
    public static final String TAG_CLAIM_NAME = "claimName";
    public static final String TAG_CLAIM_PRINT_MAPPING = "printMapping";
    public static final String TAG_CLAIM_REF_NO = "claimRefNo";
    public static final String TAG_CLAIM_REMARKS = "remarks";
    public static final String TAG_CLAIM_SEQUENCE = "claimSequence";
    public static final String TAG_CLAIM_STATUS = "claimStatus";
    public static final String TAG_CLAIM_STATUS_DESC = "claimStatusDesc";
    public static final String TAG_CLAIM_SUMMARY_FLAG = "claimSummaryFlag";
    public static final String TAG_CLAIM_TOP_SHEET_REF_NO = "claimsTopSheetRefNo";
    public static final String TAG_CLAIM_TO_DATE = "claimToDate";
    public static final String TAG_CLAIM_TYPE = "claimType";
    public static final String TAG_CLAIM_TYPE_MASTER = "claimTypeMaster";
    public static final String TAG_CLAIM_YEAR = "claimYear";
    public static final String TAG_CLOSING_STK_STATUS_LIST = "closingStockStatusList";
    public static final String TAG_COLLECTION_TYPE = "collectionType";
    public static final String TAG_COMPANY_DETAIL = "company";
    public static final String TAG_CONFIGURATION = "configuration";
    public static final String TAG_CONFIRMED_CLAIMS = "confirmedClaim";
    public static final String TAG_CONSENT_DATE = "consentDate";
    public static final String TAG_CONTACT_PERSON = "contactPerson";
    public static final String TAG_CONTRACT_PRICING = "contractPricing";
    public static final String TAG_CREDIT_BILLS = "creditBills";
    public static final String TAG_CURRENT_LEVEL_USER_CODE = "currentLevelUserCode";
    public static final String TAG_CURRENT_LEVEL_USER_NAME = "currentLevelUserName";
    public static final String TAG_CUSTOMER = "customer";
    public static final String TAG_CUSTOMER_BANK_CODE = "bankCode";
    public static final String TAG_CUSTOMER_BANK_NAME = "bankName";
    public static final String TAG_CUSTOMER_BANK_STATUS_LIST = "customerBankStatusList";
    public static final String TAG_CUSTOMER_IMAGE = "customerImage";
    public static final String TAG_CUSTOMER_PRODUCT_MAPPING = "customerProductMapping";
    public static final String TAG_CUSTOMER_SHIP_GEOHIERPATH = "geoHierPath";
    public static final String TAG_DECLARATION_CONTENT = "declarationContent";
    public static final String TAG_DECLARATION_TITLE = "declarationTitle";
    public static final String TAG_DISTRIBUTOR_KYC = "distributorKyc";
    public static final String TAG_DISTR_ADDRESS1 = "distrAddr1";
    public static final String TAG_DISTR_ADDRESS2 = "distrAddr2";
    public static final String TAG_DISTR_ADDRESS3 = "distrAddr3";
    public static final String TAG_DISTR_BANK_BR_CODE = "distrBankBrCode";
    public static final String TAG_DISTR_BANK_CODE = "distrBankCode";
    public static final String TAG_DISTR_BANK_NAME = "distrBankName";
    public static final String TAG_DISTR_LOB_LIST = "distributorLOBMapping";
    public static final String TAG_DISTR_TYPE_NAME = "distrTypeName";
    /**
     * The drug licence keys come as plain and numbered forms: "drugLicNo" with
     * "drugLicExpiryDate", and "drugLicNo1" with "drugLicExpiryDate1".
     */
    public static final String TAG_DRUG_EXPIRY_DATE = "drugLicExpiryDate";
    public static final String TAG_DRUG_LICENCE_EXPIRY1 = "drugLicExpiryDate1";
    public static final String TAG_DRUG_LICENCE_NO1 = "drugLicNo1";
    public static final String TAG_EFFECTIVE_FROM_DATE = "effectiveFromDate";
    public static final String TAG_EFFECTIVE_TO_DATE = "effectiveToDate";
    public static final String TAG_EMAIL_OPTIONS = "emailOption";
    public static final String TAG_FEEDBACK_NAME = "feedbackName";
    public static final String TAG_FEEDBACK_REASON_LIST = "feedBackMasterList";
    public static final String TAG_FROM_STOCK_TYPE = "fromStockType";
    public static final String TAG_FSSAI_EXPIRY_DATE = "fssaiExpiryDate";
    public static final String TAG_GEO_HIER_LEVEL_CODE = "geoHierLevelCode";
    public static final String TAG_GEO_LEVEL_NAME = "geoLevelName";
    public static final String TAG_GEO_NAME = "geoName";
    public static final String TAG_GEO_STATE_CODE = "geoStateCode";
    public static final String TAG_GROUP_CODE = "groupCode";
    public static final String TAG_GROUP_NAME = "groupName";
    public static final String TAG_GST_STATE_MASTER_LIST = "gstStateMaster";
    public static final String TAG_GST_STATE_NAME = "gstStateName";
    public static final String TAG_ID = "id";
    public static final String TAG_INVOICES = "invoices";
    public static final String TAG_ISMANUAL = "isManual";
    public static final String TAG_IS_BROADCAST = "isBroadCast";
    public static final String TAG_IS_EXCLUSIVE_PRODUCT_FLAG = "isExclusiveProductFlag";
    public static final String TAG_IS_SETTLED = "isSettled";
    public static final String TAG_LEAVE_REASON_LIST = "leaveReasonList";
    public static final String TAG_LOAD_QTY = "loadQty";
    public static final String TAG_NEXT_LEVEL_USER_CODE = "nextLevelUserCode";
    public static final String TAG_NEXT_LEVEL_USER_NAME = "nextLevelUserName";
    /**
     * "noOfInvoice" and "noOfInvoices" differ only by a trailing s and are separate keys.
     */
    public static final String TAG_NO_OF_INVOICE = "noOfInvoice";
    public static final String TAG_NO_OF_INVOICES = "noOfInvoices";
    public static final String TAG_NO_OF_INVOICE_TAKEN = "noOfInvoiceTaken";
    public static final String TAG_NO_OF_ORDERS_TAKEN = "noOfOrderTaken";
    public static final String TAG_ORDER_BOOKING_DETAILS = "orderBookingDetailsList";
    public static final String TAG_PENDING_AMT = "pendingAmt";
    public static final String TAG_PENDING_BILLS = "pendingBills";
    public static final String TAG_PENDING_CUSTOMER_STATUS_LIST = "pendingCustomerStatusList";
    public static final String TAG_PHOTO = "photo";
    public static final String TAG_PLANNED_ROUTE_CODE = "plannedRouteCode";
    public static final String TAG_PRODUCT_TYPE = "productType";
    public static final String TAG_PROD_HIER_LEVEL_CODE = "prodHierLvlCode";
    public static final String TAG_PROD_HIER_VALUE_CODE = "prodHierValCode";
    public static final String TAG_PURCHASE_ORDER_LIST = "purchaseOrder";
    public static final String TAG_PURCHASE_ORDER_STATUS_UPDATE_LIST = "purchaseOrderStatusList";
    public static final String TAG_PURCHASE_RATE = "purchaseRate";
    public static final String TAG_QTY = "qty";
    public static final String TAG_RETAILER_LIST = "retailerList";
    public static final String TAG_RETURN_QTY = "returnQty";
    /**
     * "routeStatus" differs from TAG_ROUTE_STATUS "routeStatusList".
     */
    public static final String TAG_ROUTE_STATUS_NEW = "routeStatus";
    public static final String TAG_SALESMAN = "salesman";
    public static final String TAG_SALESMAN_DASHBOARD = "salesmanDashboard";
    public static final String TAG_SALESMAN_IMAGE = "salesmanImage";
    public static final String TAG_SALESMAN_KYC_LIST = "salesmanKYC";
    public static final String TAG_SALESMAN_KYC_STATUS_LIST = "salesmanKYCStatusList";
    /**
     * TAG_SALESMAN_LOB_LIST and TAG_SALESMAN_LOB_MAPPING hold the same "salesmanLOBMapping"
     * literal, as TAG_SALESMAN and TAG_SALESMAN_MASTER_LIST both hold "salesman".
     */
    public static final String TAG_SALESMAN_LOB_LIST = "salesmanLOBMapping";
    public static final String TAG_SALESMAN_LOB_MAPPING = "salesmanLOBMapping";
    public static final String TAG_SALESMAN_LOB_MAPPING_STATUS_LIST = "salesmanLOBMappingStatusList";
    public static final String TAG_SALESMAN_MASTER_LIST = "salesman";
    public static final String TAG_SALESMAN_ROUTE_COVERAGE = "routeCoveragePlan";
    public static final String TAG_SALESMAN_ROUTE_COVERAGE_STATUS = "routeCoveragePlanStatusList";
    public static final String TAG_SALESMAN_ROUTE_LIST = "salesmanRouteMapping";
    public static final String TAG_SALESMAN_ROUTE_MAPPING_STATUS_LIST = "salesmanRouteMappingStatusList";
    public static final String TAG_SALESMAN_STATUS_LIST = "salesmanStatusList";
    public static final String TAG_SALES_DBCRNOTE_STATUS = "salesDBCRNoteStatusList";
    public static final String TAG_SALES_DB_CR_NOTE = "salesDBCRNote";
    public static final String TAG_SALES_OFFER_QTY = "salesOfferQty";
    /**
     * TAG_SALES_RETURNNO and TAG_SALES_RETURN_NO both hold "salesReturnNo", while the date key is
     * "returnDt".
     */
    public static final String TAG_SALES_RETURNNO = "salesReturnNo";
    public static final String TAG_SALES_RETURN_DATE = "returnDt";
    public static final String TAG_SALES_RETURN_NO = "salesReturnNo";
    public static final String TAG_SALES_RET_OFFER_QTY = "salesRetOfferQty";
    public static final String TAG_SALES_RET_SALABLE_QTY = "salesRetSalableQty";
    public static final String TAG_SALES_RET_UNSALABLE_QTY = "salesRetUnSalableQty";
    public static final String TAG_SALES_SALABLE_QTY = "salesSalableQty";
    public static final String TAG_SALES_UNSALABLE_QTY = "salesUnSalableQty";
    public static final String TAG_SALES_VALUE = "salesValue";
    public static final String TAG_SCHEME_REDUCE = "schemeReduce";
    public static final String TAG_SCREEN_NAME = "screenName";
    public static final String TAG_STOCK_SUMMARY_FLAG = "stockSummaryFlag";
    public static final String TAG_TARGET_VOL = "targetVol";
    public static final String TAG_TAX_STRUCTURE_LIST = "taxStructureList";
    public static final String TAG_TO_STOCK_TYPE = "toStockType";
    /**
     * The constant name says MASTER but the value is "productUOMList".
     */
    public static final String TAG_UOM_MASTER = "productUOMList";
    public static final String TAG_UPDATE_CLAIM_STATUS = "updateClaimStatus";
    public static final String TAG_UPDATE_PENDING_BILL = "updatePendingBills";
    public static final String TAG_UTILIZED_END_DATE = "utilizedEndDate";
    public static final String TAG_UTILIZED_START_DATE = "utilizedStartDate";

    /**
     * The private no-argument constructor is the only constructor, so no instance of the class can
     * be created from outside.
     */
    private JSONConstants() {}
}
