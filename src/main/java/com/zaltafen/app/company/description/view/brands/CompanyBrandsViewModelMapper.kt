/*
 * Maps domain CompanyBrand lists to view models and builds the localized brand section title from
 * how many brands there are.
 */
package com.zaltafen.app.company.description.view.brands

import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.company.description.domain.model.CompanyBrand
import com.zaltafen.base.coroutines.viewMapper
import net.zaltafen.mobile.android.R

class CompanyBrandsViewModelMapper(private val stringProvider: StringProvider) {

    /**
     * Copies each brand's sdrn, name and logo unchanged and keeps the list order, running inside
     * viewMapper.
     */
    suspend fun toViewModel(list: List<CompanyBrand>): List<CompanyBrandViewModel> = viewMapper {
        list.map {
            CompanyBrandViewModel(
                sdrn = it.sdrn,
                name = it.name,
                logo = it.logo
            )
        }
    }

    fun getTitle(brands: List<CompanyBrand>): String {
        // The size is used both to pick the plural form and as the format argument, so 3 brands
        // gives the plural entry filled in with 3.
        return stringProvider.getQuantityString(
            R.plurals.company_brands_header_title,
            brands.size,
            brands.size
        )
    }
}
