package com.selmemex.ats.util

import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.persistance.SharedPreferencesStorage

/**
 * Reads the IAB consent values (TCF, US privacy string, GPP) and remembers the last ones seen, so a
 * change can be detected.
 */
internal class ConsentHandler(
    private var iabCCPA: String?,
    private var purposeConsents: String?,
    private var vendorConsents: String?,
    private var gppString: String?,
    private val sharedPreferencesStorage: SharedPreferencesStorage?
) {

    /**
     * Reports a change and stores the new value, so a second call with the same value returns
     * false. Null to null is no change.
     */
    fun didCCPAConsentChange(newCCPA: String?): Boolean =
        (newCCPA != iabCCPA).also { iabCCPA = newCCPA }

    /**
     * A change in either string counts. Both new values are stored either way.
     */
    fun didGDPRConsentChange(newVendorConsents: String?, newPurposeConsents: String?): Boolean =
        (newVendorConsents != vendorConsents || newPurposeConsents != purposeConsents).also {
            vendorConsents = newVendorConsents
            purposeConsents = newPurposeConsents
        }

    fun didGPPConsentChange(newGppString: String?): Boolean =
        (newGppString != gppString).also { gppString = newGppString }

    /**
     * TCF: purpose 1 (store and access information) and the SDK vendor must both be consented; the
     * strings hold one '1' or '0' per purpose or vendor id, starting at 1.
     */
    fun hasConsent(vendorConsents: String?, purposeConsents: String?): Boolean =
        purposeConsents?.getOrNull(0) == '1' && vendorConsents?.getOrNull(VENDOR_ID - 1) == '1'

    /**
     * US privacy string, e.g. "1YNN": version 1, valid characters only, and no opt-out of sale
     * (third character).
     */
    fun hasConsent(ccpa: String?): Boolean =
        ccpa != null && ccpa.length == 4 && ccpa[0] == '1' &&
            ccpa.drop(1).all { it in Constants.validCharacters } && ccpa[2] != 'Y'

    /**
     * GPP: the section of the user's state (national otherwise) must have no opt-out of sale or of
     * targeted advertising (1 means opted out). Null when that section is not stored.
     */
    fun hasGppConsent(geolocation: Geolocation?): Boolean? {
        // Without storage nothing can be read, so the result is null rather than false.
        val storage = sharedPreferencesStorage ?: return null
        // Any other region, or a null geolocation, uses the national section.
        val (version, optOuts) = when (geolocation?.region) {
            "CA" -> storage.getUSCaData().let { it.version to listOf(it.saleOptOut, it.sharingOptOut) }
            "CO" -> storage.getUSCoData().let { it.version to listOf(it.saleOptOut, it.targetedAdvertisingOptOut) }
            "CT" -> storage.getUSCtData().let { it.version to listOf(it.saleOptOut, it.targetedAdvertisingOptOut) }
            "UT" -> storage.getUSUtData().let { it.version to listOf(it.saleOptOut, it.targetedAdvertisingOptOut) }
            "VA" -> storage.getUSVaData().let { it.version to listOf(it.saleOptOut, it.targetedAdvertisingOptOut) }
            else -> storage.getUSNationalData().let {
                // The national section checks three opt-outs, not two.
                it.version to listOf(it.saleOptOut, it.sharingOptOut, it.targetedAdvertisingOptOut)
            }
        }
        // A null version means the section is not stored. Null opt-outs pass, so sale 2 with
        // targeted null gives true; any 1 gives false.
        return if (version == null) null else optOuts.none { it == 1 }
    }

    private companion object {
        /**
         * The vendor's consent is the 97th character, index 96. A shorter string gives null, so no
         * consent.
         */
        const val VENDOR_ID = 97
    }
}
