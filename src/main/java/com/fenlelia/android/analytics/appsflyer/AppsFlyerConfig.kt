/*
 * Holds the AppsFlyer key as a single immutable configuration value.
 */
package com.fenlelia.android.analytics.appsflyer

data class AppsFlyerConfig(val appsFlyerKey: String)
