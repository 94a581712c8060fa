/*
 * Adds a descending-name tiebreak to another comparator.
 */
package com.zaltafen.filters.ui.detail.multiple

import com.zaltafen.facets.domain.model.FacetValue

private class FacetValueThenByDescending<T>(
    private val comparator: Comparator<T>,
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val primary = comparator.compare(a, b)
        if (primary != 0) {
            return primary
        }

        // Reached only on ties; both casts throw unless the arguments are FacetValue, and swapping
        // them makes names descend.
        val aName = (a as FacetValue).name
        val bName = (b as FacetValue).name
        return compareValues(bName, aName)
    }
}
