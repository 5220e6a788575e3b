/*
 * The report1 response for one user id: an error flag, two image URLs and that user's reports.
 */
package com.quadatix.Model.Report1;

import java.util.List;

public class Report1Model {
    /**
     * A Boolean rather than a boolean, so it stays null when the answer omits it.
     */
    private Boolean error;
    /** Full image URLs, loaded as they are. */
    private String frontImage;
    private String secondImage;
    private List<Report> report;

    public Boolean getError() {
        return error;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public String getSecondImage() {
        return secondImage;
    }

    public List<Report> getReport() {
        return report;
    }
}
