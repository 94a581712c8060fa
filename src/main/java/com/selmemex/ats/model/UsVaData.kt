package com.selmemex.ats.model

/**
 * The Virginia section of the GPP consent, as the consent tool stores it. An absent value is null.
 */
data class UsVaData(
    val version: Int?,
    val sharingNotice: Int?,
    val saleOptOutNotice: Int?,
    val targetedAdvertisingOptOutNotice: Int?,
    val saleOptOut: Int?,
    val targetedAdvertisingOptOut: Int?,
    val sensitiveDataProcessing: List<Int>?,
    val knownChildSensitiveDataConsents: Int?,
    val mspaCoveredTransaction: Int?,
    val mspaOptOutOptionMode: Int?,
    val mspaServiceProviderMode: Int?
) {
    /**
     * Shared preference key of each field: the constant name without "_KEY".
     */
    enum class IabKeys {
        IABGPP_USVA_VERSION_KEY,
        IABGPP_USVA_SHARING_NOTICE_KEY,
        IABGPP_USVA_SALE_OPT_OUT_NOTICE_KEY,
        IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY,
        IABGPP_USVA_SALE_OPT_OUT_KEY,
        IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_KEY,
        IABGPP_USVA_SENSITIVE_DATA_PROCESSING_KEY,
        /**
         * A single value here, not the list used for California and Connecticut.
         */
        IABGPP_USVA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY,
        IABGPP_USVA_MSPA_COVERED_TRANSACTION_KEY,
        IABGPP_USVA_MSPA_OPT_OUT_OPTION_MODE_KEY,
        IABGPP_USVA_MSPA_SERVICE_PROVIDER_MODE_KEY;

        /**
         * For example, IABGPP_USVA_VERSION_KEY reads "IABGPP_USVA_VERSION". Renaming a constant
         * changes the key it reads.
         */
        val keyName: String
            get() = name.removeSuffix("_KEY")
    }
}
