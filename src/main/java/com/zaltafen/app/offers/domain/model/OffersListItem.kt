/*
 * Models each kind of entry a mixed offers list can hold: a full job offer, a link-based offer
 * with mostly optional fields, and five ad forms that carry logos, a data layer or a training ad.
 * Because the parent is sealed, a when expression over entries can be exhaustive, so a new
 * subclass must be handled wherever such a when is used.
 */
package com.zaltafen.app.offers.domain.model

import com.zaltafen.app.datalayer.OfferDataLayer
import com.zaltafen.app.offerlist.domain.model.CampaignLogo
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.SearchId
import java.util.Date

sealed class OffersListItem {
    /**
     * All text fields except contractType are non-null; referer and idSearch default to null, so
     * callers can omit them.
     */
    data class OfferItem (
        val id: String,
        val title: String,
        val company: OfferCompany,
        val city: String,
        val updated: Date,
        val isRead: Boolean,
        val hasApplied: Boolean,
        val isBold: Boolean,
        val isExecutive: Boolean,
        val isUrgent: Boolean,
        val isFavorite: Boolean,
        val isPriority: Boolean,
        val journey: String,
        val contractType: String?,
        val numApplications: Long,
        val province: String,
        val salaryDescription: String,
        val referer: OfferReferer? = null,
        val idSearch: SearchId? = null
    ): OffersListItem()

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
    ): OffersListItem()

    /**
     * The type allows any number of logos, including none, whereas SingleLogoAdItem always carries
     * exactly one.
     */
    data class LogosAdItem(
        val logos : List<CampaignLogo>
    ): OffersListItem()

    data class SingleLogoAdItem(
        val logo : CampaignLogo
    ) : OffersListItem()

    data class NativeAdItem (
        val dataLayer : OfferDataLayer
    ) : OffersListItem()

    data class AppNexusAdItem (
            val dataLayer : OfferDataLayer
    ) : OffersListItem()

    data class TrainingAdItem (
            val trainingAd : TrainingAdsDomainModel
    ) : OffersListItem()

}
