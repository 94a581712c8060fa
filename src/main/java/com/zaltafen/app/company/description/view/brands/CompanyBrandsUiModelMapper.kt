/*
 * Maps domain brands to row models and builds the plural list title.
 */
package com.zaltafen.app.company.description.view.brands

import com.zaltafen.app.R
import com.zaltafen.app.company.description.domain.model.CompanyBrand
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider

class CompanyBrandsUiModelMapper(
    private val stringProvider: StringProvider
) {

    suspend fun toUiModel(brands: List<CompanyBrand>): List<CompanyBrandUiModel> {
        return viewMapper {
            // Keeps the order; empty input gives an empty list.
            brands.map {
                CompanyBrandUiModel(
                    sdrn = it.sdrn,
                    name = it.name,
                    logo = it.logo
                )
            }
        }
    }

    fun getTitle(brands: List<CompanyBrand>): String {
        // The size is both the plural selector and the format argument, so three brands pick the
        // plural form for three and print 3.
        return stringProvider.getQuantityString(R.plurals.company_brands_header_title, brands.size, brands.size)
    }
}
