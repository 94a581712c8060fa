/*
 * Builds a handler lambda that shows a snackbar for each email-validation side effect. Each
 * snackbar runs in a coroutine launched on the given scope, so the lambda returns at once. The
 * not-validated case shows a long snackbar whose action resends the validation email, while the
 * send result shows an Info or Error snackbar with no action.
 */
package com.zaltafen.alerts.ui.listing

import androidx.compose.material.SnackbarDuration
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarResult
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun handleVerifyEmailSideEffect(
    snackbarState: IJSnackbarHostState,
    onResendValidateEmail: () -> Unit
): (scope: CoroutineScope, sideEffect: AlertSideEffect.ValidateEmail) -> Unit = { scope, sideEffect ->
    when (sideEffect) {
        is AlertSideEffect.ValidateEmail.NotValidated -> {
            scope.launch {
                val result = snackbarState.showSnackbar(
                    message = sideEffect.message,
                    actionLabel = sideEffect.action,
                    duration = SnackbarDuration.Long,
                )
                // Only an explicit tap on the action triggers a resend; a dismissal or timeout
                // does nothing.
                if (result == IJSnackbarResult.ActionPerformed) {
                    onResendValidateEmail()
                }
            }
        }
        is AlertSideEffect.ValidateEmail.SendValidate -> {
            scope.launch {
                // No action label or duration is passed, so this snackbar offers nothing to tap
                // and its type alone tells success from failure.
                snackbarState.showSnackbar(
                    message = sideEffect.message,
                    type = if (sideEffect.isError) IJSnackbarType.Error else IJSnackbarType.Info
                )
            }
        }
    }
}
