package com.zaltafen.base.ui.extension

import android.app.Activity

/** The intent extra under [key], read on first use; fails if it is missing. */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Any> Activity.extraNotNull(key: String): Lazy<T> = lazy {
    // The cast is unchecked: a value of another type fails later, where it is used.
    requireNotNull(intent?.extras?.get(key) as T?) { "Missing extra $key" }
}
