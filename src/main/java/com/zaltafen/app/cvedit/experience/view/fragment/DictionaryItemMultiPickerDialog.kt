/*
 * Shows a multi-choice dialog over dictionary items and reports the checked ones on accept. Items
 * whose key is in the initial list start checked. Toggles are kept in one boolean array that
 * shares indices with the item list. The companion show builds the dialog and shows it in one
 * call.
 */
package com.zaltafen.app.cvedit.experience.view.fragment

import android.content.Context

import com.zaltafen.app.base.utils.dialog.DialogFactory
import com.zaltafen.feature.dictionary.domain.DictionaryItem

import net.zaltafen.mobile.android.R

class DictionaryItemMultiPickerDialog(
    private val context: Context,
    private val items: List<DictionaryItem>,
    private val initiallyCheckedItemKeys: List<String>,
    private val callback: (selectedItems: List<DictionaryItem>) -> Unit,
) {
    fun show() {
        // Index-aligned with items; keys not found among items are ignored. Example: keys [a, b,
        // c] with initial [c] give [false, false, true].
        val checkedItems = items
            .map { initiallyCheckedItemKeys.contains(it.key) }
            .toBooleanArray()

        // Labels are built from items in the same order, so `which` indexes both checkedItems and
        // items.
        DialogFactory.create(context)
            .setMultiChoiceItems(items.map { it.value }.toTypedArray(), checkedItems) { _, which, isChecked ->
                checkedItems[which] = isChecked
            }
            .setPositiveButton(R.string.global_accept) { dialog, _ ->
                dialog.dismiss()
                // filterIndexed keeps list order, not click order, and yields an empty list when
                // nothing is checked; only this button calls the callback.
                callback(items.filterIndexed { index, _ -> checkedItems[index] })
            }
            .show()
    }

    companion object {
        fun show(
            context: Context,
            items: List<DictionaryItem>,
            initiallyCheckedItemKeys: List<String>,
            callback: (selectedItems: List<DictionaryItem>) -> Unit,
        ) {
            DictionaryItemMultiPickerDialog(
                context = context,
                items = items,
                initiallyCheckedItemKeys = initiallyCheckedItemKeys,
                callback = callback
            ).show()
        }
    }
}
