/*
 * Each composable registers a lifecycle observer on the current LifecycleOwner that calls block on
 * one event (start, resume or pause), and removes it when it leaves composition or key changes.
 */
package com.zaltafen.base.compose.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnStart(key: Any?, block: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect runs again whenever key changes, and each run replaces the previous observer.
    DisposableEffect(key) {
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                block()
            }
        }
        // Lifecycle brings a newly added observer up to the current state, so if the owner is
        // already started, block runs at once here.
        lifecycle.addObserver(observer)
        // Removing the observer keeps a disposed effect from calling block again.
        onDispose { lifecycle.removeObserver(observer) }
    }
}

@Composable
fun OnResume(key: Any?, block: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(key) {
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                block()
            }
        }
        // An already resumed owner likewise calls block during this call.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

@Composable
fun OnPause(key: Any?, block: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(key) {
        val observer = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                block()
            }
        }
        // Catching up only replays upward events, so block does not run here and waits for the
        // next pause.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
