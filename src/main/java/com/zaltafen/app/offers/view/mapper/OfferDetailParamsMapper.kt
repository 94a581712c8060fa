package com.zaltafen.app.offers.view.mapper

import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailPreUiModel
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.ui.model.OfferItemUiModel

class OfferDetailParamsMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val labelCreator: OfferDetailLabelCreator,
    private val imageDensityUrlMapper: ImageDensityUrlMapper
) {
    /**
     * Builds detail params from an already formatted list item, so date and journey pass through
     * unchanged.
     */
    suspend fun toDetailParams(
        offer: OfferItemUiModel
    ): OfferDetailParams = viewMapper {
        OfferDetailParams.WithUiModel(
            OfferDetailPreUiModel(
                offerId = offer.id,
                title = offer.title,
                company = offer.company,
                city = offer.city,
                province = offer.province,
                salaryDescription = offer.salaryDescription,
                publication = offer.date,
                numberVacancies = offer.numApplications,
                journey = offer.journey,
                isInternetVisible = offer.isExecutive,
                isUrgent = offer.isPriority,
                isMultiProvince = offer.isMultiProvince,
                isBoldView = offer.isBold,
                companyLogoUrl = offer.logoUrl,
                salaryInfoLabel = null,
                teleworking = offer.teleworking
            ),
            referer = offer.referer,
            recommender = offer.recommender,
            searchId = offer.searchId,
            comesFromNormalizedSearch = false
        )
    }

    /**
     * Builds detail params from a raw legacy item, formatting the date, journey and logo URL here.
     */
    suspend fun toDetailParams(
        offer: OffersListLegacyItem.OfferItem,
        comesFromNormalizedSearch: Boolean = false
    ): OfferDetailParams = viewMapper {
        OfferDetailParams.WithUiModel(
            OfferDetailPreUiModel(
                offerId = offer.id,
                title = offer.title,
                company = offer.company.name,
                city = offer.city,
                province = offer.province,
                salaryDescription = offer.salaryDescription,
                publication = publicationDateFormatter.formatAbsolute(offer.updated),
                numberVacancies = offer.numApplications,
                journey = labelCreator.getJourney(offer),
                isInternetVisible = offer.isExecutive,
                isUrgent = offer.isPriority,
                isMultiProvince = offer.isMultiProvince,
                isBoldView = offer.isBold,
                companyLogoUrl = offer.company.logoUrl?.let {
                    // Adds the screen density parameter to the logo URL; a missing logo stays
                    // null.
                    imageDensityUrlMapper.appendDensityParameter(it)
                },
                teleworking = offer.teleworking
            ),
            referer = offer.referer,
            recommender = offer.recommender,
            searchId = offer.searchId,
            comesFromNormalizedSearch = comesFromNormalizedSearch
        )
    }
}
