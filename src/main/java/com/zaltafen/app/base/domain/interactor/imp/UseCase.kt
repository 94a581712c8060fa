/*
 * Base class for background tasks. A subclass implements doRun and calls executeInBackground,
 * which queues the object itself on the executor so that run is called on a pool thread. run wraps
 * doRun in start and end notifications to a shared listener and sends caught failures to
 * DomainErrorHandler. Subclasses deliver results to the main thread through sendCallback.
 */
package com.zaltafen.app.base.domain.interactor.imp

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.callback.UseCaseStatusListener
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiNotFoundException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException

import timber.log.Timber

abstract class UseCase(
        private val useCaseExecutor: UseCaseExecutor,
        private val domainErrorHandler: DomainErrorHandler) : Runnable {

    /**
     * This is the simple name of the concrete subclass, used only in log messages.
     */
    private val useCaseName: String

    init {
        this.useCaseName = javaClass.simpleName
    }

    protected fun sendCallback(callback: Runnable) {
        useCaseExecutor.executeInMainThread(callback)
    }

    protected fun sendCallback(callback: () -> Unit) {
        sendCallback(Runnable { callback() })
    }

    protected fun notifyError(error: Exception) {
        Timber.w(error, "Unhandled error on UseCase <%s>", useCaseName)
        domainErrorHandler.notifyError(error)
    }

    protected fun executeInBackground() {
        useCaseExecutor.executeInBackground(this)
    }

    protected abstract fun doRun()

    /**
     * The listed API exceptions are only logged as warnings through notifyError.
     * ApiRuntimeControlledException and any other RuntimeException are also logged as errors.
     * Catch clauses are tried in order, so the generic RuntimeException clause only handles what
     * the earlier clauses did not.
     */
    override fun run() {
        incrementIdlingResources()
        try {
            doRun()
        } catch (e: ApiNoInternetException) {
            notifyError(e)
        } catch (e: ApiNotFoundException) {
            notifyError(e)
        } catch (e: ApiUnauthorizedException) {
            notifyError(e)
        } catch (e: ApiInvalidTokenException) {
            notifyError(e)
        } catch (e: ApiRuntimeControlledException) {
            notifyError(e)
            Timber.e(e, "Unexpected api error on UseCase <%s>", useCaseName)
        } catch (error: RuntimeException) {
            Timber.e(error, "Unexpected error on UseCase <%s>", useCaseName)
            notifyError(error)
        } finally {
            // Because this is in finally, onEnd always pairs with onStart, even when an uncaught
            // throwable escapes doRun.
            decrementIdlingResources()
        }
    }

    private fun incrementIdlingResources() {
        val listener = statusListener
        if (listener != null) {
            listener.onStart(this)
        }
    }

    private fun decrementIdlingResources() {
        val listener = statusListener
        if (listener != null) {
            listener.onEnd(this)
        }
    }

    companion object {
        /**
         * One listener is shared by every UseCase instance. While it is null, start and end
         * notifications are skipped.
         */
        private var statusListener: UseCaseStatusListener? = null
    }
}
