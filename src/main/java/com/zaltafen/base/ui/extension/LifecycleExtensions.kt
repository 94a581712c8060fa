/*
 * Runs code tied to a lifecycle. whenResumed runs a block once at the next resume and removes its
 * own observer. bindLifecycle posts to the main looper and then attaches a
 * LifecycleCallbacksObserver.
 */
package com.zaltafen.base.ui.extension

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.whenResumed(block: () -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        block()
    } else {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                block()
                lifecycle.removeObserver(this)
            }

            // Stopping before any resume removes the observer, so the block is dropped rather than
            // run on a later resume.
            override fun onStop(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
            }
        })
    }
}

/**
 * Binds the specified lifecycle callbacks to this [Lifecycle] using a [DefaultLifecycleObserver].
 */
@Suppress("unused")
fun Lifecycle.bindLifecycle(
    onCreate: () -> Unit,
    onStart: () -> Unit,
    onResume: () -> Unit,
    onPause: () -> Unit,
    onStop: () -> Unit,
    onDestroy: () -> Unit
) = delayUntilNextMainThreadLoop {
    // This runs one main loop later; addObserver replays the events already passed, so onCreate
    // and onStart still fire.
    addObserver(
        LifecycleCallbacksObserver(
            onCreate,
            onStart,
            onResume,
            onPause,
            onStop,
            onDestroy
        )
    )
}

/**
 * Delays the [block] until the next main thread loop
 */
private fun delayUntilNextMainThreadLoop(block: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    handler.post { block() }
}
