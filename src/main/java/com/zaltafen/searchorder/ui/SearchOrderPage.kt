/*
 * Renders a sort-order picker: a titled scaffold whose content lists every available sorting
 * method as a radio item above a full-width save button. The composable keeps no selection of its
 * own and only reports taps through onOrderSelected and onSave. The caller must pass the new
 * selectedOrder back in state before the checked mark and the button's enabled state change.
 */
package com.zaltafen.searchorder.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.selection.RadioButtonItem
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

@Composable
fun SearchOrderPage(
    state: UiState<Unit, SearchOrderState>,
    onOrderSelected: (SearchResultOrderType) -> Unit,
    onSave: () -> Unit
) {
    // Inside DefaultPageContent, the lambda parameter named state shadows the UiState argument and
    // is the SearchOrderState used below.
    IJScaffold(
        topBar = { ZaltafenTopBar(title = { Text("Ordenar") }) },
        content = {
            DefaultPageContent(state) { state ->
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives this list all the height the button leaves, which pushes
                    // the button to the bottom of the outer column.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A disabled method is still listed and is checked if it is the selected
                        // order. The lambda is remembered per callback and model so it is reused
                        // across recompositions, and it ignores unchecking so that only a
                        // selection reaches onOrderSelected.
                        state.availableSortingMethods.forEach { model ->
                            RadioButtonItem(
                                label = { Text(model.label) },
                                checked = state.selectedOrder == model.type,
                                caption = { Text(model.caption) },
                                onCheckedChange = remember(onOrderSelected, model) {
                                    { selected -> if (selected) onOrderSelected(model.type) }
                                },
                                enabled = model.enabled
                            )
                        }
                    }
                    // Saving is only allowed when the selected order is one of the enabled methods
                    val isValid =
                        state.availableSortingMethods.any { it.type == state.selectedOrder && it.enabled }
                    // Example: if selectedOrder matches no listed method, or only a method whose
                    // enabled is false, isValid is false and the button stays disabled.
                    IJFilledButton(
                        text = { Text("Guardar") },
                        onClick = onSave,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = isValid,
                    )
                }
            }
        }
    )
}
