/*
 * Displays one company entry as a horizontal row. The constructor inflates the company item layout
 * into this LinearLayout and fixes its orientation and padding. setCompany then fills the logo,
 * title, body and action text from a CompanyItemUiModel.
 */
package com.zaltafen.offerlist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.base.ui.extension.show
import com.zaltafen.offerlist.ui.databinding.OffersCompanyItemBinding
import com.zaltafen.offerlist.ui.model.CompanyItemUiModel

class CompanyItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    private val binding = OffersCompanyItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        setPadding(16.getDp(), 16.getDp(), 16.getDp(), 16.getDp())
    }

    fun setCompany(company: CompanyItemUiModel) {
        // The action view is shown on every bind, so a reused view that was hidden elsewhere
        // becomes visible again.
        binding.companyLogoAction.show()
        binding.companyLogo.load(company.logoUrl)
        binding.companyLogoTitle.text = company.title
        binding.companyLogoDescription.text = company.body
        binding.companyLogoAction.text = company.actionText
    }
}
