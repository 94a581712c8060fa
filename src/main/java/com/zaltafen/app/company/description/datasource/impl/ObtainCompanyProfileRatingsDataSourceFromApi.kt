/*
 * Loads one page of a company's ratings and turns it into domain CompanyReviews. obtainRatings
 * fetches the raw CompanyRatingsApiModel through obtainRatingsFromNetwork. Only the items go
 * through CompanyProfileRatingsApiMapper; the paging counters are copied as they are.
 */
package com.zaltafen.app.company.description.datasource.impl

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.company.description.datasource.ObtainCompanyProfileRatingsDataSource
import com.zaltafen.app.company.description.datasource.api.model.CompanyRatingsApiModel
import com.zaltafen.app.company.description.domain.mapper.CompanyProfileRatingsApiMapper
import com.zaltafen.app.company.description.domain.model.CompanyReviews
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class ObtainCompanyProfileRatingsDataSourceFromApi(
    private val restApi: RestApi,
    private val mapper: CompanyProfileRatingsApiMapper
) : ObtainCompanyProfileRatingsDataSource {

    override suspend fun obtainRatings(companyId: CompanyId, page: Int): CompanyReviews {
        val ratingsApiModel = obtainRatingsFromNetwork(companyId, page)
        // totalPages and currentPage come straight from the response, so paging state reflects the
        // server's values and not the requested page argument.
        return CompanyReviews(
            mapper.toDomain(ratingsApiModel.items),
            ratingsApiModel.totalPages,
            ratingsApiModel.currentPage
        )
    }

    private suspend fun obtainRatingsFromNetwork(
        companyId: CompanyId,
        page: Int
    ): CompanyRatingsApiModel {
        // The request runs on the IO dispatcher instead of the caller's dispatcher. The page
        // number is passed through without any range check.
        return withContext(DispatchersProvider.io) {
            restApi.obtainCompanyRatings(companyId.code, page)
        }
    }

}
