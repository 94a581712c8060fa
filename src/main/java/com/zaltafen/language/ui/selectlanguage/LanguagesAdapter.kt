/*
 * Shows a list of dictionary items as text rows in a RecyclerView. The owner sets the selection
 * callback and feeds items through updateList. Each bound row passes its item to that callback
 * when the row is tapped.
 */
package com.zaltafen.language.ui.selectlanguage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.language.ui.R

internal class LanguagesAdapter : RecyclerView.Adapter<LanguagesAdapter.LanguageHolder>() {
    /**
     * Backing list for getItemCount and onBindViewHolder. It is only written through updateList.
     */
    private val items: MutableList<DictionaryItem> = mutableListOf()

    /**
     * Read at bind time, so setting it after rows are bound leaves those rows with the old
     * callback. While it is null, taps do nothing.
     */
    var onLanguageSelected: ((language: DictionaryItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder =
        LanguageHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_language, parent, false)
        )

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) =
        holder.bind(items[position], onLanguageSelected)

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<DictionaryItem>) {
        // Appends after any items already held. For example, calling it with 3 items and then with
        // 2 items gives a list of 5.
        this.items.addAll(list)
        // Redraws every row, because the change is not reported as a ranged insert.
        notifyDataSetChanged()
    }

    class LanguageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: DictionaryItem, onLanguageSelected: ((language: DictionaryItem) -> Unit)?) {
            itemView.findViewById<TextView>(R.id.languageText).text = item.value
            // Captures this row's item, so a tap reports the item that was bound to the row.
            itemView.setOnClickListener { onLanguageSelected?.invoke(item) }
        }
    }
}
