package com.zaltafen.base.compose.viewmodel

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner

@Composable
fun addBackPressedCallback(
    enabled: Boolean = true,
    onBack: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    // Keeps the latest lambda without recreating the callback, so a back press always invokes the
    // onBack from the most recent composition.
    val currentOnBack by rememberUpdatedState(onBack)

    // Remember in Composition a back callback that calls the `onBack`
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }

    // Runs after each successful composition, so changes to enabled reach the remembered callback
    // that was created with the first value.
    SideEffect {
        backCallback.isEnabled = enabled
    }

    // On every successful composition, update the callback with the `enabled` value
    // to tell `backCallback` whether back events should be intercepted or not

    val current = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }
    val onBackPressedDispatcher = current.onBackPressedDispatcher
    val owner = LocalLifecycleOwner.current

    // Registers against the lifecycle owner so the dispatcher ignores the callback while the owner
    // is not started; a new owner or dispatcher re-registers it after removing the old one.
    DisposableEffect(owner, onBackPressedDispatcher) {
        onBackPressedDispatcher.addCallback(owner, backCallback)

        onDispose {
            backCallback.remove()
        }
    }

    return backCallback
}
