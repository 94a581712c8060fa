/*
 * Holds an immutable snapshot of the report-offer form's values; the defaults give a blank form
 * with no reason selected and both flags false.
 */
package com.zaltafen.reportoffer.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class ReportOfferFormData(
    val reportReason: DictionaryItem? = null,
    val description: String = "",
    val name: String = "",
    val surnames: String = "",
    val email: String = "",
    val anonymousPersonalData: Boolean = false,
    val dataVeracity: Boolean = false,
    val dsaPrivacyPolicyUrl: String = ""
)
