package com.zaltafen.offer.data.mapper

import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.utils.UrlParser
import com.zaltafen.dictionary.data.api.toDomain
import com.zaltafen.offer.data.model.OfferDetailCompanyApiModel
import com.zaltafen.offer.domain.model.OfferDetailCompany

/**
 * Maps the company profile of an offer, resolving its SDRN from the corporate website URL when
 * possible.
 */
class OfferDetailCompanyApiMapper(
    private val sdrnFactory: SDRNFactory,
    private val urlParser: UrlParser,
) {

    /**
     * A typeIndustry with id 0 is treated like a missing one and maps to null, the same rule
     * applied to teleworking in the offer mapper.
     */
    fun toDomain(apiModel: OfferDetailCompanyApiModel): OfferDetailCompany = with(apiModel) {
        OfferDetailCompany(
            id = id,
            sdrn = buildSdrn(),
            name = name,
            numberWorkers = numberWorkers,
            logoUrl = logoUrl,
            url = url,
            corporateWebsiteUrl = corporateWebsiteUrl,
            headerImageUrl = headerImageUrl,
            isWithoutAds = isWithoutAds,
            isHidden = isHidden,
            isCorporateResponsive = isCorporateResponsive,
            isShowCorporativeHeader = isShowCorporativeHeader,
            clientId = clientId,
            isFollowable = isFollowable,
            typeIndustry = typeIndustry?.takeIf { it.id != 0 }?.toDomain()
        )
    }

    // We have to use the "corporateWebsiteUrl" in order to extract the id in case it is needed.
    // If the corporateWebsiteUrl doesn't exist or holds no company id, a SDRN based on the id in the body will be built.
    private fun OfferDetailCompanyApiModel.buildSdrn(): CompanySDRN {
        // Each step may yield null: no corporateWebsiteUrl, no company id found in it, or no SDRN
        // built from that id. Any null drops through to the profile id fallback.
        val companyId = corporateWebsiteUrl
            ?.let(urlParser::getCompanyId)
            ?.let(sdrnFactory::companySDRN)
        // The fallback always yields an SDRN, so this method never returns null.
        return companyId ?: sdrnFactory.companySDRN(CompanyId.Profile(id))
    }

    companion object {
    }

}
