package com.zaltafen.search.preferences.ui.compose

import androidx.compose.runtime.Composable
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.search.preferences.domain.events.MyPreferencesViewed
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The origin is passed both to the Koin factory of the view model and to the viewed event, so both
 * report the same entry point. The default top bar saves through this same model.
 */
@Composable
fun EditSearchPreferencesScreen(
    origin: EventOrigin,
    // koinViewModel is a function created by Koin specific for Compose. It will manage the creation
    // of the viewmodel keeping its lifecycle and injecting its dependencies.
    model: EditSearchPreferencesViewModel = koinViewModel { parametersOf(origin) },
    topBar: @Composable (UiState<Unit, EditSearchPreferencesFormState>) -> Unit = { EditSearchPreferencesTopBar(model::save) },
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    onSuccess: () -> Unit,
    onSkip: () -> Unit,
) {
    // The scope is remembered against the model, so recompositions reuse it instead of building a
    // new one.
    val scope = rememberScreenScope(model)
    // MyPreferencesViewed(origin) is handed to IJScreen with the scope for each visit to this
    // screen.
    IJScreen(scope, MyPreferencesViewed(origin)) { uiState ->
        ScreenSideEffectHandler(scope = this) { sideEffect ->
            when (sideEffect) {
                is EditSearchPreferencesFormSideEffect.SaveSuccess -> onSuccess()
                is EditSearchPreferencesFormSideEffect.Skipped -> onSkip()
            }
        }
        // The Screen calls the Page and passes the viewmodel functions as lambdas.
        EditSearchPreferencesPage(
            uiState,
            model::changeFormData,
            topBar = topBar,
            afterSalary = header,
            footer = footer
        )
    }
}
