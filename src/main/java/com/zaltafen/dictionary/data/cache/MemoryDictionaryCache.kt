/*
 * Keeps dictionaries in a concurrent map for the lifetime of the instance, keyed by id, with no
 * expiry; a later save for the same id replaces the earlier one.
 */
package com.zaltafen.dictionary.data.cache

import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryKeys
import java.util.concurrent.ConcurrentHashMap

class MemoryDictionaryCache : DictionaryCache {

    private val cache = ConcurrentHashMap<DictionaryKeys, Dictionary>()

    override suspend fun obtainDictionary(id: DictionaryKeys): Dictionary? = cache[id]

    override suspend fun saveDictionary(dictionary: Dictionary) {
        cache[dictionary.id] = dictionary
    }

    companion object
}
