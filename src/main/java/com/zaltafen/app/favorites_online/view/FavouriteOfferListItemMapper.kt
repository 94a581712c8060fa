/*
 * Turns a list of favourite offers into list UI models by first rebuilding each favourite as a
 * legacy offer item, then handing the whole list to the shared offer-list UI mapper. The per-offer
 * step is a straight field-by-field copy with no filtering or defaults. The company is the one
 * nested value that is rebuilt rather than copied: a new OfferCompany is built from its sdrn, name
 * and logoUrl. The list step uses the per-offer step, so both must stay in sync with the OfferItem
 * constructor.
 */
package com.zaltafen.app.favorites_online.view

import com.zaltafen.favourite.domain.FavouriteOffer
import com.zaltafen.offerlist.domain.OfferCompany
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.ui.mapper.OfferListLegacyItemUiModelMapper
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel

class FavouriteOfferListItemMapper(
    private val offerListLegacyItemUiModelMapper: OfferListLegacyItemUiModelMapper
) {
    /**
     * map keeps input order and size, so the UI mapper gets one item per favourite in the same
     * order; an empty input still reaches toUiModel, as an empty list, in a single call.
     */
    suspend fun toOfferListItems(favouriteOffers: List<FavouriteOffer>): List<OfferListLegacyItemUiModel> {
        return favouriteOffers
            .map { toOfferListItem(it) }
            .let { offerListLegacyItemUiModelMapper.toUiModel(it) }
    }

    /**
     * Every argument is passed by name, so a reordered constructor still compiles correctly, but
     * any field added to OfferItem must also be mapped here.
     */
    fun toOfferListItem(favouriteOffer: FavouriteOffer): OffersListLegacyItem.OfferItem = OffersListLegacyItem.OfferItem(
        id = favouriteOffer.id,
        title = favouriteOffer.title,
        company = OfferCompany(favouriteOffer.company.sdrn, favouriteOffer.company.name, favouriteOffer.company.logoUrl),
        city = favouriteOffer.city,
        showCity = favouriteOffer.showCity,
        updated = favouriteOffer.updated,
        isRead = favouriteOffer.isRead,
        hasApplied = favouriteOffer.hasApplied,
        isMultiProvince = favouriteOffer.isMultiProvince,
        isBold = favouriteOffer.isBold,
        isExecutive = favouriteOffer.isExecutive,
        isFavorite = favouriteOffer.isFavorite,
        isPriority = favouriteOffer.isPriority,
        journey = favouriteOffer.journey,
        contractType = favouriteOffer.contractType,
        numApplications = favouriteOffer.numApplications,
        province = favouriteOffer.province,
        salaryDescription = favouriteOffer.salaryDescription,
        teleworking = favouriteOffer.teleworking,
        referer = favouriteOffer.referer,
        searchId = favouriteOffer.searchId,
        recommender = favouriteOffer.recommender,
        match = favouriteOffer.match
    )
}
