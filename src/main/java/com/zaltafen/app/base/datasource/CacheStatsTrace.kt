/*
 * Sends cache hit or miss events to the injected callback, turning the vararg pairs into a map.
 */
package com.zaltafen.app.base.datasource

class CacheStatsTrace(private val onTrackStat: (name: String, params: Map<String, Any?>) -> Unit) {

    fun cacheHit(vararg params: Pair<String, Any?>) {
        onTrackStat("hit", params.toMap())
    }

    fun cacheMiss(vararg params: Pair<String, Any?>) {
        onTrackStat("miss", params.toMap())
    }
}
