/*
 * Shows a Compose notification-request screen inside a dialog and passes its two button choices to
 * an optional listener. The listener is a plain field, not stored in arguments or saved state, so
 * the host sets it itself after newInstance. While it is null, taps do nothing.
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
import com.zaltafen.notifications.ui.screen.NotificationsRequestScreen

class NotificationsRequestDialogFragment : DialogFragment() {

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
        // The lambdas read listener when tapped, not when built, so setting it after the view
        // exists still works.
        return ComposeView(requireContext()).apply {
            setZaltafenContent {
                NotificationsRequestScreen(
                    onDoNotActivate = { listener?.onDoNotActivate() },
                    onActivate = { listener?.onActivate() }
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Makes the dialog window's background transparent, so only what the Compose screen
            // draws is visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }


    companion object {
        fun newInstance() = NotificationsRequestDialogFragment()
    }
}
