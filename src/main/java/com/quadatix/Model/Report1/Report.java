/*
 * Holds one report and the user details sent with it, parsed from the report1 response; every
 * field is a string, dates and time included, and is read only through getters.
 */
package com.quadatix.Model.Report1;

/** A report with the details of the user it was made for. */
public class Report {
    private String report;
    private String name;
    private String mobile;
    private String email;
    private String dob;
    private String tob;
    private String pob;
    private String date;

    public String getReport() {
        return report;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getDob() {
        return dob;
    }

    public String getTob() {
        return tob;
    }

    public String getPob() {
        return pob;
    }

    public String getDate() {
        return date;
    }
}
