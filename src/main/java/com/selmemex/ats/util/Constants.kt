/*
 * Gathers key strings, HTTP status codes, the consent keys to watch, allowed characters and
 * envelope timing defaults shared across the package.
 */
package com.selmemex.ats.util

import java.util.concurrent.TimeUnit

internal object Constants {

    enum class ATSKeys(val value: String) {
        CONFIG_LAST_MODIFIED_KEY("ConfigLastModified"),
        APP_ID_DATE_CHECKED_KEY("AppIdChecked")
    }

    enum class IABKeys(val value: String) {
        IAB_CCPA_KEY("IABUSPrivacy_String"),
        IABTCF_TC_STRING_KEY("IABTCF_TCString"),
        IABTCF_VENDOR_CONSENTS_KEY("IABTCF_VendorConsents"),
        IABTCF_PURPOSE_CONSENTS_KEY("IABTCF_PurposeConsents"),
        IABGPP_STRING_KEY("IABGPP_HDR_GppString")
    }

    enum class ResponseCode(val value: Int) {
        OK(200),
        NO_CONTENT(204),
        BAD_REQUEST(400),
        UNAUTHORIZED(401),
        PAYMENT_REQUIRED(402),
        FORBIDDEN(403),
        NOT_FOUND(404)
    }

    /**
     * Lists four of the five IABKeys values and leaves out IABTCF_TC_STRING_KEY.
     */
    val consentKeysObserved = listOf(
        IABKeys.IAB_CCPA_KEY.value,
        IABKeys.IABTCF_PURPOSE_CONSENTS_KEY.value,
        IABKeys.IABTCF_VENDOR_CONSENTS_KEY.value,
        IABKeys.IABGPP_STRING_KEY.value
    )

    val validCharacters = charArrayOf('Y', 'N', '-')

    /**
     * Fifteen days is 1,296,000,000 milliseconds.
     */
    val ENVELOPE_DEFAULT_TTL: Long = TimeUnit.DAYS.toMillis(15)
    /**
     * Thirty minutes is 1,800,000 milliseconds.
     */
    val ENVELOPE_DEFAULT_REFRESH_INTERVAL: Long = TimeUnit.MINUTES.toMillis(30)
}
