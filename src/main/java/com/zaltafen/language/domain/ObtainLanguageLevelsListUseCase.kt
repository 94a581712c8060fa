/*
 * Returns the speaking-level dictionary items that a user can pick from.
 */
package com.zaltafen.language.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class ObtainLanguageLevelsListUseCase(
    private val dictionariesDataSource: DictionaryDataSource
) {
    /**
     * Items with negative ids are dropped. For example, ids -1, 0 and 2 leave 0 and 2.
     */
    suspend fun getLanguagesList() = useCase {
        dictionariesDataSource
            .obtainDictionary(DictionaryKeys.SPEAKING_LEVEL)
            .dictionaryItems.filter { it.id >= 0 }
    }
}
