/*
 * Lists the one-off actions the filters UI can emit: scroll to the top, apply the chosen filters,
 * or open one facet's detail. Each case defines value equality, so effects with equal payloads
 * compare equal.
 */
package com.zaltafen.filters.ui.model

import com.zaltafen.filters.ui.navigation.FiltersNavigationParams

sealed interface FiltersSideEffect {
    /**
     * A singleton with no data. equals accepts any ScrollToTop, and hashCode returns a fixed
     * constant, so every instance hashes alike.
     */
    object ScrollToTop : FiltersSideEffect {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ScrollToTop
        }

        override fun hashCode(): Int = -683218125

        override fun toString(): String = "ScrollToTop"
    }

    class ApplyFilters(
        val filters: FiltersNavigationParams
    ) : FiltersSideEffect {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApplyFilters) return false

            if (filters != other.filters) return false

            return true
        }

        /**
         * Equality depends on FiltersNavigationParams alone, so the hash uses only that value.
         */
        override fun hashCode(): Int = filters.hashCode()

        override fun toString(): String {
            return "ApplyFilters(filters=$filters)"
        }
    }

    class OpenFacetDetail(
        val facetDetail: FacetDetail
    ) : FiltersSideEffect {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenFacetDetail) return false

            if (facetDetail != other.facetDetail) return false

            return true
        }

        /**
         * Delegates to FacetDetail, whose variants each override equality field by field.
         */
        override fun hashCode(): Int = facetDetail.hashCode()

        override fun toString(): String {
            return "OpenFacetDetail(facetDetail=$facetDetail)"
        }
    }
}
