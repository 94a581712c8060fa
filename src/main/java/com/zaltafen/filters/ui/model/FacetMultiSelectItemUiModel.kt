/*
 * Row state for one multi-select facet option; count is nullable, and rows are enabled by default.
 */
package com.zaltafen.filters.ui.model

import com.zaltafen.facets.domain.model.FacetValueKey

data class FacetMultiSelectItemUiModel(
    val key: FacetValueKey,
    val name: String,
    val count: Int?,
    val selected: Boolean,
    val enabled: Boolean = true,
)
