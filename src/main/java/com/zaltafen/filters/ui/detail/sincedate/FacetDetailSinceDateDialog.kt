package com.zaltafen.filters.ui.detail.sincedate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zaltafen.base.compose.components.selection.RadioButtonItem
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.R
import com.zaltafen.filters.ui.model.FacetDetail

/**
 * Like the other facet dialogs, the selection stays local and is reported only on dismiss.
 */
@Composable
fun FacetDetailSinceDateDialog(
    state: FacetDetail.SinceDate,
    onSinceDateFacetSelected: (SinceDateFilter) -> Unit,
) {
    var selected by remember(state) { mutableStateOf(state.selectedValue) }

    Dialog(
        onDismissRequest = { onSinceDateFacetSelected(selected) },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        IJScaffold(topBar = { ZaltafenTopBar(title = { Text(text = state.title) }) }) {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(vertical = 24.dp)
            ) {
                items(items = state.values) { value ->
                    RadioButtonItem(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        label = { Text(text = stringResource(value.titleResource())) },
                        checked = value == selected,
                        onCheckedChange = { selected = value },
                    )
                }
            }
        }
    }
}

private fun SinceDateFilter.titleResource(): Int = when (this) {
    SinceDateFilter.AllResults -> R.string.filter_since_date_all
    SinceDateFilter.Last15Days -> R.string.filter_since_date_last_15_days
    SinceDateFilter.Last24Hours -> R.string.filter_since_date_last_24_hours
    SinceDateFilter.Last7Days -> R.string.filter_since_date_last_7_days
}
