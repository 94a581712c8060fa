/*
 * Captures the current filter choices: multi-choice value sets keyed by filter type, an optional
 * salary filter, and a required since-date filter. Instances are compared by value over all three.
 */
package com.zaltafen.filters.ui.model

import com.zaltafen.facets.domain.model.FacetValue
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.domain.model.SinceDateFilter

data class SelectedFacets(
    val multichoice: Map<FilterType, Set<FacetValue>>,
    val salary: SalaryFilter?,
    val sinceDate: SinceDateFilter,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedFacets) return false

        // Map equality compares keys and their sets, so mapping a type to an empty set differs
        // from leaving that type absent.
        if (multichoice != other.multichoice) return false
        if (salary != other.salary) return false
        if (sinceDate != other.sinceDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = multichoice.hashCode()
        // A null salary contributes 0, matching equals, which treats two null salaries as equal.
        result = 31 * result + (salary?.hashCode() ?: 0)
        result = 31 * result + sinceDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectedFacets(" +
                "multichoice=$multichoice, " +
                "salary=$salary, " +
                "sinceDate=$sinceDate" +
                ")"
    }

    companion object {
        /**
         * Starting selection with no multi-choice values and no salary. Because sinceDate cannot
         * be null, it uses SinceDateFilter.AllResults.
         */
        val Empty = SelectedFacets(
            multichoice = emptyMap(),
            salary = null,
            sinceDate = SinceDateFilter.AllResults
        )
    }
}
