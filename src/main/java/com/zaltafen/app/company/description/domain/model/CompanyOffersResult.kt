/*
 * Groups offer items with their total count and the profiles filter that comes with them.
 */
package com.zaltafen.app.company.description.domain.model

import com.zaltafen.offerlist.domain.OffersListLegacyItem

data class CompanyOffersResult(
    val totalResult: Int,
    val items: List<OffersListLegacyItem>,
    val profilesFilter: CompanyOffersFilter.Profiles
)
