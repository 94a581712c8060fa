/*
 * Builds the Segment traits for an identify call. It converts the user's data first, then adds
 * platform, site, environment, app and OS versions, locale and notification status. Each vendor
 * then appends its own traits.
 */
package com.fenlelia.android.analytics.identify

import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.segment.analytics.AnalyticsContext
import com.segment.analytics.Traits

internal object SegmentTraitsFactory {

    suspend fun build(
        identifyData: IdentifyData,
        config: FenleliaAnalyticsConfig,
        analyticsContext: AnalyticsContext,
        analyticsVendors: List<AnalyticsVendor>,
        notificationManagerWrapper: NotificationManagerWrapper
    ): Traits {
        val traits = identifyData.toTraits()
        traits["platform"] = config.platform
        traits["site"] = config.site
        traits["environment"] = if (config.isDebugBuild) "Development" else "Production"
        traits["context_app_version"] = analyticsContext.getValueMap("app").get("version")
        traits["context_os_version"] = analyticsContext.getValueMap("os").get("version")
        traits["context_locale"] = analyticsContext.get("locale")
        traits["os_push_notifications_enabled"] = notificationManagerWrapper.areNotificationsEnabled()
        // Vendor traits are added last and in list order, so a vendor key overwrites the same key
        // set above or by an earlier vendor.
        analyticsVendors.forEach {
            val vendorTraits = it.appendIdentifyTraits()
            traits.putAll(vendorTraits)
        }
        return traits
    }
}
