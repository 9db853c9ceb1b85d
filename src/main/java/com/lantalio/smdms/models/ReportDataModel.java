/*
 * Process-wide singleton holding the last downloaded report process and field lists until they are
 * stored; every caller of getInstance shares the same two lists.
 */
package com.lantalio.smdms.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The report templates last downloaded (processes and their columns), held until they are stored.
 */
public class ReportDataModel {

    private List<DistrReportModel> reportProcessMapping = new ArrayList<>();
    private List<DistrReportModel> reportFieldMapping = new ArrayList<>();

    /**
     * Created eagerly when the class loads, and the private constructor makes it the only
     * instance. The getters return the stored lists themselves, so edits through them reach every
     * caller, and a setter replaces the list for all.
     */
    private static final ReportDataModel ourInstance = new ReportDataModel();

    public static ReportDataModel getInstance() {
        return ourInstance;
    }

    private ReportDataModel() {
    }

    public List<DistrReportModel> getReportProcessMapping() {
        return reportProcessMapping;
    }

    public void setReportProcessMapping(List<DistrReportModel> reportProcessMapping) {
        this.reportProcessMapping = reportProcessMapping;
    }

    public List<DistrReportModel> getReportFieldMapping() {
        return reportFieldMapping;
    }

    public void setReportFieldMapping(List<DistrReportModel> reportFieldMapping) {
        this.reportFieldMapping = reportFieldMapping;
    }
}
