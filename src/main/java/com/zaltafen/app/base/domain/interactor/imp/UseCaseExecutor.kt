/*
 * Provides the two threads a use case needs: background work runs on a cached thread pool, and
 * callbacks are posted to a Handler on the main looper.
 */
package com.zaltafen.app.base.domain.interactor.imp

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class UseCaseExecutor {
    private val mainThreadHandler: Handler
    private val backgroundExecutor: ExecutorService

    init {
        this.mainThreadHandler = Handler(Looper.getMainLooper())
        this.backgroundExecutor = createBackgroundExecutor()
    }

    fun executeInBackground(runnable: Runnable) {
        backgroundExecutor.execute(runnable)
    }

    fun executeInMainThread(runnable: Runnable) {
        mainThreadHandler.post(runnable)
    }

    /**
     * Unlike executeInBackground, this returns a Future, so the caller can wait for the result or
     * cancel the task.
     */
    fun <T> executeAsync(callable: Callable<T>): Future<T> {
        return backgroundExecutor.submit(callable)
    }

    companion object {

        /**
         * This counter is shared by all executors and numbers their threads UseCases-thread-0,
         * UseCases-thread-1, and so on.
         */
        private var threadCounter = 0

        fun createBackgroundExecutor(): ExecutorService {
            // A cached pool creates threads on demand and reuses idle ones, so it has no fixed
            // limit on concurrency.
            return Executors.newCachedThreadPool { r -> Thread(r, "UseCases-thread-" + threadCounter++) }
        }
    }

}
