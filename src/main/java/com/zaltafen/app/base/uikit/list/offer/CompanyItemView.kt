/*
 * Shows a company row. The view is a horizontal LinearLayout with equal padding on all four sides,
 * and its binding is inflated into itself. setCompany fills the logo, title, description and
 * action text from a CompanyItemViewModel.
 */
package com.zaltafen.app.base.uikit.list.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zaltafen.app.base.utils.extension.getDp
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.companies.view.CompanyItemViewModel
import com.zaltafen.app.databinding.OffersCompanyItemBinding

class CompanyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes){

    private val binding: OffersCompanyItemBinding = OffersCompanyItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        // The value 16 is converted by getDp for each side.
        setPadding(16.getDp(), 16.getDp(), 16.getDp(), 16.getDp())
    }

    fun setCompany(company: CompanyItemViewModel) {
        // The action view is shown on every bind before its text is set.
        binding.companyLogoAction.show()

        // The logo URL is handed to load on the logo view.
        binding.companyLogo.load(company.logoUrl)
        binding.companyLogoTitle.text = company.title
        binding.companyLogoDescription.text = company.body
        binding.companyLogoAction.text = company.actionText
    }

}
