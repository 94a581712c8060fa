/*
 * A `RecyclerView` adapter that marks sticky-header positions and prepares or resets the view used
 * as the stuck header.
 */
package com.zaltafen.app.base.uikit.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class StickyHeadersAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {
    abstract fun isStickyHeader(position: Int): Boolean
    abstract fun setupStickyHeaderView(stickySectionHeader: View?)
    abstract fun teardownStickyHeaderView(stickySectionHeader: View?)
}
