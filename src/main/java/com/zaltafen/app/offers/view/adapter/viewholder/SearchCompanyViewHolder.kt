/*
 * Binds a company to a search result card and forwards a click anywhere on the row to an optional
 * callback, which receives the bound company.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.base.uikit.list.offer.CompanyItemView
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.companies.view.CompanyItemViewModel
import net.zaltafen.mobile.android.R

class SearchCompanyViewHolder(
    view: View,
    private val onCompanyClick: ((CompanyItemViewModel) -> Unit)?
) : RecyclerView.ViewHolder(view) {

    fun setCompany(company: CompanyItemViewModel) {
        itemView.findViewById<CompanyItemView>(com.zaltafen.app.R.id.companyItem).setCompany(company)
        // The handler is registered again on each bind, so a recycled row passes the company it
        // currently shows, and a null callback makes the click do nothing.
        itemView.onClick {
            onCompanyClick?.invoke(company)
        }
    }

    companion object {
        fun build(parent: ViewGroup, onCompanyClick: ((CompanyItemViewModel) -> Unit)?) =
            SearchCompanyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.offers_company_card_item, parent, false),
                onCompanyClick
            )
    }
}
