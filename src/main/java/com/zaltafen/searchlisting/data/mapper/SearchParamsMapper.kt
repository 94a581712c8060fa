/*
 * Turns an offers search result from the API into a QueryOffer domain value holding the search id,
 * keyword, selected facets, salary filter, since-date filter and normalized job title ids.
 * toQueryOffer is the only public entry point. Private extension helpers each read part of the
 * result, and the injected mappers decode the salary period and since-date strings.
 */
package com.zaltafen.searchlisting.data.mapper

import com.zaltafen.filters.domain.model.FilterTypeLegacy
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.search.data.mapper.SearchParametersApiMapper
import com.zaltafen.search.data.model.OffersSearchQueryParametersApiModel
import com.zaltafen.search.data.model.OffersSearchResultApiModel
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SelectedFacet
import com.zaltafen.searchlisting.domain.model.SelectedSalary

@Deprecated("")
class SearchParamsMapper(
    private val filterSalaryPeriodApiMapper: FilterSalaryPeriodApiMapper,
    private val sinceDateApiMapper: SinceDateApiMapper
) {

    /**
     * A null idSearch leaves id null instead of wrapping it in SearchId. Missing
     * normalizedJobTitleIds become an empty list and empty strings are removed, so ["12", "", "7"]
     * yields ["12", "7"].
     */
    fun toQueryOffer(offersSearchResultApiModel: OffersSearchResultApiModel): QueryOffer =
        offersSearchResultApiModel.run {
            QueryOffer(
                id = idSearch?.let(::SearchId),
                keyword = queryParameters.query,
                selectedFacets = queryParameters.mapToSelectedFacets(),
                salaryFilter = queryParameters.mapSalary(),
                selectedSinceDate = this.mapSinceDate(),
                normalizedJobTitleIds = queryParameters.normalizedJobTitleIds.orEmpty()
                    .filterNot(String::isEmpty)
            )
        }

    /**
     * A null sinceDate returns AllResults without calling the since-date mapper, and fromApiValue
     * also falls back to AllResults for blank or unknown strings.
     */
    private fun OffersSearchResultApiModel.mapSinceDate(): SinceDateFilter {
        return if (sinceDate != null) {
            sinceDateApiMapper.fromApiValue(sinceDate)
        } else {
            SinceDateFilter.AllResults
        }
    }

    private fun OffersSearchQueryParametersApiModel.mapToSelectedFacets(): List<SelectedFacet> {
        // Facets are added in a fixed order: City, Study, ContractType, Experience, WorkDay,
        // Telework, Category, Province. Each uses its FilterTypeLegacy key, so experienceMin is
        // stored under the Experience key.
        val selectedFacets = mutableListOf<SelectedFacet>().apply {
            if (city.isNotEmptyFacet()) add(SelectedFacet(FilterTypeLegacy.City.key, city))
            if (study.isNotEmptyFacet()) add(SelectedFacet(FilterTypeLegacy.Study.key, study))
            if (contractType.isNotEmptyFacet()) add(SelectedFacet(FilterTypeLegacy.ContractType.key, contractType))
            if (experienceMin.isNotEmptyFacet()) add(SelectedFacet(FilterTypeLegacy.Experience.key, experienceMin))
            if (workDay.isNotEmptyFacet()) add(SelectedFacet(FilterTypeLegacy.WorkDay.key, workDay))
            if (telework.isNotEmptyFacet()) add(SelectedFacet(FilterTypeLegacy.Telework.key, telework))
            if (category.isNotEmptyFacet()) add(SelectedFacet(FilterTypeLegacy.Category.key, category))
            if (province.isNotEmptyFacet()) add(SelectedFacet(FilterTypeLegacy.Province.key, province))
        }.toList()
        return selectedFacets
    }

    // A facet counts only when it has values and none of them is an invalid marker
    private fun List<String>?.isNotEmptyFacet(): Boolean =
        if (this.isNullOrEmpty()) false else this.isNotEmpty() && this.none { it in SearchParametersApiMapper.INVALID_PARAM_VALUE_KEY }

    /**
     * A salary filter is produced only when salaryPeriod and salaryMin are both present and
     * mapFromApi recognises the period. For example, salaryMin set with salaryPeriod null, or an
     * unrecognised period, gives null.
     */
    private fun OffersSearchQueryParametersApiModel.mapSalary(): SelectedSalary? {
        if (salaryPeriod != null) {
            return salaryMin?.let { salary ->
                filterSalaryPeriodApiMapper.mapFromApi(salaryPeriod)?.let { salaryPeriod ->
                    SelectedSalary(
                        salary,
                        salaryPeriod
                    )
                }
            }
        }
        return null
    }
}
