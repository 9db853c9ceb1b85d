/*
 * Keeps three shared caches of unit-of-measure data loaded from three database tables, each keyed
 * by product id with a map from string keys to integers. Interface fields are implicitly static
 * and final, so every implementer reads and writes the same three maps. initUomMaps fills all
 * three through OrderBookingHelper.loadUomMasters, and the getters then serve lookups by id.
 */
package com.lantalio.smdms.db;

import java.util.HashMap;

public interface DataInstance {
    HashMap<String, HashMap<String, Integer>> productUomMasterHashMap = new HashMap<>();
    HashMap<String, HashMap<String, Integer>> uomMasterHashMap = new HashMap<>();
    HashMap<String, HashMap<String, Integer>> vanSaleUomMasterHashMap = new HashMap<>();

    default HashMap<String, HashMap<String, Integer>> getAllProductUomMasterHashMap() {
        return productUomMasterHashMap;
    }

    /**
     * Loads the named table, replaces the product cache with it, and returns the freshly loaded
     * map rather than the cache. Any tableName passed here overwrites the product entries.
     */
    default HashMap<String, HashMap<String, Integer>> getAllProductUomMasterHashMap(SFADatabase db, String tableName) {
        HashMap<String, HashMap<String, Integer>> uomMasterValuesHashMap = OrderBookingHelper.loadUomMasters(db, tableName);
        setAllProductUomMasterHashMap(uomMasterValuesHashMap);
        return uomMasterValuesHashMap;
    }

    default HashMap<String, HashMap<String, Integer>> getAllUomMasterHashMap() {
        return uomMasterHashMap;
    }

    default HashMap<String, HashMap<String, Integer>> getAllVanSaleUomMasterHashMap() {
        return vanSaleUomMasterHashMap;
    }

    default HashMap<String, Integer> getProductUomMasterValue(String productId) {
        // An unknown id yields a new empty map that is not stored, so adding entries to it leaves
        // the cache unchanged.
        return productUomMasterHashMap.containsKey(productId) ? productUomMasterHashMap.get(productId) : new HashMap<>();
    }

    default HashMap<String, Integer> getUomMasterValue(String productId) {
        return uomMasterHashMap.containsKey(productId) ? uomMasterHashMap.get(productId) : new HashMap<>();
    }

    default HashMap<String, Integer> getVanSaleUomMasterValue(String productId) {
        return vanSaleUomMasterHashMap.containsKey(productId) ? vanSaleUomMasterHashMap.get(productId) : new HashMap<>();
    }

    default void setAllProductUomMasterHashMap(HashMap<String, HashMap<String, Integer>> uomMasterValuesHashMap) {
        // Clearing before putAll drops entries absent from the new data. The map reference itself
        // never changes because the field is final.
        productUomMasterHashMap.clear();
        productUomMasterHashMap.putAll(uomMasterValuesHashMap);
    }

    default void setAllUomMasterHashMap(HashMap<String, HashMap<String, Integer>> uomMasterValuesHashMap) {
        uomMasterHashMap.clear();
        uomMasterHashMap.putAll(uomMasterValuesHashMap);
    }

    default void setAllVanSaleUomMasterHashMap(HashMap<String, HashMap<String, Integer>> uomMasterValuesHashMap) {
        vanSaleUomMasterHashMap.clear();
        vanSaleUomMasterHashMap.putAll(uomMasterValuesHashMap);
    }

    default void initUomMaps(SFADatabase db) {
        setAllProductUomMasterHashMap(OrderBookingHelper.loadUomMasters(db, "m_product_uom_master"));
        setAllUomMasterHashMap(OrderBookingHelper.loadUomMasters(db, "m_UomMaster"));
        setAllVanSaleUomMasterHashMap(OrderBookingHelper.loadUomMasters(db, "m_Vansales_UomMaster"));
    }
}
