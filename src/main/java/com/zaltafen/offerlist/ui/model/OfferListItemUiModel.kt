/*
 * Models each row of an offer list as one variant of a sealed interface, so a `when` over a row
 * can cover offers, companies, logo and sponsored ads, product ads and free composable content
 * without an else branch. Every variant defaults its key to a new random UUID when it is built, so
 * a row that is rebuilt gets a different key unless one is passed in.
 */
package com.zaltafen.offerlist.ui.model

import androidx.compose.runtime.Composable
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offerlist.ui.screen.composable.OfferListItemType
import java.util.UUID

/**
 * Because the default key is random, two data-class rows with the same content are equal only if
 * the same key was passed to both.
 */
sealed interface OfferListItemUiModel {
    val key: String

    /**
     * Unless given, match is true, type is FULL and offerMatchDistance is null.
     */
    data class OfferItem(
        val id: String,
        val title: String,
        val company: OfferCompanyUiModel,
        val location: OfferItemLocationUiModel,
        val highlightText: String?,
        val badges: List<String>,
        val teleworking: String?,
        val salary: String,
        val isFavorite: Boolean,
        val updated: String,
        val match: Boolean = true,
        val metadata: OfferItemMetadataUiModel,
        val type: OfferListItemType = OfferListItemType.FULL,
        val offerMatchDistance: Int? = null,
        override val key: String = UUID.randomUUID().toString(),
    ) : OfferListItemUiModel

    data class CompanyItem(
        val sdrn: CompanySDRN,
        val logoUrl: String?,
        val name: String,
        val description: String,
        override val key: String = UUID.randomUUID().toString(),
    ) : OfferListItemUiModel

    data class SingleLogoItem(
        val ad: CampaignLogoUiModel,
        override val key: String = UUID.randomUUID().toString(),
    ) : OfferListItemUiModel

    /**
     * The content lambda receives a handler for OfferListSectionAction; equals compares lambdas by
     * reference.
     */
    data class CustomItem(
        override val key: String = UUID.randomUUID().toString(),
        val content: @Composable ((OfferListSectionAction) -> Unit) -> Unit,
    ) : OfferListItemUiModel

    data class SponsoredNativeItem(
        val ad: CampaignLogoUiModel,
        override val key: String = UUID.randomUUID().toString(),
    ) : OfferListItemUiModel

    data class CampaignLogosItem(
        val ads: List<CampaignLogoUiModel>,
        override val key: String = UUID.randomUUID().toString(),
    ) : OfferListItemUiModel

    data class SaitamaPreloadProductAdItem(
        val saitamaAdId: AdvertisingProvider.SaitamaAdIdModel,
        override val key: String = UUID.randomUUID().toString(),
    ) : OfferListItemUiModel

    /**
     * Although keywords is private, it still counts in this data class's equals, hashCode and
     * toString.
     */
    data class SaitamaNativeProductAdItem(
        private val keywords: Map<String, String>,
        val saitamaAdId: AdvertisingProvider.SaitamaAdIdModel,
        override val key: String = UUID.randomUUID().toString(),
    ) : OfferListItemUiModel

    /**
     * As a plain class, this variant has no copy, and equals is identity.
     */
    class SaitamaBannerProductAdItem(
        private val keywords: Map<String, String>,
        val saitamaAdId: AdvertisingProvider.SaitamaAdIdModel,
        override val key: String = UUID.randomUUID().toString(),
    ) : OfferListItemUiModel
}
