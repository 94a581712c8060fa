/*
 * Stored form of a recent search, where an id of 0 or an empty keyword means absent.
 */
package com.zaltafen.app.search.recent.data.database

import java.time.Instant

data class RecentSearchEntity(
    val searchId: Long?,
    val keyword: String,
    val categoryId: Int,
    val provinceId: Int,
    val lastSearch: Instant,
)
