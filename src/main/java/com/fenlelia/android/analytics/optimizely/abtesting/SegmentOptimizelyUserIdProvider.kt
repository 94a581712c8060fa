/*
 * Supplies the A/B testing user id as the analytics anonymous id, or a fresh random UUID when that
 * is null.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.optimizelyrunner.OptimizelyUserIdProvider
import java.util.UUID

internal class SegmentOptimizelyUserIdProvider(private val fenleliaAnalytics: FenleliaAnalytics) :
    OptimizelyUserIdProvider {
    /**
     * Computed on each read, so without an anonymous id each read returns a different id.
     */
    override val userId: String
        get() = fenleliaAnalytics.getAnonymousId() ?: UUID.randomUUID().toString()
}
