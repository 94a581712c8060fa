/*
 * Fetches an application's detail through ApplicationDetailApi and converts the API model into the
 * domain ApplicationTimelineModel with ApplicationTimelineMapper, so callers never handle API
 * models.
 */
package com.zaltafen.app.applicationdetail.datasource.impl;

import com.zaltafen.app.applicationdetail.datasource.ObtainApplicationDetailDataSource;
import com.zaltafen.app.applicationdetail.datasource.api.ApplicationDetailApi;
import com.zaltafen.app.applicationdetail.datasource.api.model.ApplicationTimelineApiModel;
import com.zaltafen.app.applicationdetail.domain.mapper.ApplicationTimelineMapper;
import com.zaltafen.app.applicationdetail.domain.model.ApplicationTimelineModel;

import javax.inject.Inject;

public class ObtainApplicationDetailDataSourceFromApi implements ObtainApplicationDetailDataSource {

    private final ApplicationDetailApi applicationDetailApi;
    private final ApplicationTimelineMapper applicationTimelineMapper;

    @Inject
    public ObtainApplicationDetailDataSourceFromApi(ApplicationDetailApi applicationDetailApi,
                                                    ApplicationTimelineMapper applicationTimelineMapper) {
        this.applicationDetailApi = applicationDetailApi;
        this.applicationTimelineMapper = applicationTimelineMapper;
    }

    /**
     * Runs two steps in a fixed order: fetch the raw timeline for applicationId, then map it. An
     * exception from the API stops the method before mapping, and a null response is passed to the
     * mapper as is.
     */
    @Override
    public ApplicationTimelineModel obtainApplicationDetail(String applicationId) {
        ApplicationTimelineApiModel applicationTimelineApiModel =
                applicationDetailApi.obtainApplicationDetail(applicationId);
        return applicationTimelineMapper.convert(applicationTimelineApiModel);
    }
}
