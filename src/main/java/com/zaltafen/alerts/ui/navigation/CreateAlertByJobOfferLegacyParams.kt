/*
 * Parcelable arguments for the older flow that creates an alert from a job offer, holding the job
 * title, its normalized ids and a single province.
 */
package com.zaltafen.alerts.ui.navigation

import android.os.Parcelable
import com.zaltafen.dictionary.ui.DictionaryItemParam
import kotlinx.parcelize.Parcelize

@Deprecated("NORMALIZATION_ENHANCEMENT - Remove all insecure stack navigation related logic for " +
        "screens involved in NORMALIZATION_ENHANCEMENT experiment when it is consolidated.")
@Parcelize
data class CreateAlertByJobOfferLegacyParams(
    val jobTitle: String,
    val jobTitleNormalizedIds: List<String>,
    val province: DictionaryItemParam,
) : Parcelable
