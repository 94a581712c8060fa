/*
 * Holds three nullable strings, key, zone and offers, with data-class equality.
 */
package com.zaltafen.app.deeplink.domain.model

data class PushEmailImpressionsTrace(val key: String?, val zone: String?, val offers: String?)
