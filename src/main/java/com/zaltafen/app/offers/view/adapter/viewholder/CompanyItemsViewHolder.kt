/*
 * Shows a horizontal row of company cards nested inside a list item. Each bind sets a fresh layout
 * manager, adds the spacing decoration once, and attaches a new SearchCompaniesAdapter that holds
 * the model's companies and the click callback given at construction.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.R.id
import com.zaltafen.app.base.utils.HorizontalSpaceItemDecoration
import com.zaltafen.app.base.utils.extension.getDp
import com.zaltafen.app.base.view.adapter.PeekingLinearLayoutManager
import com.zaltafen.app.companies.view.CompanyItemViewModel
import com.zaltafen.app.offers.view.model.CompaniesListItemViewModel
import com.zaltafen.app.offers.view.screen.searchresult.SearchCompaniesAdapter
import net.zaltafen.mobile.android.R

class CompanyItemsViewHolder(
    view: View,
    private val onCompanyClick: ((item: CompanyItemViewModel) -> Unit)?
) : RecyclerView.ViewHolder(view) {

    fun bind(viewModel: CompaniesListItemViewModel) {
        itemView.findViewById<RecyclerView>(id.companiesList).apply {
            val ctx = itemView.findViewById<RecyclerView>(com.zaltafen.app.R.id.companiesList).context
            // More than one company gets the peeking manager; a single company, or none, gets a
            // plain horizontal LinearLayoutManager. For example, 3 companies peek and 1 does not.
            val layoutManager: LinearLayoutManager = if (viewModel.companies.size > 1) {
                PeekingLinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            } else {
                LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            }
            // Replaced on every bind, so a recycled holder switches manager when its company count
            // crosses 1.
            setLayoutManager(layoutManager)
            // Added only on the first bind, so a recycled holder keeps a single 8dp decoration.
            val space = HorizontalSpaceItemDecoration(8.getDp())
            if (itemDecorationCount == 0) addItemDecoration(space)
        }

        itemView.findViewById<RecyclerView>(id.companiesList).apply {
            // A new adapter is created per bind, so nothing from the previously bound item's
            // adapter carries over.
            val adapter = SearchCompaniesAdapter().apply {
                this.items = viewModel.companies
                this.onCompanyClick = this@CompanyItemsViewHolder.onCompanyClick
            }
            this.adapter = adapter
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onCompanyClick: ((item: CompanyItemViewModel) -> Unit)?
        ): CompanyItemsViewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.offers_companies_item, parent, false)
            .let { view ->
                CompanyItemsViewHolder(view, onCompanyClick)
            }
    }
}
