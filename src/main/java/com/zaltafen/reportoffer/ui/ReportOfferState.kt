/*
 * Holds everything the report screen renders: the form values, their per-field errors, the reason
 * options, and flags for personal data and login. By default it describes an empty form with
 * personal data enabled and not optional.
 */
package com.zaltafen.reportoffer.ui

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.reportoffer.domain.model.ReportOfferFormData
import com.zaltafen.reportoffer.domain.model.ReportOfferFormErrors

data class ReportOfferState(
    val formData: ReportOfferFormData = ReportOfferFormData(),
    val formErrors: ReportOfferFormErrors = ReportOfferFormErrors(),
    val reportReasons: List<DictionaryItem> = listOf(),
    val personalDataEnabled: Boolean = true,
    val personalDataOptional: Boolean = false,
    val isNotLoggedIn: Boolean = false,
    val isReportReasonOther: Boolean = false
)
