/*
 * Obtains a CompanyDescription for a profile id in two steps. It fetches the raw
 * CompanyProfileApiModel through CompanyProfileApi, then converts it with
 * CompanyDescriptionMapper.
 */
package com.zaltafen.app.company.description.datasource.impl;

import com.zaltafen.app.company.description.datasource.ObtainCompanyProfileDataSource;
import com.zaltafen.app.company.description.datasource.api.CompanyProfileApi;
import com.zaltafen.app.company.description.datasource.api.model.CompanyProfileApiModel;
import com.zaltafen.app.company.description.domain.mapper.CompanyDescriptionMapper;
import com.zaltafen.app.company.description.domain.model.CompanyDescription;

import javax.inject.Inject;

/**
 * Implementation of {@link ObtainCompanyProfileDataSource} to obtain the {@link CompanyDescription} from remote.
 */
public class ObtainCompanyProfileDataSourceFromApi implements ObtainCompanyProfileDataSource {

    private CompanyProfileApi api;
    private CompanyDescriptionMapper mapper;

    @Inject
    public ObtainCompanyProfileDataSourceFromApi(CompanyProfileApi companyProfileApi, CompanyDescriptionMapper mapper) {
        this.api = companyProfileApi;
        this.mapper = mapper;
    }

    @Override
    public CompanyDescription obtainCompanyDescription(String profileId) {
        // Runs on the calling thread and returns directly; anything the API call throws propagates
        // unchanged.
        CompanyProfileApiModel apiModel = api.obtainCompanyProfile(profileId);
        // The mapper throws IllegalStateException for a malformed web or logo address, and fails
        // on a null apiModel.
        CompanyDescription domainModel = mapper.convert(apiModel);
        return domainModel;
    }
}
