/*
 * Turns a favorites page API response into the domain FavoritesPage. It keeps the next-page token
 * as is and maps each offer into an offer list item, with the offer's author rebuilt as an
 * OfferCompany.
 */
package com.zaltafen.app.favorites_online.data

import com.zaltafen.app.favorites_online.domain.model.FavoritesPage
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.offerlist.domain.OfferCompany
import com.zaltafen.offerlist.domain.OffersListLegacyItem

class FavoritesPageApiModelMapper(private val sdrnFactory: SDRNFactory) {

  fun toModel(favoritesPageApiModel: FavoritesPageApiModel): FavoritesPage {
    return FavoritesPage(
      favoritesPageApiModel.nextPage,
      favoritesPageApiModel.offers.toFavoriteOffersModel()
    )
  }

  private fun List<FavoriteOfferApiModel>.toFavoriteOffersModel(): List<OffersListLegacyItem.OfferItem> {
    // The list is presized to the input size and filled in input order, so there is one item per
    // offer. An empty input gives an empty list.
    return fold(ArrayList<OffersListLegacyItem.OfferItem>(size)) { offersFavorited, offerFavorite ->
      offersFavorited.add(toModel(offerFavorite))
      offersFavorited
    }
  }

  fun toModel(favoriteOfferApiModel: FavoriteOfferApiModel): OffersListLegacyItem.OfferItem {
    return with(favoriteOfferApiModel) {
      // Every item is marked favorite because it comes from the favorites list. Teleworking and
      // recommender are left null. The author id is wrapped as a profile CompanyId before its SDRN
      // is built.
      OffersListLegacyItem.OfferItem(
        id,
        title,
        OfferCompany(
          sdrnFactory.companySDRN(CompanyId.Profile(author.id)),
          author.name,
          author.logoUrl
        ),
        city,
        false,
        updated,
        true,
        apply,
        isBold = bold,
        isExecutive = executive,
        isFavorite = true,
        isPriority = priority,
        journey = workDay.value,
        contractType = contractType.value,
        numApplications = applications.toLong(),
        province = province.value,
        salaryDescription = salaryDescription,
        teleworking = null,
        recommender = null
      )
    }
  }
}
