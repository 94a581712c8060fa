/*
 * Runs screen work in viewModelScope and turns known API exceptions into a shared UiState or into
 * common side effects. It holds the screen state, a loading flag and two rendezvous side-effect
 * channels. launch wraps a block: it sets the loading flag, sends failures through
 * handleDefaultThrowable and then the caller's onError, and can store the call so that onRetry
 * replays it. Subclasses implement onInit and publish results through emitSuccess, emitError,
 * updateIfSuccess and emitSideEffect.
 */
package com.zaltafen.base.compose.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltafen.base.datasource.api.exceptions.ApiDeprecatedAppVersionException
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import com.zaltafen.login.navigation.LoginResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach as onEachFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseViewModel<ERROR, SUCCESS, SIDE_EFFECT> : ViewModel() {

    /**
     * The state starts as Initial, and launch's doOnInitialized relies on that. Screen-specific
     * errors arrive wrapped as CustomError, and content as Success.
     */
    private var _state = MutableStateFlow<UiState<ERROR, SUCCESS>>(UiState.Initial)
    val state: StateFlow<UiState<ERROR, SUCCESS>> = _state

    /** The getter form some view models call. */
    @JvmName("stateFlow")
    fun getState(): StateFlow<UiState<ERROR, SUCCESS>> = state

    abstract fun onInit()

    /**
     * A rendezvous send suspends until a collector takes the value. receiveAsFlow hands each event
     * to one collector only, so events are consumed once rather than replayed.
     */
    private var sideEffectChannel = Channel<SIDE_EFFECT>(capacity = Channel.RENDEZVOUS)
    val sideEffect: Flow<SIDE_EFFECT> = sideEffectChannel.receiveAsFlow()

    private var commonSideEffectChannel = Channel<BaseSideEffect>(capacity = Channel.RENDEZVOUS)
    val commonSideEffect: Flow<BaseSideEffect> = commonSideEffectChannel.receiveAsFlow()

    open fun onRetry() {
        // The stored lambda is cleared before it runs, so one failure gives one retry. If the
        // replayed launch fails again, it stores itself anew, because it passes retryable as true.
        retryLaunch?.also { retryLaunch = null }?.invoke()
    }
    protected open fun onLoggedIn() { }
    protected open fun onLoginCancelled() { }

    /** The content of a success state, the property form some view models read. */
    val content: SUCCESS?
        @JvmName("contentValue") get() = getContent()

    fun getContent(): SUCCESS? {
        val state = state.value
        // Initial and any Error state both give null.
        return if (state is UiState.Success<*>) state.state as SUCCESS? else null
    }

    /**
     * All launches with showLoading or showDialog share this one flag.
     */
    private val _isLoading = MutableStateFlow(false)

    /** True while a launch with showLoading or showDialog runs. */
    val isLoading: StateFlow<Boolean> = _isLoading

    /** The last failed retryable launch, run again by [onRetry]. */
    private var retryLaunch: (() -> Unit)? = null

    /**
     * [emitSideEffectOnInitialized] reports a missing connection as a side effect once the screen
     * has content; [doOnInitialized] runs at the end when the state is no longer Initial.
     */
    fun launch(
        noInternetAsSideEffect: Boolean = false,
        onError: suspend (scope: CoroutineScope, throwable: Throwable) -> Unit = { _: CoroutineScope, _: Throwable -> },
        onFinally: suspend (CoroutineScope) -> Unit = { },
        showLoading: Boolean = false,
        showDialog: Boolean = false,
        retryable: Boolean = false,
        emitSideEffectOnInitialized: Boolean = false,
        doOnInitialized: suspend () -> Unit = { },
        block: suspend (CoroutineScope) -> Unit
    ) {
        viewModelScope.launch {
            if (showLoading || showDialog) _isLoading.value = true
            try {
                block(this)
            } catch (err: Throwable) {
                // Only the latest failed retryable launch is kept, with every original argument.
                if (retryable) retryLaunch = {
                    launch(noInternetAsSideEffect, onError, onFinally, showLoading, showDialog, true, emitSideEffectOnInitialized, doOnInitialized, block)
                }
                // If emitSideEffectOnInitialized is set and the screen already shows Success, a
                // lost connection is sent as a NoInternet side effect and the content stays. While
                // the state is Initial or an Error, it becomes NetworkError instead.
                handleDefaultThrowable(err, noInternetAsSideEffect || (emitSideEffectOnInitialized && _state.value is UiState.Success))
                // For an unrecognised exception, handleDefaultThrowable rethrows it. In that case
                // onError is skipped, but the finally block still runs.
                onError(this, err)
            } finally {
                if (showLoading || showDialog) _isLoading.value = false
                onFinally(this)
                // This check runs after onFinally and reads the state at that moment.
                if (_state.value !is UiState.Initial) doOnInitialized()
            }
        }
    }

    /** The form for an onError that needs neither the scope nor the throwable. */
    fun launch(
        noInternetAsSideEffect: Boolean = false,
        onError: suspend () -> Unit,
        showLoading: Boolean = false,
        block: suspend (CoroutineScope) -> Unit
    ) = launch(noInternetAsSideEffect, { _, _ -> onError() }, showLoading = showLoading, block = block)

    /**
     * Failures are caught for each element, so the flow goes on with the next value unless the
     * default handling rethrows. onFinally runs once per element.
     */
    fun <T> Flow<T>.onEach(
        noInternetAsSideEffect: Boolean = false,
        onError: suspend (Throwable) -> Unit = { },
        onFinally: suspend () -> Unit = { },
        block: suspend (value: T) -> Unit
    ): Flow<T> = onEachFlow { value ->
        try {
            block(value)
        } catch (err: Throwable) {
            handleDefaultThrowable(err, noInternetAsSideEffect)
            onError(err)
        } finally {
            onFinally()
        }
    }

    /**
     * Unauthorized and invalid-token errors become UnauthorizedError. A deprecated app version is
     * sent as a common side effect. Controlled runtime errors become NetworkError. Cancellation is
     * logged but changes nothing.
     */
    internal suspend fun handleDefaultThrowable(t: Throwable, noInternetAsSideEffect: Boolean) {
        when (t) {
            is ApiUnauthorizedException,
            is ApiInvalidTokenException -> _state.emit(UiState.Error.UnauthorizedError)

            is ApiDeprecatedAppVersionException -> commonSideEffectChannel.send(BaseSideEffect.DeprecatedAppVersion)

            is ApiNoInternetException -> {
                if (noInternetAsSideEffect) {
                    commonSideEffectChannel.send(BaseSideEffect.NoInternet)
                } else {
                    _state.emit(UiState.Error.NetworkError)

                }
            }

            is ApiRuntimeControlledException -> _state.emit(UiState.Error.NetworkError)

            is CancellationException -> { /* no handling */ }

            else -> throw t
        }

        // Reached for every handled type, since unknown throwables leave through the rethrow
        // above.
        Timber.w(t, "Unhandled exception in ${this::class.java.name} has been automatically handled")
    }

    protected fun emitSuccess(state: SUCCESS) {
        // A StateFlow ignores a value equal to its current one, so collectors see no new emission.
        viewModelScope.launch { _state.emit(UiState.Success(state)) }
    }

    /**
     * Initial and Error values are dropped, and only the unwrapped success content passes through.
     */
    fun <SUCCESS : Any> Flow<UiState<*, SUCCESS>>.filterSuccess(): Flow<SUCCESS> =
        filterIsInstance<UiState.Success<SUCCESS>>().map { it.state }

    fun updateIfSuccess(block: (SUCCESS) -> SUCCESS) {
        // update retries under contention, so block may run more than once and should have no side
        // effects. For example, while the state is Error, nothing changes.
        _state.update {
            if (it is UiState.Success) {
                block(it.state).asSuccess()
            } else {
                it
            }
        }
    }

    protected fun emitError(error: ERROR) {
        viewModelScope.launch { _state.emit(UiState.Error.CustomError(error)) }
    }

    fun emitSideEffect(sideEffect: SIDE_EFFECT) {
        viewModelScope.launch { sideEffectChannel.send(sideEffect) }
    }

    private fun emitCommonSideEffect(sideEffect: BaseSideEffect) {
        viewModelScope.launch { commonSideEffectChannel.send(sideEffect) }
    }

    /**
     * The screen gets LoginRequest on commonSideEffect. It reports the outcome back through
     * onLoginResult.
     */
    fun onLoginRequest() {
        emitCommonSideEffect(BaseSideEffect.LoginRequest)
    }

    fun onLoginResult(loginResult: LoginResult) {
        // Running the hooks inside launch means exceptions they throw get the default handling.
        // Cancel calls onLoginCancelled, and any other result calls onLoggedIn.
        launch {
            when (loginResult) {
                LoginResult.Cancel -> onLoginCancelled()

                else -> onLoggedIn()
            }
        }
    }
}
