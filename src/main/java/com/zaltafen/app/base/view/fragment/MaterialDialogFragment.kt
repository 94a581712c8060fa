/*
 * Builds a Material alert dialog whose body comes from the subclass's onCreateView. It calls
 * onViewCreated itself before handing that view to the builder, and getView returns the stored
 * view.
 */
package com.zaltafen.app.base.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

open class MaterialDialogFragment : DialogFragment() {
    private var dialogView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = getMaterialAlertDialogBuilder()
        // The parent is null because the view is placed in the dialog, not in a fragment
        // container.
        dialogView = onCreateView(LayoutInflater.from(requireContext()), null, savedInstanceState)
        dialogView?.let {
            onViewCreated(it, savedInstanceState)
        }
        builder.setView(dialogView)
        return builder.create()
    }

    protected open fun getMaterialAlertDialogBuilder() =
        MaterialAlertDialogBuilder(requireContext(), theme)

    /**
     * Returns the view built in onCreateDialog, so callers see the dialog body.
     */
    override fun getView(): View? {
        return dialogView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
