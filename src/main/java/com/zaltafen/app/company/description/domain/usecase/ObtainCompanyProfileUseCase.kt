/*
 * Fetches the profile of the company with the given SDRN. It delegates to the profile data source
 * inside the useCase wrapper.
 */
package com.zaltafen.app.company.description.domain.usecase

import com.zaltafen.app.company.description.datasource.CompanyProfileDataSource
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.sdrn.CompanySDRN

class ObtainCompanyProfileUseCase(
    private val dataSource: CompanyProfileDataSource
) {

    suspend fun obtainProfile(companySDRN: CompanySDRN): CompanyProfile = useCase {
        dataSource.obtainProfile(companySDRN)
    }
}
