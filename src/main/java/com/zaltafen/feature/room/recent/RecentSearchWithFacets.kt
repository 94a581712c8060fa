/*
 * Combines a search row with all facet rows sharing its searchId; an empty list means no facets.
 */
package com.zaltafen.feature.room.recent

import androidx.room.Embedded
import androidx.room.Relation

data class RecentSearchWithFacets(
    @Embedded val recentSearchEntity: RecentSearchEntity,
    @Relation(
        parentColumn = "searchId",
        entityColumn = "searchId"
    )
    val facets: List<RecentSearchFacetEntity>
)
