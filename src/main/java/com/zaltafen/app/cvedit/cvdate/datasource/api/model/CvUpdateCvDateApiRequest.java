/*
 * Holds one mutable cvCode string, which is null until setCvCode is called.
 */
package com.zaltafen.app.cvedit.cvdate.datasource.api.model;

public class CvUpdateCvDateApiRequest {

    private String cvCode;

    public String getCvCode() {
        return cvCode;
    }

    public void setCvCode(String cvCode) {
        this.cvCode = cvCode;
    }
}
