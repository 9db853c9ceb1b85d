/*
 * Holds one report mapping row as plain fields with getters and setters and no logic. The same
 * class serves both a process row and a column row, and nothing checks which fields a given row
 * fills. Every String starts empty and enable starts false.
 */
package com.lantalio.smdms.models;

/**
 * A report process (reportProcessMapping) or one of its columns (reportFieldMapping), and the
 * column choices the report filter screen makes on it.
 */
public class DistrReportModel {

    private String cmpCode = "";
    /**
     * The changeNo, uploadFlag and modDt fields are stored as given, and this class never sets or
     * compares them itself.
     */
    private String changeNo = "";
    /**
     * The class holds no link between a process and its columns, so any matching on processId is
     * left to the caller.
     */
    private String processId = "";
    private String processName = "";
    private String queryName = "";
    private String tableName = "";
    private String columnHeader = "";
    private String columnGroup = "";
    private String columnType = "";
    private String columnField = "";
    /**
     * The columnEnable, chartEnable, filterEnable and measureEnable flags are kept as received
     * text. They are separate from the boolean enable below, and no method converts between the
     * two.
     */
    private String columnEnable = "";
    private String chartEnable = "";
    private String filterEnable = "";
    /**
     * Held as text, so sorting columns by it as strings puts 10 before 9; parse it to get numeric
     * order.
     */
    private String sequence = "";
    /**
     * The columnFunction field is the stored value, while selectedColFn holds a separate choice;
     * setting one never changes the other.
     */
    private String columnFunction = "";
    private String measureEnable = "";
    private String consoleFlag = "";
    private String uploadFlag = "";
    private String modDt = "";
    private String selectedColFn = "";
    /**
     * The date range is text, with no check that fromDate comes before toDate.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * This is the only boolean field. A new instance starts false, so a column counts as not
     * enabled until setEnable(true) is called.
     */
    private boolean enable;

    public String getCmpCode() {
        return cmpCode;
    }

    public void setCmpCode(String cmpCode) {
        this.cmpCode = cmpCode;
    }

    public String getChangeNo() {
        return changeNo;
    }

    public void setChangeNo(String changeNo) {
        this.changeNo = changeNo;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getQueryName() {
        return queryName;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getColumnHeader() {
        return columnHeader;
    }

    public void setColumnHeader(String columnHeader) {
        this.columnHeader = columnHeader;
    }

    public String getColumnGroup() {
        return columnGroup;
    }

    public void setColumnGroup(String columnGroup) {
        this.columnGroup = columnGroup;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public String getColumnField() {
        return columnField;
    }

    public void setColumnField(String columnField) {
        this.columnField = columnField;
    }

    public String getColumnEnable() {
        return columnEnable;
    }

    public void setColumnEnable(String columnEnable) {
        this.columnEnable = columnEnable;
    }

    public String getChartEnable() {
        return chartEnable;
    }

    public void setChartEnable(String chartEnable) {
        this.chartEnable = chartEnable;
    }

    public String getFilterEnable() {
        return filterEnable;
    }

    public void setFilterEnable(String filterEnable) {
        this.filterEnable = filterEnable;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getColumnFunction() {
        return columnFunction;
    }

    public void setColumnFunction(String columnFunction) {
        this.columnFunction = columnFunction;
    }

    public String getMeasureEnable() {
        return measureEnable;
    }

    public void setMeasureEnable(String measureEnable) {
        this.measureEnable = measureEnable;
    }

    public String getConsoleFlag() {
        return consoleFlag;
    }

    public void setConsoleFlag(String consoleFlag) {
        this.consoleFlag = consoleFlag;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public String getModDt() {
        return modDt;
    }

    public void setModDt(String modDt) {
        this.modDt = modDt;
    }

    public String getSelectedColFn() {
        return selectedColFn;
    }

    public void setSelectedColFn(String selectedColFn) {
        this.selectedColFn = selectedColFn;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
