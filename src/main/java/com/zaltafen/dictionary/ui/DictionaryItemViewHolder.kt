/*
 * Holds one inflated row for a dictionary item. build inflates the row's binding against the
 * parent, and bind shows the item's value and routes clicks on it to the callback the caller
 * supplies.
 */
package com.zaltafen.dictionary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.ui.databinding.SelectDictionaryItemBinding

class DictionaryItemViewHolder(
    private val binding: SelectDictionaryItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only the item's value is shown, and the item is not passed to the callback, so the caller
     * must capture whatever it needs.
     */
    fun bind(
        item: DictionaryItem,
        onClickListener: () -> Unit
    ) {
        binding.dictionaryItem.text = item.value
        binding.dictionaryItem.onClick {
            onClickListener()
        }
    }

    companion object {
        /**
         * Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
         * parent still supplies layout params.
         */
        fun build(parent: ViewGroup) =
            SelectDictionaryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { binding -> DictionaryItemViewHolder(binding) }
    }
}
