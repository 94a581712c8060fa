/*
 * Side effects of the multiple-select facet detail screen; Close returns the filter type and
 * chosen items.
 */
package com.zaltafen.filters.ui.detail.multiple

import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.ui.model.FacetMultiSelectItemUiModel

sealed interface FacetDetailMultipleSelectSideEffect {
    data class Close(val type: FilterType, val items: List<FacetMultiSelectItemUiModel>) :
        FacetDetailMultipleSelectSideEffect
}
