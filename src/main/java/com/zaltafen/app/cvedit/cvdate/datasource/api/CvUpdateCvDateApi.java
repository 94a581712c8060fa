/*
 * Contract for updating the date of the CV identified by its code.
 */
package com.zaltafen.app.cvedit.cvdate.datasource.api;

public interface CvUpdateCvDateApi {
    void updateCvDate(String cvCode);
}
