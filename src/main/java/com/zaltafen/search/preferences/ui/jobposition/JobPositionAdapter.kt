/*
 * Shows job position items in a RecyclerView and reports the row the user taps through the
 * onItemSelected callback. Assigning a new items list redraws the whole list.
 */
package com.zaltafen.search.preferences.ui.jobposition

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.search.preferences.domain.model.JobPositionItem

internal class JobPositionAdapter : RecyclerView.Adapter<JobPositionViewHolder>() {
    /**
     * While this is null, taps on rows do nothing. The activity sets it once in onCreate.
     */
    var onItemSelected: ((JobPositionItem) -> Unit)? = null
    var items: List<JobPositionItem> = emptyList()
        set(value) {
            notifyDataSetChanged()
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        JobPositionViewHolder.build(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: JobPositionViewHolder, position: Int) =
        holder.bind(items[position]) {
            onItemSelected?.invoke(items[position])
        }
}
