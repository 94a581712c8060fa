/*
 * Translates sort order types to and from the API's sort strings. toApiValue and toSortBy are
 * inverses for UpdatedDate and Relevance. None has no API value and is never produced when
 * reading.
 */
package com.zaltafen.search.data.mapper

import com.zaltafen.searchorder.domain.model.SearchResultOrderType

class SearchResultOrderTypeMapper {

    fun toApiValue(value: SearchResultOrderType): String? {
        return when (value) {
            SearchResultOrderType.None -> null
            SearchResultOrderType.UpdatedDate -> "updated-desc"
            SearchResultOrderType.Relevance -> "relevancia-desc"
        }
    }

    /**
     * Any unrecognised string falls back to UpdatedDate, so "price-asc" maps to UpdatedDate.
     */
    fun toSortBy(apiValue: String): SearchResultOrderType {
        return when (apiValue) {
            "updated-desc" -> SearchResultOrderType.UpdatedDate
            "relevancia-desc" -> SearchResultOrderType.Relevance
            else -> SearchResultOrderType.UpdatedDate
        }
    }

    /**
     * A null or empty list yields both known methods. Otherwise each string is mapped on its own,
     * keeping duplicates, so ["x", "updated-desc"] gives [UpdatedDate, UpdatedDate].
     */
    fun toAvailableSortingMethods(apiAvailableSortingMethods: List<String>?): List<SearchResultOrderType> {
        return if (apiAvailableSortingMethods.isNullOrEmpty()) {
            ALL_AVAILABLE_SORTING_METHODS
        } else {
            apiAvailableSortingMethods.map { toSortBy(it) }
        }
    }

    companion object {

        /**
         * Exposed as a static field for Java callers. None is not included.
         */
        @JvmField
        val ALL_AVAILABLE_SORTING_METHODS =
            listOf(
                SearchResultOrderType.UpdatedDate,
                SearchResultOrderType.Relevance,
            )
    }
}
