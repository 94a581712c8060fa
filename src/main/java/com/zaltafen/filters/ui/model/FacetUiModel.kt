/*
 * Plain row state for one filter facet, compared by value through generated data class equality.
 */
package com.zaltafen.filters.ui.model

import com.zaltafen.filters.domain.model.FilterType

data class FacetUiModel(
    val type: FilterType,
    val title: String,
    val subtitle: String,
    val selectedItemsText: String,
    val selected: Boolean,
    val enabled: Boolean,
)
