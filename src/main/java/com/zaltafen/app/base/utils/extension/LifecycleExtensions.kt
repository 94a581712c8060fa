package com.zaltafen.app.base.utils.extension

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.whenResumed(block: () -> Unit) {
    // Runs at once when already resumed, otherwise waits for the next resume.
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        block()
    } else {
        // The observer is removed after one resume, so the block runs at most once per call.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                block()
                lifecycle.removeObserver(this)
            }

            // Stopping first cancels the pending block, so it never runs on a later resume.
            override fun onStop(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
            }
        })
    }
}

/**
 * Binds a Lifecycle to the given block. The block may be executed more than once when subscribing if the [Lifecycle.State]
 * is already below it, but at least once for every [Lifecycle.Event].
 * @param onDestroy will execute the subscription after any onDestroy method and before any onCreate method at the next Android main loop
 * @param onCreate will execute the subscription after any onCreate method and before onStart at the next Android main loop
 * @param onStart will execute the subscription after any onStart method and before onResume at the next Android main loop
 * @param onResume will execute the subscription after the onResume method at the next Android main loop
 * @param onPause will execute the subscription after the onPause method at the next Android main loop
 * @param onStop will execute the subscription after the onStop method at the next Android main loop
 */
fun Lifecycle.bindLifecycle(onCreate: () -> Unit,
                            onStart: () -> Unit,
                            onResume: () -> Unit,
                            onPause: () -> Unit,
                            onStop: () -> Unit,
                            onDestroy: () -> Unit) {

    // Registration is posted to the main looper, so callbacks begin only after the current main
    // loop message finishes.
    delayUntilNextMainThreadLoop {
        // A newly added observer gets the missed events replayed up to the current state, so some
        // callbacks may fire right after registration.
        addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) = onCreate()

            override fun onStart(owner: LifecycleOwner) = onStart()

            override fun onResume(owner: LifecycleOwner) = onResume()

            override fun onPause(owner: LifecycleOwner) = onPause()

            override fun onStop(owner: LifecycleOwner) = onStop()

            override fun onDestroy(owner: LifecycleOwner) = onDestroy()

        })
    }
}

private fun delayUntilNextMainThreadLoop(block: () -> Unit) {
    // A new Handler each time is fine because it only posts to the shared main looper.
    Handler(Looper.getMainLooper()).post { block() }
}
