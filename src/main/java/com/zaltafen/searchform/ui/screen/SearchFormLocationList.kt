/*
 * Shows location suggestions for the search form as a lazy list, reading the typed text and
 * suggestions from SearchFormState and reporting taps through onItemClicked. Typed text with a
 * present but empty suggestion list shows one centered notice instead. Otherwise each suggestion
 * becomes a clickable row whose label has the typed text passed to BoldSubstringSpan.
 */
package com.zaltafen.searchform.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.base.compose.annotatedstring.BoldSubstringSpan
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchform.ui.R
import com.zaltafen.searchform.ui.SearchFormState

import kotlin.collections.emptyList

@Composable
fun LocationList(state: SearchFormState, onItemClicked: (AutocompleteOfferSearchLocation) -> Unit) {
    LazyColumn(modifier = Modifier.testTag("locationList")) {
        // A typed location text with no matching results shows a single notice item
        if (state.formData.locationText.isNotEmpty() && state.formItems.locations?.isEmpty() == true) {
            item {
                Text(
                    text = stringResource(id = R.string.liquid_searchform_noLocationAlert),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp, vertical = 16.dp)
                        .wrapContentSize(Alignment.Center),
                    style = ZaltafenTheme.typography.body1
                )
            }
        } else {
            // Null locations are treated as an empty list, so the column stays blank.
            items(state.formItems.locations ?: emptyList()) {
                Text(
                    text = BoldSubstringSpan(it.label, state.formData.locationText),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClicked(it) }
                        .padding(horizontal = 32.dp, vertical = 16.dp),
                    style = ZaltafenTheme.typography.body1
                )
            }
        }
    }
}
