package com.zaltafen.base.ui.extension

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * Returns an [ActivityResultLauncher] for the [contract] (by resolvig the callback at calling site).
 *
 * @throws [IllegalArgumentException] if called from a non realated [Fragment] or [ComponentActivity]
 */
fun <I, O> ComponentCallbacks.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
    // The smart cast makes each branch call the platform member, not this extension, so there is
    // no recursion.
    return when (this) {
        is ComponentActivity -> registerForActivityResult(contract, callback)
        is Fragment -> registerForActivityResult(contract, callback)
        else -> {
            // Any other ComponentCallbacks, such as an Application or a plain View, has no result
            // registry and is rejected.
            throw IllegalArgumentException(
                "No subtype of ComponentCallbacks (${this::class.simpleName} supported for registerForActivityResult"
            )
        }
    }
}

/**
 * Returns the lifecycle scope
 *
 * @throws [IllegalArgumentException] if called from a non realated [Fragment] or [ComponentActivity]
 */
fun ComponentCallbacks.lifecycleScope(): LifecycleCoroutineScope {
    // The member property wins over this extension inside each branch, so the owner's own scope is
    // returned.
    return when (this) {
        is ComponentActivity -> lifecycleScope
        is Fragment -> lifecycleScope
        else -> {
            // Only activities and fragments have a lifecycle here; other callbacks cannot supply a
            // scope.
            throw IllegalArgumentException(
                "No subtype of ComponentCallbacks (${this::class.simpleName} supported for lifecycleScope"
            )
        }
    }

}
