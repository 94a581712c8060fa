/*
 * Defines the closed set of row kinds an offers list can hold: offer rows, empty and "show more"
 * section markers, campaign logo ads, and ad slots keyed by an ad id. Because the class is sealed,
 * a `when` over these items can be exhaustive without an else branch. Most variants are data
 * classes or objects, so their equality is structural, while the native ad item writes its own.
 */
package com.zaltafen.offerlist.domain

import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.campaign.domain.model.CampaignLogo
import java.util.Date

@Deprecated("")
sealed class OffersListLegacyItem {

    object EmptySectionItem : OffersListLegacyItem()

    /**
     * The generated equality compares every one of the 23 properties, so two rows with the same id
     * differ if, say, isRead changes; recommender is nullable but has no default, so callers must
     * pass it.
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
    ) : OffersListLegacyItem()

    data class SingleLogoAdItem(val logo: CampaignLogo) : OffersListLegacyItem()

    data class LogosAdItem(val logos: List<CampaignLogo>) : OffersListLegacyItem()

    /**
     * nextId may be null.
     */
    data class ShowMoreOffersByPreferencesSectionItem(val nextId: String?) : OffersListLegacyItem()
    data object ShowMoreOffersByRecommendationsSectionItem : OffersListLegacyItem()

    /**
     * saitamaId takes part in the generated equals, hashCode and toString.
     */
    data class SaitamaProductBannerAdItem(
        val dataLayer: OfferDataLayer,
        val saitamaId: AdvertisingProvider.SaitamaAdIdModel
    ) : OffersListLegacyItem()

    data class SaitamaProductPreloadAdItem(
        val saitamaId: AdvertisingProvider.SaitamaAdIdModel
    ) : OffersListLegacyItem()

    data object NoSearchPrefsConfigOfferItem : OffersListLegacyItem()

    /**
     * Both properties have private setters. Equality and hashing come only from dataLayer and
     * saitamaId.
     */
    class SaitamaProductNativeAdItem protected constructor() :
        OffersListLegacyItem() {

        // Both lateinit properties are set here; an instance made through the protected no-arg
        // constructor leaves them unset, and reading them would throw
        // UninitializedPropertyAccessException.
        constructor(dataLayer: OfferDataLayer, saitamaAdId: AdvertisingProvider.SaitamaAdIdModel) : this() {
            this.dataLayer = dataLayer; this.saitamaId = saitamaAdId
        }

        lateinit var dataLayer: OfferDataLayer
            private set

        lateinit var saitamaId: AdvertisingProvider.SaitamaAdIdModel
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SaitamaProductNativeAdItem) return false
            if (dataLayer != other.dataLayer) return false
            if (saitamaId != other.saitamaId) return false
            return true
        }

        // Uses Int arithmetic, which wraps on overflow; for example, hashes 2 and 5 give 2*31+5 =
        // 67.
        override fun hashCode(): Int = dataLayer.hashCode() * 31 + saitamaId.hashCode()

        // Uses the same format a data class would generate.
        override fun toString(): String =
            "SaitamaProductNativeAdItem(dataLayer=$dataLayer, saitamaId=$saitamaId)"
    }
}
