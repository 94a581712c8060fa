/*
 * Declares one remote read and two write variants for search preferences, where only the read
 * reports failure.
 */
package com.zaltafen.search.preferences.domain.datasource

import com.zaltafen.base.domain.Either
import com.zaltafen.search.preferences.domain.model.SaveSearchPreferencesV3
import com.zaltafen.search.preferences.domain.model.SearchPreferences

interface RemoteSearchPreferencesDataSource {
    /**
     * A successful read can still carry null, and that case is separate from the Throwable failure
     * case.
     */
    suspend fun get() : Either<Throwable, SearchPreferences?>
    suspend fun save(searchPreferences : SearchPreferences)
    /**
     * Neither save returns a result, so failures can only surface as thrown exceptions.
     */
    suspend fun saveV3(searchPreferences : SaveSearchPreferencesV3)
}
