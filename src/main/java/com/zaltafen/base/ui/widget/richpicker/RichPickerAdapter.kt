/*
 * Shows a list of RichItem rows, each a RichRowView built in code rather than inflated.
 * onBindViewHolder takes the item at a position and wraps the adapter's listeners so each one
 * receives that item. ViewHolder.bind then copies every field into the row and installs the click,
 * action and menu callbacks.
 */
package com.zaltafen.base.ui.widget.richpicker

import android.view.MenuItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.onClick

class RichPickerAdapter<T : Any?>(
    private val items: List<RichItem<T>>,
    private val onItemClickListener: (RichItem<T>) -> Unit,
    private val onActionClickListener: ((RichItem<T>) -> Unit)?,
    private val onMenuItemClickListener: ((RichItem<T>, MenuItem) -> Unit)?
) : RecyclerView.Adapter<RichPickerAdapter.ViewHolder<T>>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> =
        ViewHolder.build(parent)

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        val item = items[position]
        // These lambdas capture the item from this bind call, so a recycled holder that is rebound
        // to another position reports the new item.
        holder.bind(
            item = item,
            onItemClickListener = { onItemClickListener(item) },
            onActionClickListener = { onActionClickListener?.invoke(item) },
            onMenuItemCLickListener = { onMenuItemClickListener?.invoke(item, it) }
        )
    }

    class ViewHolder<T : Any?>(private val richRowView: RichRowView) : RecyclerView.ViewHolder(richRowView) {

        fun bind(
            item: RichItem<T>,
            onItemClickListener: () -> Unit,
            onActionClickListener: (() -> Unit)?,
            onMenuItemCLickListener: ((MenuItem) -> Unit)?
        ) {
            richRowView.setTitle(item.title)
            richRowView.setSubtitle(item.subtitle)
            richRowView.setActionIcon(item.actionIcon)
            richRowView.setLeadingIcon(item.leadingIcon)
            richRowView.setMenu(item.menu)
            // Listeners are set again on every bind, so a reused row never keeps the callbacks of
            // its previous item.
            richRowView.onClick { onItemClickListener.invoke() }
            richRowView.onActionClick { onActionClickListener?.invoke() }
            richRowView.onMenuItemSelected { menuItem -> onMenuItemCLickListener?.invoke(menuItem) }
            if (item.linkifyTitle) {
                richRowView.linkifyTitle()
            }
        }

        companion object {
            /**
             * The row is created directly with RecyclerView layout params, so it fills the list
             * width and sizes its height to its content.
             */
            fun <T : Any?> build(parent: ViewGroup): ViewHolder<T> {
                val context = parent.context
                val richRowView = RichRowView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        /* width = */ RecyclerView.LayoutParams.MATCH_PARENT,
                        /* height = */ RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
                return ViewHolder(richRowView)
            }
        }

    }

}
