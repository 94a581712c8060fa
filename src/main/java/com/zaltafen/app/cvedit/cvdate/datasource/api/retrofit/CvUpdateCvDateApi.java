/*
 * Thin wrapper that forwards a CV code to the shared REST client's date-update call and returns
 * nothing.
 */
package com.zaltafen.app.cvedit.cvdate.datasource.api.retrofit;

import com.zaltafen.cv.data.CvRestApi;

public class CvUpdateCvDateApi {

    private final CvRestApi restApi;

    public CvUpdateCvDateApi(final CvRestApi restApi) {
        this.restApi = restApi;
    }

    public void updateCvDate(final String code) {
        // The second argument is always the same fixed literal, whatever code is given.
        restApi.updateCvDate(code, "");
    }
}
