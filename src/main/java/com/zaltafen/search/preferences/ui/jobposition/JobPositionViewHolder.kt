/*
 * Holds one inflated job position row. Binding writes the item's label into the row's text view
 * and routes a tap on that view to the callback the adapter supplies. Rows are made only through
 * build, which inflates the layout against the parent without attaching it, leaving attachment to
 * RecyclerView.
 */
package com.zaltafen.search.preferences.ui.jobposition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.search.preferences.domain.model.JobPositionItem
import com.zaltafen.search.preferences.ui.databinding.SelectJobPositionItemBinding

internal class JobPositionViewHolder(private val binding: SelectJobPositionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: JobPositionItem, onClickListener: () -> Unit) {
        binding.jobPositionItem.text = item.label
        binding.jobPositionItem.onClick { onClickListener() }
    }

    companion object {
        fun build(parent: ViewGroup): JobPositionViewHolder =
            JobPositionViewHolder(
                SelectJobPositionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
