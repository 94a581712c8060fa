/*
 * Implements the CV date data source by handing each code unchanged to the API wrapper, so any
 * exception the wrapper throws reaches the caller, such as the use case that catches
 * ApiGeneralErrorException.
 */
package com.zaltafen.app.cvedit.cvdate.datasource.impl;

import com.zaltafen.app.cvedit.cvdate.datasource.CvUpdateCvDateDataSource;
import com.zaltafen.app.cvedit.cvdate.datasource.api.retrofit.CvUpdateCvDateApi;

public class CvUpdateCvDateDataSourceFromApi implements CvUpdateCvDateDataSource {

    private final CvUpdateCvDateApi cvUpdateCvDateApi;

    public CvUpdateCvDateDataSourceFromApi(final CvUpdateCvDateApi cvUpdateCvDateApi) {
        this.cvUpdateCvDateApi = cvUpdateCvDateApi;
    }

    @Override
    public void updateCvDate(final String cvCode) {
        cvUpdateCvDateApi.updateCvDate(cvCode);
    }
}
