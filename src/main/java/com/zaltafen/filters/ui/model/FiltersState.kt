/*
 * Holds the filters screen state: the facet rows, a loading flag, and whether the clear action
 * shows. Equality and hashCode cover all three fields, so states with equal rows and flags compare
 * equal.
 */
package com.zaltafen.filters.ui.model

class FiltersState(
    val facets: List<FacetUiModel>,
    val loading: Boolean,
    val showClearAction: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiltersState) return false

        // List equality compares FacetUiModel rows in order using their data class equals.
        if (facets != other.facets) return false
        if (loading != other.loading) return false
        if (showClearAction != other.showClearAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = facets.hashCode()
        result = 31 * result + loading.hashCode()
        result = 31 * result + showClearAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "FiltersState(facets=$facets, loading=$loading, showClearAction=$showClearAction)"
    }

    companion object {
        /**
         * Has no facets and both flags off. Because it is private, it can only be reached inside
         * FiltersState.
         */
        private val Empty = FiltersState(
            facets = emptyList(),
            loading = false,
            showClearAction = false,
        )
    }
}
