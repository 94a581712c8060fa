/*
 * One-shot events from the facets screen: either open a detail screen for one filter type, or send
 * the chosen filters onward. The detail variants carry different data: option lists for
 * multi-choice, a value and a range map for salary, and the options plus the current choice for
 * since-date.
 */
package com.zaltafen.filters.ui.model

import com.zaltafen.base.analytics.Screen
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SalaryRangeValue
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FacetsNavigationParams

sealed interface FacetsSideEffect {

    sealed interface OpenFacetDetail : FacetsSideEffect {

        data class MultiChoiceList(
            val type: FilterType,
            val screen: Screen,
            val title: String,
            val selectedValues: List<FacetMultiSelectItemUiModel>,
            val values: List<FacetMultiSelectItemUiModel>,
        ) : OpenFacetDetail

        data class Salary(
            private val type: FilterType,
            val screen: Screen,
            val title: String,
            val selectedValue: Int,
            val selectedRange: SalaryRangeKey,
            val salaryRanges: Map<SalaryRangeKey, SalaryRangeValue>,
        ) : OpenFacetDetail

        data class SinceDate(
            private val type: FilterType,
            val screen: Screen,
            val title: String,
            val values: List<SinceDateFilter>,
            val selectedValue: SinceDateFilter,
        ) : OpenFacetDetail

    }

    data class SendFilters(
        val filters: FacetsNavigationParams,
    ) : FacetsSideEffect

}
