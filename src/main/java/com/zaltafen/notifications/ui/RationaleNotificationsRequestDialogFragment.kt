/*
 * Hosts the rationale version of the notification request in a dialog and relays the screen's
 * activate or decline choice to a listener the host assigns. Nothing keeps the listener across
 * recreation, because it is just a mutable field. If it is unset, button presses are ignored.
 */
package com.zaltafen.notifications.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.notifications.ui.screen.RationaleNotificationsRequestScreen

class RationaleNotificationsRequestDialogFragment : DialogFragment() {

    var listener: Listener? = null

    interface Listener {
        fun onDoNotActivate()
        fun onActivate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Compose content replaces an XML layout; each callback looks up listener when it fires,
        // so it can be assigned after creation.
        return ComposeView(requireContext()).apply {
            setZaltafenContent {
                RationaleNotificationsRequestScreen(
                    onDoNotActivate = { listener?.onDoNotActivate() },
                    onActivate = { listener?.onActivate() }
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Swaps the default dialog background for a transparent one, leaving the Compose
            // screen to draw everything visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }


    companion object {
        fun newInstance() = RationaleNotificationsRequestDialogFragment()
    }
}
