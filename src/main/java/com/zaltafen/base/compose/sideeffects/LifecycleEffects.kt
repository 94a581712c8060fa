package com.zaltafen.base.compose.sideeffects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * OnStart side effect. Executed each time the lifecycle of the current owner enters the Start state.
 *
 * Allows launching a side effect while the corresponding composable is in the given lifecycle state.
 * When calling OnStart with a new key, the effect is launched again and registers another observer.
 * The registered observer is not removed when [OnStart] leaves the composition.
 */
@Composable
fun OnStart(key: Any?, block: () -> Unit) {
    // Read during composition. If the owner changes but the key does not, the observer stays on
    // the old lifecycle.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Only a key change relaunches the effect. A new block passed with the same key is ignored,
    // and the first one keeps running.
    LaunchedEffect(key) {
        // A newly added observer is brought up to the current state, so if the owner is already
        // started, block runs at once.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                block()
            }
        })
    }
}

/**
 * OnResume side effect. Executed each time the lifecycle of the current owner enters the Resume state.
 *
 * Allows launching a side effect while the corresponding composable is in the given lifecycle state.
 * When calling OnResume with a new key, the effect is launched again and registers another observer.
 * The registered observer is not removed when [OnResume] leaves the composition.
 */
@Composable
fun OnResume(key: Any?, block: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(key) {
        // Added while already resumed, the observer receives onResume immediately.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                block()
            }
        })
    }
}

/**
 * OnPause side effect. Executed each time the lifecycle of the current owner exits the Resume state.
 *
 * Allows launching a side effect while the corresponding composable is in the given lifecycle state.
 * When calling OnPause with a new key, the effect is launched again and registers another observer.
 * The registered observer is not removed when [OnPause] leaves the composition.
 */
@Composable
fun OnPause(key: Any?, block: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(key) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Runs on every pause, including before each stop and destroy.
            override fun onPause(owner: LifecycleOwner) {
                block()
            }
        })
    }
}
