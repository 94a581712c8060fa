/*
 * Turns the query parameters echoed back by the search API into domain filters. Location filters
 * prefer the structured location lists and fall back to the flat country and province values; the
 * others are copied as they are. Placeholder values are then removed, and any filter left without
 * values is dropped.
 */
package com.zaltafen.search.data.mapper

import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.search.data.model.OffersSearchQueryParametersApiModel

class SearchParametersApiMapper {

    /**
     * Empty filters are dropped before and after the placeholder step, so a filter holding only
     * placeholders also disappears, e.g. category ["-"] becomes [] and is removed.
     */
    fun fromApi(queryParams: OffersSearchQueryParametersApiModel) =
        listOf(
            Filter(
                FilterType.Country,
                queryParams.location?.countries?.map { it.key } ?: queryParams.country
            ),
            Filter(
                FilterType.Province,
                queryParams.location?.provinces?.map { it.key } ?: queryParams.province
            ),
            Filter(
                FilterType.City,
                (queryParams.location?.cities?.map { it.key } ?: emptyList<String>())
                        + (queryParams.location?.unknownCities?.map { it.key }
                    ?: emptyList())
                        + queryParams.city
            ).let {
                // Known cities, unknown cities and the flat city values can repeat one another;
                // distinct keeps the first order, so cities a, b plus city a give a, b.
                it.copy(values = it.values.distinct())
            },
            Filter(FilterType.ContractType, queryParams.contractType),
            Filter(FilterType.Category, queryParams.category),
            Filter(FilterType.Teleworking, queryParams.telework),
            Filter(FilterType.ExperienceMin, queryParams.experienceMin),
            Filter(FilterType.Study, queryParams.study),
            Filter(FilterType.WorkDay, queryParams.workDay)
        )
            .filter { it.values.isNotEmpty() }
            .map {
                // Matching is exact and case-sensitive, so "Seleccionar" would be kept.
                it.copy(
                    values = it.values.filter { value ->
                        value !in INVALID_PARAM_VALUE_KEY
                    }
                )
            }.filter { it.values.isNotEmpty() }


    companion object {
        val INVALID_PARAM_VALUE_KEY = listOf("seleccionar", "-", "selezionare")
    }
}
