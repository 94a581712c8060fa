/*
 * Deletes a language entry by resolving the main curriculum first and then asking the language
 * data source to remove the entry from it.
 */
package com.zaltafen.language.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.cvlegacy.domain.datasource.CurriculumsDataSource

class DeleteLanguageUseCase(
    private val curriculumsDataSource: CurriculumsDataSource,
    private val languageDataSource: LanguageDataSource
) {

    suspend fun deleteLanguage(languageId: Int) = useCase {
        // The main curriculum's code becomes the cvId that the data source requires.
        val curriculumId = curriculumsDataSource.getMainCurriculum().code

        languageDataSource.deleteLanguage(
            cvId = curriculumId,
            language = languageId
        )
    }
}
