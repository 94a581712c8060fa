/*
 * Joins a possibly null earlier section to the next one: every field comes from the new section,
 * and its items are appended after any earlier ones.
 */
@file:JvmName("SearchResultsListSectionKt")

package com.zaltafen.searchlisting.domain.model

operator fun SearchResultsListSection?.plus(other: SearchResultsListSection): SearchResultsListSection = other.copy(
        totalPages = other.totalPages,
        items = (this?.items ?: emptyList()) + other.items
)
