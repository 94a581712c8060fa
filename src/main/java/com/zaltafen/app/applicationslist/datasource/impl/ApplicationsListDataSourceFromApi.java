/*
 * Data source that fetches one page of applications through ApplicationsListApi and turns the raw
 * API model into an ApplicationsListResult with ApplicationsListMapper. The two steps run in
 * sequence on the calling thread, and nothing is stored between calls.
 */
package com.zaltafen.app.applicationslist.datasource.impl;

import com.zaltafen.app.applicationslist.datasource.ApplicationsListDataSource;
import com.zaltafen.app.applicationslist.datasource.api.ApplicationsListApi;
import com.zaltafen.app.applicationslist.datasource.api.model.ApplicationsListApiModel;
import com.zaltafen.app.applicationslist.domain.mapper.ApplicationsListMapper;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListResult;

import javax.inject.Inject;

public class ApplicationsListDataSourceFromApi implements ApplicationsListDataSource {
    private final ApplicationsListApi api;
    private final ApplicationsListMapper mapper;

    @Inject
    public ApplicationsListDataSourceFromApi(ApplicationsListApi api, ApplicationsListMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public ApplicationsListResult getApplications(String page, String pageSize, boolean showHiddenApplications) {
        ApplicationsListApiModel applicationsRetrieved = api.list(page, pageSize, showHiddenApplications);
        // The request strings are passed on because the mapper fills the result's page fields from
        // them. It parses them with Integer.valueOf, so a non-numeric page such as "abc" fails
        // only after the request has already been made.
        ApplicationsListResult convertedResult = mapper.convert(applicationsRetrieved, page, pageSize);
        return convertedResult;
    }

}
