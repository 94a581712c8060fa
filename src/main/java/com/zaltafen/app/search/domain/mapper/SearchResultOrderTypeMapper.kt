/*
 * Translates sort orders between domain SearchResultOrderType values and the API's string codes in
 * both directions. toAvailableSortingMethods reuses toSortBy for each entry, so unknown codes fall
 * back to UpdatedDate there too.
 */
package com.zaltafen.app.search.domain.mapper

import com.zaltafen.feature.search.domain.SearchResultOrderType

class SearchResultOrderTypeMapper
{
    // None sends no sort parameter, which is represented as null.
    fun toApiValue(value: SearchResultOrderType): String? = when (value)
    {
        is SearchResultOrderType.None -> null
        is SearchResultOrderType.UpdatedDate -> "updated-desc"
        is SearchResultOrderType.Relevance -> "relevancia-desc"
    }

    // Any unrecognised code, for example "price-asc", maps to UpdatedDate, so this never returns
    // None.
    fun toSortBy(apiValue: String): SearchResultOrderType                                  = when (apiValue)
    {
        "updated-desc"       -> SearchResultOrderType.UpdatedDate
        "relevancia-desc"    -> SearchResultOrderType.Relevance
        else                 -> SearchResultOrderType.UpdatedDate
    }

    // A null or empty list means that both listed methods are offered.
    fun toAvailableSortingMethods(list: List<String>?): List<SearchResultOrderType>        = if (list.isNullOrEmpty()) ALL_AVAILABLE_SORTING_METHODS else list.map { toSortBy(it) }

    companion object
    {
        // JvmField exposes the list as a plain static field to Java callers.
        @JvmField
        val ALL_AVAILABLE_SORTING_METHODS: List<SearchResultOrderType> = listOf(
            SearchResultOrderType.UpdatedDate, SearchResultOrderType.Relevance
        )
    }
}
