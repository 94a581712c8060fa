/*
 * Turns a list of domain offer-list items into view models, one per item and in the same order.
 * toViewModel walks the list and uses each item and the item after it to decide whether a
 * separator follows. It then hands the item to toItemViewModel, which picks a converter by the
 * item's subtype. Offer and aggregator dates go through the shared publication date formatter, and
 * company and campaign logo URLs get a density parameter appended. The advertising destination
 * passed to toViewModel reaches only the AppNexus ad view models.
 */
package com.zaltafen.app.offers.view.mapper

import com.zaltafen.advertising.appnexus.AdvertisingProvider
import com.zaltafen.app.base.datasource.api.retrofit.ImageDensityUrlMapper
import com.zaltafen.app.base.utils.RatingValueMapper
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter
import com.zaltafen.app.company.description.domain.model.CompanyId
import com.zaltafen.app.offerlist.domain.model.CampaignLogo
import com.zaltafen.app.offers.domain.model.OffersListItem
import com.zaltafen.app.offers.view.model.AggregatorOfferItemViewModel
import com.zaltafen.app.offers.view.model.AppNexusAdItemViewModel
import com.zaltafen.app.offers.view.model.CampaignLogoViewModel
import com.zaltafen.app.offers.view.model.CampaignLogosItemViewModel
import com.zaltafen.app.offers.view.model.NativeAdViewModel
import com.zaltafen.app.offers.view.model.OfferItemViewModel
import com.zaltafen.app.offers.view.model.OfferListItemViewModel
import com.zaltafen.app.offers.view.model.SingleLogoItemViewModel
import com.zaltafen.app.offers.view.model.TrainingAdItemViewModel
import com.zaltafen.base.coroutines.viewMapper

class OfferListItemViewModelMapper(
        private val publicationDateFormatter: PublicationDateFormatter,
        private val imageDensityUrlMapper: ImageDensityUrlMapper,
        private val ratingMapper: RatingValueMapper
) {

    /**
     * Returns a list the same size as offers, so an empty input gives an empty list. The
     * destination defaults to LIST when the caller does not pass one.
     */
    suspend fun toViewModel(
            offers: List<OffersListItem>,
            advertisingViewModelDestination: AdvertisingProvider.Destination = AdvertisingProvider.Destination.LIST
    ) = viewMapper {
        offers.mapIndexed { index, offersListItem ->
            val nextOffer = if (index < offers.lastIndex) offers[index + 1] else null
            val showSeparator = hasToShowSeparator(offersListItem, nextOffer)
            toItemViewModel(offersListItem, showSeparator, advertisingViewModelDestination)
        }
    }

    // An offer gets a separator only when it is followed by another offer or a native ad
    private fun hasToShowSeparator(offersListItem: OffersListItem, nextOffer: OffersListItem?): Boolean {
        // The successor must be exactly an OfferItem or a NativeAdItem, compared by runtime class.
        // Any other item after an offer, such as a logos ad, turns the separator off.
        val adClasses = listOf(
                OffersListItem.OfferItem::class.java,
                OffersListItem.NativeAdItem::class.java
        )
        return offersListItem is OffersListItem.OfferItem &&
                nextOffer != null &&
                adClasses.contains(nextOffer!!.javaClass)
    }

    private fun toItemViewModel(
            offersListItem: OffersListItem,
            showSeparator: Boolean,
            appNexusAdItemViewModelDestination: AdvertisingProvider.Destination
    ): OfferListItemViewModel = when (offersListItem) {
        is OffersListItem.OfferItem -> toOfferItemViewModel(offersListItem, showSeparator)
        is OffersListItem.LogosAdItem -> toCampaignLogosItemViewModel(offersListItem)
        is OffersListItem.SingleLogoAdItem -> toSingleLogoItemViewModel(offersListItem)
        is OffersListItem.AppNexusAdItem -> toAppNexusAdItemViewModel(offersListItem, appNexusAdItemViewModelDestination)
        is OffersListItem.TrainingAdItem -> toTrainingAdItemViewModel(offersListItem)
        is OffersListItem.NativeAdItem -> toNativeAdItemViewModel(offersListItem)
        is OffersListItem.AggregatorOfferItem -> toAggregatedOfferViewModel(offersListItem)
    }

    private fun toOfferItemViewModel(
            offerItem: OffersListItem.OfferItem,
            showSeparator: Boolean
    ) = OfferItemViewModel(
            id = offerItem.id,
            title = offerItem.title,
            companyName = offerItem.company.name,
            location = offerItem.city,
            offerDate = publicationDateFormatter.formatRelativeToToday(offerItem.updated),
            isRead = offerItem.isRead,
            hasApplied = offerItem.hasApplied,
            isBold = offerItem.isBold,
            isPriority = offerItem.isPriority,
            isExecutive = offerItem.isExecutive,
            isFavorite = offerItem.isFavorite,
            logoUrl = offerItem.company.logoUrl?.let { logoUrl -> imageDensityUrlMapper.appendDensityParameter(logoUrl) },
            province = offerItem.province,
            salaryDescription = offerItem.salaryDescription,
            showSeparator = showSeparator,
            ratingValue = offerItem.company.rating?.let { ratingMapper.mapCompanyRating(it, RatingValueMapper.TotalReviewsLength.SHORT) }
    )

    private fun toSingleLogoItemViewModel(singleLogoAdItem: OffersListItem.SingleLogoAdItem): SingleLogoItemViewModel {
        return SingleLogoItemViewModel(singleLogoAdItem.logo.toCampaignLogoViewModel(CampaignLogo.Location.SINGLE_LOGO))
    }

    private fun toCampaignLogosItemViewModel(logosAdItem: OffersListItem.LogosAdItem): CampaignLogosItemViewModel {
        return CampaignLogosItemViewModel(logosAdItem.logos
                .map { it.toCampaignLogoViewModel(CampaignLogo.Location.FOUR_LOGOS) })
    }

    /**
     * Single-logo and four-logo campaigns share this converter and differ only in the location
     * passed in, which reaches the view model as its location name. A missing logo URL stays null;
     * otherwise the density parameter is appended to its string form.
     */
    private fun CampaignLogo.toCampaignLogoViewModel(location: CampaignLogo.Location): CampaignLogoViewModel {
        return CampaignLogoViewModel(
                companyId,
                logoURL?.toString()?.let { imageDensityUrlMapper.appendDensityParameter(it) },
                link.toString(),
                location.locationName,
                campaignSegmentationMatching.segmentationValues,
                name,
                description,
                title,
                companyId.let { id -> if (id is CompanyId.Plus) id.code else null }
        )
    }

    private fun toAppNexusAdItemViewModel(
            appNexusAd: OffersListItem.AppNexusAdItem,
            destination: AdvertisingProvider.Destination
    ): AppNexusAdItemViewModel {
        // toMap copies the data layer map into a new read-only map, so later changes to the source
        // map do not reach the view model.
        return AppNexusAdItemViewModel(appNexusAd.dataLayer.asMap.toMap(), destination)
    }

    private fun toNativeAdItemViewModel(nativeAdItem: OffersListItem.NativeAdItem): OfferListItemViewModel {
        // Native ads get the same copy of the data layer but, unlike AppNexus ads, carry no
        // destination.
        return NativeAdViewModel(nativeAdItem.dataLayer.asMap.toMap())
    }

    private fun toAggregatedOfferViewModel(offerItem: OffersListItem.AggregatorOfferItem): AggregatorOfferItemViewModel {
        return AggregatorOfferItemViewModel(
                company = offerItem.company,
                date = publicationDateFormatter.formatRelativeToToday(offerItem.date),
                description = offerItem.description,
                id = offerItem.id,
                location = offerItem.location,
                salary = offerItem.salary,
                title = offerItem.title,
                url = offerItem.url,
                jobBoard = offerItem.jobBoard,
                jobType = offerItem.jobType
        )
    }

    private fun toTrainingAdItemViewModel(itemView: OffersListItem.TrainingAdItem): TrainingAdItemViewModel {
        return TrainingAdItemViewModel(
                name = itemView.trainingAd.name,
                degree = itemView.trainingAd.degree,
                location = itemView.trainingAd.location,
                image = itemView.trainingAd.image,
                url = itemView.trainingAd.url
        )
    }
}
