package com.zaltafen.base.compose.components.snackbar

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IJSnackbarHostState() {
    /**
     * Serializes both showSnackbar overloads, so only one snackbar is current at a time and later
     * callers wait their turn in order.
     */
    private val mutex = Mutex()

    /**
     * Holds the caller's continuation, so the host ends the waiting showSnackbar call by calling
     * performAction or dismiss.
     */
    private class IJSnackbarDataImpl(
        override val message: IjSnackbarResource,
        override val actionLabel: IjSnackbarResource?,
        override val duration: SnackbarDuration,
        override val type: IJSnackbarType,
        private val continuation: CancellableContinuation<IJSnackbarResult>,
        override val layout: IJSnackbarLayout
    ) : IJSnackbarData {

        // A continuation may be resumed only once, and a second resume throws. The isActive check
        // makes a late dismiss, a repeated tap or a call after cancellation do nothing.
        override fun performAction() {
            if (continuation.isActive) continuation.resume(IJSnackbarResult.ActionPerformed)
        }

        override fun dismiss() {
            if (continuation.isActive) continuation.resume(IJSnackbarResult.Dismissed)
        }
    }

    /**
     * The current [IJSnackbarData] instance being displayed by a [IJSnackbarHost]. This is backed
     * by a [MutableState] and snapshot changes will trigger recomposition in all readers.
     */
    var currentIJSnackbarData: IJSnackbarData?
        by mutableStateOf(null)
        private set

    /**
     * Show a snackbar with a message. [IJSnackbarHost] with this [IJSnackbarHostState] will be used
     * to display the snackbar as soon as possible in a queue, so if there is currently a snackbar
     * being shown, this snackbar will be awaiting for its turn to be displayed. This snackbar will
     * also be dismissed automatically after [SnackbarDuration], the way results is being returned
     * if that occurs, is [IJSnackbarResult.Dismissed].
     *
     * @param message text to be displayed in the snackbar
     * @param actionLabel optional action label to show as button in the snackbar
     * @param duration duration to control how long snackbar will be shown in [IJSnackbarHost]
     * @param type the kind of snackbar you choose [IJSnackbarType], with this custom defaults
     * @param layout the shape of the snackbar [IJSnackbarLayout] in which its action is in
     * @return [IJSnackbarResult.ActionPerformed] if the call resulted in an action being clicked,
     * or [IJSnackbarResult.Dismissed] if the Snackbar was dismissed via a timeout or by the user.
     */
    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        duration: SnackbarDuration = SnackbarDuration.Short,
        type: IJSnackbarType = IJSnackbarType.Info,
        layout: IJSnackbarLayout = IJSnackbarLayout.ActionLengthBased
    ): IJSnackbarResult = mutex.withLock {
        try {
            // Suspends until performAction or dismiss resumes it. Cancelling the caller also ends
            // the wait, by throwing.
            return suspendCancellableCoroutine { co ->
                currentIJSnackbarData = IJSnackbarDataImpl(
                    message = IjSnackbarResource.AsString(message),
                    actionLabel = actionLabel?.let { IjSnackbarResource.AsString(it) },
                    duration = duration,
                    type = type,
                    continuation = co,
                    layout = layout
                )
            }
        } finally {
            // Runs on both result and cancellation, and before the lock is released, so a
            // cancelled snackbar never stays on screen and the next one starts from null.
            currentIJSnackbarData = null
        }
    }

    /**
     * Same as the String overload, but message and action are Int resource ids wrapped as
     * AsResource. Callers name the message id in several ways (messageId, messageRes, resId, ...);
     * each is accepted.
     */
    suspend fun showSnackbar(
        message: Int = 0,
        actionLabel: Int? = null,
        duration: SnackbarDuration = SnackbarDuration.Short,
        type: IJSnackbarType = IJSnackbarType.Info,
        layout: IJSnackbarLayout = IJSnackbarLayout.ActionLengthBased,
        messageId: Int = message,
        messageRes: Int = messageId,
        messageResId: Int = messageRes,
        messageResource: Int = messageResId,
        messageResourceId: Int = messageResource,
        resId: Int = messageResourceId,
        textRes: Int = resId,
        actionLabelResId: Int? = actionLabel,
    ): IJSnackbarResult = mutex.withLock {
        try {
            return suspendCancellableCoroutine { co ->
                currentIJSnackbarData = IJSnackbarDataImpl(
                    message = IjSnackbarResource.AsResource(textRes),
                    actionLabel = actionLabelResId?.let { IjSnackbarResource.AsResource(it) },
                    duration = duration,
                    type = type,
                    continuation = co,
                    layout = layout
                )
            }
        } finally {
            currentIJSnackbarData = null
        }
    }
}
