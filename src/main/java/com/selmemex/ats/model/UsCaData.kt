package com.selmemex.ats.model

/**
 * The California section of the GPP consent, as the consent tool stores it. An absent value is null.
 */
data class UsCaData(
    val version: Int?,
    val saleOptOutNotice: Int?,
    val sharingOptOutNotice: Int?,
    val sensitiveDataLimitUseNotice: Int?,
    val saleOptOut: Int?,
    val sharingOptOut: Int?,
    val sensitiveDataProcessing: List<Int>?,
    val knownChildSensitiveDataConsents: List<Int>?,
    val personalDataConsents: Int?,
    val mspaCoveredTransaction: Int?,
    val mspaOptOutOptionMode: Int?,
    val mspaServiceProviderMode: Int?
) {
    /**
     * Shared preference key of each field: the constant name without "_KEY".
     */
    enum class IabKeys {
        IABGPP_USCA_VERSION_KEY,
        IABGPP_USCA_SALE_OPT_OUT_NOTICE_KEY,
        IABGPP_USCA_SHARING_OPT_OUT_NOTICE_KEY,
        IABGPP_USCA_SENSITIVE_DATA_LIMITED_USE_NOTICE_KEY,
        IABGPP_USCA_SALE_OPT_OUT_KEY,
        IABGPP_USCA_SHARING_OPT_OUT_KEY,
        /**
         * In California this key holds a list of values, like knownChildSensitiveDataConsents.
         */
        IABGPP_USCA_SENSITIVE_DATA_PROCESSING_KEY,
        IABGPP_USCA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY,
        IABGPP_USCA_PERSONAL_DATA_CONSENTS_KEY,
        IABGPP_USCA_MSPA_COVERED_TRANSACTION_KEY,
        IABGPP_USCA_MSPA_OPT_OUT_OPTION_MODE_KEY,
        IABGPP_USCA_MSPA_SERVICE_PROVIDER_MODE_KEY;

        /**
         * For example, IABGPP_USCA_VERSION_KEY reads the key "IABGPP_USCA_VERSION". Renaming a
         * constant changes the preference key it reads.
         */
        val keyName: String
            get() = name.removeSuffix("_KEY")
    }
}
