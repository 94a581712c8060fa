/*
 * Holds one impression's key, zone and offers, each of which may be null.
 */
package com.zaltafen.app.deeplink.impressions

data class PushEmailImpressionsTrace(val key: String?, val zone: String?, val offers: String?)
