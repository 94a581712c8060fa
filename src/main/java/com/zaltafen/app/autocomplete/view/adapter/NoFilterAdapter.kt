package com.zaltafen.app.autocomplete.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

/**
 * Autocomplete adapter that shows the items it is given as they are: its filter keeps every item.
 */
class NoFilterAdapter<T> : BaseAdapter(), Filterable {

    /**
     * setItems keeps the caller's list as given, so later changes to that list appear only after
     * the next notifyDataSetChanged.
     */
    private var items: List<T> = emptyList()
    /**
     * The default formatter uses the item's string form, and a null item shows as "null".
     */
    private var itemFormatter: (T) -> CharSequence = { "$it" }

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setItemFormatter(formatter: (T) -> CharSequence) {
        itemFormatter = formatter
    }

    override fun getCount(): Int = items.size

    /**
     * An out-of-range position gives null instead of throwing.
     */
    override fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is reused only when it is a TextView; otherwise the platform one-line
        // dropdown row is inflated.
        val view = convertView as? TextView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_dropdown_item_1line, parent, false) as TextView
        view.text = itemFormatter(items[position])
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        // Every item is returned whatever the typed constraint, so typing never hides a proposal.
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { values = items; count = items.size }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) =
            notifyDataSetChanged()

        // The AutoCompleteTextView puts this text in the field when an item is picked, so it
        // matches the row label.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            @Suppress("UNCHECKED_CAST") itemFormatter(resultValue as T)
    }
}
