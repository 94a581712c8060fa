/*
 * Shows a plain list of companies, building each row through SearchCompanyViewHolder with the
 * click callback and binding it from items by position.
 */
package com.zaltafen.offerlist.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.offerlist.ui.model.CompanyItemUiModel
import com.zaltafen.offerlist.ui.viewholder.SearchCompanyViewHolder

internal class SearchCompaniesAdapter : RecyclerView.Adapter<SearchCompanyViewHolder>() {

    /**
     * Read when each holder is created, so set it before assigning items.
     */
    var onCompanyClick: ((CompanyItemUiModel) -> Unit)? = null

    /**
     * Assigning replaces the whole list and redraws every row through notifyDataSetChanged, with
     * no diffing, so even an identical list rebinds all rows.
     */
    var items: List<CompanyItemUiModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCompanyViewHolder =
        SearchCompanyViewHolder.build(parent, onCompanyClick)

    override fun onBindViewHolder(holder: SearchCompanyViewHolder, position: Int) =
        holder.setCompany(items[position])
}
