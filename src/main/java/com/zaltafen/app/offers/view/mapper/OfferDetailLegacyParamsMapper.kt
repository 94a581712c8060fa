/*
 * Builds OfferDetailParams.WithUiModel either from a list UI offer or from a domain offer item.
 * The UI overload copies fields that are already display-ready. The domain overload formats the
 * date, the journey label and the logo URL with the three injected helpers. Both overloads build
 * their result inside viewMapper.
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

class OfferDetailLegacyParamsMapper(
    val publicationDateFormatter: PublicationDateFormatter,
    val labelCreator: OfferDetailLabelCreator,
    val imageDensityUrlMapper: ImageDensityUrlMapper
) {
    suspend fun toDetailParams(offer: OfferItemUiModel): OfferDetailParams {
        return viewMapper {
            // Fields come from the UI model already formatted, so they are copied as they are. The
            // fifteenth slot is passed as null, and the trailing flag is always false, so this
            // path never marks the offer as coming from a normalized search.
            OfferDetailParams.WithUiModel(
                OfferDetailPreUiModel(
                    offer.id,
                    offer.title,
                    offer.company,
                    offer.city,
                    offer.province,
                    offer.salaryDescription,
                    offer.date,
                    offer.numApplications,
                    offer.journey,
                    offer.isExecutive,
                    offer.isPriority,
                    offer.isMultiProvince,
                    offer.isBold,
                    offer.logoUrl,
                    null,
                    offer.teleworking
                ),
                offer.referer,
                offer.recommender,
                offer.searchId,
                false
            )
        }
    }

    suspend fun toDetailParams(offer: OffersListLegacyItem.OfferItem, comesFromNormalizedSearch: Boolean = false): OfferDetailParams {
        return viewMapper {
            // The date is formatted with formatAbsolute from offer.updated, and the journey label
            // combines journey with contractType. The density parameter is appended to the logo
            // URL only when a URL exists. teleworking is passed by name, so the fifteenth slot
            // keeps its declared default rather than the explicit null the other overload passes.
            OfferDetailParams.WithUiModel(
                OfferDetailPreUiModel(
                    offer.id,
                    offer.title,
                    offer.company.name,
                    offer.city,
                    offer.province,
                    offer.salaryDescription,
                    publicationDateFormatter.formatAbsolute(offer.updated),
                    offer.numApplications,
                    labelCreator.getJourney(offer.journey, offer.contractType),
                    offer.isExecutive,
                    offer.isPriority,
                    offer.isMultiProvince,
                    offer.isBold,
                    offer.company.logoUrl?.let { imageDensityUrlMapper.appendDensityParameter(it) },
                    teleworking = offer.teleworking
                ),
                offer.referer,
                offer.recommender,
                offer.searchId,
                comesFromNormalizedSearch
            )
        }
    }

}
