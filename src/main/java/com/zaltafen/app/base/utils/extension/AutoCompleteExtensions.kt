package com.zaltafen.app.base.utils.extension

import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Lifecycle
import com.zaltafen.app.baselegacy.utils.extension.setupAutocompleteItemsBlocking
import kotlinx.coroutines.runBlocking

/**
 * The suspend form of [setupAutocompleteItemsBlocking] (the provider already runs on a worker thread there), without
 * highlighting. With autoCompleteWithImeOptions the keyboard shows a "done" action that closes the dropdown.
 */
fun <T> AutoCompleteTextView.setupAutocompleteItems(
    lifecycle: Lifecycle,
    itemProvider: suspend (String) -> List<T>,
    itemClickListener: (T) -> Unit = {},
    autoCompleteWithImeOptions: Boolean = false
) {
    // runBlocking waits for itemProvider on the calling thread, which the blocking setup keeps off
    // the main thread.
    setupAutocompleteItemsBlocking(lifecycle, { runBlocking { itemProvider(it) } }, itemClickListener, highlightMatchingCharacters = false)
    if (autoCompleteWithImeOptions) {
        // Replaces any imeOptions set in the layout.
        imeOptions = EditorInfo.IME_ACTION_DONE
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) dismissDropDown()
            // Returning false leaves the action to the default handling, which still closes the
            // keyboard on done.
            false
        }
    }
}
