/*
 * Shows search alerts as rows, each with a name, a date text and an overflow menu. The owner sets
 * items and the two callbacks. onBindViewHolder hands both callbacks to each Holder, which links a
 * row tap to onAlertClick and the menu's delete entry to onAlertDeleteClick.
 */
package com.zaltafen.app.alerts.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.databinding.RowAlertItemBinding
import net.zaltafen.mobile.android.R

class AlertsAdapter : RecyclerView.Adapter<AlertsAdapter.Holder>() {

    /**
     * Each assignment redraws every row through notifyDataSetChanged, with no per-item diffing.
     */
    var items: List<SearchAlertViewModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * The adapter passes this callback to a row only when the row is bound, so a reassignment
     * reaches only rows bound after it.
     */
    var onAlertClick: (SearchAlertViewModel) -> Unit = {}
    var onAlertDeleteClick: (SearchAlertViewModel) -> Unit = {}

    class Holder(private val binding: RowAlertItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun build(parent: ViewGroup): Holder {
                val binding = RowAlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return Holder(binding)
            }
        }

        fun bind(alertSearchAlertViewModel: SearchAlertViewModel, onAlertClick: (SearchAlertViewModel) -> Unit, onAlertDeleteClick: (SearchAlertViewModel) -> Unit) {
            binding.root.onClick { onAlertClick(alertSearchAlertViewModel) }
            binding.name.text = alertSearchAlertViewModel.name
            binding.date.text = alertSearchAlertViewModel.created
            binding.menu.onClick { view ->
                PopupMenu(view.context, view, Gravity.END).apply {
                    inflate(R.menu.alert_row_menu)
                    // The listener returns true for every item, so any menu click counts as
                    // handled, but only deleteAlert calls back.
                    setOnMenuItemClickListener {
                        if (it.itemId == R.id.deleteAlert) onAlertDeleteClick(alertSearchAlertViewModel)
                        true
                    }
                    show()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder.build(parent)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position], onAlertClick, onAlertDeleteClick)
    }

    override fun getItemCount() = items.size
}
