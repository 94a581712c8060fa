/*
 * Base for use cases that run their doRun body on the background executor and post results to the
 * main thread. The run method wraps doRun so that the listed API exceptions and any other
 * RuntimeException are logged and forwarded to the domain error handler. The idling hooks bracket
 * the call, and a finally block makes sure the decrement always runs. Subclasses call
 * executeInBackground to schedule themselves and sendCallback to deliver results.
 */
package com.zaltafen.app.baselegacy.domain.interactor.imp

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiNotFoundException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.datasource.api.exceptions.ApiUnauthorizedException

import timber.log.Timber

abstract class UseCase(
    private val useCaseExecutor: UseCaseExecutor,
    private val domainErrorHandler: DomainErrorHandler
) : Runnable {

    private val useCaseName = javaClass.simpleName

    protected fun sendCallback(callback: Runnable) {
        useCaseExecutor.executeInMainThread(callback)
    }

    protected fun sendCallback(callback: () -> Unit) {
        sendCallback(Runnable { callback() })
    }

    protected fun notifyError(error: Exception) {
        // Every error passed here is logged as a warning, even one that run has already logged at
        // error level.
        Timber.w(error, "Unhandled error on UseCase <%s>", useCaseName)
        domainErrorHandler.notifyError(error)
    }

    protected fun executeInBackground() {
        useCaseExecutor.executeInBackground(this)
    }

    protected abstract fun doRun()

    override fun run() {

        incrementIdlingResources()

        try {
            doRun()

        } catch (ex: ApiNoInternetException) {
            notifyError(ex)

        } catch (ex: ApiNotFoundException) {
            notifyError(ex)

        } catch (ex: ApiUnauthorizedException) {
            notifyError(ex)

        } catch (ex: ApiInvalidTokenException) {
            notifyError(ex)

        } catch (ex: ApiRuntimeControlledException) {
            notifyError(ex)
            Timber.e(ex, "Unexpected api error on UseCase <%s>", useCaseName)

        } catch (ex: RuntimeException) {
            Timber.e(ex, "Unexpected error on UseCase <%s>", useCaseName)
            notifyError(ex)

        } finally {
            decrementIdlingResources()
        }

    }

    // Idling resource hooks, currently no-ops
    private fun decrementIdlingResources() {
    }

    private fun incrementIdlingResources() {
    }

    companion object
}
