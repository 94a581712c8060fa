/*
 * Shows a bottom sheet whose body is the Compose content from ExternalApplyInfoContent, built in
 * onViewCreated on the plain ComposeView made in onCreateView. A continue tap first calls the
 * host-supplied listener and then closes the sheet. The listener is cleared on dismiss, so no
 * callback reaches the host after the sheet is gone.
 */
package com.zaltafen.apply.ui.external

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.compose.extensions.setZaltafenContent

class ExternalApplyInfoBottomSheet : BottomSheetDialogFragment() {

    interface OnExternalApplyInfoListener {
        fun onExternalApplyContinue()
    }

    /**
     * Not kept in saved state, so a fragment recreated by the system starts with null here until
     * the host sets it again.
     */
    var listener: OnExternalApplyInfoListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setZaltafenContent {
            // Keyed on this fragment, so the same lambda is reused across recompositions; allowing
            // state loss keeps a tap that lands after state saving from throwing.
            ExternalApplyInfoContent(
                onContinueClick = remember(this@ExternalApplyInfoBottomSheet) {
                    {
                        listener?.onExternalApplyContinue()
                        dismissAllowingStateLoss()
                    }
                }
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before the superclass runs, so the host is no longer referenced and any later
        // continue tap calls nothing.
        listener = null
        super.onDismiss(dialog)
    }
}
