/*
 * Draws one row of a lazy facet-value list, showing whether the value is selected and reusing a
 * change listener.
 */
package com.zaltafen.filters.ui.detail.multiple

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zaltafen.facets.domain.model.FacetValue

private class FacetValueItemContent(
    private val items: List<FacetValue>,
    private val selectedValues: Set<FacetValue>,
    private val onSelectedValuesChanged: (Set<FacetValue>) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Matches by key rather than equality, so a selected value whose other fields differ still
        // shows as selected.
        val isSelected = selectedValues.map(FacetValue::key).contains(item.key)

        // Keyed on all three inputs, so the listener is rebuilt whenever the callback, selection
        // or item changes.
        val onSelectedChange = remember(onSelectedValuesChanged, selectedValues, item) {
            FacetValueSelectionListener(onSelectedValuesChanged, selectedValues, item)
        }

        FacetValueRow(
            value = item,
            showUnselectedSquare = true,
            isSelected = isSelected,
            onSelectedChange = onSelectedChange
        )
    }
}
