/*
 * Routes UnhandledError events to an activity through a rendezvous channel. emit suspends until
 * the collector started in handleErrors takes the event, and that collector maps each error type
 * to one ErrorUiHandler call. Collection restarts each time the activity reaches STARTED and is
 * cancelled when it drops below.
 */
package com.zaltafen.base.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * This class handles UnhandledError objects and will display the right UI for them.
 * UnhandledError objects must be emitted using viewmodel.emit
 */
@Suppress("MagicNumber")
class ErrorSink(
        private val errorUiHandler: ErrorUiHandler
) {

        /**
         * With receiveAsFlow, each event reaches only one collector, so several observing
         * activities split the events between them.
         */
        private var errors = Channel<UnhandledError>()

        /**
         * Suspends while no started activity is collecting, so the caller waits and the event is
         * not dropped.
         */
        suspend fun emit(event: UnhandledError) =
                errors.send(event)

        fun observe(): Flow<UnhandledError> =
                errors.receiveAsFlow()

        fun handleErrors(activity: ComponentActivity) {
                activity.lifecycleScope.launch {
                        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                observe().collect {
                                        when (it) {
                                                is UnhandledError.DeprecatedApp -> errorUiHandler.navigatesToDeprecatedAppScreen(activity)
                                                is UnhandledError.GenericError -> errorUiHandler.showGenericRequestError(activity, it.exception)
                                                is UnhandledError.RedirectToLogin -> errorUiHandler.redirectToLogin(activity)
                                        }
                                }
                        }
                }
        }
}
