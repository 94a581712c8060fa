/*
 * Loads the brands that belong to a company, identified by its SDRN. It passes the request
 * straight to the brands data source inside the useCase wrapper.
 */
package com.zaltafen.app.company.description.domain.usecase

import com.zaltafen.app.company.description.datasource.ObtainCompanyBrandsDataSource
import com.zaltafen.app.company.description.domain.model.CompanyBrand
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.sdrn.CompanySDRN

class ObtainCompanyBrandsUseCase(
    private val obtainCompanyBrandsDataSource: ObtainCompanyBrandsDataSource
) {
    suspend fun loadBrands(companySDRN: CompanySDRN): List<CompanyBrand> = useCase {
        obtainCompanyBrandsDataSource.obtainBrands(companySDRN)
    }
}
