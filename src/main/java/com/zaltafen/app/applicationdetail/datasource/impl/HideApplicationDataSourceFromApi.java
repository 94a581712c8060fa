/*
 * Data source that hides or unhides an application by passing the request straight to
 * HideApplicationApi.
 */
package com.zaltafen.app.applicationdetail.datasource.impl;

import com.zaltafen.app.applicationdetail.datasource.HideApplicationDataSource;
import com.zaltafen.app.applicationdetail.datasource.api.HideApplicationApi;

import javax.inject.Inject;

public class HideApplicationDataSourceFromApi implements HideApplicationDataSource {

    private final HideApplicationApi hideApplicationApi;

    @Inject
    public HideApplicationDataSourceFromApi(HideApplicationApi hideApplicationApi) {
        this.hideApplicationApi = hideApplicationApi;
    }

    /**
     * Returns the API's flag unchanged; with HideApplicationApiRetrofit behind it, that flag is
     * always true.
     */
    @Override
    public boolean hideApplication(String applicationId, boolean hide) {
        return hideApplicationApi.hideApplication(applicationId, hide);
    }
}
