/*
 * Moves the blocking Retrofit calls onto the IO dispatcher so callers can suspend instead of
 * blocking. Fetching unwraps the response envelope and returns only its list.
 */
package com.zaltafen.recentsearch.data.api

import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext
import retrofit.client.Response

class RecentSearchNetworkStorage(
    private val restApi: RecentSearchRestApi
) {

    internal suspend fun obtainRecentSearches(): List<RecentSearchApiModel> =
        withContext(DispatchersProvider.io) { restApi.obtainRecentSearches().searches }

    suspend fun delete(searchId: Long): Response =
        withContext(DispatchersProvider.io) { restApi.deleteSearch(searchId) }

}
