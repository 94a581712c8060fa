package com.zaltafen.app.autocomplete.view.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Array adapter whose filter keeps every item, so the dropdown shows the proposals as given.
 */
class NoFilterArrayAdapter(context: Context, resource: Int, items: MutableList<String>) :
    ArrayAdapter<String>(context, resource, items) {

    override fun getFilter(): Filter = object : Filter() {
        // Only count is set and values stays null. publishResults ignores both and redraws the
        // adapter's current items, so none are filtered out.
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { count = this@NoFilterArrayAdapter.count }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) =
            notifyDataSetChanged()
    }
}
