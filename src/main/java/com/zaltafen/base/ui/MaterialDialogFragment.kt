/*
 * Lets a DialogFragment supply its content through the usual onCreateView and onViewCreated
 * callbacks, while the dialog itself comes from a MaterialAlertDialogBuilder. The created view is
 * stored so that getView returns it.
 */
package com.zaltafen.base.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

open class MaterialDialogFragment : DialogFragment() {

    private var dialogView: View? = null

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getMaterialAlertDialogBuilder()
            .apply {
                // The view is inflated with no parent; if onCreateView returns null, onViewCreated
                // is skipped and the dialog has no custom content.
                dialogView = onCreateView(layoutInflater, null, savedInstanceState)
                dialogView?.also { onViewCreated(it, savedInstanceState) }
                setView(dialogView)
            }
            .create()
    }

    @CallSuper
    protected open fun getMaterialAlertDialogBuilder(): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(requireContext(), theme)
    }

    override fun getView(): View? = dialogView
}
