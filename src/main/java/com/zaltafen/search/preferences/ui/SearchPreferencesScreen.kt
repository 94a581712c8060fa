/*
 * Builds the search preferences screen by passing the view model to IJScreen along with a
 * MyPreferencesViewed event tagged with the caller's origin. IJScreen sends the view model's side
 * effects back out through the caller's callbacks. The page content gets the current state and
 * sends form edits to changeFormData.
 */
package com.zaltafen.search.preferences.ui

import androidx.compose.runtime.Composable
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.viewmodel.IJScreen
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.search.preferences.domain.events.MyPreferencesViewed

@Composable
fun SearchPreferencesScreen(
    origin: EventOrigin,
    viewModel: SearchPreferencesViewModel,
    topBar: @Composable (UiState<Unit, SearchPreferencesFormState>) -> Unit,
    bottomPageContent: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    onSuccess: () -> Unit,
    onSkip: () -> Unit
) {

    IJScreen(
        viewModel = viewModel,
        screen = MyPreferencesViewed(origin),
        onSideEffect = { _, sideEffect ->
            when (sideEffect) {
                is SearchPreferencesFormSideEffect.SaveSuccess -> onSuccess()
                is SearchPreferencesFormSideEffect.Skipped -> onSkip()
            }
        },
        topBar = topBar,
        content = {
            SearchPreferencesPage(
                state = it,
                onFormDataChanged = viewModel::changeFormData,
                bottomPageContent = bottomPageContent,
                footer = footer
            )
        }
    )
}
