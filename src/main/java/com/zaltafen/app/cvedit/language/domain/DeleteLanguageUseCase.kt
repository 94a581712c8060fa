/*
 * Deletes a language entry from the user's CV. It first fetches the main curriculum's code, then
 * passes that code with the entry id to the language data source.
 */
package com.zaltafen.app.cvedit.language.domain

import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.cvedit.language.data.CvLanguageDataSource
import com.zaltafen.base.coroutines.useCase

class DeleteLanguageUseCase(
        private val curriculumsDataSource: CurriculumsDataSource,
        private val cvLanguageDataSource: CvLanguageDataSource
) {
    suspend fun deleteLanguage(languageId: Int) {
        useCase {
            // The CV code is not a parameter, so every deletion targets the main curriculum.
            val cvCode = curriculumsDataSource.getMainCurriculum().code
            cvLanguageDataSource.deleteLanguage(cvCode, languageId)
        }
    }
}
