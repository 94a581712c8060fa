/*
 * Routes each domain offer list entry to the mapper for its kind and returns the resulting UI
 * item. Offers go to the offer mapper, companies to the company mapper, and all five ad kinds to
 * the advertising mapper's matching overload.
 */
package com.zaltafen.offerlist.ui.mapper

import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

class OfferListItemUiModelMapper(
    private val offerMapper: OfferListOfferItemMapper,
    private val companyMapper: OfferListCompanyItemMapper,
    private val advertisingMapper: OfferListAdvertisingItemMapper,
) {

    /**
     * The when has no else branch, so it compiles as an expression only while these branches cover
     * every OfferListItem subtype; a new subtype needs a branch here.
     */
    fun toUiModel(offerListItem: OfferListItem): OfferListItemUiModel =
        when (offerListItem) {
            is OfferListItem.OfferItem -> offerMapper.toUiModel(offerListItem)
            is OfferListItem.CompanyItem -> companyMapper.toUiModel(offerListItem)

            is OfferListItem.SingleLogoAdItem -> advertisingMapper.toUiModel(offerListItem)
            is OfferListItem.LogosAdItem -> advertisingMapper.toUiModel(offerListItem)
            is OfferListItem.SaitamaProductPreloadAdItem -> advertisingMapper.toUiModel(offerListItem)
            is OfferListItem.SaitamaProductBannerAdItem -> advertisingMapper.toUiModel(offerListItem)
            is OfferListItem.SaitamaProductNativeAdItem -> advertisingMapper.toUiModel(offerListItem)
        }
}
