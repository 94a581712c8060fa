/*
 * Loads the language dictionary from the data source and keeps only entries whose id is zero or
 * above, running the lookup inside the shared useCase wrapper.
 */
package com.zaltafen.app.selectlanguage.domain

import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.dictionary.domain.DictionaryKeys

class ObtainLanguagesListUseCase(
    private val dictionariesDataSource: DictionaryDataSource
) {

    suspend fun getLanguagesList(): List<DictionaryItem> = useCase {
        // An entry with id -1 is dropped, while id 0 is kept.
        dictionariesDataSource.obtainDictionary(DictionaryKeys.LANGUAGE).dictionaryItems.filter { it.id >= 0 }
    }

}
