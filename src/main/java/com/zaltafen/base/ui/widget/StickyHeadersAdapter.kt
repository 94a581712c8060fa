/*
 * ListAdapter base that tells a sticky-header mechanism which positions are headers. It also lets
 * that mechanism prepare and release the pinned header view, while item diffing uses the given
 * callback.
 */
package com.zaltafen.base.ui.widget

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class StickyHeadersAdapter<T, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH> {

    abstract fun isStickyHeader(position: Int): Boolean

    abstract fun setupStickyHeaderView(stickyHeader: View)

    abstract fun teardownStickyHeaderView(stickyHeader: View)

    constructor(
        callback: DiffUtil.ItemCallback<T>,
    ) : super(
        callback,
    )
}
