package com.zaltafen.cv.ui.composable.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.compose.extensions.setZaltafenContent

/**
 * Bottom sheet with no XML layout; its content is drawn entirely in Compose.
 */
class CvPersonalCvInfoBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The ComposeView is built from requireContext, so it must only be created while the
        // fragment is attached.
        setZaltafenContent {
            CvPersonalCvInfoBottomSheetLayout()
        }
    }
}
