/*
 * Shows a list of companies in a RecyclerView, with one holder per row bound to the company at its
 * position.
 */
package com.zaltafen.app.offers.view.screen.searchresult

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaltafen.app.companies.view.CompanyItemViewModel
import com.zaltafen.app.offers.view.adapter.viewholder.SearchCompanyViewHolder

class SearchCompaniesAdapter : RecyclerView.Adapter<SearchCompanyViewHolder>() {

    var items: List<CompanyItemViewModel> = emptyList()
        set(value) {
            // Each new list redraws every row, with no diffing.
            field = value
            notifyDataSetChanged()
        }

    /**
     * This is read when a holder is created, so set it before rows are built, because holders made
     * earlier keep the earlier value.
     */
    var onCompanyClick: ((CompanyItemViewModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCompanyViewHolder {
        return SearchCompanyViewHolder.build(parent, onCompanyClick)
    }

    override fun onBindViewHolder(holder: SearchCompanyViewHolder, position: Int) {
        holder.setCompany(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
