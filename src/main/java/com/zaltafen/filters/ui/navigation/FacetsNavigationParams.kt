/*
 * Parcelable input for opening the filters screen. The contract copies these five fields
 * positionally into FiltersNavigationParams.
 */
package com.zaltafen.filters.ui.navigation

import android.os.Parcelable
import com.zaltafen.filters.domain.model.SinceDateFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacetsNavigationParams(
    val keyword: String,
    val autocompleteJobTitleIds: List<String>?,
    val filters: List<FilterParam>,
    val salary: SalaryFilterParam?,
    val sinceDate: SinceDateFilter,
) : Parcelable
