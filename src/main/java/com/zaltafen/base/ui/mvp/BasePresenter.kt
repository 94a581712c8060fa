/*
 * Base presenter for a lifecycle-aware MVP view: assigning the view binds its lifecycle events to
 * overridable hooks, and work started through launch runs in a presenter coroutine scope. Failures
 * in launched blocks become UnhandledError events on the injected ErrorSink, are ignored for
 * cancellation, or are rethrown wrapped for any other type. On destroy the view reference is
 * dropped and the scope cancelled before the subclass hook runs.
 */
package com.zaltafen.base.ui.mvp

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiDeprecatedAppVersionException
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import com.zaltafen.base.ui.ErrorSink
import com.zaltafen.base.ui.UnhandledError
import com.zaltafen.base.ui.extension.bindLifecycle

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

abstract class BasePresenter<T : BaseView, out P>(injectedView: T) : KoinComponent {

    /**
     * Created lazily on first use, which may be the cancel in the destroy callback.
     */
    private val scope by lazy { DispatchersProvider.presenterScope() }
    protected val errorSink: ErrorSink by inject()

    var view: T? = null
        /**
         * Every non-null assignment binds another set of lifecycle callbacks; assigning null only
         * clears the reference.
         */
        protected set(value) {
            field = value
            if (value != null) {
                value.lifecycle?.bindLifecycle(
                    onCreate = this::onCreate,
                    onStart = this::onStart,
                    onResume = this::onResume,
                    onPause = this::onPause,
                    onStop = this::onStop,
                    onDestroy = {
                        this.view = null
                        scope.cancel("Cancelled because onDestroy")
                        onDestroy()
                    }
                )
            }
        }

    init {
        // Goes through the setter so the injected view is bound at construction, handing out this
        // before subclass initialisers have run.
        @Suppress("LeakingThis")
        view = injectedView
    }

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        // Every throwable from block, cancellation included, is routed to handleDefaultThrowable
        // instead of leaving the coroutine directly.
        scope.launch {
            try {
                block()
            } catch (throwable: Throwable) {
                handleDefaultThrowable(throwable)
            }
        }.invokeOnCompletion { }
    }

    private suspend fun handleDefaultThrowable(throwable: Throwable) {
        when (throwable) {
            is ApiUnauthorizedException, is ApiInvalidTokenException -> {
                errorSink.emit(UnhandledError.RedirectToLogin)
            }
            is ApiDeprecatedAppVersionException -> {
                errorSink.emit(UnhandledError.DeprecatedApp)
            }
            is ApiRuntimeControlledException -> {
                errorSink.emit(UnhandledError.GenericError(throwable))
            }
            is CancellationException -> {
                // We currently allow this, this could be the case when a presenter is canceled without finishing its operations
            }
            else -> {
                // The default case is crashing unless more types are allowed
                throw UnexpectedErrorInPresenter(
                    "Crashing because unhandled ${throwable::class.java.simpleName} is not allowed at ${javaClass.simpleName}",
                    throwable
                )
            }
        }
        // Reached only for the mapped and cancellation cases, because the else branch throws
        // first.
        Timber.w(throwable, "Unhandled exception in ${javaClass.name} has been automatically handled")
    }

    open fun onCreate() {}
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDestroy() {}

    companion object
}
