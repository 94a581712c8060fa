/*
 * Builds the cover-letter alert dialogs, each started from DialogFactory.create and returned as an
 * unshown AlertDialog.Builder that the caller still has to show. Each action is passed in as a
 * callback that runs when its button is clicked, and the object itself holds no state.
 */
package com.zaltafen.coverletter.ui

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.coverletter.ui.databinding.EditCoverLetterNameDialogBinding

object CoverLetterDialogFactory {

    /**
     * Purely informational: the single button only dismisses the dialog, so the caller has nothing
     * to handle.
     */
    fun buildMaxLettersDialog(context: Context): AlertDialog.Builder =
        DialogFactory.create(context)
            .setTitle(R.string.dialog_max_letters_title)
            .setMessage(R.string.dialog_max_letters_message)
            .setPositiveButton(R.string.dialog_max_letters_button) { dialog, _ -> dialog.dismiss() }

    /**
     * onDeleteConfirm runs only from the positive button, and cancel just closes the dialog
     * without a callback.
     */
    fun buildDeleteLetterConfirmationDialog(
        context: Context,
        onDeleteConfirm: () -> Unit
    ): AlertDialog.Builder =
        DialogFactory.create(context)
            .setTitle(R.string.dialog_delete_letter_title)
            .setMessage(R.string.dialog_delete_letter_message)
            .setPositiveButton(R.string.dialog_delete_confirm) { _, _ -> onDeleteConfirm() }
            .setNegativeButton(R.string.dialog_delete_cancel) { dialog, _ -> dialog.dismiss() }

    /**
     * Has no title, and the negative button's null listener relies on the dialog closing on click
     * by default, so only acceptance reaches onAccept.
     */
    fun buildDiscardChangesDialog(
        context: Context,
        onAccept: () -> Unit
    ): AlertDialog.Builder =
        DialogFactory.create(context)
            .setMessage(R.string.dialog_discard_changes_message)
            .setPositiveButton(R.string.dialog_discard_changes_accept) { _, _ -> onAccept() }
            .setNegativeButton(R.string.dialog_discard_changes_cancel, null)

    fun buildNameAlreadyExistsDialog(context: Context): AlertDialog.Builder =
        DialogFactory.create(context)
            .setTitle(R.string.dialog_error_name_exists_title)
            .setMessage(R.string.dialog_error_name_exists_message)
            .setPositiveButton(R.string.dialog_error_name_exists_button) { dialog, _ -> dialog.dismiss() }

    /**
     * The binding's root becomes the dialog body, so it must have no parent when the dialog is
     * shown; onConfirm gets no arguments, so the caller reads the entered name from the same
     * binding.
     */
    fun buildEditNameDialog(
        context: Context,
        binding: EditCoverLetterNameDialogBinding,
        onConfirm: () -> Unit,
    ): AlertDialog.Builder = DialogFactory.create(context)
        .setView(binding.root)
        .setTitle(R.string.dialog_edit_name_title)
        .setMessage(R.string.dialog_edit_name_message)
        .setNegativeButton(
            R.string.dialog_edit_name_cancel
        ) { dialog, _ ->
            dialog.dismiss()
        }
        .setPositiveButton(R.string.dialog_edit_name_confirm) { _, _ ->
            onConfirm()
        }

    /**
     * Maps overwrite to the positive button, save as new to the negative one and, optionally, use
     * only for this offer to the neutral one.
     */
    fun buildSaveOptionsDialog(
        context: Context,
        onOverride: () -> Unit,
        onSaveAs: () -> Unit,
        onUseOnlyForThisOffer: () -> Unit,
        showUseOnlyForThisOffer: Boolean,
    ): AlertDialog.Builder = DialogFactory.create(context)
        .setTitle(R.string.dialog_save_options_title)
        .setPositiveButton(R.string.dialog_save_options_override) { _, _ ->
            onOverride()
        }
        .setNegativeButton(R.string.dialog_save_options_save_as_new) { _, _ ->
            onSaveAs()
        }
        .apply {
            // apply keeps the chain returning the builder, and with the flag false there is no
            // neutral button, so onUseOnlyForThisOffer can never run.
            if (showUseOnlyForThisOffer) {
                setNeutralButton(R.string.dialog_save_options_only_in_this_offer) { _, _ ->
                    onUseOnlyForThisOffer()
                }
            }
        }
}
