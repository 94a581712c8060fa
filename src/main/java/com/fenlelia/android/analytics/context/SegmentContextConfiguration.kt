/*
 * Copies the config's site and platform values into the Segment analytics context under the keys
 * "site" and "platform".
 */
package com.fenlelia.android.analytics.context

import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.segment.analytics.AnalyticsContext

internal object SegmentContextConfiguration {
    fun configure(config: FenleliaAnalyticsConfig, analyticsContext: AnalyticsContext) {
        analyticsContext.put("site", config.site)
        analyticsContext.put("platform", config.platform)
    }
}
