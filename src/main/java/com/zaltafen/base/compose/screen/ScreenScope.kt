/*
 * Wraps a BaseViewModel in a scope that screen content can call, pairing view-model state and
 * events with login and deprecated-app activity launchers. rememberScreenScope keeps one
 * ScreenScopeImpl per view model. IJScreen calls initLaunchers during composition, before any
 * launch can happen, and publishes the scope through LocalScreenScope.
 */
package com.zaltafen.base.compose.screen

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zaltafen.base.compose.viewmodel.BaseSideEffect
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.deprecated.navigation.DeprecatedAppVersionContract
import com.zaltafen.login.navigation.LoginActivityResultContract
import com.zaltafen.login.navigation.LoginResult

import kotlinx.coroutines.flow.Flow

import org.koin.compose.koinInject

abstract class ScreenScope<ERROR, SUCCESS, SIDE_EFFECT> {

    internal abstract val commonSideEffect: Flow<BaseSideEffect>
    internal abstract val sideEffect: Flow<SIDE_EFFECT>

    internal abstract fun onInit()

    abstract fun onRetry()

    abstract fun onLoginRequested()

    @SuppressLint("ComposableNaming")
    @Composable
    internal abstract fun initLaunchers()

    /**
     * Readable only inside composition, because each read collects the view model's state flow
     * into Compose state.
     */
    abstract val uiState: State<UiState<ERROR, SUCCESS>>
        @Composable get

    internal abstract fun openLogin()

    internal abstract fun openDeprecatedApp()
}

private class ScreenScopeImpl<ERROR, SUCCESS, SIDE_EFFECT>(
    private val viewModel: BaseViewModel<ERROR, SUCCESS, SIDE_EFFECT>,
) : ScreenScope<ERROR, SUCCESS, SIDE_EFFECT>() {
    override val commonSideEffect: Flow<BaseSideEffect> = viewModel.commonSideEffect
    override val sideEffect: Flow<SIDE_EFFECT> = viewModel.sideEffect

    override fun onInit() {
        viewModel.onInit()
    }

    override fun onRetry() {
        viewModel.onRetry()
    }

    /**
     * Launches the login contract with no input, as openLogin does; the launcher exists only after
     * initLaunchers has run, otherwise the lateinit access throws.
     */
    override fun onLoginRequested() {
        loginLauncher.launch(null)
    }

    lateinit var loginLauncher: ActivityResultLauncher<Bundle?>

    lateinit var deprecatedAppLauncher: ActivityResultLauncher<Unit?>
    /**
     * Receives the login contract's output and hands it to the view model unchanged.
     */
    internal fun onLoginResult(loginResult: LoginResult) {
        viewModel.onLoginResult(loginResult)
    }

    @SuppressLint("ComposableNaming")
    @Composable
    override fun initLaunchers() {
        val argsLauncher = koinInject<LoginActivityResultContract>()
        loginLauncher = rememberLauncherForActivityResult(
            contract = argsLauncher,
            onResult = this::onLoginResult
        )

        val deprecatedAppVersionContract = koinInject<DeprecatedAppVersionContract>()


        deprecatedAppLauncher =
            rememberLauncherForActivityResult(deprecatedAppVersionContract) {
                // The result is ignored
            }
    }

    override val uiState: State<UiState<ERROR, SUCCESS>>
        /**
         * collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
         * the value keeps the last emission while the screen is stopped.
         */
        @Composable get() = viewModel.state.collectAsStateWithLifecycle()

    override fun openLogin() {
        loginLauncher.launch(null)
    }

    override fun openDeprecatedApp() {
        deprecatedAppLauncher.launch(null)
    }
}

/**
 * No default scope: reading this outside IJScreen's provider throws.
 */
val LocalScreenScope = compositionLocalOf<ScreenScope<*, *, *>> {
    throw IllegalStateException("Should be provided from a ScreenScope")
}

@Composable
fun <ERROR, SUCCESS, SIDE_EFFECT> rememberScreenScope(viewModel: BaseViewModel<ERROR, SUCCESS, SIDE_EFFECT>): ScreenScope<ERROR, SUCCESS, SIDE_EFFECT> {
    // Keyed on the view model, so a different view model yields a fresh scope and IJScreen reruns
    // onInit.
    return remember(viewModel) {
        ScreenScopeImpl(viewModel)
    }
}

/** The same scope, called on the view model. */
@Composable
@JvmName("rememberScreenScopeOf")
fun <ERROR, SUCCESS, SIDE_EFFECT> BaseViewModel<ERROR, SUCCESS, SIDE_EFFECT>.rememberScreenScope(): ScreenScope<ERROR, SUCCESS, SIDE_EFFECT> =
    rememberScreenScope(viewModel = this)
