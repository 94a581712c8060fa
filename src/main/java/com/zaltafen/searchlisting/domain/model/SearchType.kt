package com.zaltafen.searchlisting.domain.model

/**
 * Only one search type exists, so every search is made by parameters.
 */
enum class SearchType {
    ByParameters;
}
