package com.zaltafen.base.coroutines

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A headless fragment that carries a PendingIntent through startIntentSenderForResult and hands
 * the result back to the caller.
 */
class ActivityResultBypassFragment(
    private val resolutionIntent: PendingIntent?,
    private val onResult: (Intent?, ActivityResultBypassFragment) -> Unit
) : Fragment() {

    // Used when the system recreates the fragment; nothing is requested then
    constructor() : this(null, { _, _ -> })

    private var launched = false

    @Suppress("NAME_SHADOWING")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A recreated fragment has no intent, so it starts nothing.
        val resolutionIntent = resolutionIntent ?: return
        // The instance is kept across rotation so the callback survives; it launches only once.
        if (launched) return
        launched = true
        @Suppress("DEPRECATION")
        retainInstance = true
        // Launching from here means the fragment is attached before the result can arrive.
        startIntentSenderForResult(resolutionIntent.intentSender, RESOLUTION_REQUEST, null, 0, 0, 0, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored, so the callback fires only for this launch.
        if (requestCode == RESOLUTION_REQUEST) {
            onResult(data, this)
        }
    }

    companion object {
        const val RESOLUTION_REQUEST = 43
    }
}
