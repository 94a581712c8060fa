package com.selmemex.ats.model

/**
 * The US national section of the GPP consent, as the consent tool stores it. An absent value is null.
 */
data class UsNationalData(
    val version: Int?,
    val sharingNotice: Int?,
    val saleOptOutNotice: Int?,
    val sharingOptOutNotice: Int?,
    val targetedAdvertisingOptOutNotice: Int?,
    val sensitiveDataProcessingOptOutNotice: Int?,
    val sensitiveDataLimitUseNotice: Int?,
    val saleOptOut: Int?,
    val sharingOptOut: Int?,
    val targetedAdvertisingOptOut: Int?,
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
        IABGPP_USNAT_VERSION_KEY,
        IABGPP_USNAT_SHARING_NOTICE_KEY,
        IABGPP_USNAT_SALE_OPT_OUT_NOTICE_KEY,
        IABGPP_USNAT_SHARING_OPT_OUT_NOTICE_KEY,
        IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY,
        IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY,
        /**
         * This one has no _KEY suffix, so removeSuffix leaves it as it is and keyName equals the
         * constant name.
         */
        IABGPP_USNAT_SENSITIVE_DATA_LIMIT_USE_NOTICE,
        IABGPP_USNAT_SALE_OPT_OUT_KEY,
        IABGPP_USNAT_SHARING_OPT_OUT_KEY,
        IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_KEY,
        IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_KEY,
        IABGPP_USNAT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY,
        IABGPP_USNAT_PERSONAL_DATA_CONSENTS_KEY,
        IABGPP_USNAT_MSPA_COVERED_TRANSACTION_KEY,
        IABGPP_USNAT_MSPA_OPT_OUT_OPTION_MODE_KEY,
        IABGPP_USNAT_MSPA_SERVICE_PROVIDER_MODE_KEY;

        /**
         * For example, IABGPP_USNAT_VERSION_KEY reads "IABGPP_USNAT_VERSION". Renaming a constant
         * changes the preference key it reads.
         */
        val keyName: String
            get() = name.removeSuffix("_KEY")
    }
}
