/*
 * Holds an optional title and subtitle; either may be null.
 */
package com.zaltafen.search.domain.model

data class SearchResultBackpackHeader(
    val title: String?,
    val subtitle: String?
)
