/*
 * Defines how callers obtain a Dictionary by its DictionaryKeys, either by suspending in a
 * coroutine or by blocking the thread.
 */
package com.zaltafen.app.dictionary.datasource

import com.zaltafen.feature.dictionary.domain.Dictionary
import com.zaltafen.feature.dictionary.domain.DictionaryKeys

interface DictionaryDataSource {
    suspend fun obtainDictionary(keys: DictionaryKeys): Dictionary
    fun obtainDictionaryBlocking(dictionaryId: DictionaryKeys): Dictionary
}
