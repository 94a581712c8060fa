/*
 * Wraps the REST API for reading, creating, editing and deleting one language entry of a CV. Each
 * network call runs on the IO dispatcher. Mapping between domain and API models happens on the
 * caller's context: reads map the fetched API model after leaving IO, and writes map the domain
 * model before switching to IO.
 */
package com.zaltafen.app.cvedit.language.data

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.cvedit.language.domain.CvLanguage
import com.zaltafen.app.cvedit.language.domain.SaveLanguageModel
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class CvLanguageDataSource(
    private val restApi: RestApi,
    private val mapper: SaveLanguageApiMapper
) {
    suspend fun obtainLanguage(cvId: String, languageId: Int): CvLanguage {
        val apiModel = withContext(DispatchersProvider.io) {
            restApi.obtainCvLanguage(cvId, languageId)
        }
        return mapper.mapCvLanguage(apiModel)
    }

    suspend fun saveLanguage(cvId: String, model: SaveLanguageModel) {
        val apiModel = mapper.mapSaveCvLanguage(model)
        withContext(DispatchersProvider.io) {
            restApi.saveCvLanguage(cvId, apiModel)
        }
    }

    suspend fun updateLanguage(cvId: String, languageId: Int, model: SaveLanguageModel) {
        // The edit mapping sends a null language, so the languageId path argument alone picks the
        // entry to change.
        val apiModel = mapper.mapEditCvLanguage(model)
        withContext(DispatchersProvider.io) {
            restApi.editCvLanguage(cvId, languageId, apiModel)
        }
    }

    suspend fun deleteLanguage(cvId: String, languageId: Int) {
        withContext(DispatchersProvider.io) {
            restApi.deleteCvLanguage(cvId, languageId)
        }
    }
}
