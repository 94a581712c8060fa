/*
 * Declares the entry point that wires AppsFlyer conversion callbacks into FenleliaAnalytics.
 */
package com.fenlelia.android.analytics.appsflyer

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.appsflyer.AppsFlyerLib

interface AppsFlyerConversionTracker {
    operator fun invoke(analytics: FenleliaAnalytics, appsFlyer: AppsFlyerLib)
}
