/*
 * Declares a single no-argument, no-result setup hook for analytics integrations.
 */
package com.fenlelia.android.analytics.integration

interface AnalyticsIntegration {
    fun integrate()
}
