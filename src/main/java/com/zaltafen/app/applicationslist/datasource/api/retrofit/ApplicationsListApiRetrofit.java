/*
 * Implements ApplicationsListApi on top of the injected RestApi client, passing each list request
 * straight through; the client is the only state the instance holds.
 */
package com.zaltafen.app.applicationslist.datasource.api.retrofit;

import com.zaltafen.app.applicationslist.datasource.api.ApplicationsListApi;
import com.zaltafen.app.applicationslist.datasource.api.model.ApplicationsListApiModel;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import javax.inject.Inject;

public class ApplicationsListApiRetrofit implements ApplicationsListApi {
    private final RestApi restApi;

    @Inject
    public ApplicationsListApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public ApplicationsListApiModel list(String page, String pageSize, boolean showHiddenApplications) {
        // All three arguments go to obtainApplications unchanged, and its model is returned as is,
        // with no parsing, caching or error handling here.
        return restApi.obtainApplications(page, pageSize, showHiddenApplications);
    }

}
