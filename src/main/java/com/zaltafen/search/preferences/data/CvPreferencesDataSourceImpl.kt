/*
 * Fetches CV preferences from the search preferences REST API on the IO dispatcher and maps them
 * to domain models, in a plain and a V2 form. Each getter calls the API, converts the response
 * through the mapper, and returns null when the mapped job titles list is empty. Callers can
 * therefore treat "no job titles" the same as "no preferences".
 */
package com.zaltafen.search.preferences.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.search.preferences.data.api.SearchPreferencesRestApi
import com.zaltafen.search.preferences.data.mapper.CvPreferencesApiModelMapper
import com.zaltafen.search.preferences.domain.datasource.CvPreferencesDataSource
import com.zaltafen.search.preferences.domain.model.CvPreferences
import com.zaltafen.search.preferences.domain.model.CvPreferencesV2
import kotlinx.coroutines.withContext

class CvPreferencesDataSourceImpl(
    private val searchPreferencesRestApi: SearchPreferencesRestApi,
    private val cvPreferencesApiModelMapper: CvPreferencesApiModelMapper
) : CvPreferencesDataSource {

    // region CvPreferencesDataSource

    override suspend fun get(): CvPreferences? =
        withContext(DispatchersProvider.io) {
            // Exceptions from the API call or the mapper are not caught here and reach the
            // suspending caller.
            val cvPreferencesApiModel = searchPreferencesRestApi.getCvPreferences()
            val cvPreferences = cvPreferencesApiModelMapper.toDomain(cvPreferencesApiModel)
            if (cvPreferences.jobTitles.isNotEmpty()) cvPreferences else null
        }

    override suspend fun getV2(): CvPreferencesV2? =
        withContext(DispatchersProvider.io) {
            val cvPreferencesApiModelV2 = searchPreferencesRestApi.getCvPreferencesV2()
            val cvPreferencesV2 = cvPreferencesApiModelMapper.toDomainV2(cvPreferencesApiModelV2)
            // The V2 path applies the same empty-job-titles rule, checked on the V2 model.
            if (cvPreferencesV2.jobTitles.isNotEmpty()) cvPreferencesV2 else null
        }

    // endregion
}
