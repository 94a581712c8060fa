/*
 * One past search: its id, optional keyword, selected values per facet name, and last search time.
 */
package com.zaltafen.recentsearch.domain

import java.time.Instant

data class RecentSearchLegacy(
    val id: Long,
    val keyword: String?,
    val selectedFacets: Map<String, List<String>>,
    val lastSearchDate: Instant
)
