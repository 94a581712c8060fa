/*
 * Storage contract for recent searches: read all, save one, delete by search id.
 */
package com.zaltafen.app.search.recent.domain

import com.zaltafen.feature.search.domain.SearchId

interface RecentSearchDataSource {

    suspend fun getRecentSearches(): List<RecentSearch>

    suspend fun saveRecentSearch(recentSearch: RecentSearch)

    suspend fun delete(searchId: SearchId)

}
