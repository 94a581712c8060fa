/*
 * Implements HideApplicationApi on top of RestApi.hideApplications.
 */
package com.zaltafen.app.applicationdetail.datasource.api.retrofit;

import com.zaltafen.app.applicationdetail.datasource.api.HideApplicationApi;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import javax.inject.Inject;

public class HideApplicationApiRetrofit implements HideApplicationApi {

    private final RestApi restApi;

    @Inject
    public HideApplicationApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * Returns true whenever the RestApi call completes, so callers never receive false from this
     * class; a failure reaches them only as an exception.
     */
    @Override
    public boolean hideApplication(String applicationId, boolean hide) {
        restApi.hideApplications(applicationId, hide, "");
        return true;
    }
}
