/*
 * Fetches a company's brands from the REST API on the IO dispatcher, passing the SDRN in string
 * form, and maps each brand into a domain CompanyBrand with a parsed SDRN.
 */
package com.zaltafen.app.company.description.datasource

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.company.description.domain.model.CompanyBrand
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.uri.ImageDensityUrlMapper
import kotlinx.coroutines.withContext

class ObtainCompanyBrandsDataSource(
    private val restApi: RestApi,
    private val sdrnFactory: SDRNFactory,
    private val imageDensityUrlMapper: ImageDensityUrlMapper
) {

    suspend fun obtainBrands(
        companySDRN: CompanySDRN
    ): List<CompanyBrand> = withContext(DispatchersProvider.io) {
         restApi.obtainCompanyBrands(companySDRN.toString())
            .brands
            .map {
                CompanyBrand(
                    sdrn = sdrnFactory.parseCompanySDRN(it.sdrn),
                    name = it.name,
                    logo = it.logo?.run { imageDensityUrlMapper.appendDensityParameter(this) }
                )
            }
    }
}
