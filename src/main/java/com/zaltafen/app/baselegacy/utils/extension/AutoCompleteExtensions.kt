/*
 * Wires an AutoCompleteTextView to a synchronous item lookup that runs off the main thread. Each
 * text change updates the adapter's formatter at once and pushes the query into a relay. A
 * reactive chain debounces the queries, runs the provider on an IO thread, and posts the resulting
 * list to the adapter on the main thread until the lifecycle reaches onDestroy.
 */
package com.zaltafen.app.baselegacy.utils.extension

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.AutoCompleteTextView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.zaltafen.app.autocomplete.view.adapter.NoFilterAdapter
import com.zaltafen.base.ui.extension.addTextChangedListener
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Sets up this [AutoCompleteTextView] autocomplete behavior to show the autocomplete items computed synchronously using
 * the given [itemProvider] function. Note the [itemProvider] is invoked in a different worker thread.
 * Clicking on an item will call the given [itemClickListener] and [itemClickListenerIndexed] functions.
 */
fun <T> AutoCompleteTextView.setupAutocompleteItemsBlocking(
    lifecycle: Lifecycle,
    itemProvider: (String) -> List<T>,
    itemClickListener: (T) -> Unit = {},
    itemFormatter: (T, keyword: String) -> CharSequence = { item, keyword -> "$item"},
    highlightMatchingCharacters: Boolean = true,
    itemClickListenerIndexed: (Int, T) -> Unit = { _, _ -> }
) {
    val adapter = NoFilterAdapter<T>()
    setAdapter(adapter)
    // On a click, focus moves to the next view below, then both click listeners receive the chosen
    // item.
    setOnItemClickListener { _, _, position, id ->
        focusSearch(View.FOCUS_DOWN)?.requestFocus()
        val item = adapter.getItem(position)!!
        itemClickListener(item)
        itemClickListenerIndexed(position, item)
    }

    val keywordBehaviorSubject = PublishRelay.create<String>()
    addTextChangedListener { textQuery ->
        val formatter: (T) -> CharSequence = if (highlightMatchingCharacters) {
            { item -> highlightMatchingPart(textQuery, itemFormatter(item, textQuery)) }
        } else {
            { item -> itemFormatter(item, textQuery) }
        }
        // The formatter is replaced before the query is sent, so the adapter formats with the
        // newest text before fresh results arrive.
        adapter.setItemFormatter(formatter)
        keywordBehaviorSubject.accept(textQuery)
    }

    // Blank queries are dropped, so clearing the field keeps the last items. For example, typing
    // a, ab, abc within 300 ms fetches only abc, and a settled query equal to the previous one is
    // skipped.
    val disposable = keywordBehaviorSubject
        .filter { it.isNotBlank() }
        .debounce(300, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .switchMap { keyword ->
            asObservable(itemProvider, keyword)
                .onErrorReturn {
                    // A provider failure becomes an empty list, so one bad lookup neither ends the
                    // stream nor reaches the outer error logger.
                    emptyList()
                }
                .subscribeOn(Schedulers.io())
        }
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { items ->
                adapter.setItems(items)
            },
            { throwable ->
                Timber.w(throwable, "Failed to get autocomplete items")
            }
        )

    // Disposing on destroy stops pending lookups from updating the adapter after the owner is
    // gone.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposable.dispose()
        }
    })
}

/**
 * Same as above using the default click listeners, formatter and highlighting.
 */
fun <T> AutoCompleteTextView.setupAutocompleteItemsBlocking(
    lifecycle: Lifecycle,
    itemProvider: (String) -> List<T>
) {
    setupAutocompleteItemsBlocking(lifecycle, itemProvider, highlightMatchingCharacters = true)
}

/**
 * Same as above with a custom item click listener and item formatter.
 */
fun <T> AutoCompleteTextView.setupAutocompleteItemsBlocking(
    lifecycle: Lifecycle,
    itemProvider: (String) -> List<T>,
    itemClickListener: (T) -> Unit,
    itemFormatter: (T, String) -> CharSequence
) {
    setupAutocompleteItemsBlocking(lifecycle, itemProvider, itemClickListener, itemFormatter, true)
}

private fun <T> asObservable(
    itemProvider: (String) -> List<T>,
    term: String
): Observable<List<T>> {
    // Emits the provider's result once. switchMap drops this source when a newer keyword arrives,
    // and a thrown error goes to tryOnError for onErrorReturn to handle.
    return Observable.create { emitter ->
        try {
            emitter.onNext(itemProvider(term))
        } catch (e: Throwable) {
            emitter.tryOnError(e)
        }
    }
}

private fun highlightMatchingPart(text: String, itemText: CharSequence): CharSequence {
    // Only the first case-insensitive match is bolded: the query an on the item Banana gives
    // indexOf 1 and endIndex 3, so characters 1 and 2 turn bold.
    val indexOf = itemText.indexOf(text, 0, ignoreCase = true)
    val endIndex = indexOf + text.length
    // Without a match the item text is returned unchanged, so the computed range is never applied.
    return if (itemText.contains(text, /* ignore Case */true)) {
        val newItemText = SpannableString(itemText)
        val styleSpan = StyleSpan(Typeface.BOLD) // Span to set text bold
        newItemText.setSpan(
            styleSpan,
            indexOf,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        newItemText
    } else {
        itemText
    }
}
