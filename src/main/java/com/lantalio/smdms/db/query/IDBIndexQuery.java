/*
 * Holds SQL statements as package-private interface constants, each creating one SQLite index on a
 * master (m_ or c_) or transaction (t_) table. IF NOT EXISTS lets a statement run again without
 * error once its index exists. SQLite uses a composite index for filters on a leading run of its
 * columns, so the column order of each index decides which lookups it serves. Names in single
 * quotes are accepted by SQLite as identifiers in these positions. A class implementing this
 * interface also receives the IDBColumns constants.
 */
package com.lantalio.smdms.db.query;

interface IDBIndexQuery extends IDBColumns {

    //----Create Index Query-----------------------------------

    String CREATE_INDEX_BRANCH_STOCK = "CREATE INDEX IF NOT EXISTS 'index_branch_stock' on 'm_branch_stock' ('cmpCode', 'branchCode', 'prodCode')";

    /**
     * Puts prodCode right after cmpCode, so company-and-product lookups need no branch. In
     * index_branch_stock, branchCode sits between those two columns.
     */
    String CREATE_INDEX_BRANCH_STOCK_2 = "CREATE INDEX IF NOT EXISTS 'index_branch_stock_2' on 'm_branch_stock' ('cmpCode', 'prodCode')";

      /*STOCK ON HAND*/

    String CREATE_INDEX_STOCK_ON_HAND = "CREATE INDEX IF NOT EXISTS 'index_stock_on_hand' on 'm_stockOnHand' ('cmpCode', 'distrCode', 'prodCode', 'ProdBatchCode', 'godownCode')";

    /**
     * Serves company, product and batch lookups with no distributor or godown, which lead
     * index_stock_on_hand after cmpCode.
     */
    String CREATE_INDEX_STOCK_ON_HAND_2 = "CREATE INDEX IF NOT EXISTS 'index_stock_on_hand_2' on 'm_stockOnHand' ('cmpCode', 'prodCode', 'ProdBatchCode')";

    /*CATEGORY SEQUENCE*/

    String CREATE_INDEX_CATEGORYSEQUENCE = "CREATE INDEX IF NOT EXISTS 'index_categorySequence' on 'm_CategorySequence' ('SequenceNo', 'Category')";

    /*SCHEME DEFINITION LIST*/

    String CREATE_INDEX_DEFINITION_LIST_1 = "CREATE INDEX IF NOT EXISTS 'index_scheme_definition_1' on 'm_schemeDefinitionList' ('cmpCode', 'schemeCode')";

    /*FOCUS BRAND RETAILER*/

    String CREATE_INDEX_FOCUSBRAND_RETAILERS_1 = "CREATE INDEX IF NOT EXISTS 'index_focusbrand_retailers_1' on 'm_focusBrandRetailer' ('cmpCode', 'distrCode', 'channelCode', 'subChannelCode', 'groupCode', 'classCode')";

    /* USER*/

    String CREATE_INDEX_USER_1 = "CREATE INDEX IF NOT EXISTS 'index_user_1' on 'c_users' ('salesmanCode','password', 'distrCode')";

    /*REASONS*/

    String CREATE_INDEX_REASONS_1 = "CREATE INDEX IF NOT EXISTS 'index_reasons_1' on 'm_Reasons' ('ScreenName')";

    /*RETAILER*/

    String CREATE_INDEX_RETAILER_1 = "CREATE INDEX IF NOT EXISTS 'index_retailer_1' on 'm_retailer' ('distrCode', 'salesmanCode', 'routeCode')";

    /**
     * Extends the three keys of index_retailer_1 with customerCode, so a filter on all four
     * columns can use every key of this index.
     */
    String CREATE_INDEX_RETAILER_2 = "CREATE INDEX IF NOT EXISTS 'index_retailer_2' on 'm_retailer' ('distrCode', 'salesmanCode', 'routeCode', 'customerCode')";

    /**
     * Uses the same six columns in the same order as index_focusbrand_retailers_1. A lookup on
     * those keys can therefore use an index on either table.
     */
    String CREATE_INDEX_RETAILER_3 = "CREATE INDEX IF NOT EXISTS 'index_retailer_3' on 'm_retailer' ('cmpCode', 'distrCode', 'channelCode', 'subChannelCode', 'groupCode', 'classCode')";

    /**
     * Covers filters on company and distributor only.
     */
    String CREATE_INDEX_RETAILER_4 = "CREATE INDEX IF NOT EXISTS 'index_retailer_4' on 'm_retailer' ('cmpCode', 'distrCode')";


    /*RETAILER CATEGORY ID*/

    String CREATE_INDEX_RETAILER_CATEGORY_ID = "CREATE INDEX IF NOT EXISTS 'index_retailer_category_id' on 'm_RetailerCategoryId' ('DistrCode','SalesmanCode','RouteCode','RetlrCode')";

    /*PRODUCT CATEGORY*/

    String CREATE_INDEX_PRODUCTCATEGORY = "CREATE INDEX IF NOT EXISTS 'index_productCategory' on 'm_ProductCategory' ('ProdCode', 'Category')";

    /*PRODUCT SUGGESTION*/
    String CREATE_INDEX_PRODUCTSUGGESTIONS ="CREATE INDEX IF NOT EXISTS 'index_productSuggestions' on 'm_ProductSuggestions' ('cmpCode', 'distrCode', 'RetlrCode', 'ProdCode')";

    //------------Product Master--------------------

    String CREATE_INDEX_PRODUCT_MASTER = "CREATE INDEX IF NOT EXISTS 'index_product_master' on 'm_product_master' ('cmpCode', 'prodCode')";

    /*VAN SALES*/

    String CREATE_INDEX_VAN_SALES_PRODUCTS = "CREATE INDEX IF NOT EXISTS 'index_van_sales_products' on 'm_Vansales_Products' ('SalesmanCode','DistrCode','CmpCode','ProdCode','BatchCode')";

    /**
     * Adds prodType after cmpCode and prodCode, so a filter on all three can narrow by type within
     * the index.
     */
    String CREATE_INDEX_PRODUCT_MASTER_2 = "CREATE INDEX IF NOT EXISTS 'index_product_master_2' on 'm_product_master' ('cmpCode', 'prodCode', 'prodType')";


    /*PRODUCT TAX MASTER*/
    String CREATE_INDEX_PRODUCT_TAX_MASTER = "CREATE INDEX IF NOT EXISTS 'index_product_tax_master' on 'm_product_tax_master' ('cmpCode', 'taxStateCode', 'prodCode')";

    //------------Product Batch Master--------------------

    String CREATE_INDEX_PRODUCT_BATCH_MASTER = "CREATE INDEX IF NOT EXISTS 'index_product_batch_master' on 'm_product_batch_master' ('cmpCode', 'prodCode', 'ProdBatchCode')";

    /**
     * Puts latestBatch third, so a lookup by company, product and latestBatch can use all three
     * keys instead of scanning every batch of the product.
     */
    String CREATE_INDEX_PRODUCT_BATCH_MASTER_LATEST = "CREATE INDEX IF NOT EXISTS 'index_product_batch_master_latest' on 'm_product_batch_master' ('cmpCode', 'prodCode', 'latestBatch')";
    //------------Product Uom Master--------------------

    String CREATE_INDEX_PRODUCT_UOM_MASTER = "CREATE INDEX IF NOT EXISTS 'index_product_uom_master' on 'm_product_uom_master' ('cmpCode', 'prodCode', 'uomCode')";

    //------------Product Uom Master--------------------

    String CREATE_INDEX_PRODUCT_UOM_MASTER_UOM = "CREATE INDEX IF NOT EXISTS 'index_product_uom_master_2' on 'm_product_uom_master' ('cmpCode', 'prodCode', 'baseUom', 'defaultUOM')";

    /*ORDER BOOKING*/

    String CREATE_INDEX_ORDERBOOKING = "CREATE INDEX IF NOT EXISTS 'index_orderBooking' on 't_OrderBooking' ('distrCode', 'salesmanCode', 'routeCode', 'RetlrCode', 'ProdCode', 'BatchCode')";


    /*PRODUCTS*/
    String CREATE_INDEX_PRODUCTS = "CREATE INDEX IF NOT EXISTS 'index_products' on 'm_Products' ('SalesmanCode','DistrCode','CmpCode','ProdCode','BatchCode')";



    /*PURCHASE ORDER BOOKING*/
    String CREATE_INDEX_PURCHASE_ORDER_BOOKING_1 = "CREATE INDEX IF NOT EXISTS 'index_purchase_orderbooking' on 't_purchaseOrderBooking' ('distrCode', 'cmpCode', 'purchasePrice', 'BatchCode', 'ProdCode', 'MRP')";

    /**
     * A second index on t_purchaseOrderBooking, led by company, product and batch and followed by
     * confirm_status and upload. It serves status filters for a given product batch.
     */
    String CREATE_INDEX_PURCHASE_ORDER_BOOKING_TWO = "CREATE INDEX IF NOT EXISTS 'index_purchase_order_booking_2' on 't_purchaseOrderBooking' ('cmpCode', 'prodCode', 'BatchCode', 'confirm_status', 'upload')";

    /**
     * Built on t_SalesReturn, keyed by distributor first, then batch and product.
     */
    String CREATE_INDEX_PURCHASE_RETURN = "CREATE INDEX IF NOT EXISTS 'index_purchase_return' on 't_SalesReturn' ('distrCode', 'BatchCode', 'ProdCode')";

    /*RETAILER VISIT*/

    String CREATE_INDEX_RETAILERVISIT_1 = "CREATE INDEX IF NOT EXISTS 'index_retailerVisit_1' on 't_RetailerVisit' ('distrCode', 'salesmanCode', 'routeCode')";

    /*CASH COLLECTION*/

    String CREATE_INDEX_CASHCOLLECTION_1 = "CREATE INDEX IF NOT EXISTS 'index_cashCollection_1' on 't_CashCollection' ('distrCode', 'salesmanCode', 'routeCode', 'customerCode')";

    /*CHEQUE COLLECTION*/

    String CREATE_INDEX_CHEQUECOLLECTION_1 = "CREATE INDEX IF NOT EXISTS 'index_chequeCollection_1' on 't_ChequeCollection' ('distrCode', 'salesmanCode', 'routeCode', 'customerCode')";

    /**
     * A second index on t_SalesReturn, following the distributor, salesman, route, retailer and
     * product path.
     */
    String CREATE_INDEX_SALESRETURN = "CREATE INDEX IF NOT EXISTS 'index_salesReturn' on 't_SalesReturn' ('distrCode', 'salesmanCode', 'routeCode', 'RetlrCode', 'ProdCode')";

    /*STOCK TAKE*/

    String CREATE_INDEX_STOCKTAKE = "CREATE INDEX IF NOT EXISTS 'index_stockTake' on 't_StockTake' ('distrCode', 'salesmanCode', 'routeCode', 'RetlrCode', 'ProdCode', 'MRP')";


    //------------UOM Master--------------------
    String CREATE_INDEX_PRODUCT_UOM = "CREATE INDEX IF NOT EXISTS 'index_product_uom' on 'm_UomMaster' ('SalesmanCode','DistrCode','CmpCode','ProdCode','uomCode')";

    /**
     * SQLite compares column names without regard to ASCII case, so 'distrCode' here names the
     * same column as 'DistrCode' in index_product_uom.
     */
    String CREATE_INDEX_PRODUCT_UOM_1 = "CREATE INDEX IF NOT EXISTS 'index_product_uom_1' on 'm_UomMaster' ('distrCode','salesmanCode','prodCode','baseUom')";

    //------------UOM Master--------------------
    String CREATE_INDEX_VAN_SALES_UOM = "CREATE INDEX IF NOT EXISTS 'index_van_sales_uom' on 'm_Vansales_UomMaster' ('SalesmanCode','DistrCode','CmpCode','ProdCode','uomCode')";

    /**
     * Formats to CREATE INDEX IF NOT EXISTS 'index_route_1' on 'm_route' ('distrCode'). Because it
     * calls String.format, the value is computed when the interface is initialized rather than
     * being a compile-time constant like the literals above.
     */
    String CREATE_INDEX_ROUTE_1 = String.format("CREATE INDEX IF NOT EXISTS '%s' on '%s' ('%s')",
            "index_route_1",
            "m_route",
            "distrCode");


}
