package com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences

import com.fenlelia.android.saitama.domain.consent.IabUserConsent
import com.fenlelia.android.saitama.domain.consent.IabUserConsentRepository

/**
 * Implementation of [IabUserConsentRepository] that gets the user consent state from shared preferences where it should
 * be made available by a consent management platform library.
 */
class SharedPreferencesUserConsentRepository(private val sharedPreferencesWrapper: SharedPreferencesWrapper) : IabUserConsentRepository {
    /**
     * Each field is read on every call, so a later consent change is picked up without a restart.
     * What a missing key yields depends on the wrapper's getString.
     */
    override fun getUserConsent(): IabUserConsent =
        IabUserConsent(
            purposes = sharedPreferencesWrapper.getString(IAB_TCF_PURPOSE_CONSENTS_KEY),
            vendors = sharedPreferencesWrapper.getString(IAB_TCF_VENDOR_CONSENTS_KEY),
            tcString = sharedPreferencesWrapper.getString(IAB_TC_STRING_KEY)
        )

    /**
     * These key names are the IAB TCF standard keys that a consent management platform writes, so
     * they must not be renamed.
     */
    companion object {
        const val IAB_TCF_PURPOSE_CONSENTS_KEY = "IABTCF_PurposeConsents"
        const val IAB_TCF_VENDOR_CONSENTS_KEY = "IABTCF_VendorConsents"
        const val IAB_TC_STRING_KEY = "IABTCF_TCString"
    }
}
