/*
 * Mutable holder for the search listing's filter choices: available and selected facets, a
 * since-date and an optional salary. The two queries compare these against their defaults to tell
 * whether any filter is active and how many to show as selected.
 */
package com.zaltafen.app.searchlisting.view

import com.zaltafen.searchlisting.domain.model.Facet
import com.zaltafen.searchlisting.domain.model.FilterSinceDate
import com.zaltafen.searchlisting.domain.model.SelectedFacet
import com.zaltafen.searchlisting.domain.model.SelectedSalary

class FiltersState {
    var availableFacets: List<Facet> = emptyList()
    var selectedFacets: List<SelectedFacet> = emptyList()
    var selectedSinceDate: FilterSinceDate = FilterSinceDate.AllResults
    var selectedSalary: SelectedSalary? = null

    fun isAnyFilterActive(): Boolean {
        // "seleccionar" / "selezionare" are placeholder keys that don't count as an active selection
        return selectedFacets.any { selectedFacet -> selectedFacet.facetValueKeys.any { it !in listOf("seleccionar", "selezionare") } }
            || selectedSalary != null
            || selectedSinceDate != FilterSinceDate.AllResults
    }

    /**
     * Counts every selected facet, even one holding only placeholder keys, plus one each for a
     * non-default date and a salary; for example, two facets and a date with no salary give 3.
     */
    fun selectedCount(): Int {
        val selectedDate = if (selectedSinceDate == FilterSinceDate.AllResults) 0 else 1
        val selectedSalaryInt = if (selectedSalary == null) 0 else 1
        return selectedFacets.size + selectedDate + selectedSalaryInt
    }
}
