package com.zaltafen.app.base.utils.extension

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.zaltafen.app.autocomplete.view.adapter.NoFilterAdapter
import com.zaltafen.base.ui.extension.addTextChangedListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * Fills the dropdown with the provider's items for the typed text (blank text skipped, 300 ms
 * debounce, a newer keyword cancels an older search, a failing search gives no items). With
 * autoCompleteWithImeOptions the keyboard shows a "done" action that closes the dropdown.
 */
fun <T> AutoCompleteTextView.setupAutocompleteItems(
    lifecycle: Lifecycle,
    itemProvider: suspend (String) -> List<T>,
    itemClickListener: (T) -> Unit = {},
    autoCompleteWithImeOptions: Boolean = false
) {
    val adapter = NoFilterAdapter<T>()
    setAdapter(adapter)
    setOnItemClickListener { _, _, position, _ ->
        focusSearch(View.FOCUS_DOWN)?.requestFocus()
        itemClickListener(adapter.getItem(position)!!)
    }
    if (autoCompleteWithImeOptions) {
        imeOptions = EditorInfo.IME_ACTION_DONE
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) dismissDropDown()
            false
        }
    }
    val keywords = MutableSharedFlow<String>(extraBufferCapacity = 1)
    addTextChangedListener { keywords.tryEmit(it) }
    lifecycle.coroutineScope.launch {
        keywords.filter { it.isNotBlank() }
            .debounce(300)
            .distinctUntilChanged()
            .mapLatest { keyword -> runCatching { itemProvider(keyword) }.getOrDefault(emptyList()) }
            .collect { adapter.setItems(it) }
    }
}
