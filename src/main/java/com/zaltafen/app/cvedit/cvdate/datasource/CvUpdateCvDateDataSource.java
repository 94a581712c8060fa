/*
 * Contract for asking a data store to update a CV's date, identified by its CV code.
 */
package com.zaltafen.app.cvedit.cvdate.datasource;

public interface CvUpdateCvDateDataSource {
    void updateCvDate(final String cvCode);
}
