/*
 * Builds the search form screen from an externally supplied UI state and a set of event callbacks,
 * and holds no business state of its own. SearchFormPage wraps the content in a scaffold with a
 * full-width search button and hands the loaded SearchFormState to SearchFormPageContent. The
 * content keeps one piece of local state, which field is focused, and uses it with the form data
 * to choose the list shown under the search bar. Every user action is forwarded through the
 * callbacks, so the caller must feed updated state back in for the screen to change.
 */
package com.zaltafen.searchform.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.zaltafen.searchform.ui.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.searchform.ui.SearchFormState
import com.zaltafen.searchform.ui.model.SearchFormData
import com.zaltafen.searchform.ui.screen.composable.KeywordList
import com.zaltafen.searchform.ui.screen.composable.LocationList
import com.zaltafen.searchform.ui.screen.composable.RecentSearchList
import com.zaltafen.searchform.ui.screen.composable.SearchFormBar
import com.zaltafen.searchform.ui.screen.composable.SearchFormLoadingState

/**
 * Takes only callbacks and state, so the caller owns all form data; only onLocationFieldClicked
 * has a default, a no-op.
 */
@Composable
fun SearchFormPage(
    uiState: UiState<Unit, SearchFormState>,
    ijScaffoldState: IJScaffoldState,
    onFormDataChanged: (SearchFormData) -> Unit,
    onRecentSearchClicked: (Long) -> Unit,
    onRecentSearchDeleted: (Long) -> Unit,
    onLocationClicked: (AutocompleteOfferSearchLocation) -> Unit,
    onClearKeywordClick: () -> Unit,
    onClearLocationClick: () -> Unit,
    onSearchClicked: () -> Unit,
    onLocationFieldClicked: () -> Unit = {},
    onSearchWithRadiusClicked: () -> Unit,
    onSearchWithRadiusRequested: (Int) -> Unit,
    onMapLoaded: () -> Unit,
) {
    // The search call-to-action sits in the floating action button slot with 16dp side and bottom
    // insets, so it stays visible whichever list is shown.
    IJScaffold(
        ijScaffoldState = ijScaffoldState,
        floatingActionButton = {
            IJFilledButton(
                text = { Text(stringResource(R.string.search_form_cta)) },
                onClick = onSearchClicked,
                size = IjButtonDefaults.ButtonSize.Big,
                colors = IjButtonDefaults.Color.Filled.primaryColors(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
            )
        },
    ) {
        // The lambda receives the SearchFormState taken from uiState; every callback is passed
        // through unchanged except onSearchClicked, which only the button above uses.
        DefaultPageContent(uiState) { searchFormState ->
            SearchFormPageContent(
                state = searchFormState,
                onFormDataChanged = onFormDataChanged,
                onRecentSearchClicked = onRecentSearchClicked,
                onRecentSearchDeleted = onRecentSearchDeleted,
                onLocationClicked = onLocationClicked,
                onClearKeywordClick = onClearKeywordClick,
                onClearLocationClick = onClearLocationClick,
                onLocationFieldClicked = onLocationFieldClicked,
                onSearchWithRadiusClicked = onSearchWithRadiusClicked,
                onSearchWithRadiusRequested = onSearchWithRadiusRequested,
                onMapLoaded = onMapLoaded
            )
        }
    }
}

/**
 * Renders the search bar and, below it, one of a loading view, keyword suggestions, location
 * suggestions, recent searches or nothing.
 */
@Composable
fun SearchFormPageContent(
    state: SearchFormState,
    onFormDataChanged: (SearchFormData) -> Unit,
    onRecentSearchClicked: (Long) -> Unit,
    onRecentSearchDeleted: (Long) -> Unit,
    onLocationClicked: (AutocompleteOfferSearchLocation) -> Unit,
    onClearKeywordClick: () -> Unit,
    onClearLocationClick: () -> Unit,
    onLocationFieldClicked: () -> Unit = {},
    onSearchWithRadiusClicked: () -> Unit,
    onSearchWithRadiusRequested: (Int) -> Unit,
    onMapLoaded: () -> Unit,
) {
    // Focus lives only in this composable and survives recomposition but not leaving the
    // composition, where it starts again at None.
    var focus by remember { mutableStateOf(SearchFormFocus.None) }
    // These setters are handed to the bar and the suggestion lists, so focus changes come from
    // those children, not from state.
    val onKeywordFocused = { focus = SearchFormFocus.Keyword }
    val onLocationFocused = { focus = SearchFormFocus.Location }
    val onFocusCleared = { focus = SearchFormFocus.None }

    // Notify whenever the location field gains focus
    LaunchedEffect(focus) {
        // The effect restarts only when focus changes, so setting Location while already Location
        // does not notify again; the first run with None does nothing.
        if (focus == SearchFormFocus.Location) {
            onLocationFieldClicked()
        }
    }

    // Children are stacked top-down: the bar first, then the chosen body.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar gets the current focus to display and the setters to report which field the user
        // entered.
        SearchFormBar(
            state = state,
            focusedKey = focus,
            onFormDataChanged = onFormDataChanged,
            onClearKeywordClick = onClearKeywordClick,
            onClearLocationClick = onClearLocationClick,
            keywordFocus = onKeywordFocused,
            locationFocus = onLocationFocused,
            onSearchWithRadiusClicked = onSearchWithRadiusClicked,
            onSearchWithRadiusRequested = onSearchWithRadiusRequested,
            onMapLoaded = onMapLoaded
        )
        // Loading takes priority over focus, so no suggestion or recent list appears until
        // loadingSearchParams is false.
        if (state.loadingSearchParams) {
            SearchFormLoadingState()
        } else when (focus) {
            SearchFormFocus.Keyword -> {
                when {
                    // Both conditions are needed: a typed keyword such as "dev" with an empty
                    // jobTitleSuggestions list shows neither this list nor recent searches,
                    // because the when has no else branch.
                    state.formData.keyword.isNotBlank() && state.formItems.jobTitleSuggestions.isNotEmpty() -> {
                        // Clicking a suggestion clears focus before sending the new form data,
                        // which returns the body to recent searches.
                        KeywordList(
                            state = state,
                            onItemClicked = {
                                onFocusCleared()
                                onFormDataChanged(it)
                            }
                        )
                    }
                    // With a blank keyword the recent searches are shown instead of suggestions.
                    state.formData.keyword.isBlank() -> RecentSearchList(
                        state = state,
                        onRecentSearchClicked = onRecentSearchClicked,
                        onRecentSearchDeleted = onRecentSearchDeleted
                    )
                }
            }
            SearchFormFocus.Location -> {
                // Unlike the keyword case, no emptiness check is made on location suggestions, so
                // any non-blank location text shows LocationList.
                if (state.formData.locationText.isNotBlank()) {
                    LocationList(
                        state = state,
                        onItemClicked = {
                            onFocusCleared()
                            onLocationClicked(it)
                        }
                    )
                } else {
                    // A blank location field falls back to recent searches, mirroring the keyword
                    // branch.
                    RecentSearchList(
                        state = state,
                        onRecentSearchClicked = onRecentSearchClicked,
                        onRecentSearchDeleted = onRecentSearchDeleted
                    )
                }
            }
            // With no field focused the body always shows recent searches.
            SearchFormFocus.None -> RecentSearchList(
                state = state,
                onRecentSearchClicked = onRecentSearchClicked,
                onRecentSearchDeleted = onRecentSearchDeleted
            )
        }
    }
}
