/*
 * Turns an offer list entry into the params that open the offer detail screen, wrapping a
 * preliminary model in OfferDetailParams.WithUiModel. There are two overloads. One takes an
 * already-built list UI item and copies its fields. The other takes a legacy domain item and
 * formats date, journey and logo through injected collaborators. Both run inside viewMapper and
 * pass referer, recommender and searchId through unchanged.
 */
package com.zaltafen.app.offers.view.mapper

import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.navigation.OfferDetailPreUiModel
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.ui.model.OfferItemUiModel

/**
 * These three collaborators are used only by the legacy-item overload.
 */
class OfferDetailParamsMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val labelCreator: OfferDetailLabelCreator,
    private val imageDensityUrlMapper: ImageDensityUrlMapper
) {
    /**
     * Date, journey and logo URL are passed unchanged, unlike the legacy overload, which formats
     * them. Normalized search is always reported false here.
     */
    suspend fun toDetailParams(
        offer: OfferItemUiModel
    ): OfferDetailParams = viewMapper {
        OfferDetailParams.WithUiModel(
            OfferDetailPreUiModel(
                offerId = offer.id,
                title = offer.title,
                company = offer.company,
                place = offer.city,
                provinceName = offer.province,
                salary = offer.salaryDescription,
                date = offer.date,
                numApplication = offer.numApplications,
                journey = offer.journey,
                executive = offer.isExecutive,
                priority = offer.isPriority,
                multiProvince = offer.isMultiProvince,
                bold = offer.isBold,
                logoUrl = offer.logoUrl,
                teleworking = offer.teleworking
            ),
            referer = offer.referer,
            recommender = offer.recommender,
            searchId = offer.searchId,
            comesFromNormalizedSearch = false
        )
    }

    /**
     * The updated timestamp becomes an absolute publication date, and the label creator combines
     * journey with contract type. Company name and logo come from the nested company.
     * comesFromNormalizedSearch defaults to false when omitted.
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
                place = offer.city,
                provinceName = offer.province,
                salary = offer.salaryDescription,
                date = publicationDateFormatter.formatAbsolute(offer.updated),
                numApplication = offer.numApplications,
                journey = labelCreator.getJourney(offer.journey, offer.contractType),
                executive = offer.isExecutive,
                priority = offer.isPriority,
                multiProvince = offer.isMultiProvince,
                bold = offer.isBold,
                logoUrl = offer.company.logoUrl?.let {
                    // A null logo URL stays null; otherwise the density parameter is appended.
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
