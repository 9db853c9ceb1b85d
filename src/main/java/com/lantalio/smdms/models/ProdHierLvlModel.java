/*
 * Holds either a hierarchy level or a value within one, using a single shape for both kinds of
 * row, so a caller reads whichever code and name pair the row was filled with. Pairs never set
 * stay as empty strings, and the class neither looks up nor checks any of the codes.
 */
package com.lantalio.smdms.models;

/**
 * A product hierarchy level (productHierLevel) or a value of one (productHierValue).
 */
public class ProdHierLvlModel {

    private String cmpCode = "";
    private String prodHierLvlCode = "";
    private String prodHierLvlName = "";
    private String prodHierValCode = "";
    private String prodHierValName = "";
    /**
     * Empty by default, so a row whose parent was never set cannot be told apart from one given an
     * empty parent code.
     */
    private String parentCode = "";

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getProdHierLvlCode() {
        return prodHierLvlCode;
    }

    public void setProdHierLvlCode(String prodHierLvlCode) {
        this.prodHierLvlCode = prodHierLvlCode;
    }

    public String getProdHierLvlName() {
        return prodHierLvlName;
    }

    public void setProdHierLvlName(String prodHierLvlName) {
        this.prodHierLvlName = prodHierLvlName;
    }

    public String getProdHierValCode() {
        return prodHierValCode;
    }

    public void setProdHierValCode(String prodHierValCode) {
        this.prodHierValCode = prodHierValCode;
    }

    public String getProdHierValName() {
        return prodHierValName;
    }

    public void setProdHierValName(String prodHierValName) {
        this.prodHierValName = prodHierValName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
