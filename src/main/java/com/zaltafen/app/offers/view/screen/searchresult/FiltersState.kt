/*
 * Holds the user's current filter choices next to the facets offered by the search, and turns them
 * into a section view model for one filter type on demand. Callers assign the four mutable
 * properties, then call getSectionViewModelOf for each section to show. Salary and since-date map
 * the selected value to view enums, and every other type builds a checkable list from the matching
 * available facet. isAnyFilterActive reports whether any choice differs from the defaults.
 */
package com.zaltafen.app.offers.view.screen.searchresult

import com.zaltafen.app.offerlist.view.model.FilterListItemViewModel
import com.zaltafen.app.offerlist.view.model.FilterSalaryRangeViewModel
import com.zaltafen.app.offerlist.view.model.FilterSectionViewModel
import com.zaltafen.app.offerlist.view.model.FilterSinceDateViewModel
import com.zaltafen.app.search.domain.model.FilterType
import com.zaltafen.feature.search.domain.Facet
import com.zaltafen.feature.search.domain.FilterSalaryPeriod
import com.zaltafen.feature.search.domain.FilterSinceDate
import com.zaltafen.feature.search.domain.SelectedFacet
import com.zaltafen.feature.search.domain.SelectedSalary

import timber.log.Timber

class FiltersState {

    var availableFacets: List<Facet> = emptyList()
    var selectedFacets: List<SelectedFacet> = emptyList()
    var selectedSalary: SelectedSalary? = null
    var selectedSinceDate: FilterSinceDate = FilterSinceDate.AllResults

    /**
     * Example: for a facet type whose key matches an available facet with values a and b, and a
     * selected facet listing only a, the list holds a checked and b unchecked.
     */
    fun getSectionViewModelOf(type: FilterType): FilterSectionViewModel =
        when (type) {
            FilterType.Salary -> FilterSectionViewModel.Salary(
                selectedSalary?.value ?: 0,
                when (selectedSalary?.period) {
                    FilterSalaryPeriod.YEAR -> FilterSalaryRangeViewModel.YEAR
                    FilterSalaryPeriod.MONTH -> FilterSalaryRangeViewModel.MONTH
                    FilterSalaryPeriod.HOUR -> FilterSalaryRangeViewModel.HOUR
                    // With no salary selected, the section shows value 0 with a yearly period.
                    null -> FilterSalaryRangeViewModel.YEAR
                }
            )
            FilterType.SinceDate -> FilterSectionViewModel.SinceDate(
                when (selectedSinceDate) {
                    is FilterSinceDate.AllResults -> FilterSinceDateViewModel.ALL_RESULTS
                    is FilterSinceDate.Last24Hours -> FilterSinceDateViewModel.LAST_24_HOURS
                    is FilterSinceDate.Last7Days -> FilterSinceDateViewModel.LAST_7_DAYS
                    is FilterSinceDate.Last15Days -> FilterSinceDateViewModel.LAST_15_DAYS
                }
            )
            else -> {
                val selectedValues = selectedFacets.firstOrNull { it.facetKey == type.key }?.facetValueKeys
                    .orEmpty()
                val options =
                    availableFacets
                        .firstOrNull { it.key == type.key }
                        ?.values
                        ?.map {
                            FilterListItemViewModel(
                                key = it.key,
                                title = it.name,
                                numberFound = it.count.toString(),
                                isChecked = it.key in selectedValues
                            )
                        }

                // A missing facet is logged, not thrown, and the section then shows an empty list.
                if (options == null) {
                    Timber.e(IllegalStateException("No facet found for filter $type in $availableFacets"))
                }

                FilterSectionViewModel.OptionsList(type, options.orEmpty())
            }
        }

    /**
     * True when any facet, a salary, or a since date other than AllResults is set.
     */
    fun isAnyFilterActive(): Boolean {
        return !(selectedFacets.isEmpty() && selectedSalary == null && selectedSinceDate == FilterSinceDate.AllResults)
    }

}
