/*
 * Holds a non-null id, key and value for a province or country.
 */
package com.zaltafen.search.domain.model

data class SearchResultLocationValueInfo(
    val id: Int,
    val key: String,
    val value: String
)
