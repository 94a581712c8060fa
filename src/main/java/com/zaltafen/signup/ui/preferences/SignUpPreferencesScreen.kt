/*
 * Frames the shared search-preferences editor as the preferences step of the sign-up wizard. It
 * supplies a wizard top bar, a skip button above the form and a save button below it, and wires
 * both buttons to the view model. The editor's two outcomes map onto one callback: onSuccess calls
 * onNavigateNext(true) and onSkip calls onNavigateNext(false).
 */
package com.zaltafen.signup.ui.preferences

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.search.preferences.ui.compose.EditSearchPreferencesScreen
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.SignUpWizardStep
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.signup.ui.component.IjSignUpTopBar
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * The title builder and view model default to Koin injection, so callers normally supply only
 * onNavigateNext. The same model instance is handed to the editor and to both buttons.
 */
@Composable
fun SignUpPreferencesScreen(
    builder: SignUpWizardTitleBuilder = koinInject(),
    model: SignUpPreferencesViewModel = koinViewModel<SignUpPreferencesViewModel>(),
    onNavigateNext: (Boolean) -> Unit,
) {
    // State is collected here so the save button can read isProcessingAction. Any state other than
    // UiState.Success leaves the button enabled, because the cast yields null and null != true.
    val state by model.state.collectAsState()

    // Passes EventOrigin.SIGNUP, the same origin the view model gives its base class.
    EditSearchPreferencesScreen(
        origin = EventOrigin.SIGNUP,
        model = model,
        topBar = {
            IjSignUpTopBar(
                step = SignUpWizardStep.Preferences,
                signUpWizardTitleBuilder = builder,
                title = stringResource(R.string.search_preferences_title)
            )
        },
        header = {
            IJTextButton(
                onClick = model::skip,
                modifier = Modifier.fillMaxWidth(),
                size = IjButtonDefaults.ButtonSize.Big,
                colors = IjButtonDefaults.Color.Text.primaryColors(),
                text = { Text(text = stringResource(id = R.string.signup_steps_skip)) }
            )
        },
        footer = {
            IJFilledButton(
                modifier = Modifier.fillMaxWidth(),
                size = IjButtonDefaults.ButtonSize.Big,
                // Disabled while a save is in progress
                enabled = (state as? UiState.Success)?.state?.isProcessingAction != true,
                colors = IjButtonDefaults.Color.Filled.primaryColors(),
                text = { Text(text = stringResource(id = R.string.signup_steps_save)) },
                onClick = model::save
            )
        },
        onSuccess = { onNavigateNext(true) },
        onSkip = { onNavigateNext(false) }
    )
}
