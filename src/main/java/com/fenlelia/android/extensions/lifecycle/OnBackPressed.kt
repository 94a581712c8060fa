package com.fenlelia.android.extensions.lifecycle

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

/**
 * Add a callback to handle back press events.
 * 
 * @param owner The lifecycle owner
 * @param enabled Whether the callback is enabled
 * @param block The lambda to execute when back is pressed
 * @return The OnBackPressedCallback instance
 */
fun ComponentActivity.addBackPressedCallback(
    owner: LifecycleOwner = this,
    enabled: Boolean = true,
    block: () -> Unit,
): OnBackPressedCallback {
    val callback =
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                block()
            }
        }
    // Registering with owner ties the callback to that lifecycle, so the dispatcher removes it
    // when the owner is destroyed and it only receives events while the owner is at least started.
    this.onBackPressedDispatcher.addCallback(owner, callback)
    // The callback is returned so callers can toggle isEnabled or call remove() later.
    return callback
}
