/*
 * Holds the mutable filter selection for the search listing and derives from it whether any filter
 * is active and how many are selected. The fields are plain vars that callers set directly before
 * reading either query.
 */
package com.zaltafen.searchlisting.ui.model

import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.searchlisting.domain.model.Facet
import com.zaltafen.searchlisting.domain.model.SelectedFacet
import com.zaltafen.searchlisting.domain.model.SelectedSalary

/**
 * UI representation of current filtering state.
 *
 */
class FiltersState {
    var selectedSalary: SelectedSalary? = null
    var availableFacets: List<Facet> = emptyList()
    var selectedFacets: List<SelectedFacet> = emptyList()
    var selectedSinceDate: SinceDateFilter = SinceDateFilter.AllResults

    /**
     * Returns true at the first facet value key that is not a placeholder, and otherwise falls
     * back to a salary or a since-date other than AllResults. For example, one facet holding only
     * placeholder keys with no salary gives false.
     */
    fun isAnyFilterActive(): Boolean {
        selectedFacets.forEach {
            if (it.facetValueKeys.isNotEmpty()) {
                it.facetValueKeys.forEach { key ->
                    // Placeholder keys ("select" in the app languages) do not count as an active filter
                    if (key !in listOf("seleccionar", "selezionare")) return true
                }
            }
        }
        return selectedSalary != null || selectedSinceDate != SinceDateFilter.AllResults
    }

    /**
     * Counts each selected facet once, whatever keys it holds, so it can be nonzero while
     * isAnyFilterActive is false. For example, two facets plus a salary gives 3.
     */
    fun selectedCount(): Int {
        val isSinceDateSelected = if (selectedSinceDate != SinceDateFilter.AllResults) 1 else 0
        val isMinSalarySelected = if (selectedSalary != null) 1 else 0
        return selectedFacets.count() + isSinceDateSelected + isMinSalarySelected
    }

    companion object
}
