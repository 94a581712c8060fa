/*
 * Models the company profile tabs as a closed set of four kinds. Each kind carries the shared
 * params, a selected flag and a fixed string resource used as its label.
 */
package com.zaltafen.app.company.description.view

import androidx.annotation.StringRes
import com.zaltafen.app.R

sealed class CompanyProfileTab(
    @StringRes val name: Int
) {
    /**
     * name is set through the parent constructor, so data class equality compares only params and
     * selected.
     */
    abstract val selected: Boolean

    data class Info(
        val params: CompanyProfileTabsParams,
        override val selected: Boolean
    ) : CompanyProfileTab(R.string.company_info_tab_profile)

    data class Offers(
        val params: CompanyProfileTabsParams,
        override val selected: Boolean
    ) : CompanyProfileTab(R.string.company_profile_tab_offers)

    data class Brands(
        val params: CompanyProfileTabsParams,
        override val selected: Boolean
    ) : CompanyProfileTab(R.string.company_profile_tab_brands)

    data class Reviews(
        val params: CompanyProfileTabsParams,
        override val selected: Boolean
    ) : CompanyProfileTab(R.string.company_profile_tab_reviews)
}
