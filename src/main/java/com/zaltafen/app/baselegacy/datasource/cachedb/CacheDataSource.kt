/*
 * Wipes local caches in a fixed order: the helper's tables on the IO dispatcher, then the follow
 * DAO's entries with no dispatcher switch here, then the helper's tables again on IO.
 * clearAllTables returns only after every step has finished.
 */
package com.zaltafen.app.baselegacy.datasource.cachedb

import com.zaltafen.app.baselegacy.datasource.dao.DatabaseHelper
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.feature.room.CacheDatabase
import kotlinx.coroutines.withContext

class CacheDataSource(
    private val cacheDb: CacheDatabase,
    private val databaseHelper: DatabaseHelper
) {

    private suspend fun clearOffers() {
        withContext(DispatchersProvider.io) {
            databaseHelper.clearAllTables()
        }
    }

    private suspend fun clearCompanies() {
        cacheDb.followDao().clearAll()
    }

    suspend fun clearAllTables() {
        clearOffers()
        clearCompanies()
        withContext(DispatchersProvider.io) {
            databaseHelper.clearAllTables()
        }
    }
}
