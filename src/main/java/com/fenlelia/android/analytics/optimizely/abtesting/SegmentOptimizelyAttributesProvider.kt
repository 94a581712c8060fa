/*
 * Builds the A/B testing attribute map from analytics config, device locale, OS release and app
 * version, then merges in the analytics traits.
 */
package com.fenlelia.android.analytics.optimizely.abtesting

import android.content.Context
import android.os.Build
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.optimizelyrunner.OptimizelyAttributesProvider
import java.util.Locale

internal class SegmentOptimizelyAttributesProvider(
    private val fenleliaAnalytics: FenleliaAnalytics,
    private val fenleliaAnalyticsConfig: FenleliaAnalyticsConfig,
    private val applicationContext: Context
) : OptimizelyAttributesProvider {
    override fun getAttributes(): Map<String, Any?> {
        // Traits are appended with +, so a trait with the same key as a built-in attribute
        // replaces it. The locale looks like "es-ES", or "es-" when the country is empty.
        return mapOf(
            "site" to fenleliaAnalyticsConfig.site,
            "platform" to fenleliaAnalyticsConfig.platform,
            "environment" to (if (fenleliaAnalyticsConfig.isDebugBuild) "Development" else "Production"),
            "context_app_version" to getAppVersion(),
            "context_locale" to (Locale.getDefault().language + "-" + Locale.getDefault().country),
            "context_os_version" to Build.VERSION.RELEASE
        ) + fenleliaAnalytics.getTraits()
    }

    /**
     * Package info is fetched with no flags on every attribute request.
     */
    private fun getAppVersion(): String {
        return applicationContext.packageManager.getPackageInfo(
            applicationContext.packageName,
            0
        ).versionName
    }
}
