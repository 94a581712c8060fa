/*
 * Moves presenter work to the background executor and returns view updates to the main thread,
 * depending on the view's lifecycle. runAsync reports the block to the idling listener at its
 * start and end, and sends any exception to handleDefaultException. handleDefaultException maps
 * known API exceptions to view navigation through runOnUi, and throws any other exception again on
 * the main thread, wrapped with the original as its cause. runOnUi runs inline only when the
 * caller is on the main looper and the view is at least STARTED. Otherwise it posts the block to
 * the main thread.
 */
package com.zaltafen.app.base.view.controller

import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.zaltafen.app.base.datasource.api.retrofit.ApiDownException
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.base.datasource.api.exceptions.ApiDeprecatedAppVersionException
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException
import timber.log.Timber

class AndroidPresenterBehaviour(private val useCaseExecutor: UseCaseExecutor) :
    PresenterBehaviour {

    companion object {
        /**
         * Gets the same block object at the start and at the end of each async run, so it can pair
         * the two calls; when it is null, nothing is notified.
         */
        var idlingListener: IdlingPresenterListener? = null
            private set
    }

    override fun <V : BaseView> runAsync(view: V, block: () -> Unit) {
        idlingListener?.onStartAsync(block)
        useCaseExecutor.executeInBackground {
            try {
                block()
            } catch (e: Exception) {
                handleDefaultException(e, view)
            } finally {
                // Runs in finally so onEndAsync also fires when the block throws, which keeps the
                // start and end calls balanced.
                idlingListener?.onEndAsync(block)
            }
        }
    }

    override fun <V : BaseView> runOnUi(view: V, uiBlock: V.() -> Unit) {
        if (isAtAtLeast(view, Lifecycle.State.STARTED)) {
            uiBlock(view)
        } else {
            useCaseExecutor.executeInMainThread {
                // Checks the state again because the view may be stopped between posting and
                // running; in that case the block is logged and dropped.
                if (view.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    uiBlock(view)
                } else {
                    Timber.w("UI code not run because lifecycle was in state ${view.lifecycle.currentState}")
                }
            }
        }
    }

    private fun <V : BaseView> handleDefaultException(e: Exception, view: V) {
        Timber.w(e, "Unhandled exception in ${AndroidPresenterBehaviour::class.java.name}")

        runOnUi(view) {
            when (e) {
                is ApiDownException -> openApiDownScreen()
                is ApiUnauthorizedException, is ApiInvalidTokenException -> redirectToLogin()
                is ApiDeprecatedAppVersionException -> navigatesToDeprecatedAppScreen()
                is ApiRuntimeControlledException -> showGenericRequestError(e)
                else -> crashMainThread(e)
            }
        }
    }

    private fun crashMainThread(exception: Exception) {
        useCaseExecutor.executeInMainThread {
            // The throw happens inside a main-thread task, so the failure is raised on the main
            // thread.
            throw IllegalStateException(
                "Unhandled exception in ${this::class.java.name}",
                exception
            )
        }
    }

    private fun <V : BaseView> isAtAtLeast(
        view: V,
        state: Lifecycle.State
    ): Boolean {
        // Off the main thread this returns false without reading the lifecycle, so runOnUi posts
        // the block instead of running it.
        return Looper.myLooper() == Looper.getMainLooper() &&
            view.lifecycle.currentState.isAtLeast(state)
    }
}
