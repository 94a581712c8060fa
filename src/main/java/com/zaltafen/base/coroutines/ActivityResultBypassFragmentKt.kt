@file:JvmName("ActivityResultBypassFragmentKt")

package com.zaltafen.base.coroutines

import android.app.PendingIntent
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the fragment delivers a result; a canceled flow resumes with a null intent.
 */
suspend fun PendingIntent.requestResult(activity: AppCompatActivity): Intent? {
    return suspendCoroutine {
        requestResult(activity) { intent -> it.resume(intent) }
    }
}

fun PendingIntent.requestResult(activity: AppCompatActivity, onResult: (Intent?) -> Unit) {
    // Committing on a destroyed or finishing activity would fail, so nothing is launched and the
    // callback is never called.
    if (!activity.isDestroyed && !activity.isFinishing) {
        val fragment = ActivityResultBypassFragment(this) { intent, fragment ->
            onResult(intent)
            // The fragment removes itself once the result is delivered, through the manager it is
            // attached to now, which is another activity's after a rotation.
            fragment.parentFragmentManager.apply {
                beginTransaction().remove(fragment).commit()
            }
        }
        val smartlock = "smartlock"
        activity.supportFragmentManager.apply {
            beginTransaction().add(fragment, smartlock).commit()
        }
    }
}
