/*
 * Shows a list of DictionaryItem in a RecyclerView, building each row with
 * DictionaryItemViewHolder and forwarding a tap on a row to onItemSelected with that row's item.
 */
package com.zaltafen.dictionary.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.dictionary.domain.DictionaryItem

class DictionaryItemAdapter : RecyclerView.Adapter<DictionaryItemViewHolder>() {

    /**
     * When this is null, taps on rows are ignored.
     */
    var onItemSelected: ((DictionaryItem) -> Unit)? = null
    var items: List<DictionaryItem> = emptyList()
        set(value) {
            notifyDataSetChanged()
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DictionaryItemViewHolder.build(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DictionaryItemViewHolder, position: Int) {
        holder.bind(items[position]) {
            onItemSelected?.invoke(items[position])
        }
    }
}
