@file:JvmName("ActivityResultBypassFragmentKt")

package com.zaltafen.app.base

import android.app.PendingIntent
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the fragment delivers a result; if the activity is already finishing or
 * destroyed, no fragment is added and the coroutine never resumes.
 */
suspend fun PendingIntent.requestResult(activity: AppCompatActivity) : Intent? =
    suspendCoroutine { continuation ->
        this.requestResult(activity) { result -> continuation.resume(result) }
    }


fun PendingIntent.requestResult(activity: AppCompatActivity, onResult: (Intent?) -> Unit) {
    when {
        // Adding a fragment to a dying activity would fail, so the request is dropped and onResult
        // is never called.
        activity.isDestroyed || activity.isFinishing -> { return }
        else -> {
            val smartLockBypassFragment = ActivityResultBypassFragment(this) { data, self ->
                onResult(data)
                // The fragment removes itself once it has delivered the result, through the manager
                // it is attached to now, which is another activity's after a rotation.
                self.parentFragmentManager
                    .beginTransaction()
                    .remove(self)
                    .commit()
            }

            activity.supportFragmentManager.beginTransaction().apply {
                add(smartLockBypassFragment, "smartlock")
                commit()
            }
        }
    }
}
