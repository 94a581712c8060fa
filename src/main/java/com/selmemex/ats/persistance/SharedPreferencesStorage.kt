/*
 * Reads privacy-consent values and a few SDK bookkeeping strings from Android SharedPreferences,
 * and writes those bookkeeping strings back. Two stores are involved: the default preferences,
 * which this class only reads (consent strings and the per-state GPP fields), and an optional SDK
 * store, which is the only one written to or cleared. Every read goes through the private
 * getString and getInt helpers at the bottom. These turn a missing store or an absent key into
 * null, so callers get null rather than a made-up default. The six extractors each build one data
 * object by reading its keys one at a time, and they parse underscore-joined strings into integer
 * lists. Nothing is cached, so every property access or extractor call reflects the stores at that
 * moment.
 */
package com.selmemex.ats.persistance

import android.content.SharedPreferences
import com.selmemex.ats.model.UsCaData
import com.selmemex.ats.model.UsCoData
import com.selmemex.ats.model.UsCtData
import com.selmemex.ats.model.UsNationalData
import com.selmemex.ats.model.UsUtData
import com.selmemex.ats.model.UsVaData
import com.selmemex.ats.util.Constants

/**
 * defaultSharedPreferences is non-null and is read directly by contains. sdkSharedPreferences may
 * be null; in that case every save and deleteKey does nothing, and configurationDateModified and
 * lastAppIdTime always return null.
 */
internal open class SharedPreferencesStorage(
    private val defaultSharedPreferences: SharedPreferences,
    private val sdkSharedPreferences: SharedPreferences?
) {

    /**
     * Computed getter, so each access reads the default store again; it returns null when the key
     * has never been written there.
     */
    val iabCCPA: String? get() =
        getString(defaultSharedPreferences, Constants.IABKeys.IAB_CCPA_KEY.value)

    /**
     * The date is stored verbatim with no parsing or format check. It can be read back through
     * configurationDateModified, which uses the same key in the same SDK store.
     */
    fun saveConfigurationDateModified(date: String) {
        putString(
            sdkSharedPreferences,
            Constants.ATSKeys.CONFIG_LAST_MODIFIED_KEY.value,
            date
        )
    }

    /**
     * Returns null both when the SDK store is absent and when saveConfigurationDateModified has
     * not yet been called, so callers cannot tell those two cases apart.
     */
    val configurationDateModified: String? get() = getString(
        sdkSharedPreferences,
        Constants.ATSKeys.CONFIG_LAST_MODIFIED_KEY.value
    )

    /**
     * Pairs with lastAppIdTime below through the same key. Saving again overwrites the previous
     * string, and deleteKey with this key clears it.
     */
    fun saveLastAppIdTime(appIdTime: String) {
        putString(
            sdkSharedPreferences,
            Constants.ATSKeys.APP_ID_DATE_CHECKED_KEY.value,
            appIdTime
        )
    }

    /**
     * Reads from the SDK store, not the default one, so a value under this key in the default
     * preferences is never seen here.
     */
    val lastAppIdTime: String? get() = getString(
        sdkSharedPreferences,
        Constants.ATSKeys.APP_ID_DATE_CHECKED_KEY.value
    )

    /**
     * Like purposeConsents and the other IAB reads, this only reads the default store; nothing in
     * this class writes these keys.
     */
    val vendorConsents: String? get() =
        getString(defaultSharedPreferences, Constants.IABKeys.IABTCF_VENDOR_CONSENTS_KEY.value)

    /**
     * Returns the raw stored string without parsing it; null when the key is absent.
     */
    val purposeConsents: String? get() = getString(
        defaultSharedPreferences,
        Constants.IABKeys.IABTCF_PURPOSE_CONSENTS_KEY.value
    )

    /**
     * Checks only the default store. Keys written by the save methods live in the SDK store, so
     * they report false here unless the default store happens to hold the same key.
     */
    fun contains(key: String): Boolean = defaultSharedPreferences.contains(key)

    /**
     * Behaves the same as the property getters, just exposed as a function: a fresh read each
     * call, and null when absent.
     */
    fun getTCString(): String? =
        getString(defaultSharedPreferences, Constants.IABKeys.IABTCF_TC_STRING_KEY.value)

    val iabGPPString: String? get() =
        getString(defaultSharedPreferences, Constants.IABKeys.IABGPP_STRING_KEY.value)

    private fun putString(sharedPreferences: SharedPreferences?, key: String, value: String) {
        // apply updates the in-memory copy at once and writes to disk in the background without
        // reporting success. A read right after this call already sees the new value. With a null
        // store the whole chain short-circuits and nothing is saved.
        sharedPreferences?.edit()?.putString(key, value)?.apply()
    }

    /**
     * Removes the key only from the SDK store, so passing a key that exists only in the default
     * preferences changes nothing. Removing an absent key is harmless.
     */
    fun deleteKey(key: String) {
        sdkSharedPreferences?.edit()?.remove(key)?.apply()
    }

    // US CA Extractor
    fun getUSCaData(): UsCaData {
        // Reads twelve values for the data object. Each Int field is null when its key is absent.
        // Unlike the Colorado, Utah and Virginia extractors, knownChildSensitiveDataConsents is
        // parsed as a list here, and personalDataConsents is read as well.
        val version = getInt(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_VERSION_KEY.keyName)
        val saleOptOutNotice = getInt(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_SALE_OPT_OUT_NOTICE_KEY.keyName)
        val sharingOptOutNotice = getInt(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_SHARING_OPT_OUT_NOTICE_KEY.keyName)
        val sensitiveDataLimitUseNotice = getInt(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_SENSITIVE_DATA_LIMITED_USE_NOTICE_KEY.keyName)
        val saleOptOut = getInt(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_SALE_OPT_OUT_KEY.keyName)
        val sharingOptOut = getInt(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_SHARING_OPT_OUT_KEY.keyName)
        val sensitiveDataString = getString(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_SENSITIVE_DATA_PROCESSING_KEY.keyName)
        // The stored value must be integers joined by underscores: "0_1_2" becomes [0, 1, 2]. Any
        // piece that is not a valid Int makes toInt throw NumberFormatException out of this
        // method. That includes the single empty piece produced by an empty string. An absent key
        // skips parsing and leaves the field null.
        val sensitiveDataProcessing = sensitiveDataString?.split("_")?.mapTo(ArrayList()) { it.toInt() }
        val knownChildSensitiveDataString = getString(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName)
        // Parsed with the same underscore rule as sensitiveDataProcessing, so "1_2" gives [1, 2]
        // and an absent key gives null.
        val knownChildSensitiveDataConsents = knownChildSensitiveDataString?.split("_")?.mapTo(ArrayList()) { it.toInt() }
        val personalDataConsents = getInt(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_PERSONAL_DATA_CONSENTS_KEY.keyName)
        val mspaCoveredTransaction = getInt(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_MSPA_COVERED_TRANSACTION_KEY.keyName)
        val mspaOptOutOptionMode = getInt(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName)
        val mspaServiceProviderMode = getInt(defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        return UsCaData(
            version = version,
            saleOptOutNotice = saleOptOutNotice,
            sharingOptOutNotice = sharingOptOutNotice,
            sensitiveDataLimitUseNotice = sensitiveDataLimitUseNotice,
            saleOptOut = saleOptOut,
            sharingOptOut = sharingOptOut,
            sensitiveDataProcessing = sensitiveDataProcessing,
            knownChildSensitiveDataConsents = knownChildSensitiveDataConsents,
            personalDataConsents = personalDataConsents,
            mspaCoveredTransaction = mspaCoveredTransaction,
            mspaOptOutOptionMode = mspaOptOutOptionMode,
            mspaServiceProviderMode =  mspaServiceProviderMode
        )
    }
    // US Co Extractor
    fun getUSCoData(): UsCoData {
        // Same read pattern as the California extractor, but with a different field set.
        // sharingNotice and the targeted-advertising fields appear here, and
        // knownChildSensitiveDataConsents is a single Int rather than a list.
        val version = getInt(defaultSharedPreferences, UsCoData.IabKeys.IABGPP_USCO_VERSION_KEY.keyName)
        val sharingNotice = getInt(defaultSharedPreferences, UsCoData.IabKeys.IABGPP_USCO_SHARING_NOTICE_KEY.keyName)
        val saleOptOutNotice = getInt(defaultSharedPreferences, UsCoData.IabKeys.IABGPP_USCO_SALE_OPT_OUT_NOTICE_KEY.keyName)
        val targetedAdvertisingOptOutNotice = getInt(defaultSharedPreferences, UsCoData.IabKeys.IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName)
        val saleOptOut = getInt(defaultSharedPreferences, UsCoData.IabKeys.IABGPP_USCO_SALE_OPT_OUT_KEY.keyName)
        val targetedAdvertisingOptOut = getInt(defaultSharedPreferences, UsCoData.IabKeys.IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName)
        val sensitiveDataString = getString(defaultSharedPreferences, UsCoData.IabKeys.IABGPP_USCO_SENSITIVE_DATA_PROCESSING_KEY.keyName)
        // Only this field is split into a list in this extractor; a stored "2_0" yields [2, 0].
        val sensitiveDataProcessing = sensitiveDataString?.split("_")?.mapTo(ArrayList()) { it.toInt() }
        // Read with getInt, so the stored value must be an int. A string stored under this key
        // makes the platform getInt throw ClassCastException.
        val knownChildSensitiveDataConsents = getInt(defaultSharedPreferences, UsCoData.IabKeys.IABGPP_USCO_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName)
        val mspaCoveredTransaction = getInt(defaultSharedPreferences, UsCoData.IabKeys.IABGPP_USCO_MSPA_COVERED_TRANSACTION_KEY.keyName)
        val mspaOptOutOptionMode = getInt(defaultSharedPreferences, UsCoData.IabKeys.IABGPP_USCO_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName)
        val mspaServiceProviderMode = getInt(defaultSharedPreferences, UsCoData.IabKeys.IABGPP_USCO_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        return UsCoData(
            version = version,
            sharingNotice = sharingNotice,
            saleOptOutNotice = saleOptOutNotice,
            targetedAdvertisingOptOutNotice = targetedAdvertisingOptOutNotice,
            saleOptOut = saleOptOut,
            targetedAdvertisingOptOut = targetedAdvertisingOptOut,
            sensitiveDataProcessing = sensitiveDataProcessing,
            knownChildSensitiveDataConsents = knownChildSensitiveDataConsents,
            mspaCoveredTransaction = mspaCoveredTransaction,
            mspaOptOutOptionMode = mspaOptOutOptionMode,
            mspaServiceProviderMode =  mspaServiceProviderMode
        )
    }
    // US Ct Extractor
    fun getUSCtData(): UsCtData {
        // Mirrors the Colorado extractor field for field, except that
        // knownChildSensitiveDataConsents is parsed from an underscore-joined string into a list,
        // as in the California extractor.
        val version = getInt(defaultSharedPreferences, UsCtData.IabKeys.IABGPP_USCT_VERSION_KEY.keyName)
        val sharingNotice = getInt(defaultSharedPreferences, UsCtData.IabKeys.IABGPP_USCT_SHARING_NOTICE_KEY.keyName)
        val saleOptOutNotice = getInt(defaultSharedPreferences, UsCtData.IabKeys.IABGPP_USCT_SALE_OPT_OUT_NOTICE_KEY.keyName)
        val targetedAdvertisingOptOutNotice = getInt(defaultSharedPreferences, UsCtData.IabKeys.IABGPP_USCT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName)
        val saleOptOut = getInt(defaultSharedPreferences, UsCtData.IabKeys.IABGPP_USCT_SALE_OPT_OUT_KEY.keyName)
        val targetedAdvertisingOptOut = getInt(defaultSharedPreferences, UsCtData.IabKeys.IABGPP_USCT_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName)
        val sensitiveDataString = getString(defaultSharedPreferences, UsCtData.IabKeys.IABGPP_USCT_SENSITIVE_DATA_PROCESSING_KEY.keyName)
        val sensitiveDataProcessing = sensitiveDataString?.split("_")?.mapTo(ArrayList()) { it.toInt() }
        val knownChildSensitiveDataString = getString(defaultSharedPreferences, UsCtData.IabKeys.IABGPP_USCT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName)
        // An absent key gives null here rather than an empty list, so callers must handle null.
        val knownChildSensitiveDataConsents = knownChildSensitiveDataString?.split("_")?.mapTo(ArrayList()) { it.toInt() }
        val mspaCoveredTransaction = getInt(defaultSharedPreferences, UsCtData.IabKeys.IABGPP_USCT_MSPA_COVERED_TRANSACTION_KEY.keyName)
        val mspaOptOutOptionMode = getInt(defaultSharedPreferences, UsCtData.IabKeys.IABGPP_USCT_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName)
        val mspaServiceProviderMode = getInt(defaultSharedPreferences, UsCtData.IabKeys.IABGPP_USCT_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        return UsCtData(
            version = version,
            sharingNotice = sharingNotice,
            saleOptOutNotice = saleOptOutNotice,
            targetedAdvertisingOptOutNotice = targetedAdvertisingOptOutNotice,
            saleOptOut = saleOptOut,
            targetedAdvertisingOptOut = targetedAdvertisingOptOut,
            sensitiveDataProcessing = sensitiveDataProcessing,
            knownChildSensitiveDataConsents = knownChildSensitiveDataConsents,
            mspaCoveredTransaction = mspaCoveredTransaction,
            mspaOptOutOptionMode = mspaOptOutOptionMode,
            mspaServiceProviderMode =  mspaServiceProviderMode
        )
    }
    // US UT Extractor
    fun getUSUtData(): UsUtData {
        // Colorado's shape plus sensitiveDataProcessingOptOutNotice.
        // knownChildSensitiveDataConsents is again read as a single Int.
        val version = getInt(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_VERSION_KEY.keyName)
        val sharingNotice = getInt(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_SHARING_NOTICE_KEY.keyName)
        val saleOptOutNotice = getInt(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_SALE_OPT_OUT_NOTICE_KEY.keyName)
        val targetedAdvertisingOptOutNotice = getInt(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName)
        val sensitiveDataProcessingOptOutNotice = getInt(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY.keyName)
        val saleOptOut = getInt(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_SALE_OPT_OUT_KEY.keyName)
        val targetedAdvertisingOptOut = getInt(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName)
        val sensitiveDataString = getString(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_SENSITIVE_DATA_PROCESSING_KEY.keyName)
        // Same parsing rule as the other extractors: for example "1_1_0" gives [1, 1, 0], and a
        // non-integer piece throws.
        val sensitiveDataProcessing = sensitiveDataString?.split("_")?.mapTo(ArrayList()) { it.toInt() }
        val knownChildSensitiveDataConsents = getInt(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName)
        val mspaCoveredTransaction = getInt(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_MSPA_COVERED_TRANSACTION_KEY.keyName)
        val mspaOptOutOptionMode = getInt(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName)
        val mspaServiceProviderMode = getInt(defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        return UsUtData(
            version = version,
            sharingNotice = sharingNotice,
            saleOptOutNotice = saleOptOutNotice,
            targetedAdvertisingOptOutNotice = targetedAdvertisingOptOutNotice,
            sensitiveDataProcessingOptOutNotice = sensitiveDataProcessingOptOutNotice,
            saleOptOut = saleOptOut,
            targetedAdvertisingOptOut = targetedAdvertisingOptOut,
            sensitiveDataProcessing = sensitiveDataProcessing,
            knownChildSensitiveDataConsents = knownChildSensitiveDataConsents,
            mspaCoveredTransaction = mspaCoveredTransaction,
            mspaOptOutOptionMode = mspaOptOutOptionMode,
            mspaServiceProviderMode =  mspaServiceProviderMode
        )
    }
    // US VA Extractor
    fun getUSVaData(): UsVaData {
        // Reads the same eleven fields as the Colorado extractor, each from its own Virginia key.
        val version = getInt(defaultSharedPreferences, UsVaData.IabKeys.IABGPP_USVA_VERSION_KEY.keyName)
        val sharingNotice = getInt(defaultSharedPreferences, UsVaData.IabKeys.IABGPP_USVA_SHARING_NOTICE_KEY.keyName)
        val saleOptOutNotice = getInt(defaultSharedPreferences, UsVaData.IabKeys.IABGPP_USVA_SALE_OPT_OUT_NOTICE_KEY.keyName)
        val targetedAdvertisingOptOutNotice = getInt(defaultSharedPreferences, UsVaData.IabKeys.IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName)
        val saleOptOut = getInt(defaultSharedPreferences, UsVaData.IabKeys.IABGPP_USVA_SALE_OPT_OUT_KEY.keyName)
        val targetedAdvertisingOptOut = getInt(defaultSharedPreferences, UsVaData.IabKeys.IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName)
        val sensitiveDataString = getString(defaultSharedPreferences, UsVaData.IabKeys.IABGPP_USVA_SENSITIVE_DATA_PROCESSING_KEY.keyName)
        // An absent key leaves sensitiveDataProcessing null; a present one must be
        // underscore-joined integers.
        val sensitiveDataProcessing = sensitiveDataString?.split("_")?.mapTo(ArrayList()) { it.toInt() }
        val knownChildSensitiveDataConsents = getInt(defaultSharedPreferences, UsVaData.IabKeys.IABGPP_USVA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName)
        val mspaCoveredTransaction = getInt(defaultSharedPreferences, UsVaData.IabKeys.IABGPP_USVA_MSPA_COVERED_TRANSACTION_KEY.keyName)
        val mspaOptOutOptionMode = getInt(defaultSharedPreferences, UsVaData.IabKeys.IABGPP_USVA_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName)
        val mspaServiceProviderMode = getInt(defaultSharedPreferences, UsVaData.IabKeys.IABGPP_USVA_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        return UsVaData(
            version = version,
            sharingNotice = sharingNotice,
            saleOptOutNotice = saleOptOutNotice,
            targetedAdvertisingOptOutNotice = targetedAdvertisingOptOutNotice,
            saleOptOut = saleOptOut,
            targetedAdvertisingOptOut = targetedAdvertisingOptOut,
            sensitiveDataProcessing = sensitiveDataProcessing,
            knownChildSensitiveDataConsents = knownChildSensitiveDataConsents,
            mspaCoveredTransaction = mspaCoveredTransaction,
            mspaOptOutOptionMode = mspaOptOutOptionMode,
            mspaServiceProviderMode =  mspaServiceProviderMode
        )
    }

    // US Nat data extractor
    fun getUSNationalData(): UsNationalData {
        // The widest object, with sixteen values. It combines the sharing and sale notices and
        // opt-outs, both sensitive-data notices, the two list-parsed strings and
        // personalDataConsents. As in every extractor, each key is read on its own, so a missing
        // key nulls only its own field.
        val version = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_VERSION_KEY.keyName)
        val sharingNotice = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_SHARING_NOTICE_KEY.keyName)
        val saleOptOutNotice = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_SALE_OPT_OUT_NOTICE_KEY.keyName)
        val sharingOptOutNotice = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_SHARING_OPT_OUT_NOTICE_KEY.keyName)
        val targetedAdvertisingOptOutNotice = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName)
        val sensitiveDataProcessingOptOutNotice = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY.keyName)
        val sensitiveDataLimitUseNotice = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_SENSITIVE_DATA_LIMIT_USE_NOTICE.keyName)
        val saleOptOut = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_SALE_OPT_OUT_KEY.keyName)
        val sharingOptOut = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_SHARING_OPT_OUT_KEY.keyName)
        val targetedAdvertisingOptOut = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName)
        val sensitiveDataString = getString(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_KEY.keyName)
        // Both lists in this extractor use the same underscore rule: "0_2" gives [0, 2].
        val sensitiveDataProcessing = sensitiveDataString?.split("_")?.mapTo(ArrayList()) { it.toInt() }
        val knownChildSensitiveDataString = getString(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName)
        // A malformed value here throws even if every other field was read successfully, so no
        // partial object is returned.
        val knownChildSensitiveDataConsents = knownChildSensitiveDataString?.split("_")?.mapTo(ArrayList()) { it.toInt() }
        val personalDataConsents = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_PERSONAL_DATA_CONSENTS_KEY.keyName)
        val mspaCoveredTransaction = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_MSPA_COVERED_TRANSACTION_KEY.keyName)
        val mspaOptOutOptionMode = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName)
        val mspaServiceProviderMode = getInt(defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        // All fields are passed by name, so reordering the reads above does not change which value
        // lands in which field.
        return UsNationalData(
            version = version,
            sharingNotice = sharingNotice,
            saleOptOutNotice = saleOptOutNotice,
            sharingOptOutNotice = sharingOptOutNotice,
            targetedAdvertisingOptOutNotice = targetedAdvertisingOptOutNotice,
            sensitiveDataProcessingOptOutNotice = sensitiveDataProcessingOptOutNotice,
            sensitiveDataLimitUseNotice = sensitiveDataLimitUseNotice,
            saleOptOut = saleOptOut,
            sharingOptOut = sharingOptOut,
            targetedAdvertisingOptOut = targetedAdvertisingOptOut,
            sensitiveDataProcessing = sensitiveDataProcessing,
            knownChildSensitiveDataConsents = knownChildSensitiveDataConsents,
            personalDataConsents = personalDataConsents,
            mspaCoveredTransaction = mspaCoveredTransaction,
            mspaOptOutOptionMode = mspaOptOutOptionMode,
            mspaServiceProviderMode =  mspaServiceProviderMode
        )
    }

    /**
     * getString with a null default returns null for an absent key. The safe call returns null
     * when the store itself is null. For a key holding a non-String value, the platform getString
     * throws ClassCastException.
     */
    private fun getString(sharedPreferences: SharedPreferences?, key: String): String? =
        sharedPreferences?.getString(key, null)

    /**
     * Returns a nullable Int so an absent key is reported as null rather than as a sentinel
     * number.
     */
    private fun getInt(sharedPreferences: SharedPreferences?, key: String): Int? =
        sharedPreferences?.let {
            // contains is checked first because getInt alone would return its default for an
            // absent key. That way a stored -1 comes back as -1, and only a truly absent key gives
            // null.
            if (it.contains(key)) {
                // Reached only when the key is present. A stored value that is not an int makes
                // the platform getInt throw ClassCastException.
                it.getInt(key, -1)
            } else
                null
        }
}
