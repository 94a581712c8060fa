/*
 * Reads and saves the user's search preferences through the MS REST API. The two save paths raise
 * failures as exceptions via getOrThrow, while get returns failures as Either.Left. The V2 save
 * sends the domain model unchanged, and V3 first converts it with the mapper.
 */
package com.zaltafen.search.preferences.data

import com.zaltafen.base.domain.Either
import com.zaltafen.base.network.retrofit.asEitherNullable
import com.zaltafen.base.network.retrofit.getOrThrow
import com.zaltafen.search.preferences.data.api.MsSearchPreferencesRestApi
import com.zaltafen.search.preferences.data.mapper.SearchPreferencesApiMapper
import com.zaltafen.search.preferences.domain.datasource.RemoteSearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.model.SaveSearchPreferencesV3
import com.zaltafen.search.preferences.domain.model.SearchPreferences

class RemoteSearchPreferencesDataSourceImpl(
    private val msRestApi: MsSearchPreferencesRestApi,
    private val searchPreferencesApiResponseModelMapper: SearchPreferencesApiMapper
) : RemoteSearchPreferencesDataSource {
    override suspend fun save(searchPreferences: SearchPreferences) {
        // The unwrapped value is discarded, so this call exists only to throw when the save fails.
        msRestApi.saveSearchPreferencesV2(searchPreferences).getOrThrow()
    }

    override suspend fun saveV3(searchPreferences: SaveSearchPreferencesV3) {
        msRestApi.saveSearchPreferencesV3(
            searchPreferencesApiResponseModelMapper.toApi(searchPreferences)
        ).getOrThrow()
    }

    /**
     * The success side is nullable, so callers must handle a Right holding null as well as a Left.
     */
    override suspend fun get(): Either<Throwable, SearchPreferences?> {
        return msRestApi.getSearchPreferencesV2().asEitherNullable().map {
            searchPreferencesApiResponseModelMapper.toDomainModel(it)
        }
    }
}
