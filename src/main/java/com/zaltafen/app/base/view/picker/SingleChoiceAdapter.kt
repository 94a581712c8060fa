/*
 * Renders each item as a full-width LabeledRadioButton row, with text from the formatter and
 * checked state from the selection predicate. The adapter stores no selection itself: every bind
 * asks selectedItem again. A tap checks the tapped row and forwards its item to the click
 * listener. Holders are built in code through ViewHolder.build, with one view type for all rows.
 */
package com.zaltafen.app.base.view.picker

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.view.widget.LabeledRadioButton

class SingleChoiceAdapter<T>(
    private var items: List<T>,
    private val selectedItem: (T) -> Boolean,
    private val itemFormatter: (T) -> String,
    private val itemClickListener: (T) -> Unit
) : RecyclerView.Adapter<SingleChoiceAdapter.ViewHolder<T>>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        return ViewHolder.build(parent, selectedItem, itemFormatter, itemClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.bind(items[position])
    }

    class ViewHolder<T>(
        itemView: View,
        private val selectedItem: (T) -> Boolean,
        private val itemFormatter: (T) -> String,
        private val itemClickListener: (T) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The click handler is set again on each bind because a recycled holder shows a different
         * item, and the closure must capture the current one.
         */
        fun bind(item: T) {
            (itemView as LabeledRadioButton).text = itemFormatter(item)
            (itemView as LabeledRadioButton).isChecked = selectedItem(item)
            itemView.onClick {
                (itemView as LabeledRadioButton).isChecked = true
                itemClickListener(item)
            }
        }

        companion object {
            fun <T> build(
                parent: ViewGroup,
                selectedItem: (T) -> Boolean,
                itemFormatter: (T) -> String,
                itemClickListener: (T) -> Unit
            ): ViewHolder<T> {
                val view: View = LabeledRadioButton(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }
                return ViewHolder(view, selectedItem, itemFormatter, itemClickListener)
            }
        }
    }
}
