/*
 * Feeds a fixed list of competencies to a `RecyclerView`. Each row is a `CompetencyView` built in
 * code with full width and wrapped height and held in a view holder, and binding hands the item at
 * that position to the holder. The list is never changed, so new data needs a new adapter.
 */
package com.zaltafen.competencies.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.competencies.domain.model.Competency

internal class CompetenciesReportAdapter(
    private val items: List<Competency>,
) : RecyclerView.Adapter<CompetenciesReportViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetenciesReportViewHolder {
        val view = CompetencyView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        return CompetenciesReportViewHolder(view)
    }

    override fun onBindViewHolder(holder: CompetenciesReportViewHolder, position: Int) {
        // The position comes from `RecyclerView` within `0 until getItemCount()`, so the index
        // stays in range.
        holder.setCompetency(items[position])
    }

    override fun getItemCount(): Int = items.size
}
