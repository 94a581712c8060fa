package com.zaltafen.searchlisting.domain.model

/**
 * A search is made by parameters, or by the id of a recent search.
 */
enum class SearchType {
    ByParameters,
    ByRecentSearchId;
}
