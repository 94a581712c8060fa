/*
 * Serves dictionaries from a three-tier lookup: the memory cache first, then the disk cache, then
 * the remote API. Each result from a slower tier is written back to the faster ones. A mutex for
 * each key makes concurrent loads of the same dictionary run one at a time, and every lookup
 * helper goes through obtainDictionary.
 */
package com.zaltafen.dictionary.data

import com.zaltafen.dictionary.data.api.DictionaryApi
import com.zaltafen.dictionary.data.api.toDomain
import com.zaltafen.dictionary.data.cache.DictionaryCache
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

internal class PersistentDictionaryDataSource(
    private val dataSource: DictionaryApi,
    private val memoryDictionaryCache: DictionaryCache,
    private val diskDictionaryCache: DictionaryCache
) : DictionaryDataSource {

    /**
     * Holds one mutex per enum constant, built once, so different keys can still load in parallel.
     */
    private val locks = DictionaryKeys.values().associateWith { Mutex() }

    /**
     * runBlocking holds the calling thread until the whole lookup, including any API call,
     * finishes.
     */
    override fun obtainDictionaryBlocking(dictionaryId: DictionaryKeys): Dictionary = runBlocking {
        obtainDictionary(dictionaryId)
    }

    override suspend fun obtainDictionary(dictionaryId: DictionaryKeys): Dictionary {
        // The !! cannot fail, because locks has an entry for every DictionaryKeys value.
        val lock = locks[dictionaryId]!!
        lock.lock()

        try {
            fromMemory(dictionaryId)?.let { return it }
            // A disk hit is copied into memory, so the next call returns early from the memory
            // check.
            fromDisk(dictionaryId)?.let {
                toMemory(it)
                return it
            }

            val dictionary = fromApi(dictionaryId)
            toMemory(dictionary)
            toDisk(dictionary)

            return dictionary
        } finally {
            // The finally block releases the lock even when a cache or API call throws.
            lock.unlock()
        }
    }

    override suspend fun findById(dictionaryId: DictionaryKeys, id: Int?): DictionaryItem {
        return findByIdNullable(dictionaryId, id) ?: DictionaryItem.EMPTY
    }

    override suspend fun findByIdNullable(dictionaryId: DictionaryKeys, id: Int?): DictionaryItem? {
        // A null id returns null without loading the dictionary.
        return id?.let { obtainDictionary(dictionaryId).findById(id) }
    }

    override suspend fun findByKey(dictionaryId: DictionaryKeys, key: String?): DictionaryItem {
        return key?.let { obtainDictionary(dictionaryId).findByKey(key) } ?: DictionaryItem.EMPTY
    }

    override suspend fun mapByKey(dictionaryId: DictionaryKeys, items: List<String>?): List<DictionaryItem> {
        // Each key is looked up on its own; after the first call, later ones hit memory.
        return items?.map {
            findByKey(dictionaryId, it)
        } ?: listOf()
    }

    private suspend fun fromMemory(dictionaryId: DictionaryKeys) =
        memoryDictionaryCache.obtainDictionary(dictionaryId)

    private suspend fun fromDisk(dictionaryId: DictionaryKeys) =
        diskDictionaryCache.obtainDictionary(dictionaryId)

    private suspend fun toMemory(dictionary: Dictionary) = memoryDictionaryCache.saveDictionary(dictionary)

    private suspend fun toDisk(dictionary: Dictionary) = diskDictionaryCache.saveDictionary(dictionary)

    private suspend fun fromApi(dictionaryId: DictionaryKeys): Dictionary {
        val dictionary = dataSource.obtainDictionary(dictionaryId)
        // The API items become domain items, tagged with the requested key.
        return Dictionary(
            dictionaryId,
            dictionary.map { it.toDomain() }
        )
    }
}
