package com.zaltafen.offer.ui.screen.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.compose.extensions.setZaltafenContent

/**
 * Tells the candidate that the application continues on the company's site; continuing notifies
 * the listener and closes the sheet.
 */
class ExternalApplyInfoBottomSheetFragment : BottomSheetDialogFragment() {

    var listener: OnExternalApplyInfoListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setZaltafenContent {
                ExternalApplyInfoBottomSheetContent(
                    onContinueClick = {
                        listener?.onExternalApplyContinue()
                        dismiss()
                    }
                )
            }
        }

    interface OnExternalApplyInfoListener {
        fun onExternalApplyContinue()
    }
}
