/*
 * Stores, lists and deletes recent searches; facets load with each search through the
 * RecentSearchWithFacets relation but are written and deleted through RecentSearchFacetsDao.
 */
package com.zaltafen.feature.room.recent

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentSearchDao {
    /**
     * Room reads the search rows, then loads matching facet rows by searchId for each result.
     */
    @Query("SELECT * FROM RecentSearchEntity")
    suspend fun getAllSearchesWithFacets(): List<RecentSearchWithFacets>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(entity: RecentSearchEntity)

    @Query("DELETE FROM RecentSearchEntity")
    suspend fun clearAll()

    /**
     * Removes only the search row; its facets need deleteAllFacetsFromSearch.
     */
    @Query("DELETE FROM RecentSearchEntity WHERE searchId = :searchId")
    suspend fun delete(searchId: Long)
}
