/*
 * Shows the avatar choices in a Material bottom sheet dialog, drawn by a ComposeView that is
 * wrapped in the app theme and a sheet content container. Each callback passed to the constructor
 * is wrapped so that it runs first and then closes the sheet.
 */
package com.zaltafen.cv.ui.composable.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetContent
import com.zaltafen.base.compose.extensions.setZaltafenContent

/**
 * Callbacks arrive through the constructor, so a fragment recreated by the system has none and
 * closes itself.
 */
class ChangeAvatarBottomSheetFragment(
    private val takePhoto: () -> Unit,
    private val pickFromGallery: () -> Unit,
) :
    BottomSheetDialogFragment() {
    /**
     * Fragment recreation calls this no-argument constructor, which fills in callbacks that do
     * nothing.
     */
    constructor() : this({}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the system rebuilt the fragment, so the do-nothing
        // callbacks are in place and the sheet is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setZaltafenContent {
            IjBottomSheetContent {
                // Keying remember on the fragment keeps the same wrapped lambdas across
                // recompositions while this fragment instance lives.
                ChangeAvatarBottomSheet(
                    takePhoto = remember(this@ChangeAvatarBottomSheetFragment) {
                        {
                            takePhoto()
                            // The caller's action runs before dismiss, while the fragment is still
                            // attached.
                            dismiss()
                        }
                    },
                    pickFromGallery = remember(this@ChangeAvatarBottomSheetFragment) {
                        {
                            pickFromGallery()
                            dismiss()
                        }
                    }
                )
            }
        }
    }
}
