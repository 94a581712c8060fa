package com.zaltafen.app.baselegacy.utils.extension

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

inline fun <T, reified VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.updateList(list: List<T>) {

    // When the list equals the current one, a copy is submitted instead.

    val submittedItems = if (list == currentList) {
        // ListAdapter skips a submit whose list is the same instance as the current one, so an
        // equal list is copied to force a new diff.
        list.toList()
    } else {
        list
    }

    this.submitList(submittedItems)
}
