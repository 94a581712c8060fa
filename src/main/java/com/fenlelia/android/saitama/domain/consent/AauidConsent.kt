package com.fenlelia.android.saitama.domain.consent

/**
 * Represents the consent settings for using AAUID (Advertisement ID).
 *
 * @property storeCookies Indicates whether cookies can be stored.
 * @property createAdvertisingProfile Indicates whether an advertising profile can be created.
 * @property googleAdvertisingProducts Indicates whether Google advertising products can be used.
 */
data class AauidConsent(
    val storeCookies: Boolean,
    val createAdvertisingProfile: Boolean,
    val googleAdvertisingProducts: Boolean,
) {

    /**
     * Determines if there is consent for using AAuid based on storing cookies and creating an
     * advertising profile.
     *
     * @return `true` if both [storeCookies] and [createAdvertisingProfile] properties are `true`,
     * indicating consent for using AAuid; `false` otherwise.
     */
    fun hasConsentForUsingAauid() = storeCookies && createAdvertisingProfile

    /**
     * The IAB vendor and purpose ids checked come from here; changing them changes which consent
     * is read.
     */
    companion object {

        /**
         * Google Advertising Products value for vendor
         */
        private const val VENDOR_GOOGLE_ADVERTISING_PRODUCTS = 755

        /**
         * Integer ids of the IAB purposes checked for consent.
         */
        private const val PURPOSE_STORE_COOKIES = 1
        private const val PURPOSE_CREATE_ADVERTISING_PROFILE = 3

        /**
         * Creates an [AauidConsent] instance from an [IabUserConsent] object.
         *
         * @param iabUserConsent The IAB user consent object used to create the an [AauidConsent] instance.
         * @return Returns the converted [AauidConsent] object.
         */
        fun fromUserConsent(iabUserConsent: IabUserConsent): AauidConsent {
            // Google consent is read but not used by hasConsentForUsingAauid, which needs only
            // purposes 1 and 3.
            return AauidConsent(
                storeCookies = iabUserConsent.hasPurposeAccepted(PURPOSE_STORE_COOKIES),
                createAdvertisingProfile = iabUserConsent.hasPurposeAccepted(PURPOSE_CREATE_ADVERTISING_PROFILE),
                googleAdvertisingProducts = iabUserConsent.hasVendorAccepted(VENDOR_GOOGLE_ADVERTISING_PRODUCTS),
            )
        }
    }

}
