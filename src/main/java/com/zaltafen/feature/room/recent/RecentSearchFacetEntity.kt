/*
 * One facet of a recent search; the three-column key allows each facet once per search.
 */
package com.zaltafen.feature.room.recent

import androidx.room.Entity

@Entity(tableName = "RecentSearchFacetEntity",
    primaryKeys = ["searchId", "facetType", "facetKey"])
data class RecentSearchFacetEntity(
    val searchId: Long,
    val facetType: String,
    val facetKey: String
)
