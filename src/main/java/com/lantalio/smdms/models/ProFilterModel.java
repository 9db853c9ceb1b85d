/*
 * Holder for one product hierarchy path and the two counts a filter list shows beside it; callers
 * set the values and read them back unchanged. The path arrives as two parallel arrays, one of
 * codes and one of names.
 */
package com.lantalio.smdms.models;

/**
 * A product hierarchy path used by the product filters, and the counts the filter list shows.
 */
public class ProFilterModel {

    /**
     * pathCode and pathName have no default, so they are null until set, and the setters keep the
     * caller's array itself, not a copy, so changing that array later changes this path too.
     * Entries at the same index are read as a code and its name, but the class does not check that
     * the two arrays have equal length.
     */
    private String[] pathCode;
    private String[] pathName;
    private String lobDivisionCode = "";
    private String hierLelevelCode1 = "";
    private String hierLelevelName1 = "";
    private int completedCount;
    private int restrictedCount;

    public String[] getPathCode() {
        return pathCode;
    }

    public void setPathCode(String[] pathCode) {
        this.pathCode = pathCode;
    }

    public String[] getPathName() {
        return pathName;
    }

    public void setPathName(String[] pathName) {
        this.pathName = pathName;
    }

    public String getLobDivisionCode() {
        return lobDivisionCode;
    }

    public void setLobDivisionCode(String lobDivisionCode) {
        this.lobDivisionCode = lobDivisionCode;
    }

    public String getHierLelevelCode1() {
        return hierLelevelCode1;
    }

    public void setHierLelevelCode1(String hierLelevelCode1) {
        this.hierLelevelCode1 = hierLelevelCode1;
    }

    public String getHierLelevelName1() {
        return hierLelevelName1;
    }

    public void setHierLelevelName1(String hierLelevelName1) {
        this.hierLelevelName1 = hierLelevelName1;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public int getRestrictedCount() {
        return restrictedCount;
    }

    public void setRestrictedCount(int restrictedCount) {
        this.restrictedCount = restrictedCount;
    }
}
