/*
 * An immutable report row built in code from an id, report body, name and date, read back through
 * getters whose names differ from the fields.
 */
package com.quadatix.Model;

public class ReportModel {
    private final String id;
    private final String report;
    private final String name;
    private final String date;

    public ReportModel(String id, String report, String name, String date) {
        this.id = id;
        this.report = report;
        this.name = name;
        this.date = date;
    }

    public String getReport() {
        return report;
    }

    public String getReportName() {
        return name;
    }

    public String getReportDate() {
        return date;
    }
}
