/*
 * Empties cached data in the cache database DAOs and in the DatabaseHelper tables through suspend
 * functions. clearAllTables combines the other two clears and also wipes recent searches. DAO
 * clears run in the caller's context, while DatabaseHelper clears are switched to the IO
 * dispatcher.
 */
package com.zaltafen.app.base.datasource.cachedb

import com.zaltafen.app.base.datasource.dao.DatabaseHelper
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CacheDataSource(
    private val cacheDb: CacheDatabase,
    val databaseHelper: DatabaseHelper
) {

    suspend fun clearOffers() {
        cacheDb.offerDao().clearAll()
        // Only the helper's clear is moved to IO; the DAO call above runs on the caller's
        // dispatcher.
        withContext(DispatchersProvider.io) {
            databaseHelper.clearAllTables()
        }
    }

    //TODO: This method clears more than only companies
    suspend fun clearCompanies() {
        cacheDb.offerDao().clearAll()
        cacheDb.companyDao().clearAll()
        cacheDb.followDao().clearAll()
        cacheDb.socialNetworksDao().clearAll()
        cacheDb.companyMultimediaDao().clearAll()
    }

    // WARN : Do not call this method at front end
    fun clearAllTablesBlocking() {
        // runBlocking blocks the calling thread until every clear has finished.
        runBlocking {
            clearAllTables()
        }
    }

    suspend fun clearAllTables() {
        clearOffers()
        clearCompanies()
        cacheDb.recentSearchDao().clearAll()

        withContext(DispatchersProvider.io) {
            databaseHelper.clearAllTables()
        }
    }
}
