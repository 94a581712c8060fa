/*
 * Converts each advertising entry of the domain offer list into its UI item, through one overload
 * per ad type. Both logo overloads share toCampaignLogoUiModel and differ only in the location
 * passed, while the three Saitama overloads copy the ad id and, for banner and native ads, the
 * data layer as keywords. Logo URLs get a density parameter through imageDensityUrlMapper.
 */
package com.zaltafen.offerlist.ui.mapper

import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.base.company.CompanyId
import com.zaltafen.offerlist.domain.OfferListItem.LogosAdItem
import com.zaltafen.offerlist.domain.OfferListItem.SaitamaProductBannerAdItem
import com.zaltafen.offerlist.domain.OfferListItem.SaitamaProductNativeAdItem
import com.zaltafen.offerlist.domain.OfferListItem.SaitamaProductPreloadAdItem
import com.zaltafen.offerlist.domain.OfferListItem.SingleLogoAdItem
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.CampaignLogosItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.SaitamaBannerProductAdItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.SaitamaNativeProductAdItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.SaitamaPreloadProductAdItem
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.SingleLogoItem

class OfferListAdvertisingItemMapper(
    private val imageDensityUrlMapper: ImageDensityUrlMapper
) {

    /**
     * A single logo is tagged with the SINGLE_LOGO location, and every logo in a LogosAdItem is
     * tagged FOUR_LOGOS; an empty logos list yields an empty CampaignLogosItem.
     */
    fun toUiModel(item: SingleLogoAdItem) =
        SingleLogoItem(item.logo.toCampaignLogoUiModel(CampaignLogo.Location.SINGLE_LOGO))

    fun toUiModel(item: LogosAdItem) =
        CampaignLogosItem(
            item.logos.map { it.toCampaignLogoUiModel(CampaignLogo.Location.FOUR_LOGOS) }
        )

    /**
     * toMap copies the data layer's map, so the UI item keeps a separate snapshot of the keywords.
     */
    fun toUiModel(item: SaitamaProductBannerAdItem) =
        SaitamaBannerProductAdItem(
            keywords = item.dataLayer.asMap.toMap(),
            saitamaAdId = item.saitamaAdId
        )

    fun toUiModel(item: SaitamaProductNativeAdItem) =
        SaitamaNativeProductAdItem(
            keywords = item.dataLayer.asMap.toMap(),
            saitamaAdId = item.saitamaAdId
        )

    /**
     * Preload items carry only the ad id, with no keywords.
     */
    fun toUiModel(item: SaitamaProductPreloadAdItem) =
        SaitamaPreloadProductAdItem(
            saitamaAdId = item.saitamaAdId
        )


    /**
     * The logoType argument decides locationName; the other fields come from the logo itself.
     */
    private fun CampaignLogo.toCampaignLogoUiModel(
        logoType: CampaignLogo.Location
    ) = CampaignLogoUiModel(
        companyId = companyId,
        logoUrl = logoURL?.toString()?.let {
            // Runs only when logoURL is non-null; otherwise logoUrl stays null.
            imageDensityUrlMapper.appendDensityParameter(it)
        },
        companyUrl = "$link",
        locationName = logoType.locationName,
        keywords = campaignSegmentationMatching.segmentationValues,
        name = name,
        description = description,
        title = title,
        contentDescription = (companyId as? CompanyId.Plus)?.code
    )
}
