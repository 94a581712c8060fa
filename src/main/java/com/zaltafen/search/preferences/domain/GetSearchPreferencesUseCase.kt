/*
 * Fetches the saved search preferences from the remote data source inside useCase.
 */
package com.zaltafen.search.preferences.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.search.preferences.domain.datasource.RemoteSearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.model.SearchPreferences

class GetSearchPreferencesUseCase(
    private val remoteSearchPreferencesDataSource: RemoteSearchPreferencesDataSource
) {

    /**
     * toRightValueOrNull turns the data source result into the nullable return value, so the
     * caller gets only the preferences or null.
     */
    suspend fun obtainSearchPreferences(): SearchPreferences? = useCase {
        remoteSearchPreferencesDataSource.get().toRightValueOrNull()
    }
}
