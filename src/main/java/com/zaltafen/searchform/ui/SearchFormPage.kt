/*
 * Renders a search form as a field bar, a content area whose list depends on which field has
 * focus, and a full-width search button at the bottom. Focus is kept in local remembered state.
 * The bar's focus callbacks set it, and choosing an item from any list resets it to None before
 * passing the choice up. While search parameters load, a loading view replaces the lists. The
 * button's measured height is written into the shared snackbar host as bottom padding.
 */
package com.zaltafen.searchform.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjButtonDefaults.Color.Filled
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.searchform.ui.model.SearchFormData
import com.zaltafen.searchform.ui.screen.KeywordList
import com.zaltafen.searchform.ui.screen.LocationList
import com.zaltafen.searchform.ui.screen.ProvinceList
import com.zaltafen.searchform.ui.screen.RecentSearchList
import com.zaltafen.searchform.ui.screen.SearchFormBar
import com.zaltafen.searchform.ui.screen.SearchFormLoadingState

@Composable
fun SearchFormPage(
    state: SearchFormState,
    onFormDataChanged: (formData: SearchFormData) -> Unit,
    onRecentSearchClicked: (id: Long) -> Unit,
    onRecentSearchDeleted: (id: Long) -> Unit,
    onLocationClicked: (searchLocation: AutocompleteOfferSearchLocation) -> Unit,
    onClearKeywordClick: () -> Unit,
    onClearLocationClick: () -> Unit,
    onSearchClicked: () -> Unit,
    onLocationFieldClicked: () -> Unit = {},
) {
    val density = LocalDensity.current
    // Starts at None, so recent searches show until a field takes focus.
    var focusedElement by remember { mutableStateOf(SearchFormFocus.None) }
    // Each focus lambda only sets focusedElement. The change recomposes the page and selects a
    // branch of the when below.
    val onKeywordFocus = { focusedElement = SearchFormFocus.Keyword }
    val onProvinceFocus = { focusedElement = SearchFormFocus.Province }
    val onLocationFocus = { focusedElement = SearchFormFocus.Location }
    val onNoneFocus = { focusedElement = SearchFormFocus.None }

    // Keyed on focus, so the effect restarts only when focus changes. onLocationFieldClicked
    // therefore fires once per move onto Location, not on every recomposition.
    LaunchedEffect(focusedElement) {
        if (focusedElement == SearchFormFocus.Location) {
            onLocationFieldClicked()
        }
    }

    val snackbarHostState = LocalIjSnackbarHostState.current

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives the bar and lists whatever height the button leaves, which keeps the
        // button pinned at the bottom.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            SearchFormBar(
                state,
                focusedElement,
                onFormDataChanged,
                onClearKeywordClick = onClearKeywordClick,
                onClearLocationClick = onClearLocationClick,
                onKeywordFocus = onKeywordFocus,
                onProvinceFocus = onProvinceFocus,
                onLocationFocus = onLocationFocus,
                onNoneFocus,
            )
            // Loading takes priority over focus, so no list appears until search parameters are
            // ready.
            if (state.loadingSearchParams) {
                SearchFormLoadingState()
            } else {
                when (focusedElement) {
                    SearchFormFocus.Keyword -> {
                        // Suggestions need both typed text and at least one match. For example,
                        // keyword "dev" with an empty suggestion list renders nothing here,
                        // because the else branch shows recent searches only for a blank keyword.
                        if (state.formData.keyword.isNotBlank() && state.formItems.jobTitleSuggestions.isNotEmpty()) {
                            // Picking a suggestion clears focus first, which closes this list,
                            // then forwards the new form data.
                            KeywordList(
                                state,
                                { formData ->
                                    onNoneFocus()
                                    onFormDataChanged(formData)
                                }
                            )
                        } else {
                            if (state.formData.keyword.isBlank()) {
                                RecentSearchList(
                                    state, onRecentSearchClicked, onRecentSearchDeleted
                                )
                            }
                        }
                    }

                    SearchFormFocus.Province -> {
                        // The province list shows whenever Province has focus, with no condition
                        // on the form's contents.
                        ProvinceList(
                            state,
                            { formData ->
                                onNoneFocus()
                                onFormDataChanged(formData)
                            }
                        )
                    }

                    SearchFormFocus.Location -> {
                        // A location pick goes to onLocationClicked rather than onFormDataChanged,
                        // after focus is cleared.
                        LocationList(
                            state,
                            { searchLocation ->
                                onNoneFocus()
                                onLocationClicked(searchLocation)
                            }
                        )
                    }

                    SearchFormFocus.None -> {
                        // With no field focused, recent searches fill the content area.
                        RecentSearchList(
                            state, onRecentSearchClicked, onRecentSearchDeleted
                        )
                    }
                }
            }
        }

        IJFilledButton(
            { Text(text = "Search") },
            onClick = onSearchClicked,
            modifier = Modifier
                // Keeps snackbars above the search button
                .onGloballyPositioned { coordinates ->
                    snackbarHostState.setPadding(
                        PaddingValues(
                            bottom = with(density) {
                                // onGloballyPositioned comes before padding in the chain, so the
                                // measured height includes the 16 dp padding above and below. The
                                // height is in pixels and is converted with the current density,
                                // then 8 dp is added. For example, 264 px at density 3.0 gives 88
                                // dp, so the snackbar bottom padding is 96 dp.
                                coordinates.size.height.toDp()
                            } + 8.dp
                        )
                    )
                }
                .fillMaxWidth()
                .padding(16.dp),
            size = IjButtonDefaults.ButtonSize.Big,
            colors = Filled.primaryColors(),
        )
    }
}
