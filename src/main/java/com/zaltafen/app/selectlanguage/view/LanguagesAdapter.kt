/*
 * Shows dictionary items as a vertical list of text rows and reports a tapped row's item through a
 * callback the caller sets. Items are added through submitList, and each row gets its text and
 * click handler when it is bound.
 */
package com.zaltafen.app.selectlanguage.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import net.zaltafen.mobile.android.R

class LanguagesAdapter: RecyclerView.Adapter<LanguagesAdapter.LanguageHolder>() {

    private val items = mutableListOf<DictionaryItem>()
    /**
     * When this is null, taps do nothing. Each row captures the value current at bind time, so a
     * change only reaches rows bound afterwards.
     */
    private var onLanguageSelected: ((DictionaryItem) -> Unit)? = null

    fun setOnLanguageSelected(onLanguageSelected: ((DictionaryItem) -> Unit)?) {
        this.onLanguageSelected = onLanguageSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder =
        LanguageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))


    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        holder.bind(items[position], onLanguageSelected)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<DictionaryItem>) {
        // New items are appended, not swapped in: submitting 3 items twice gives 6 rows,
        // duplicates included. A full redraw follows because no diff is computed.
        items += list
        notifyDataSetChanged()
    }

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: DictionaryItem, onLanguageSelected: ((DictionaryItem) -> Unit)?) {
            itemView.findViewById<TextView>(R.id.languageText).text = item.value
            itemView.setOnClickListener {
                onLanguageSelected?.invoke(item)
            }
        }
    }

}
