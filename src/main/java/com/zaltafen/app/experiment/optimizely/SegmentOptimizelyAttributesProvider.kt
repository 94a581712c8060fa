package com.zaltafen.app.experiment.optimizely

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.optimizelyrunner.OptimizelyAttributesProvider

/**
 * The Optimizely audience attributes are the analytics traits of the user.
 */
class SegmentOptimizelyAttributesProvider(
    private val fenleliaAnalytics: FenleliaAnalytics
) : OptimizelyAttributesProvider {

    /**
     * Traits are read on every call, so audiences see the current traits.
     */
    override fun getAttributes(): Map<String, Any?> = fenleliaAnalytics.getTraits()
}
