/*
 * Implements the CV-date update by forwarding the CV code to the shared RestApi client.
 */
package com.zaltafen.app.cvedit.cvdate.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.cvedit.cvdate.datasource.api.CvUpdateCvDateApi;

public class CvUpdateCvDateApiRetrofit implements CvUpdateCvDateApi {
    private final RestApi restApi;


    public CvUpdateCvDateApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void updateCvDate(String cvCode) {
        // Any value the client call returns is discarded, and exceptions it throws reach the
        // caller unchanged.
        restApi.updateCvDate(cvCode, "");
    }



}
