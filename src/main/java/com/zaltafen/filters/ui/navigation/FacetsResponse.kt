/*
 * Outcome of the filters screen: Cancelled carries nothing, and Success carries the chosen facets.
 */
package com.zaltafen.filters.ui.navigation

sealed class FacetsResponse {
    data object Cancelled : FacetsResponse()

    data class Success(val facets: FacetsResultParams) : FacetsResponse()
}
