/*
 * Creates thread-safe copy-on-write list caches and keeps a reference to each one.
 */
package com.zaltafen.base.datasource

import java.util.concurrent.CopyOnWriteArrayList

object MemoryCacheRegistry {

    private val listCacheRegistry: MutableList<List<*>> = CopyOnWriteArrayList()
    private val dataCacheRegistry: MutableList<Any> = CopyOnWriteArrayList()

    /**
     * Each call registers a fresh list.
     */
    fun <T> createListCache(): MutableList<T> {
        val cache = CopyOnWriteArrayList<T>()
        listCacheRegistry.add(cache)
        return cache
    }
}
