/*
 * Converts the legacy offer list domain items into UI models for display. toUiModel walks the list
 * once, pairing each item with the one after it to decide the separator flag, then toItemUiModel
 * dispatches on the item's type to a builder for that kind. Offer items get a relative publication
 * date and a density-adjusted logo URL from the two injected helpers. Campaign logo ads share one
 * logo builder, called with a location that differs between the single-logo and four-logo layouts.
 * The ad id passed to toUiModel is used only for banner ad items.
 */
package com.zaltafen.offerlist.ui.mapper

import androidx.annotation.VisibleForTesting
import com.zaltafen.advertising.saitama.AdvertisingProvider.AdServerSaitamaAdId.DEFAULT_BANNER
import com.zaltafen.advertising.saitama.AdvertisingProvider.SaitamaAdIdModel
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.campaign.domain.model.CampaignLogo.Location.FOUR_LOGOS
import com.zaltafen.campaign.domain.model.CampaignLogo.Location.SINGLE_LOGO
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.CampaignLogosItemUiModel
import com.zaltafen.offerlist.ui.model.EmptySectionItemUiModel
import com.zaltafen.offerlist.ui.model.NoSearchPrefsConfigOfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.offerlist.ui.model.SaitamaBannerProductAdItemUiModel
import com.zaltafen.offerlist.ui.model.SaitamaNativeProductAdItemUiModel
import com.zaltafen.offerlist.ui.model.SaitamaPreLoaderAdItemUiModel
import com.zaltafen.offerlist.ui.model.ShowMoreOffersByPreferencesSectionItemUiModel
import com.zaltafen.offerlist.ui.model.ShowMoreOffersByRecommendationsSectionItemUiModel
import com.zaltafen.offerlist.ui.model.SingleLogoItemUiModel

class OfferListLegacyItemUiModelMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val imageDensityUrlMapper: ImageDensityUrlMapper,
) {

    /**
     * Both lambdas can be overridden; by default separators come from hasToShowSeparator and
     * banners use a model created from DEFAULT_BANNER. The result keeps input order and size, one
     * UI model per item, and an empty input gives an empty list.
     */
    suspend fun toUiModel(
        items: List<OffersListLegacyItem>,
        showSeparator: (OffersListLegacyItem, OffersListLegacyItem?) -> Boolean = ::hasToShowSeparator,
        saitamaAdId: SaitamaAdIdModel = DEFAULT_BANNER.createSaitamaAdIdModel()
    ): List<OfferListLegacyItemUiModel> = viewMapper {
        items.mapIndexed { index, item ->
            val nextItem = items.getOrNull(index + 1)
            toItemUiModel(item, showSeparator(item, nextItem), saitamaAdId)
        }
    }

    /**
     * Returns true only when an offer is followed by another offer or a native product ad. For
     * example, offer then offer gives true, offer then banner ad gives false, and ad then offer
     * gives false. nextItem is matched on its exact runtime class rather than with an is check.
     */
    private fun hasToShowSeparator(item: OffersListLegacyItem, nextItem: OffersListLegacyItem?): Boolean {
        val offerAndAds = listOf(
            OffersListLegacyItem.OfferItem::class.java,
            OffersListLegacyItem.SaitamaProductNativeAdItem::class.java
        )
        return item is OffersListLegacyItem.OfferItem && nextItem != null && offerAndAds.contains(nextItem::class.java)
    }

    /**
     * The when has no else branch, so adding a new OffersListLegacyItem subtype fails to compile
     * until a branch is added here.
     */
    @Suppress("CyclomaticComplexMethod")
    @VisibleForTesting
    internal fun toItemUiModel(
        item: OffersListLegacyItem,
        showSeparator: Boolean,
        saitamaAdId: SaitamaAdIdModel
    ): OfferListLegacyItemUiModel = when (item) {
        is OffersListLegacyItem.OfferItem -> toOfferItemUiModel(item, showSeparator)
        is OffersListLegacyItem.LogosAdItem -> toCampaignLogosItemUiModel(item)
        is OffersListLegacyItem.SingleLogoAdItem -> toSingleLogoItemUiModel(item)
        is OffersListLegacyItem.SaitamaProductBannerAdItem -> toSaitamaProductBannerAdItemUiModel(item, saitamaAdId)
        is OffersListLegacyItem.SaitamaProductNativeAdItem -> toSaitamaProductNativeAdItemUiModel(item)
        is OffersListLegacyItem.EmptySectionItem -> toEmptySectionItemUiModel(item)
        is OffersListLegacyItem.NoSearchPrefsConfigOfferItem -> NoSearchPrefsConfigOfferItemUiModel
        is OffersListLegacyItem.SaitamaProductPreloadAdItem -> toSaitamaPreLoaderAdItemUiModel(item)
        is OffersListLegacyItem.ShowMoreOffersByPreferencesSectionItem -> ShowMoreOffersByPreferencesSectionItemUiModel(item.nextId)
        is OffersListLegacyItem.ShowMoreOffersByRecommendationsSectionItem -> ShowMoreOffersByRecommendationsSectionItemUiModel
    }

    /**
     * Every empty section maps to the same shared instance and carries none of the item's data.
     */
    private fun toEmptySectionItemUiModel(item: OffersListLegacyItem.EmptySectionItem): OfferListLegacyItemUiModel =
        EmptySectionItemUiModel

    /**
     * The date is formatted relative to the current day. The company logo URL gets a density
     * parameter only when it is present; a null logo stays null.
     */
    fun toOfferItemUiModel(item: OffersListLegacyItem.OfferItem, showSeparator: Boolean) = OfferItemUiModel(
        id = item.id,
        title = item.title,
        company = item.company.name,
        city = item.city,
        showCity = item.showCity,
        date = publicationDateFormatter.formatRelativeToToday(item.updated.toInstant()),
        hasApplied = item.hasApplied,
        isPriority = item.isPriority,
        isBold = item.isBold,
        isMultiProvince = item.isMultiProvince,
        isExecutive = item.isExecutive,
        isFavorite = item.isFavorite,
        isRead = item.isRead,
        logoUrl = item.company.logoUrl?.let(imageDensityUrlMapper::appendDensityParameter),
        province = item.province,
        salaryDescription = item.salaryDescription,
        recommender = item.recommender,
        teleworking = item.teleworking,
        match = item.match,
        referer = item.referer,
        numApplications = item.numApplications,
        journey = item.journey,
        searchId = item.searchId,
        showSeparator = showSeparator
    )

    private fun toSingleLogoItemUiModel(item: OffersListLegacyItem.SingleLogoAdItem) =
        SingleLogoItemUiModel(toCampaignLogoUiModel(item.logo, SINGLE_LOGO))

    /**
     * Each logo is mapped with the FOUR_LOGOS location and keeps its order in the list, while the
     * single-logo item above uses SINGLE_LOGO.
     */
    private fun toCampaignLogosItemUiModel(item: OffersListLegacyItem.LogosAdItem) =
        CampaignLogosItemUiModel(item.logos.map { toCampaignLogoUiModel(it, FOUR_LOGOS) })

    /**
     * The location passed in decides locationName. contentDescription is the company code only for
     * CompanyId.Plus ids and null for any other kind. The logo URL is turned into a string before
     * the density parameter is appended, and stays null when absent.
     */
    private fun toCampaignLogoUiModel(item: CampaignLogo, logoType: CampaignLogo.Location) = CampaignLogoUiModel(
        companyId = item.companyId,
        logoUrl = item.logoURL?.toString()?.let(imageDensityUrlMapper::appendDensityParameter),
        companyUrl = "${item.link}",
        locationName = logoType.locationName,
        keywords = item.campaignSegmentationMatching.segmentationValues,
        name = item.name,
        description = item.description,
        title = item.title,
        contentDescription = (item.companyId as? CompanyId.Plus)?.code
    )

    /**
     * Banner ads take their ad id from the caller rather than from the item, while native ads use
     * the item's own saitamaId.
     */
    private fun toSaitamaProductBannerAdItemUiModel(
        item: OffersListLegacyItem.SaitamaProductBannerAdItem,
        saitamaAdId: SaitamaAdIdModel
    ) = SaitamaBannerProductAdItemUiModel(
        item.dataLayer.asMap.toMap(), // Force a copy of the map
        saitamaAdId
    )

    private fun toSaitamaProductNativeAdItemUiModel(item: OffersListLegacyItem.SaitamaProductNativeAdItem): OfferListLegacyItemUiModel =
        SaitamaNativeProductAdItemUiModel(
            item.dataLayer.asMap.toMap(), // Force a copy of the map
            item.saitamaId
        )

    /**
     * The preloader UI model takes a list of ids, so the single id is wrapped in a one-element
     * list.
     */
    private fun toSaitamaPreLoaderAdItemUiModel(item: OffersListLegacyItem.SaitamaProductPreloadAdItem): OfferListLegacyItemUiModel =
        SaitamaPreLoaderAdItemUiModel(listOf(item.saitamaId))
}
