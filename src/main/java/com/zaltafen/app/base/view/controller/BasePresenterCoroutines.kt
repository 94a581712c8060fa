package com.zaltafen.app.base.view.controller

import com.zaltafen.app.base.datasource.api.retrofit.ApiDownException
import com.zaltafen.app.base.utils.extension.bindLifecycle
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiDeprecatedAppVersionException
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import timber.log.Timber

/**
 * The base presenter with coroutines support for all presenters
 *
 * This class allows the implementation of the MVP pattern in Android,
 * where each presenter has an associated view, and manages all logic
 * behind a specific behaviour. [launch] runs code in a scope bound to the
 * view lifecycle. Every pending code inside the scope will be
 * canceled when the view is destroyed.
 *
 * How to use the presenter:
 *
 * class MainActivityPresenter(mainActivityView: MainActivityView) : BasePresenterCoroutines<MainActivityView, MainActivityProtocol>(mainActivityView),
 * MainActivityProtocol {
 *      ...
 * }
 */

abstract class BasePresenterCoroutines<T : BaseView, P>(
    injectedView: T
) : KoinComponent {

    companion object {
        var idlingListener: IdlingPresenterListener? = null
            private set
    }

    /**
     * Assigning a view binds its lifecycle; the setter does not unbind an earlier one.
     */
    var view: T? = null
        protected set(value) {
            field = value
            value?.lifecycle?.let {
                it.bindLifecycle(
                    ::onCreate,
                    ::onStart,
                    ::onResume,
                    ::onPause,
                    ::onStop,
                    {
                        // Order matters: the view is cleared before cancelling so error handling
                        // from cancelled work finds no view, then onDestroy runs.
                        view = null
                        scope.cancel("Cancelled because onDestroy")
                        onDestroy()
                    })
            }
        }

    /**
     * The scope is cancelled once on destroy; launches after that never start their block.
     */
    private val scope = MainScope()

    init {
        view = injectedView
    }

    open fun onCreate() {

    }

    open fun onStart() {

    }

    open fun onResume() {

    }

    open fun onPause() {

    }

    open fun onStop() {

    }

    open fun onDestroy() {

    }

    /**
     * Runs [block] on the main dispatcher inside the presenter scope;
     * known API errors are forwarded to the view.
     */

    fun launch(
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The block instance is the key pairing start with end; invokeOnCompletion fires on
        // success, failure or cancellation, so every start gets an end.
        idlingListener?.onStartAsync(block)
        scope.launch(DispatchersProvider.main) {
            try {
                block()
            } catch (t: Throwable) {
                // Catches Throwable so known API errors reach the view instead of the scope's
                // exception handler.
                handleDefaultThrowable(t)
            }
        }.invokeOnCompletion {
            idlingListener?.onEndAsync(block)
        }
    }

    private fun handleDefaultThrowable(t: Throwable) {
        // Only this list is handled; anything else is rethrown wrapped, crashing through the main
        // dispatcher.
        when (t) {
            is ApiDownException -> view?.openApiDownScreen()
            is ApiUnauthorizedException, is ApiInvalidTokenException -> view?.redirectToLogin()
            is ApiDeprecatedAppVersionException -> view?.navigatesToDeprecatedAppScreen()
            is ApiRuntimeControlledException -> view?.showGenericRequestError(t)
            is CancellationException -> {
                // Cancellation is ok
            }
            else -> throw UnexpectedErrorInPresenter(
                "Crashing because unhandled ${t::class.java.simpleName}" +
                    " is not allowed at ${this::class.java.simpleName}", t
            )
        }
        // Reached only for handled types, including cancellation.
        Timber.w(t, "Unhandled exception in ${this::class.java.name} has been automatically handled")
    }

}
