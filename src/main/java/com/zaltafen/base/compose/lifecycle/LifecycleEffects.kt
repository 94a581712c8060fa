package com.zaltafen.base.compose.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs block on each ON_START of the composition's lifecycle owner; addObserver replays ON_START
 * at once if the owner is already started.
 */
@Composable
fun OnStart(key: Any?, block: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect runs again whenever key changes, and each run registers one more observer.
    LaunchedEffect(key) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                block()
            }
        })
    }
}

@Composable
fun OnResume(key: Any?, block: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(key) {
        // If the owner is already resumed, onResume fires immediately on registration.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                block()
            }
        })
    }
}

@Composable
fun OnPause(key: Any?, block: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(key) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // No replay applies here, because pause happens after resume when moving down the
            // lifecycle.
            override fun onPause(owner: LifecycleOwner) {
                block()
            }
        })
    }
}
