/*
 * Renders location suggestions as a scrollable list of clickable rows, each bolding the typed text
 * inside its label and passing the chosen location to onItemClicked; when text is typed but the
 * suggestion list is empty, a single empty-result row appears instead.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.base.compose.annotatedstring.BoldSubstringSpan
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchform.ui.SearchFormState

@Composable
internal fun LocationList(
    state: SearchFormState,
    onItemClicked: (AutocompleteOfferSearchLocation) -> Unit,
) {
    LazyColumn(modifier = Modifier.testTag("locationList")) {
        // The empty row needs both conditions: text "Ber" with an empty list shows it, while a
        // null list (nothing loaded) falls to the else branch and renders no rows.
        if (state.formData.locationText.isNotEmpty() && (state.formItems.locations?.isEmpty() == true)) {
            item(content = emptyLocationListItem)
        } else {
            // Null is treated as empty, so the list then has zero items.
            val locations = state.formItems.locations ?: emptyList()
            items(locations.size) {
                val location = locations[it]

                // Clickable comes before padding, so the padded area also responds to taps.
                Text(
                    text = BoldSubstringSpan(
                        text = location.label,
                        subString = state.formData.locationText,
                    ),
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            // Accessibility services announce each row as an actionable button.
                            role = Role.Button
                        }
                        .fillMaxWidth()
                        .clickable { onItemClicked(location) }
                        .padding(horizontal = 32.dp, vertical = 16.dp),
                    style = ZaltafenTheme.typography.body1,
                )
            }
        }
    }
}
