/*
 * Reduces IAB consent flags to three booleans for Google advertising: two purposes and one vendor,
 * each read by id from an IabUserConsent.
 */
package com.fenlelia.android.saitama.domain.consent

data class GoogleAdvertisingConsent(
    val storeCookies: Boolean,
    val createAdvertisingProfile: Boolean,
    val googleAdvertisingProducts: Boolean
) {

    companion object {

        private const val PURPOSE_STORE_COOKIES = 1
        private const val PURPOSE_CREATE_ADVERTISING_PROFILE = 3
        private const val VENDOR_GOOGLE_ADVERTISING_PRODUCTS = 755

        /**
         * A missing id reads as false, so a short or empty flag string means no consent.
         */
        fun fromUserConsent(iabUserConsent: IabUserConsent) =
            GoogleAdvertisingConsent(
                iabUserConsent.hasPurposeAccepted(PURPOSE_STORE_COOKIES),
                iabUserConsent.hasPurposeAccepted(PURPOSE_CREATE_ADVERTISING_PROFILE),
                iabUserConsent.hasVendorAccepted(VENDOR_GOOGLE_ADVERTISING_PRODUCTS)
            )
    }

    /**
     * True only when both purpose flags are set; the vendor flag is not checked here.
     */
    fun hasConsentForUsingAndroidIdfa() =
        storeCookies && createAdvertisingProfile
}
