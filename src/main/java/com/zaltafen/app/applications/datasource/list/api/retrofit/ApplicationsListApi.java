/*
 * Thin wrapper that fetches one page of applications through the shared REST interface and returns
 * the parsed response model.
 */
package com.zaltafen.app.applications.datasource.list.api.retrofit;

import com.zaltafen.app.applications.datasource.list.api.model.ApplicationsListApiModel;
import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi;

public class ApplicationsListApi {

    private final RestApi restApi;

    public ApplicationsListApi(RestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * Page number and page size are sent as decimal strings. hasChanges is passed through
     * unchanged.
     */
    public ApplicationsListApiModel list(int paging, int pageSize, boolean hasChanges) {
        return restApi.obtainApplications(String.valueOf(paging), String.valueOf(pageSize), hasChanges);
    }

}
