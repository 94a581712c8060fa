/*
 * Holds one serialized JSON string that can be saved, read or cleared.
 */
package com.fenlelia.android.analytics.braze.traitcache

internal interface CacheStore {
    fun save(json: String)
    fun get(): String?
    fun clear()
}
