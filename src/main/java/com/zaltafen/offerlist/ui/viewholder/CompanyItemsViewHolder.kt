/*
 * Shows a horizontal list of companies inside an offer-list row, using an inflated
 * OffersCompaniesItemBinding. bind chooses the layout manager from the company count and adds the
 * spacing decoration once. It then installs a new SearchCompaniesAdapter holding the model's
 * companies and the click callback that build captured.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.dp
import com.zaltafen.base.ui.widget.HorizontalSpaceItemDecoration
import com.zaltafen.base.ui.widget.PeekingLinearLayoutManager
import com.zaltafen.offerlist.ui.adapter.SearchCompaniesAdapter
import com.zaltafen.offerlist.ui.databinding.OffersCompaniesItemBinding
import com.zaltafen.offerlist.ui.model.CompaniesListItemUiModel
import com.zaltafen.offerlist.ui.model.CompanyItemUiModel

class CompanyItemsViewHolder(
    private val binding: OffersCompaniesItemBinding,
    private val onCompanyClick: ((CompanyItemUiModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: CompaniesListItemUiModel) = with(binding.companiesList) {
        // Two or more companies get the peeking manager. One company, or none, gets a plain
        // horizontal LinearLayoutManager, so a size of 1 takes the else branch.
        layoutManager = if (model.companies.size > 1) {
            PeekingLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        } else {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        // The value is read only when no decoration is present yet, so later binds never change
        // the spacing.
        val spacingInPixels = 8.dp
        // Added only on the first bind, so a recycled holder keeps a single 8dp decoration.
        if (itemDecorationCount == 0) {
            addItemDecoration(HorizontalSpaceItemDecoration(spacingInPixels))
        }
        // A fresh adapter is created on every bind, so the list is rebuilt from model.companies
        // instead of being diffed. The qualified this assigns the holder's callback rather than
        // the adapter's own property, and that callback may be null.
        adapter = SearchCompaniesAdapter().apply {
            items = model.companies
            onCompanyClick = this@CompanyItemsViewHolder.onCompanyClick
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onCompanyClick: ((CompanyItemUiModel) -> Unit)?
        ): CompanyItemsViewHolder {
            val binding = OffersCompaniesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CompanyItemsViewHolder(
                binding = binding,
                onCompanyClick = onCompanyClick
            )
        }
    }
}
