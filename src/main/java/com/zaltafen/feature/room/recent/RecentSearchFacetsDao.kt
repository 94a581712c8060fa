/*
 * Writes and deletes the facet rows linked to recent searches by searchId.
 */
package com.zaltafen.feature.room.recent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentSearchFacetsDao {
    /**
     * A facet already stored under the same searchId, facetType and facetKey is replaced, not
     * duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(facetsEntities: List<RecentSearchFacetEntity>)

    @Query("DELETE FROM RecentSearchFacetEntity")
    suspend fun clearAll()

    /**
     * Matches rows by searchId alone, removing every facet of that one search.
     */
    @Query("DELETE FROM RecentSearchFacetEntity WHERE searchId = :searchId")
    suspend fun deleteAllFacetsFromSearch(searchId: Long)
}
