/*
 * Implements LanguageDataSource on top of LanguageRestApi. Each blocking REST call runs inside
 * withContext(DispatchersProvider.io), and EditLanguageApiMapper converts models on either side of
 * the call. Any exception thrown by the API call reaches the caller unchanged.
 */
package com.zaltafen.language.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.language.domain.LanguageDataSource
import com.zaltafen.language.domain.model.EditLanguage
import com.zaltafen.language.domain.model.SaveLanguageModel
import kotlinx.coroutines.withContext

class LanguageDataSourceImpl(
    private val languageRestApi: LanguageRestApi,
    private val mapper: EditLanguageApiMapper
) : LanguageDataSource {

    override suspend fun obtainLanguage(cvId: String, language: Int): EditLanguage {
        // Only the network call runs on the IO dispatcher; mapping happens after withContext
        // returns, on the caller's dispatcher.
        return withContext(DispatchersProvider.io) {
            languageRestApi.obtainLanguage(cvId, language)
        }.let { mapper.mapCvLanguage(it) }
    }

    override suspend fun saveLanguage(cvId: String, saveLanguageModel: SaveLanguageModel) {
        // The body is mapped before switching dispatcher. The EditLanguageApiModel returned by the
        // POST is discarded.
        val apiModel = mapper.mapSaveCvLanguage(saveLanguageModel)
        withContext(DispatchersProvider.io) {
            languageRestApi.saveLanguage(cvId, apiModel)
        }
    }

    override suspend fun updateLanguage(
        cvId: String,
        language: Int,
        saveLanguageModel: SaveLanguageModel
    ) {
        // The edit mapping drops languageId, so the entry to change is named only by the language
        // path argument.
        val apiModel = mapper.mapEditCvLanguage(saveLanguageModel)
        withContext(DispatchersProvider.io) {
            languageRestApi.editLanguage(cvId, language, apiModel)
        }
    }

    override suspend fun deleteLanguage(cvId: String, language: Int) {
        // The Response from the DELETE is ignored, so this call gives the caller nothing back.
        withContext(DispatchersProvider.io) {
            languageRestApi.deleteLanguage(cvId, language)
        }
    }
}
