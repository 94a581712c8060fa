/*
 * Builds the form model for adding or editing a language. It reads the main curriculum and the
 * language and speaking-level dictionaries. When an id is given, it also reads the stored entry
 * and matches that entry's ids against the dictionaries to preselect items.
 */
package com.zaltafen.language.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.cvlegacy.domain.datasource.CurriculumsDataSource
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.language.domain.model.EditLanguageFormModel
import com.zaltafen.language.domain.model.EditLanguageItem

class ObtainLanguageUseCase(
    private val curriculumsDataSource: CurriculumsDataSource,
    private val dictionariesDataSource: DictionaryDataSource,
    private val languageDataSource: LanguageDataSource
) {

    /**
     * A null languageId skips the fetch, which gives a form with both dictionaries, nothing
     * selected and an empty comment.
     */
    suspend fun obtainLanguage(languageId: Int? = null) = useCase {
        val curriculumId = curriculumsDataSource.getMainCurriculum().code
        // Both dictionaries are fetched even for a new entry, because each form item carries its
        // full dictionary.
        val languageDictionary = dictionariesDataSource.obtainDictionary(DictionaryKeys.LANGUAGE)
        val levelDictionary =
            dictionariesDataSource.obtainDictionary(DictionaryKeys.SPEAKING_LEVEL)

        val language = languageId?.let {
            languageDataSource.obtainLanguage(
                cvId = curriculumId,
                language = it
            )
        }

        EditLanguageFormModel(
            language = EditLanguageItem(
                dictionary = languageDictionary,
                selected = language?.let { loadDictionaryItem(languageDictionary, it.language.id) }
            ),
            level = EditLanguageItem(
                dictionary = levelDictionary,
                selected = language?.let { loadDictionaryItem(levelDictionary, it.level.id) }
            ),
            comment = language?.comment.orEmpty()
        )
    }

    /**
     * The nullable result leaves a field unselected when findById yields no match for the stored
     * id.
     */
    private fun loadDictionaryItem(
        dictionary: Dictionary,
        id: Int
    ): DictionaryItem? {
        return dictionary.findById(id)
    }
}
