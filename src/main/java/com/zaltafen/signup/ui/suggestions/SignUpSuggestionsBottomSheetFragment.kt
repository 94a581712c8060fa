package com.zaltafen.signup.ui.suggestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.compose.extensions.setZaltafenContent

/**
 * newInstance is the intended way to build it from outside; the no-arg constructor stays public
 * so the fragment manager can recreate it.
 */
internal class SignUpSuggestionsBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The sheet has no XML layout; a ComposeView made with the fragment's context hosts the
        // Compose content.
        return ComposeView(requireContext()).apply {
            setZaltafenContent {
                // Dismissing from the composable closes the dialog fragment itself, so the sheet
                // has no separate visibility state.
                SignUpSuggestionsBottomSheet(onClick = {
                    dismiss()
                })
            }
        }
    }

    companion object {

        fun newInstance(): SignUpSuggestionsBottomSheetFragment {
            return SignUpSuggestionsBottomSheetFragment()
        }
    }
}
