/*
 * Keeps one process-wide holder of six scheme-related lists. It is created eagerly and reached
 * only through getInstance, since the constructor is private. Setters replace whole lists, and
 * getters hand back the stored references, so every caller works on the same shared objects.
 */
package com.lantalio.smdms.models;

import java.util.ArrayList;
import java.util.List;

public class Scheme {

    /**
     * Built during class initialisation, which the JVM runs once, so getInstance returns the same
     * object every time.
     */
    private static final Scheme schemeInstance = new Scheme();

    /**
     * Each list starts empty rather than null, so a getter returns an empty list until a setter
     * replaces it.
     */
    private List<SchemeModel> schemeDefinitionList = new ArrayList<SchemeModel>();

    private List<SchemeModel> schemeSlabList = new ArrayList<SchemeModel>();

    private List<SchemeModel> schemeSlabProductList = new ArrayList<SchemeModel>();

    private List<SchemeDistrBudgetModel> schemeDistrBudgetList = new ArrayList<SchemeDistrBudgetModel>();

    private List<SchemeCustomerZipModel> schemeCustomerMapping = new ArrayList<SchemeCustomerZipModel>();

    private List<SchemeModel> schemeCombiProductList = new ArrayList<SchemeModel>();


    private Scheme() {
    }

    public static Scheme getInstance() {
        return schemeInstance;
    }

    /**
     * Returns the live list, not a copy; adding to it or clearing it changes what every other
     * caller sees.
     */
    public List<SchemeModel> getSchemeCombiProductList() {
        return schemeCombiProductList;
    }

    public List<SchemeCustomerZipModel> getSchemeCustomerMapping() {
        return schemeCustomerMapping;
    }

    public List<SchemeModel> getSchemeDefinitionList() {
        return schemeDefinitionList;
    }

    public List<SchemeDistrBudgetModel> getSchemeDistrBudgetList() {
        return schemeDistrBudgetList;
    }

    public List<SchemeModel> getSchemeSlabList() {
        return schemeSlabList;
    }

    public List<SchemeModel> getSchemeSlabProductList() {
        return schemeSlabProductList;
    }

    //region Setters
    public void setSchemeCombiProductList(List<SchemeModel> schemeCombiProductList) {
        // Stores the reference as given, with no copy. A list obtained earlier from the getter is
        // no longer the one held here, and passing null makes later getter calls return null.
        this.schemeCombiProductList = schemeCombiProductList;
    }

    public void setSchemeCustomerMapping(List<SchemeCustomerZipModel> schemeCustomerMapping) {
        this.schemeCustomerMapping = schemeCustomerMapping;
    }

    public void setSchemeDefinitionList(List<SchemeModel> schemeDefinitionList) {
        this.schemeDefinitionList = schemeDefinitionList;
    }

    public void setSchemeDistrBudgetList(List<SchemeDistrBudgetModel> schemeDistrBudgetList) {
        this.schemeDistrBudgetList = schemeDistrBudgetList;
    }

    public void setSchemeSlabList(List<SchemeModel> schemeSlabList) {
        this.schemeSlabList = schemeSlabList;
    }

    public void setSchemeSlabProductList(List<SchemeModel> schemeSlabProductList) {
        this.schemeSlabProductList = schemeSlabProductList;
    }
    //endregion
}
