/*
 * Serves dictionaries through a read-through chain of memory cache, then disk cache, then the API,
 * all under a per-key Mutex. A disk hit is copied into memory, and an API result is saved to both
 * caches, so later calls for that key stop earlier in the chain.
 */
package com.zaltafen.app.dictionary.datasource

import com.zaltafen.app.dictionary.datasource.api.DictionaryApi
import com.zaltafen.app.dictionary.datasource.api.toDomain
import com.zaltafen.app.dictionary.datasource.cache.DictionaryCache
import com.zaltafen.feature.dictionary.domain.Dictionary
import com.zaltafen.feature.dictionary.domain.DictionaryKeys
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PersistentDictionaryDataSource constructor(
    private val dataSource: DictionaryApi,
    private val memoryDictionaryCache: DictionaryCache,
    private val diskDictionaryCache: DictionaryCache
) : DictionaryDataSource {

    // One lock per dictionary so concurrent requests for the same key load it only once
    private val locks = DictionaryKeys.values().map { it to Mutex() }.toMap()

    /**
     * Blocks the calling thread until the suspending lookup finishes.
     */
    override fun obtainDictionaryBlocking(dictionaryId: DictionaryKeys): Dictionary =
        runBlocking { obtainDictionary(dictionaryId) }

    override suspend fun obtainDictionary(keys: DictionaryKeys): Dictionary {
        // The !! holds because locks has an entry for every DictionaryKeys value, so callers
        // waiting on the same key find the caches already filled by the first caller.
        return locks[keys]!!.withLock {
            val dictionary: Dictionary = fromMemory(keys)
                ?: fromDisk(keys)?.apply { toMemory(this) } ?: fromApi(keys).apply {
                    toMemory(this)
                    toDisk(this)
                }
            return@withLock dictionary
        }
    }

    private suspend fun fromMemory(keys: DictionaryKeys): Dictionary? =
        memoryDictionaryCache.obtainDictionary(keys)

    private suspend fun fromDisk(keys: DictionaryKeys): Dictionary? =
        diskDictionaryCache.obtainDictionary(keys)

    private suspend fun toMemory(dictionary: Dictionary) {
        memoryDictionaryCache.saveDictionary(dictionary)
    }

    private suspend fun toDisk(dictionary: Dictionary) {
        diskDictionaryCache.saveDictionary(dictionary)
    }

    private suspend fun fromApi(keys: DictionaryKeys): Dictionary = Dictionary(
        keys,
        dataSource.obtainDictionary(keys).map { it.toDomain() }
    )

}
