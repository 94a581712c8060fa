/*
 * Maps API language entries to domain Language objects, resolving the language and its level by id
 * through the dictionary data source. A null list gives an empty list.
 */
package com.zaltafen.cv.data.mapper

import com.zaltafen.cv.data.model.LanguageApiResponse
import com.zaltafen.cv.domain.model.Language
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class LanguageMapper(
    private val dictionaryDataSource: DictionaryDataSource
) {
    suspend fun toDomain(languagesApiResponse: List<LanguageApiResponse>?): List<Language> {
        return languagesApiResponse?.map { toDomain(it) } ?: listOf()
    }

    private suspend fun toDomain(languageApiResponse: LanguageApiResponse): Language {
        val languageApiId = languageApiResponse.language.id
        // The response's language id is both the domain id and the LANGUAGE lookup id. Lookup
        // results are kept as returned, with no id filter.
        return Language(
            id = languageApiId,
            language = dictionaryDataSource.findById(DictionaryKeys.LANGUAGE, languageApiId),
            level = dictionaryDataSource.findById(DictionaryKeys.READING_LEVEL, languageApiResponse.level.id),
            comment = languageApiResponse.comment,
        )
    }
}
