/*
 * Builds the edit form for a CV language entry, for both a new entry and an existing one. It loads
 * the main CV code and all four dictionaries, and it loads the stored entry only when an id is
 * given. Each stored item is then matched by id against its loaded dictionary.
 */
package com.zaltafen.app.cvedit.language.domain

import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.cvedit.language.data.CvLanguageDataSource
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.feature.dictionary.domain.Dictionary
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.dictionary.domain.DictionaryKeys

class ObtainLanguageUseCase (
        private val curriculumsDataSource: CurriculumsDataSource,
        private val dictionariesDataSource: DictionaryDataSource,
        private val cvLanguageDataSource: CvLanguageDataSource
) {
    suspend fun obtainLanguage(languageId: Int?): EditLanguageFormModel {
        return useCase {
            val cvCode = curriculumsDataSource.getMainCurriculum().code
            val languagesDictionary = dictionariesDataSource.obtainDictionary(DictionaryKeys.LANGUAGE)
            val speakingLevelDictionary = dictionariesDataSource.obtainDictionary(DictionaryKeys.SPEAKING_LEVEL)
            val writingLevelDictionary = dictionariesDataSource.obtainDictionary(DictionaryKeys.WRITING_LEVEL)
            val readingLevelDictionary = dictionariesDataSource.obtainDictionary(DictionaryKeys.READING_LEVEL)
            // A null languageId means a new entry, so no lookup is made and every selection and
            // the comment stay null.
            val language = languageId?.let { cvLanguageDataSource.obtainLanguage(cvCode, it) }

            // Selections come from the loaded dictionaries, not from the stored entry's own items.
            // For example, a stored language id of 5 becomes the dictionary's item with id 5, or
            // null if the dictionary has no such item.
            EditLanguageFormModel(
                    language = EditLanguageItem(languagesDictionary, language?.let { loadDictionaryItem(languagesDictionary, language.language.id) }),
                    speakingLevel = EditLanguageItem(speakingLevelDictionary, language?.let { loadDictionaryItem(speakingLevelDictionary, language.speakingLevel.id) }),
                    writingLevel = EditLanguageItem(writingLevelDictionary, language?.let { loadDictionaryItem(writingLevelDictionary,language.writingLevel.id) }),
                    readingLevel = EditLanguageItem(readingLevelDictionary, language?.let { loadDictionaryItem(readingLevelDictionary,language.readingLevel.id) }),
                    comment = language?.comment
            )
        }
    }

    /**
     * Its nullable result leaves an unmatched form field unselected instead of failing.
     */
    private fun loadDictionaryItem(dictionary: Dictionary, id: Int): DictionaryItem? {
        return dictionary.findById(id)
    }
}
