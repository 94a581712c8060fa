/*
 * Outcome of the filters screen: either cancelled or the chosen facets.
 */
package com.zaltafen.filters.ui.navigation

sealed class FiltersResponse {
    data object Cancelled : FiltersResponse()

    data class Success(val facets: FiltersResultParams) : FiltersResponse()
}
