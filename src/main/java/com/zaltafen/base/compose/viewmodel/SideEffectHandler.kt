/*
 * Collects a view model's common and screen-specific side effects while composed, each in its own
 * coroutine keyed on the view model. Common effects are handled here: login and outdated-version
 * requests start activities through launchers registered in composition, and missing internet
 * shows an error snackbar. Screen-specific effects go to the caller's block.
 */
package com.zaltafen.base.compose.viewmodel

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.viewmodel.BaseSideEffect.DeprecatedAppVersion
import com.zaltafen.base.compose.viewmodel.BaseSideEffect.LoginRequest
import com.zaltafen.base.compose.viewmodel.BaseSideEffect.NoInternet
import com.zaltafen.deprecated.navigation.DeprecatedAppVersionContract
import com.zaltafen.login.navigation.LoginActivityResultContract
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject

@Composable
fun <SIDE_EFFECT> SideEffectHandler(
    viewModel: BaseViewModel<*, *, SIDE_EFFECT>,
    ijSnackbarHostState: IJSnackbarHostState,
    block: CoroutineScope.(SIDE_EFFECT) -> Unit
) {
    val loginActivityResultContract: LoginActivityResultContract = koinInject()
    // The login result is returned to the view model through onLoginResult.
    val loginActivityResultLauncher =
        rememberLauncherForActivityResult(contract = loginActivityResultContract) {
            viewModel.onLoginResult(it)
        }

    val deprecatedAppVersionContract: DeprecatedAppVersionContract = koinInject()
    val deprecatedActivityResultLauncher =
        rememberLauncherForActivityResult(contract = deprecatedAppVersionContract) {
            // No result to handle
        }

    // Read during composition because getString runs later inside the coroutine, where composition
    // locals cannot be read.
    val context = LocalContext.current

    // A new view model instance cancels this collector and starts another for it.
    LaunchedEffect(viewModel) {
        viewModel.commonSideEffect.collect {
            when (it) {
                // Each launcher is started with null as its input.
                LoginRequest -> loginActivityResultLauncher.launch(null)
                DeprecatedAppVersion -> deprecatedActivityResultLauncher.launch(null)
                // The collector waits here while showSnackbar suspends, so common effects behind
                // it queue up.
                NoInternet -> ijSnackbarHostState.showSnackbar(
                    message = context.getString(R.string.error_internet_message),
                    type = IJSnackbarType.Error
                )
            }
        }
    }

    // A separate coroutine so screen-specific effects are not blocked while a common effect such
    // as the snackbar suspends. It always calls the latest block.
    val latestBlock = rememberUpdatedState(block)
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect { latestBlock.value(this, it) }
    }
}
