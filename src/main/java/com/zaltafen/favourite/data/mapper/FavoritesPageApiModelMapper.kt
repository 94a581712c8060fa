/*
 * Converts a favourites page from the API response model into the domain FavoritesPage. The public
 * toModel copies the next-page token and sends each offer through the private overload. That
 * overload uses the injected SDRNFactory to build the company SDRN from the author id.
 */
package com.zaltafen.favourite.data.mapper

import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.favourite.data.FavoriteOfferApiModel
import com.zaltafen.favourite.data.FavoritesPageApiModel
import com.zaltafen.favourite.domain.FavoritesPage
import com.zaltafen.favourite.domain.FavouriteOffer
import com.zaltafen.favourite.domain.FavouriteOfferCompany

class FavoritesPageApiModelMapper(private val sdrnFactory: SDRNFactory) {

    fun toModel(favoritesPageApiModel: FavoritesPageApiModel): FavoritesPage {
        // nextPage is passed through unchanged, with no parsing or check.
        return FavoritesPage(nextPage = favoritesPageApiModel.nextPage, offers = toFavoriteOffersModel(favoritesPageApiModel.offers))
    }

    private fun toFavoriteOffersModel(favoriteOffersApiModel: List<FavoriteOfferApiModel>): List<FavouriteOffer> {
        // Offers keep their order and count, so an empty list gives a page with no offers.
        return favoriteOffersApiModel.map { toModel(it) }
    }

    /**
     * Every offer in this list is already a favorite, so isFavorite and isRead are fixed to true and
     * not read from the response.
     */
    private fun toModel(favoriteOfferApiModel: FavoriteOfferApiModel): FavouriteOffer {
        // The author id is wrapped as a CompanyId.Profile code before the SDRN is built. Only the
        // value of workDay, contractType and province is kept. applications is widened to Long.
        // teleworking and recommender are always null.
        return FavouriteOffer(
            id = favoriteOfferApiModel.id,
            title = favoriteOfferApiModel.title,
            company = FavouriteOfferCompany(
                sdrn = sdrnFactory.companySDRN(CompanyId.Profile(code = favoriteOfferApiModel.author.id)),
                name = favoriteOfferApiModel.author.name,
                logoUrl = favoriteOfferApiModel.author.logoUrl),
            city = favoriteOfferApiModel.city,
            updated = favoriteOfferApiModel.updated,
            isRead = true,
            hasApplied = favoriteOfferApiModel.apply,
            isBold = favoriteOfferApiModel.bold,
            isExecutive = favoriteOfferApiModel.executive,
            isFavorite = true,
            isPriority = favoriteOfferApiModel.priority,
            journey = favoriteOfferApiModel.workDay.value,
            contractType = favoriteOfferApiModel.contractType.value,
            numApplications = favoriteOfferApiModel.applications.toLong(),
            province = favoriteOfferApiModel.province.value,
            salaryDescription = favoriteOfferApiModel.salaryDescription,
            teleworking = null,
            recommender = null
        )
    }
}
