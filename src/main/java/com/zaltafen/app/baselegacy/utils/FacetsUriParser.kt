/*
 * Turns the query parameters of a search URI into filter selections: list facets, sort order,
 * salary and since-date. Each method parses the string itself, so callers may call any of them on
 * the same URI in any order. List facets keep every comma-separated value. The other methods use
 * only the first value and convert it through the injected mappers.
 */
package com.zaltafen.app.baselegacy.utils

import android.net.Uri

import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.SalaryFilterParam
import com.zaltafen.search.data.mapper.SearchResultOrderTypeMapper
import com.zaltafen.searchlisting.data.mapper.FilterSalaryPeriodApiMapper
import com.zaltafen.searchlisting.data.mapper.SinceDateApiMapper
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

class FacetsUriParser(
    private val filterSalaryPeriodApiMapper: FilterSalaryPeriodApiMapper,
    private val sinceDateApiMapper: SinceDateApiMapper,
    private val searchResultOrderTypeMapper: SearchResultOrderTypeMapper,
) {
    companion object {
        /**
         * Only these filter types are read from the URI. toSet keeps this order, so the returned
         * list follows it.
         */
        private val HANDLED_FACETS = listOf(
            FilterType.Country,
            FilterType.Province,
            FilterType.Category,
            FilterType.Teleworking,
            FilterType.Study,
            FilterType.WorkDay,
            FilterType.ExperienceMin,
            FilterType.ContractType,
        )
    }

    /**
     * A missing parameter drops its facet through return@mapNotNull. For example,
     * "?country=ES&category=1,2" yields Country with [ES] and Category with [1, 2].
     */
    fun buildSelectedFacetsFromUri(uri: String): List<FilterParam> =
        Uri.parse(uri).let { parsedUri ->
            HANDLED_FACETS.toSet().mapNotNull { facet ->
                FilterParam(
                    type = facet,
                    values = parsedUri.getQueryParameter(
                        when (facet) {
                            FilterType.Country -> "country"
                            FilterType.Province -> "province"
                            FilterType.City -> "city"
                            FilterType.Category -> "category"
                            FilterType.ContractType -> "contractType"
                            FilterType.ExperienceMin -> "experienceMin"
                            FilterType.Study -> "study"
                            FilterType.Teleworking -> "teleworking"
                            FilterType.WorkDay -> "workDay"
                            else -> null
                        }
                    )
                        ?.split(",")
                        ?: return@mapNotNull null,
                ).let { selectedFacet -> selectedFacet.takeIf { selectedFacet.values.isNotEmpty() } }
            }
        }

    /**
     * For "order=date,relevance" only "date" reaches the mapper; an absent parameter gives
     * SearchResultOrderType.None.
     */
    fun buildOrderFacet(uri: String): SearchResultOrderType = Uri.parse(uri)
        .getQueryParameter("order")
        ?.split(",")
        ?.firstOrNull()
        ?.let { searchResultOrderTypeMapper.toSortBy(it) }
        ?: SearchResultOrderType.None

    /**
     * Dots are stripped before parsing, so "30.000" becomes 30000. A non-numeric amount, or a
     * missing period or amount, makes the whole result null.
     */
    fun buildSalaryFacet(uri: String): SalaryFilterParam? = Uri.parse(uri).let { parsedUri ->
        val salaryMin = parsedUri.getQueryParameter("salaryMin")
            ?.trim()
            ?.split(",")
            ?.firstOrNull()
            ?.replace(".", "")
            ?.toIntOrNull()
        val salaryPeriod = parsedUri.getQueryParameter("salaryPeriod")
            ?.trim()
            ?.split(",")
            ?.firstOrNull()
            ?.let { filterSalaryPeriodApiMapper.mapFromApi(it) }

        if (salaryMin != null && salaryPeriod != null) {
            SalaryFilterParam(value = salaryMin, range = salaryPeriod)
        } else {
            null
        }
    }

    /**
     * Plain let rather than ?.let, so a missing parameter passes null to the mapper, which then
     * chooses the result.
     */
    fun buildSelectedSinceDateFacet(uri: String): SinceDateFilter =
        Uri.parse(uri)
            .getQueryParameter("sinceDate")
            ?.split(",")
            ?.firstOrNull()
            .let { sinceDateApiMapper.fromApiValue(it) }
}
