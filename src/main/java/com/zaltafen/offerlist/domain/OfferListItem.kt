package com.zaltafen.offerlist.domain

import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.campaign.domain.model.CampaignLogo
import java.time.LocalDateTime

/**
 * Rows of the offer lists (search, home, recommendations, applications): offers, companies and ads.
 */
sealed class OfferListItem {

    data class OfferItem(
        val id: String,
        val title: String,
        val company: OfferCompany,
        val location: OfferItemLocation,
        val badges: OfferItemBadges,
        val teleworking: String?,
        val salary: String,
        val isFavorite: Boolean,
        val updated: LocalDateTime,
        val match: Boolean = true,
        val metadata: OfferItemMetadata,
        val offerMatchDistance: Int? = null,
    ) : OfferListItem()

    data class CompanyItem(
        val sdrn: CompanySDRN,
        val logoUrl: String?,
        val name: String,
        val description: String,
    ) : OfferListItem()

    data class SingleLogoAdItem(val logo: CampaignLogo) : OfferListItem()

    data class LogosAdItem(val logos: List<CampaignLogo>) : OfferListItem()

    data class SaitamaProductBannerAdItem(
        val dataLayer: OfferDataLayer,
        val saitamaAdId: AdvertisingProvider.SaitamaAdIdModel,
    ) : OfferListItem()

    data class SaitamaProductNativeAdItem(
        val dataLayer: OfferDataLayer,
        val saitamaAdId: AdvertisingProvider.SaitamaAdIdModel,
    ) : OfferListItem()

    data class SaitamaProductPreloadAdItem(val saitamaAdId: AdvertisingProvider.SaitamaAdIdModel) : OfferListItem()
}
