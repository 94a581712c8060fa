/*
 * Shows CV completeness information in a bottom sheet dialog by hosting Compose content inside a
 * ComposeView. The level to display travels through the fragment arguments under the "params" key.
 * The companion factory writes it there, and a lazy property reads it back on first use in
 * onCreateView.
 */
package com.zaltafen.cvcompleteness.ui_compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetContent
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel
import com.zaltafen.cvcompleteness.ui_compose.composable.CompletenessInfoBottomSheetContent

/**
 * Create instances with buildFragment so the "params" argument is set; the public no-arg
 * constructor is left for the system when it recreates the fragment.
 */
class CvCompletenessInfoBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Resolved on first access, which happens in onCreateView. If the key is missing, the cast to
     * the non-null type throws.
     */
    private val params: CvCompletenessLevel by lazy {
        arguments?.get("params") as CvCompletenessLevel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setZaltafenContent {
                IjBottomSheetContent {
                    CompletenessInfoBottomSheetContent(params)
                }
            }
        }
    }

    companion object {
        fun buildFragment(
            currentLevel: CvCompletenessLevel
        ) = CvCompletenessInfoBottomSheetFragment().apply {
            // Stored in the arguments bundle so the level comes back when the system recreates the
            // fragment.
            arguments = bundleOf(
                "params" to currentLevel,
            )
        }
    }
}
