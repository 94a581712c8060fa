/*
 * Dispatches runnables either to a cached pool of background threads or onto the main looper. Use
 * cases rely on it to work off the main thread and report back on it.
 */
package com.zaltafen.app.baselegacy.domain.interactor.imp

import android.os.Handler
import android.os.Looper

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UseCaseExecutor {

    private val mainThreadHandler = Handler(Looper.getMainLooper())
    private val backgroundExecutor = createBackgroundExecutor()

    fun executeInBackground(runnable: Runnable) {
        backgroundExecutor.execute(runnable)
    }

    fun executeInMainThread(runnable: Runnable) {
        mainThreadHandler.post(runnable)
    }

    companion object {

        fun createBackgroundExecutor(): ExecutorService =
            Executors.newCachedThreadPool { r -> Thread(r, "UseCases-thread-${threadCounter++}") }

        private var threadCounter: Int = 0

    }

}
