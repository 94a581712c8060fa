package com.fenlelia.android.analytics.braze.traitcache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.segment.analytics.Traits

internal class TraitsCacheDiffer(private val cacheStore: CacheStore) {
    private val gson = Gson()

    private val excludedKeys = listOf(
        "anonymousId",
    )

    /**
     * The cache is read before the new input is saved; swapping these steps would diff input
     * against itself and drop every key.
     */
    fun diff(input: Traits): Traits {
        val cached = getCachedTraits()
        storeInCache(input)
        // First call, or an empty cache: everything is sent as-is.
        if (cached.isEmpty()) return input

        return Traits().apply {
            for ((k, v) in input.entries) {
                // Null values are dropped, so a key set to null is never forwarded.
                if (v == null) continue // Ensure no null values

                val cachedValue = cached[k]
                if (cachedValue == null) {
                    // update if key does not have cache.
                    put(k, v)
                    continue
                }

                // A cached 5.0 from Gson and an incoming Int 5 are equal by number, so they count
                // as unchanged.
                if (cachedValue != v && !haveSameNumberValue(cachedValue, v)) {
                    // update if value differs from cache.
                    put(k, v)
                    continue
                }

                // Excluded keys are always resent even when unchanged.
                if (excludedKeys.contains(k)) {
                    // update if key is excluded from diff.
                    put(k, v)
                }
            }
        }
    }

    private fun storeInCache(input: Traits) {
        val json = gson.toJson(input)
        cacheStore.save(json)
    }

    private fun getCachedTraits(): Traits {
        val json = cacheStore.get()
        if (json.isNullOrEmpty()) return Traits()

        val type = object : TypeToken<Map<String, Any>>() {}.type
        // Numbers come back as Double, which is why haveSameNumberValue exists.
        val map: Map<String, Any> = gson.fromJson(json, type)
        return map.asTraits()
    }

    /**
     * Gson parses json values to Double by default and
     * therefore searching in an Integer might fail to find
     * the correct value.
     */
    private fun haveSameNumberValue(v1: Any, v2: Any): Boolean {
        return (v1 is Number && v2 is Number) && (v1.toDouble() == v2.toDouble())
    }

    fun clearCache() {
        cacheStore.clear()
    }
}
