package com.zaltafen.app.base

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Headless fragment that launches a PendingIntent's sender and passes the result back through
 * onResult; a null intent makes it inert.
 */
class ActivityResultBypassFragment(
    private val resolutionIntent: PendingIntent? = null,
    private val onResult: (Intent?, ActivityResultBypassFragment) -> Unit = { _, _ -> }
) : Fragment() {

    companion object {}

    private var launched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes so the supplied intent and callback survive.
        retainInstance = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Nothing is launched when no intent was supplied, or when it was launched already.
        resolutionIntent ?: return
        if (launched) return
        launched = true

        startIntentSenderForResult(
            resolutionIntent.intentSender /* intent */,
            43 /* requestCode */,
            null /* fillInIntent */,
            0 /* flagsValues */,
            0 /* flagsMask */,
            0 /* extraFlags */,
            null /* options */
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Other request codes are ignored, so onResult runs only for this fragment's own
            // launch.
            43 /* requestCode */ -> onResult(data, this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
