package com.zaltafen.offer.ui.screen

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.zaltafen.base.compose.extensions.setZaltafenContent

/**
 * Hosts ActionableSkillsNotificationScreen as a dialog; accepting only closes it.
 */
class ActionableSkillsNotificationDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setZaltafenContent {
                ActionableSkillsNotificationScreen(onAccept = { dismiss() })
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Only the rounded surface of the content shows, not the window's square frame.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
}
