/*
 * Validates a language entry's language and level, then updates or creates it in the main
 * curriculum, returning either the validation errors found or an empty list.
 */
package com.zaltafen.language.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.cvlegacy.domain.datasource.CurriculumsDataSource
import com.zaltafen.language.domain.model.SaveLanguageModel

class SaveLanguageUseCase(
    private val curriculumsDataSource: CurriculumsDataSource,
    private val languageDataSource: LanguageDataSource
) {
    enum class Error {
        LANGUAGE_REQUIRED, LEVEL_REQUIRED
    }

    suspend fun saveLanguage(
        saveLanguageModel: SaveLanguageModel,
        languageId: Int? = null
    ): List<Error> = useCase {
        // This lookup runs before validation, so it happens even when errors are returned.
        val curriculumId = curriculumsDataSource.getMainCurriculum().code
        val errors = mutableListOf<Error>()
        if (saveLanguageModel.languageId == null) errors.add(Error.LANGUAGE_REQUIRED)
        if (saveLanguageModel.levelId == null) errors.add(Error.LEVEL_REQUIRED)
        // Both checks always run, so a model missing both ids returns both errors and nothing is
        // written.
        if (errors.isNotEmpty()) errors else {
            // An existing language id means the entry is updated instead of created
            if (languageId != null) {
                languageDataSource.updateLanguage(curriculumId, languageId, saveLanguageModel)
            } else {
                languageDataSource.saveLanguage(curriculumId, saveLanguageModel)
            }
            // An empty list tells the caller the save went through.
            emptyList()
        }
    }
}
