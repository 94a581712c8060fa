/*
 * Copies a domain company entry's sdrn, name, description and logo URL unchanged into the company
 * item the list UI shows.
 */
package com.zaltafen.offerlist.ui.mapper

import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

class OfferListCompanyItemMapper {

    fun toUiModel(company: OfferListItem.CompanyItem) =
        OfferListItemUiModel
            .CompanyItem(
                sdrn = company.sdrn,
                name = company.name,
                description = company.description,
                logoUrl = company.logoUrl,
            )

}
