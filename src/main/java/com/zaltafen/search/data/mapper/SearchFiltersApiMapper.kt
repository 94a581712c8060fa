/*
 * Rebuilds the domain Filters that produced a search result from that result's query parameters.
 * It hands the general filters to SearchParametersApiMapper, salary period and minimum to
 * SalaryFilterApiMapper, and the result's own sinceDate to SinceDateFilterApiMapper.
 */
package com.zaltafen.search.data.mapper

import com.zaltafen.filters.data.SalaryFilterApiMapper
import com.zaltafen.filters.data.SinceDateFilterApiMapper
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.search.data.model.OffersSearchResultApiModel

class SearchFiltersApiMapper(
    private val searchParametersApiMapper: SearchParametersApiMapper,
    private val sinceDateFilterApiMapper: SinceDateFilterApiMapper,
    private val salaryFilterApiMapper: SalaryFilterApiMapper
) {
    /**
     * Radius becomes 0 when the parameters carry no location, the same fallback
     * SearchAiQueryApiMapper uses.
     */
    fun toDomain(apiModel: OffersSearchResultApiModel): Filters {
        return Filters(
            filters = searchParametersApiMapper.fromApi(apiModel.queryParameters),
            salary = salaryFilterApiMapper.toDomain(
                apiModel.queryParameters.salaryPeriod,
                apiModel.queryParameters.salaryMin
            ),
            sinceDate = sinceDateFilterApiMapper.toDomain(apiModel.sinceDate),
            radius = apiModel.queryParameters.location?.radius ?: 0
        )
    }
}
