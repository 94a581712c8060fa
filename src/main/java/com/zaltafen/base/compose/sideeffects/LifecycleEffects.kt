package com.zaltafen.base.compose.sideeffects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * OnStart side effect. Executed each time the lifecycle of the current owner enters the Start state.
 *
 * Allows launching a side effect while the corresponding composable is in the given lifecycle state.
 * When calling OnStart with a new key, the effect is launched again and registers another observer.
 * The registered observer is removed when [OnStart] leaves the composition.
 */
@Composable
fun OnStart(key: Any?, block: () -> Unit) {
    // Read during composition. If the owner changes but the key does not, the observer stays on
    // the old lifecycle.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Only a key change relaunches the effect. A new block passed with the same key is ignored,
    // and the first one keeps running.
    DisposableEffect(key) {
        // A newly added observer is brought up to the current state, so if the owner is already
        // started, block runs at once.
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                block()
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * OnResume side effect. Executed each time the lifecycle of the current owner enters the Resume state.
 *
 * Allows launching a side effect while the corresponding composable is in the given lifecycle state.
 * When calling OnResume with a new key, the effect is launched again and registers another observer.
 * The registered observer is removed when [OnResume] leaves the composition.
 */
@Composable
fun OnResume(key: Any?, block: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(key) {
        // Added while already resumed, the observer receives onResume immediately.
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                block()
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * OnPause side effect. Executed each time the lifecycle of the current owner exits the Resume state.
 *
 * Allows launching a side effect while the corresponding composable is in the given lifecycle state.
 * When calling OnPause with a new key, the effect is launched again and registers another observer.
 * The registered observer is removed when [OnPause] leaves the composition.
 */
@Composable
fun OnPause(key: Any?, block: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(key) {
        val observer = object : DefaultLifecycleObserver {
            // Runs on every pause, including before each stop and destroy.
            override fun onPause(owner: LifecycleOwner) {
                block()
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
