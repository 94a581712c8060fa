/*
 * Hosts a non-editable auto-complete field inside a text input layout and turns it into a
 * pick-from-list menu. The constructor adds the field. Setup fills its list with formatted labels
 * and reports clicks as the matching items. showDropDown focuses the layout before opening the
 * popup.
 */
package com.zaltafen.base.ui.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.base.ui.R

class ExposedDropdownMenu @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextInputLayout(context, attributeSet, defStyleAttr) {

    init {
        addView(
            object : MaterialAutoCompleteTextView(this@ExposedDropdownMenu.context) {
                // Returning false keeps the field from having editable text by default, so it acts
                // as a selector.
                override fun getDefaultEditable(): Boolean = false
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
    }

    fun <T> setup(
        items: List<T>,
        itemFormatter: (T) -> CharSequence,
        itemClickListener: (T) -> Unit
    ) {
        // Returns silently if no edit text is attached; a child that is not an
        // AutoCompleteTextView makes the cast below throw.
        val autoCompleteTextView = editText ?: return
        autoCompleteTextView as AutoCompleteTextView

        // Apply 0 input type to disable the keyboard.
        autoCompleteTextView.inputType = InputType.TYPE_NULL

        autoCompleteTextView.setAdapter(
            ArrayAdapter(
                autoCompleteTextView.context,
                R.layout.item_autocomplete_search,
                R.id.autocompleteTextId,
                items.map { itemFormatter(it) }
            )
        )

        // Labels are built in the same order as items, so a click at position 2 maps back to
        // items[2].
        autoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                itemClickListener(items[position])
            }
    }

    fun showDropDown() {
        requestFocus()
        (editText as? MaterialAutoCompleteTextView)?.showDropDown()
    }
}
