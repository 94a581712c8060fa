/*
 * Writes search preferences to the remote data source in two formats. saveAll sends a full
 * SearchPreferences and saveV3 sends a SaveSearchPreferencesV3. Both wrap the call in useCase.
 */
package com.zaltafen.search.preferences.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.search.preferences.domain.datasource.RemoteSearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.model.SaveSearchPreferencesV3
import com.zaltafen.search.preferences.domain.model.SearchPreferences

class SaveSearchPreferencesUseCase(
    private val remoteSearchPreferencesDataSource: RemoteSearchPreferencesDataSource
) {

    /**
     * The return type is inferred from useCase and save, so changing either one changes this
     * method's signature.
     */
    suspend fun saveAll(searchPreferences: SearchPreferences) = useCase {
        remoteSearchPreferencesDataSource.save(searchPreferences)
    }

    suspend fun saveV3(searchPreferences: SaveSearchPreferencesV3) = useCase {
        remoteSearchPreferencesDataSource.saveV3(searchPreferences)
    }
}
