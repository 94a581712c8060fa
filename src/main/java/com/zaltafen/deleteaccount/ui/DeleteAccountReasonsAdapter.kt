/*
 * Shows a fixed list of reasons, one checkable row each, and reports each toggle to
 * onReasonSelected. The adapter never changes its list or its rows' state, so each row shows
 * item.selected from the time it was bound.
 */
package com.zaltafen.deleteaccount.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.deleteaccount.ui.databinding.DeleteAccountReasonRowBinding

class DeleteAccountReasonsAdapter(
    private val reasons: List<DeleteAccountReason>,
    private val onReasonSelected: (DeleteAccountReason) -> Unit
) : RecyclerView.Adapter<DeleteAccountReasonsAdapter.Holder>() {

    override fun getItemCount() = reasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding =
            DeleteAccountReasonRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(reasons[position], onReasonSelected)
    }

    class Holder(
        binding: DeleteAccountReasonRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeleteAccountReason, onReasonSelected: (DeleteAccountReason) -> Unit) {
            // Creates the binding again from itemView on every bind, because the holder does not
            // keep it.
            val binding = DeleteAccountReasonRowBinding.bind(itemView)
            binding.deleteAccountReason.text = item.text
            // Removes the old listener before setting isChecked. A recycled row bound to a checked
            // reason A, now showing unchecked reason B, would otherwise fire the callback with A.
            binding.deleteAccountReason.setOnCheckedChangeListener(null)
            binding.deleteAccountReason.isChecked = item.selected
            // Ignores the new checked value and passes the item exactly as it was bound, with its
            // old selected flag.
            binding.deleteAccountReason.setOnCheckedChangeListener { _, _ -> onReasonSelected(item) }
        }
    }
}
