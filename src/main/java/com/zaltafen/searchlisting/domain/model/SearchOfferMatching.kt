/*
 * Holds an optional title and subtitle, and either may be null.
 */
package com.zaltafen.searchlisting.domain.model

data class SearchOfferMatching(
    val title: String?,
    val subtitle: String?
)
