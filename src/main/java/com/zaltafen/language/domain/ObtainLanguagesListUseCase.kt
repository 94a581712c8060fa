/*
 * Lists the language dictionary items that a user can pick from.
 */
package com.zaltafen.language.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class ObtainLanguagesListUseCase(
    private val dictionariesDataSource: DictionaryDataSource
) {
    /**
     * Only items with an id of zero or more are kept.
     */
    suspend fun getLanguagesList() = useCase {
        dictionariesDataSource
            .obtainDictionary(DictionaryKeys.LANGUAGE)
            .dictionaryItems.filter { it.id >= 0 }
    }
}
