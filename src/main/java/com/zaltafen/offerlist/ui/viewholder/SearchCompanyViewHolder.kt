/*
 * Binds a company row. The card's companyItem view shows the model, and a tap anywhere on the card
 * passes that same model to the optional callback given to build.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.offerlist.ui.databinding.OffersCompanyCardItemBinding
import com.zaltafen.offerlist.ui.model.CompanyItemUiModel

class SearchCompanyViewHolder(
    private val binding: OffersCompanyCardItemBinding,
    private val onCompanyClick: ((CompanyItemUiModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun setCompany(company: CompanyItemUiModel) {
        binding.companyItem.setCompany(company)
        // Replaced on every bind, so a recycled row reports the company it now shows; with a null
        // callback taps do nothing.
        binding.root.onClick { onCompanyClick?.invoke(company) }
    }

    companion object {
        fun build(parent: ViewGroup, onCompanyClick: ((CompanyItemUiModel) -> Unit)?): SearchCompanyViewHolder {
            val binding = OffersCompanyCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchCompanyViewHolder(binding, onCompanyClick)
        }
    }
}
