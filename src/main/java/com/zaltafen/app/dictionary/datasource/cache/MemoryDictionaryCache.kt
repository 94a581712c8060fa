/*
 * Keeps dictionaries in a concurrent in-memory map keyed by their id, with no expiry. A later save
 * for the same key replaces the earlier one, and a key that was never saved returns null.
 */
package com.zaltafen.app.dictionary.datasource.cache

import com.zaltafen.feature.dictionary.domain.Dictionary
import com.zaltafen.feature.dictionary.domain.DictionaryKeys
import java.util.concurrent.ConcurrentHashMap

class MemoryDictionaryCache : DictionaryCache {

    private val cache: ConcurrentHashMap<DictionaryKeys, Dictionary> = ConcurrentHashMap()

    override suspend fun obtainDictionary(key: DictionaryKeys) =
    cache[key]

    override suspend fun saveDictionary(dictionary: Dictionary) {
        cache[dictionary.id] = dictionary
    }

    companion object
}
