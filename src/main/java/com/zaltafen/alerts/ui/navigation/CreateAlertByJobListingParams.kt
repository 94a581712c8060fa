/*
 * Parcelable arguments that navigateToAlertNormalization takes: a job listing's title and title
 * ids, its filters grouped by filter type, and an optional salary.
 */
package com.zaltafen.alerts.ui.navigation

import android.os.Parcelable
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.ui.navigation.SalaryFilterParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateAlertByJobListingParams(
    val jobTitle: String,
    val jobTitleIds: List<String>,
    val filters: Map<FilterType, List<String>>,
    val salary: SalaryFilterParam?,
    val isEligibleForAutomaticAlertCreation: Boolean,
    val deleteAlertAction: Long?,
) : Parcelable
