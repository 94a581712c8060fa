/*
 * Shows a full-width dialog where the user ticks any number of facet values and hands the
 * selection back when the dialog is dismissed. The public dialog owns the working selection as
 * Compose state and passes it down to a private content composable. That composable sorts and
 * de-duplicates the values and reports each toggle back as a whole new set. Each row is drawn by
 * FacetValueRow as a labelled checkbox.
 */
package com.zaltafen.filters.ui.detail.multiple

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zaltafen.base.compose.components.selection.CheckboxItem
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.facets.domain.model.FacetValue
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.ui.model.FacetDetail

@Composable
fun FacetDetailMultiChoiceDialog(
    state: FacetDetail.MultiChoiceList,
    onMultichoiceFacetsSelected: (FilterType, Set<FacetValue>) -> Unit,
) {

    // Keyed on state, so a new MultiChoiceList discards unsaved ticks and starts again from its
    // selectedValues.
    var selectedValues by remember(state) { mutableStateOf(state.selectedValues.toSet()) }

    // Dismissing is the only path shown that reports the selection, so closing the dialog in any
    // way commits it together with state.type.
    Dialog(
        onDismissRequest = { onMultichoiceFacetsSelected(state.type, selectedValues) },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        FacetDetailMultiChoiceContent(
            list = state,
            selectedValues = selectedValues,
            onSelectedValuesChanged = { selectedValues = it },
        )
    }
}

@Composable
private fun FacetDetailMultiChoiceContent(
    list: FacetDetail.MultiChoiceList,
    selectedValues: Set<FacetValue>,
    onSelectedValuesChanged: (Set<FacetValue>) -> Unit,
) {
    IJScaffold(
        topBar = {
            ZaltafenTopBar(
                title = {
                    Text(
                        text = list.title
                    )
                }
            )
        }
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = PaddingValues(
                vertical = 24.dp
            )
        ) {
            // Higher counts come first; a null count sorts after every number. Equal counts order
            // names in reverse case-insensitive order, so "b" precedes "A". distinctBy then keeps
            // the first entry for each key, which is the one with the highest count, so the
            // LazyColumn item keys stay unique.
            list.values
                .sortedWith(
                    compareByDescending<FacetValue> { it.count }
                        .thenByDescending { it.name.lowercase() }
                )
                .distinctBy { it.key }
                .let { sortedValues ->
                    items(
                        items = sortedValues,
                        key = { value -> value.key.key },
                    ) { value ->
                        FacetValueRow(
                            facetValue = value,
                            checked = selectedValues.any { it.key == value.key },
                            enabled = true,
                            onCheckedChanged = { checked ->
                                onSelectedValuesChanged(
                                    if (checked) {
                                        // Returns a new set rather than changing the old one, so
                                        // the parent's state assignment triggers recomposition.
                                        selectedValues + value
                                    } else {
                                        // Removes by key, not by equality, matching how checked is
                                        // worked out above.
                                        selectedValues.filter { it.key != value.key }.toSet()
                                    }
                                )
                            }
                        )
                    }
                }
        }
    }
}

@Composable
fun FacetValueRow(
    facetValue: FacetValue,
    enabled: Boolean,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
) {
    CheckboxItem(
        modifier = Modifier.padding(horizontal = 24.dp),
        enabled = enabled,
        checked = checked,
        onCheckedChange = onCheckedChanged,
        label = {
            Text(
                text = if (facetValue.count != null) {
                    "${facetValue.name} (${facetValue.count})"
                } else {
                    // With a count the label reads, for example, "Red (4)"; without one it is the
                    // bare name.
                    facetValue.name
                }
            )
        }
    )
}
