/*
 * Composable that collects a screen's shared side-effect flow and turns each base effect into
 * login navigation, deprecated-app navigation or an error snackbar, for as long as it stays in
 * composition.
 */
package com.zaltafen.base.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.base.compose.screen.ScreenScope

@Composable
fun <SIDE_EFFECT> CommonSideEffectHandler(screenScope: ScreenScope<*, *, SIDE_EFFECT>) {
    // Host state and context are read here during composition, because CompositionLocal values
    // cannot be read inside the LaunchedEffect coroutine.
    val ijSnackbarHostState = LocalIjSnackbarHostState.current
    val context = LocalContext.current

    // Keyed on screenScope, so collection restarts for a different scope and is cancelled when
    // this leaves composition.
    LaunchedEffect(screenScope) {
        screenScope.commonSideEffect.collect { sideEffect ->
            when (sideEffect) {
                BaseSideEffect.LoginRequest -> screenScope.openLogin()
                BaseSideEffect.DeprecatedAppVersion -> screenScope.openDeprecatedApp()
                BaseSideEffect.NoInternet ->
                    ijSnackbarHostState.showSnackbar(
                        message = context.getString(R.string.error_internet_message),
                        type = IJSnackbarType.Error
                    )
            }
        }
    }
}
