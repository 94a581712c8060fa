/*
 * Joins two sections: the result keeps other's metadata and puts this section's items before
 * other's, and a null receiver adds no items.
 */
@file:JvmName("SearchResultsListSectionKt")

package com.zaltafen.app.offers.domain.model

operator fun SearchResultsListSection?.plus(other: SearchResultsListSection) =
    other.copy(items = this?.items.orEmpty() + other.items)
