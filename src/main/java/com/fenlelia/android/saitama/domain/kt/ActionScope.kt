/*
 * Holds one shared coroutine scope on the Default dispatcher for runAsync; if creation fails, the
 * error is logged and SCOPE is null.
 */
package com.fenlelia.android.saitama.domain.kt

import android.annotation.SuppressLint
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@SuppressLint("LogNotTimber")
internal object ActionScope {
    val SCOPE = runCatching { CoroutineScope(Dispatchers.Default) }
        .onFailure {
            Log.e("saitama", "Error creating ActionScope", it)
        }.getOrNull()
}
