/*
 * Keeps the working selection for a multi-choice facet detail and turns it into the list the
 * screen shows. setState loads the filter type, the selected values and the offered values into
 * private sets. onItemSelectedChange moves an item between those sets and re-emits the list
 * through emitItems. onClose sends the current selection back as a Close side effect.
 */
package com.zaltafen.filters.ui.detail.multiple

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.ui.model.FacetMultiSelectItemUiModel
import com.zaltafen.filters.ui.model.FacetsSideEffect

internal class FacetDetailMultipleSelectViewModel :
    BaseViewModel<Unit, FacetDetailMultipleSelectState, FacetDetailMultipleSelectSideEffect>() {

    private var type: FilterType? = null
    private var selectedFilterValues: Set<FacetMultiSelectItemUiModel> = emptySet()
    private var facetValues: Set<FacetMultiSelectItemUiModel> = emptySet()

    override fun onInit() {
        launch { emitItems() }
    }

    private fun emitItems() {

        // Sorting by count, then name, both descending, lets distinctBy keep the highest-count
        // copy of each key: key a with counts 5 and 3 keeps 5.
        val totalSet = facetValues + selectedFilterValues

        val facetItems = totalSet.map {
            // Membership uses full equality, so an item is marked selected only if it equals an
            // entry in the selected set.
            it.copy(isSelected = it in selectedFilterValues)
        }
            .sortedWith(
                compareByDescending<FacetMultiSelectItemUiModel> { it.count }
                    .thenByDescending { o1 -> o1.name }
            )
            .distinctBy { it.key }

        // Counts show only when at least two distinct items remain.
        val showCount = facetItems.size > 1

        val finalList = facetItems.map {
            it.copy(showCount = showCount)
        }

        emitSuccess(FacetDetailMultipleSelectState(finalList))
    }

    fun setState(state: FacetsSideEffect.OpenFacetDetail.MultiChoiceList) {
        // The list is not re-emitted here, so new values appear only on the next emitItems call.
        launch {
            type = state.type
            selectedFilterValues = state.selectedValues.toSet()
            facetValues = state.values.toSet()
        }
    }

    fun onClose() {
        // Nothing is emitted until setState has set a type.
        val type = type ?: return
        emitSideEffect(
            FacetDetailMultipleSelectSideEffect.Close(
                type,
                selectedFilterValues.toList()
            )
        )
    }

    fun onItemSelectedChange(model: FacetMultiSelectItemUiModel, selected: Boolean) {
        launch {
            if (selected) {
                // Adding uses the standard set plus, while removal uses the key-based minus
                // declared below.
                selectedFilterValues = selectedFilterValues + model
                facetValues = facetValues - model
            } else {
                selectedFilterValues = selectedFilterValues - model
                facetValues = facetValues + model
            }
            emitItems()
        }
    }

    // Removes every item with the same key as the given one, regardless of its other fields
    private operator fun Set<FacetMultiSelectItemUiModel>.minus(
        model: FacetMultiSelectItemUiModel
    ): Set<FacetMultiSelectItemUiModel> {
        val items = toMutableSet()
        items.removeIf { it.key == model.key }
        return items.toSet()
    }
}
