/*
 * Contract for a dictionary cache: look up by DictionaryKeys id, null on a miss, and store.
 */
package com.zaltafen.dictionary.data.cache

import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryKeys

interface DictionaryCache {

    suspend fun obtainDictionary(id: DictionaryKeys): Dictionary?

    suspend fun saveDictionary(dictionary: Dictionary)
}
