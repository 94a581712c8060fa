package com.zaltafen.offerlist.data.mapper

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.utils.extensions.toLocalDateTime
import com.zaltafen.offerlist.data.model.OfferItemApiModel
import com.zaltafen.offerlist.data.model.OfferItemCompanyApiModel
import com.zaltafen.offerlist.data.model.OfferItemLocationApiModel
import com.zaltafen.offerlist.domain.OfferCompany
import com.zaltafen.offerlist.domain.OfferItemBadges
import com.zaltafen.offerlist.domain.OfferItemLocation
import com.zaltafen.offerlist.domain.OfferItemMetadata
import com.zaltafen.offerlist.domain.OfferListItem

class OfferItemApiMapper(private val sdrnFactory: SDRNFactory) {

    /**
     * Most arguments are positional, so their order must match the OfferItem constructor. The
     * updatedAt Date is turned into a java.time Instant before the local date-time extension is
     * applied.
     */
    fun toDomain(apiModel: OfferItemApiModel, recommender: String?, referer: OfferReferer?): OfferListItem.OfferItem =
        apiModel.run {
            OfferListItem.OfferItem(
                id,
                title,
                mapCompany(company),
                mapLocation(location),
                mapBadges(this),
                teleworking,
                salaryDescription,
                userData.favorite,
                updated.toInstant().toLocalDateTime(),
                match,
                metadata = mapMetadata(this, referer, recommender)
            )
        }

    /**
     * The sdrn string is parsed by the factory rather than copied, while the name and the nullable
     * logo URL pass through unchanged.
     */
    private fun mapCompany(company: OfferItemCompanyApiModel) =
        OfferCompany(sdrnFactory.parseCompanySDRN(company.sdrn), company.name, company.logoUrl)

    private fun mapLocation(location: OfferItemLocationApiModel) = OfferItemLocation(location.city, location.province)

    /**
     * Badges combine flags from two API objects: three come from states and multiProvince comes
     * from location.
     */
    private fun mapBadges(offer: OfferItemApiModel) = OfferItemBadges(
        offer.states.promoted,
        offer.location.multiProvince,
        offer.states.executive,
        offer.states.onlineHiring
    )

    private fun mapMetadata(offer: OfferItemApiModel, referer: OfferReferer?, recommender: String?) = OfferItemMetadata(
        offer.userData.applied,
        offer.userData.read,
        referer,
        recommender
    )
}
