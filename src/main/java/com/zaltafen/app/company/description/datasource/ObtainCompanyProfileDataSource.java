package com.zaltafen.app.company.description.datasource;

import com.zaltafen.app.company.description.domain.model.CompanyDescription;

/**
 * Interface to obtain a dataSource {@link CompanyDescription}.
 */
public interface ObtainCompanyProfileDataSource {

    /**
     * Obtain the {@link CompanyDescription} by profileId.
     * @param profileId profile identifier.
     * @return {@link CompanyDescription}.
     */
    CompanyDescription obtainCompanyDescription(String profileId);
}
