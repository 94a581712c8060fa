/*
 * Models the kinds of row an offer list can hold as one sealed hierarchy, so code that inspects
 * the list can branch over a closed set of cases with an exhaustive when. Rows with data are data
 * classes, compared by value, while rows without data are singleton objects.
 */
package com.zaltafen.offerlist.domain

import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.campaign.domain.model.CampaignLogo
import java.util.Date

sealed class OffersListItem {
    /**
     * Callers may omit showCity, isMultiProvince, referer, searchId and match because they have
     * defaults, but contractType, teleworking and recommender must still be passed even though
     * they are nullable.
     */
    data class OfferItem(
        val id: String,
        val title: String,
        val company: OfferCompany,
        val city: String,
        val showCity: Boolean = true,
        val updated: Date,
        val isRead: Boolean,
        val hasApplied: Boolean,
        val isMultiProvince: Boolean = false,
        val isBold: Boolean,
        val isExecutive: Boolean,
        val isFavorite: Boolean,
        val isPriority: Boolean,
        val journey: String,
        val contractType: String?,
        val numApplications: Long,
        val province: String,
        val salaryDescription: String,
        val teleworking: String?,
        val referer: OfferReferer? = null,
        val searchId: Long? = null,
        val recommender: String?,
        val match: Boolean = true
    ) : OffersListItem()

    data class ShowMoreSectionItem(
        val nextId: String?,
    ) : OffersListItem()

    /**
     * Unlike the banner ad row below, this native ad row carries a SaitamaAdId along with its data
     * layer.
     */
    data class SaitamaProductNativeAdItem(
        val dataLayer: OfferDataLayer,
        val saitamaId: SaitamaAdId
    ) : OffersListItem()

    data class SaitamaProductBannerAdItem(val dataLayer: OfferDataLayer) : OffersListItem()

    /**
     * An offer published on another job board; only id, date, title and url are always there.
     */
    data class AggregatorOfferItem(
        val company: String?,
        val date: Date,
        val description: String?,
        val id: String,
        val location: String?,
        val salary: String?,
        val title: String,
        val url: String,
        val jobBoard: String?,
        val jobType: String?
    ) : OffersListItem()

    data class LogosAdItem(val logos: List<CampaignLogo>) : OffersListItem()

    data class SingleLogoAdItem(val logo: CampaignLogo) : OffersListItem()

    /**
     * Being objects, these rows are one shared instance each, so equality checks compare identity.
     */
    object EmptySectionItem : OffersListItem()

    object NoSearchPrefsConfigOfferItem : OffersListItem()
}
