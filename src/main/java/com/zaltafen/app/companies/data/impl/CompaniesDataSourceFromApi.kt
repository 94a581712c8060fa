/*
 * Searches companies by a text query through the REST API on the IO dispatcher and turns each
 * returned item into a domain Company, wrapping the outcome in Either so callers branch on Left or
 * Right.
 */
package com.zaltafen.app.companies.data.impl

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.company.domain.CompaniesDataSource
import com.zaltafen.company.domain.model.Company
import kotlinx.coroutines.withContext

class CompaniesDataSourceFromApi(
    private val restApi: RestApi,
    private val sdrnFactory: SDRNFactory
): CompaniesDataSource {

    override suspend fun loadCompanies(query: String): Either<Throwable, List<Company>> = withContext(DispatchersProvider.io) {
        // Failures of the search request are returned as Left instead of being thrown
        val either: Either<Throwable, List<CompanyItemSearchApiModel>> = try {
            Either.Right(restApi.searchCompanies(query).items)
        } catch (e: Throwable) {
            Either.Left(e)
        }
        when (either) {
            is Either.Left -> either
            is Either.Right -> Either.Right(
                either.right.map { Company(sdrnFactory.parseCompanySDRN(it.sdrn), it.name, it.logo, it.description) }
            )
        }
    }
}
