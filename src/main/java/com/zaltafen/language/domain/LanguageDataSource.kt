/*
 * Declares the suspend operations that save, delete, update and read language entries. Each
 * operation is scoped to one curriculum by its string cvId.
 */
package com.zaltafen.language.domain

import com.zaltafen.language.domain.model.EditLanguage
import com.zaltafen.language.domain.model.SaveLanguageModel

interface LanguageDataSource {
    suspend fun saveLanguage(cvId: String, saveLanguageModel: SaveLanguageModel)
    suspend fun deleteLanguage(cvId: String, language: Int)
    suspend fun updateLanguage(cvId: String, language: Int, saveLanguageModel: SaveLanguageModel)
    suspend fun obtainLanguage(cvId: String, language: Int): EditLanguage
}
