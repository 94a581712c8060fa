/*
 * Converts sort orders between the domain SearchResultOrderType and the API's string values, and
 * builds the list of sort options to offer.
 */
package com.zaltafen.searchlisting.data.mapper

import com.zaltafen.searchorder.domain.model.SearchResultOrderType

class SearchResultOrderTypeMapper {

    companion object {
        @JvmField
        val ALL_AVAILABLE_SORTING_METHODS: List<SearchResultOrderType> = listOf(
                SearchResultOrderType.UpdatedDate,
                SearchResultOrderType.Relevance
        )
    }

    /**
     * None maps to null, meaning no API value; toSortBy never returns None, so None does not
     * round-trip.
     */
    fun toApiValue(value: SearchResultOrderType): String? = when (value) {
        SearchResultOrderType.None -> null
        SearchResultOrderType.UpdatedDate -> "updated-desc"
        SearchResultOrderType.Relevance -> "relevancia-desc"
    }

    /**
     * Any unknown string falls back to UpdatedDate rather than failing; for example, "price-asc"
     * yields UpdatedDate.
     */
    fun toSortBy(apiValue: String): SearchResultOrderType = when (apiValue) {
        "updated-desc" -> SearchResultOrderType.UpdatedDate
        "relevancia-desc" -> SearchResultOrderType.Relevance
        else -> SearchResultOrderType.UpdatedDate
    }

    /**
     * Null or empty input returns both defaults; otherwise each string maps in order, so unknown
     * values can produce repeated UpdatedDate entries.
     */
    fun toAvailableSortingMethods(apiAvailableSortingMethods: List<String>?): List<SearchResultOrderType> =
            if (!apiAvailableSortingMethods.isNullOrEmpty())
                apiAvailableSortingMethods.map { value -> toSortBy(value) }
            else
                ALL_AVAILABLE_SORTING_METHODS

}
