/*
 * Shows the form state's provinces as a scrollable list of tappable rows, and a tap returns a copy
 * of the current form data with that province selected.
 */
package com.zaltafen.searchform.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchform.ui.SearchFormState
import com.zaltafen.searchform.ui.model.SearchFormData

@Composable
fun ProvinceList(state: SearchFormState, onItemClicked: (SearchFormData) -> Unit) {
    LazyColumn(Modifier.testTag("provinceList")) {

        // Rows are keyed by the province's value, so values must be unique within the list.
        items(state.formItems.provinces, key = { it.value }) { item ->
            Text(
                text = item.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Only the province changes; every other field comes from the form data
                        // held in state when the row is tapped.
                        onItemClicked(state.formData.copy(province = item))
                    }
                    .padding(horizontal = 32.dp, vertical = 16.dp),
                style = ZaltafenTheme.typography.body1
            )
        }
    }
}
