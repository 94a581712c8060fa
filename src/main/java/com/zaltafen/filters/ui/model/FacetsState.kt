/*
 * Screen state for the facets list: a bare loading placeholder, or a populated list with its own
 * loading and clear-action flags.
 */
package com.zaltafen.filters.ui.model

sealed interface FacetsState {

    data object Loading : FacetsState

    data class FacetsList(
        val list: List<FacetUiModel>,
        val loading: Boolean,
        val showClearAction: Boolean
    ) : FacetsState
}
