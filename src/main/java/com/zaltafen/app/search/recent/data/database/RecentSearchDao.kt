/*
 * Suspending storage operations for recent-search rows: read all, insert one, clear all, delete by
 * search id.
 */
package com.zaltafen.app.search.recent.data.database

interface RecentSearchDao {

    suspend fun getAll(): List<RecentSearchEntity>

    suspend fun insert(recentSearch: RecentSearchEntity)

    suspend fun clearAll()

    suspend fun deleteBySavedSearchId(searchId: Long)
}
