/*
 * Runs blocks with start and elapsed-millisecond debug logs, either inline or launched on a
 * coroutine scope that logs failures rather than rethrowing them.
 */
package com.fenlelia.android.saitama.domain.kt

import android.annotation.SuppressLint
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@SuppressLint("LogNotTimber")
internal fun runLoggingTime(id: String, block: () -> Unit) {
    Log.d("saitama", "[$id] start")
    val time = System.currentTimeMillis()
    block()
    Log.d("saitama", "[$id] executed in ${System.currentTimeMillis() - time}ms")
}

@SuppressLint("LogNotTimber")
internal fun runAsync(id: String, scope: CoroutineScope? = ActionScope.SCOPE, block: () -> Unit) {
    scope?.launch {
        runCatching {
            runLoggingTime(id, block)
        }.onFailure {
            Log.e("saitama", "[$id] Error executing async block", it)
        }
    }
}
