/*
 * Shows the AI search form. A screen scope built from the view model drives IJScreen, which passes
 * the current UI state to AiSearchFormPage. Prompt edits and search clicks go back to the view
 * model. A SearchPerformedByAi side effect sends its prompt on through the navigation delegate.
 */
package com.zaltafen.searchform.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zaltafen.base.compose.components.bottomsheet.rememberIjBottomSheetState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.searchform.ui.AiSearchFormSideEffect
import com.zaltafen.searchform.ui.AiSearchFormViewModel
import com.zaltafen.searchform.ui.events.AiSearchOffersViewed
import com.zaltafen.searchform.ui.navigation.SearchFormNavigationDelegate
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AiSearchFormScreen(
    model: AiSearchFormViewModel = koinViewModel(),
    navigationDelegate: SearchFormNavigationDelegate
) {
    // The bottom sheet skips the half-expanded stop, so it is only fully shown or hidden.
    val state = rememberIJScaffoldState(
        bottomSheetState = rememberIjBottomSheetState(skipHalfExpanded = true)
    )
    val screenScope = rememberScreenScope(model)

    IJScreen(
        screenScope,
        screen = AiSearchOffersViewed()
    ) { uiState ->
        ScreenSideEffectHandler(this) { sideEffect ->
            when (sideEffect) {
                is AiSearchFormSideEffect.SearchPerformedByAi -> {
                    // The prompt comes from the side effect, not from the current UI state.
                    navigationDelegate.navigateToSearchByAi(sideEffect.prompt)
                }
            }
        }

        // Keying remember on the model keeps the same function references across recompositions; a
        // new model gives new references.
        val onPromptChanged = remember(model) { model::onPromptChanges }
        val onSearchClicked = remember(model) { model::performSearch }

        AiSearchFormPage(
            uiState = uiState,
            ijScaffoldState = state,
            onPromptChanges = onPromptChanged,
            onAiSearchClicked = onSearchClicked,
        )
    }
}
