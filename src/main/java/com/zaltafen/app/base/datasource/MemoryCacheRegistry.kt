/*
 * Process-wide factory that creates thread-safe list caches and no-delete key-value caches,
 * keeping a reference to each one it creates.
 */
package com.zaltafen.app.base.datasource

import com.zaltafen.base.utils.cache.DataCache
import com.zaltafen.base.utils.cache.DataCacheNoDeletePolicy
import java.util.concurrent.CopyOnWriteArrayList

object MemoryCacheRegistry {

    // Caches stored as lists
    private val listCacheRegistry = CopyOnWriteArrayList<MutableList<*>>()

    // Caches stored as key-value data
    private val dataCacheRegistry = CopyOnWriteArrayList<DataCache<*, *>>()

    fun <T> createListCache(): MutableList<T> {
        // CopyOnWriteArrayList suits read-heavy caches, since every write copies the backing
        // array.
        return CopyOnWriteArrayList<T>().also {
            listCacheRegistry.add(it)
        }
    }

    fun <K, V> createDataCache(): DataCache<K, V> {
        return DataCacheNoDeletePolicy<K, V>().also {
            dataCacheRegistry.add(it)
        }
    }
}
