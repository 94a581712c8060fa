/*
 * Shows the suggestions info screen as a bottom sheet whose root view is a ComposeView holding the
 * app's themed Compose content.
 */
package com.zaltafen.suggestions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.compose.extensions.setZaltafenContent

class CvSuggestionsInfoBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // No layout is inflated here, so the Compose tree built below is the sheet's entire view.
        return ComposeView(context).apply {
            setZaltafenContent { CvSuggestionsInfoBottomSheetContent() }
        }
    }
}
