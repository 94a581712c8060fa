/*
 * Shows a row asking the user to set search preferences, with add and close buttons. build
 * inflates the binding and wires both buttons to the given callbacks once, so the holder needs no
 * bind step. A null callback makes its button's click do nothing.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.offerlist.ui.databinding.NoSearchPrefsConfigItemBinding

class NoSearchPrefsConfigItemViewHolder(binding: NoSearchPrefsConfigItemBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
    companion object {
        fun build(
            parent: ViewGroup,
            onAddSearchPrefsClick: (() -> Unit)?,
            onCloseNoSearchPrefsClick: (() -> Unit)?
        ): NoSearchPrefsConfigItemViewHolder {
            val binding = NoSearchPrefsConfigItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The listeners target the binding's views directly, because the holder keeps no
            // reference to the binding after construction.
            val viewHolder = NoSearchPrefsConfigItemViewHolder(binding)
            binding.noSearchPrefsAddButton.onClick { onAddSearchPrefsClick?.invoke() }
            binding.noSearchPrefsCloseButton.onClick { onCloseNoSearchPrefsClick?.invoke() }
            return viewHolder
        }
    }
}
