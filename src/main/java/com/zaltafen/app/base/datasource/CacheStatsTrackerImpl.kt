/*
 * Times the block as a performance trace named after the cache, while the block's hit and miss
 * stats go to analytics under the same name.
 */
package com.zaltafen.app.base.datasource

import com.zaltafen.app.base.utils.FirebaseAnalyticsWrapper
import com.zaltafen.app.base.utils.FirebasePerformanceWrapper

class CacheStatsTrackerImpl(
    private val firebasePerformance: FirebasePerformanceWrapper,
    private val firebaseAnalytics: FirebaseAnalyticsWrapper
) : CacheStatsTracker {

    override suspend fun <T> trace(name: String, block: suspend CacheStatsTrace.() -> T): T {
        // Null-valued params are dropped before tracking, so ("key" to null, "n" to 3) sends only
        // n=3.
        val cacheStatsTrace = CacheStatsTrace { stat, params ->
            firebaseAnalytics.trackCache(name, stat, params.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
        }
        return firebasePerformance.traceSuspend("Cache: $name") {
            block(cacheStatsTrace)
        }
    }
}
