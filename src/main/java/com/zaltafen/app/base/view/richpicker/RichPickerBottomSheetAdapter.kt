/*
 * Shows a fixed list of rich items in a RecyclerView, one RichRowView per row. Binding looks up
 * the item by position and hands the holder three parameterless closures that capture that item,
 * so the row view never needs to know the item's id type. The caller's action and menu listeners
 * may be null; the closures are passed anyway and do nothing in that case.
 */
package com.zaltafen.app.base.view.richpicker

import android.view.MenuItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.base.utils.extension.onClick

class RichPickerBottomSheetAdapter<T : Any>(
    private val items: List<RichItem<T>>,
    private val onItemClickListener: (RichItem<T>) -> Unit,
    private val onActionClickListener: ((RichItem<T>) -> Unit)?,
    private val onMenuItemClickListener: ((RichItem<T>, MenuItem) -> Unit)?
) : RecyclerView.Adapter<RichPickerBottomSheetAdapter.ViewHolder<T>>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is ignored because every row is the same RichRowView, built in code rather than
     * inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> = ViewHolder.build(parent)

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        val item: RichItem<T> = items[position]
        holder.bind(
            item,
            { onItemClickListener.invoke(item) },
            { onActionClickListener?.invoke(item) },
            { onMenuItemClickListener?.invoke(item, it) }
        )
    }

    class ViewHolder<T: Any>(private val richRowView: RichRowView) : RecyclerView.ViewHolder(richRowView) {
        companion object {
            fun <T: Any> build(parent: ViewGroup): ViewHolder<T> {
                val view = RichRowView(parent.context)
                // MATCH_PARENT width makes each row span the list, and the height follows the
                // row's content.
                view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                return ViewHolder(view)
            }
        }

        /**
         * Every field is set on each bind, null values included, because recycled holders are
         * reused for other positions.
         */
        fun bind(item: RichItem<T>, onItemClickListener: () -> Unit, onActionClickListener: (() -> Unit)?, onMenuItemClickListener: ((MenuItem) -> Unit)?) {
            richRowView.setTitle(item.title)
            richRowView.setSubtitle(item.subtitle)
            richRowView.setActionIcon(item.actionIcon)
            richRowView.setLeadingIcon(item.leadingIcon)
            richRowView.setMenu(item.menu)
            richRowView.onClick { onItemClickListener.invoke() }
            richRowView.onActionClick { onActionClickListener?.invoke() }
            richRowView.onMenuItemSelected { onMenuItemClickListener?.invoke(it) }
        }
    }
}
