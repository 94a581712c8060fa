/*
 * Binds each item to a LabeledRadioButton row built in code, taking its text from itemFormatter
 * and its checked state from the selectedItem predicate. A tap checks the tapped row and passes
 * its item to itemClickListener; the adapter keeps no selection state of its own.
 */
package com.zaltafen.app.baselegacy.view.picker

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.widget.LabeledRadioButton

class SingleChoiceAdapter<T>(
    private var items: List<T>,
    private val selectedItem: (item: T) -> Boolean,
    private val itemFormatter: (item: T) -> String,
    private val itemClickListener: (item: T) -> Unit
) : RecyclerView.Adapter<SingleChoiceAdapter.ViewHolder<T>>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> =
        ViewHolder.build(parent, selectedItem, itemFormatter, itemClickListener)

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) =
        holder.bind(items[position])

    /**
     * Holds the three callbacks so that bind needs only the item; one holder is reused for many
     * positions as the list scrolls.
     */
    class ViewHolder<T>(
        itemView: View,
        private val selectedItem: (item: T) -> Boolean,
        private val itemFormatter: (item: T) -> String,
        private val itemClickListener: (item: T) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: T) {
            (itemView as LabeledRadioButton).apply {
                text = itemFormatter(item)
                // Set on every bind, since a recycled row may still show the previous item's
                // checked state.
                isChecked = selectedItem(item)
                onClick {
                    isChecked = true
                    itemClickListener.invoke(item)
                }
            }
        }

        companion object {
            fun <T> build(
                parent: ViewGroup,
                selectedItem: (item: T) -> Boolean,
                itemFormatter: (item: T) -> String,
                itemClickListener: (item: T) -> Unit
            ): ViewHolder<T> {
                // RecyclerView.LayoutParams are used because the view is added directly to the
                // RecyclerView; the width fills the list and the height wraps the content.
                val view = LabeledRadioButton(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                return ViewHolder(view, selectedItem, itemFormatter, itemClickListener)
            }
        }
    }

}
