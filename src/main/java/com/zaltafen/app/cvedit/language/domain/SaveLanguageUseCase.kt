/*
 * Checks that the language and all three levels are set, then adds or updates the language on the
 * main curriculum depending on the params. It returns the missing-field errors, or an empty list
 * once the data source call has been made.
 */
package com.zaltafen.app.cvedit.language.domain

import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.cvedit.language.data.CvLanguageDataSource
import com.zaltafen.app.cvedit.language.view.CvLanguageParams
import com.zaltafen.base.coroutines.useCase

class SaveLanguageUseCase(
        private val curriculumsDataSource: CurriculumsDataSource,
        private val cvLanguageDataSource: CvLanguageDataSource) {

    suspend fun saveLanguage(params: CvLanguageParams, model: SaveLanguageModel): List<Error> = useCase {

        // The curriculum code is fetched before validation, so this lookup runs even when the
        // model is then rejected.
        val cvCode = curriculumsDataSource.getMainCurriculum().code

        val errors = mutableListOf<Error>()

        // All four checks always run, so a model missing both language and reading level returns
        // both errors, in this order.
        if (model.languageId == null) {
            errors.add(Error.LANGUAGE_REQUIRED)
        }
        if (model.readingId == null) {
            errors.add(Error.READING_LEVEL_REQUIRED)
        }
        if (model.writingId == null) {
            errors.add(Error.WRITING_LEVEL_REQUIRED)
        }
        if (model.speakingId == null) {
            errors.add(Error.SPEAKING_LEVEL_REQUIRED)
        }

        if (errors.isNotEmpty()) {
            return@useCase errors
        }

        // Add saves a new entry, while Edit passes its own languageId to updateLanguage.
        when (params) {
            is CvLanguageParams.Add -> cvLanguageDataSource.saveLanguage(cvCode, model)
            is CvLanguageParams.Edit -> cvLanguageDataSource.updateLanguage(cvCode, params.languageId, model)
        }

        listOf()
    }

    enum class Error {
        LANGUAGE_REQUIRED,
        READING_LEVEL_REQUIRED,
        WRITING_LEVEL_REQUIRED,
        SPEAKING_LEVEL_REQUIRED
    }

}
