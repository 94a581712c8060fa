/*
 * Turns one OfferApiModel from the search response into an OfferListItem.OfferItem for the offer
 * list. The author becomes an OfferCompany whose identifier comes from SDRNFactory. Two private
 * checks find multi-province offers whose only teleworking option is the pull-down with id 2. For
 * those offers the city is blanked and the multi-province badge is dropped.
 */
package com.zaltafen.search.data.mapper

import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.date.DatePattern
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.dictionary.data.PullDownApiModel
import com.zaltafen.offerlist.domain.OfferCompany
import com.zaltafen.offerlist.domain.OfferItemBadges
import com.zaltafen.offerlist.domain.OfferItemLocation
import com.zaltafen.offerlist.domain.OfferItemMetadata
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.search.data.model.AuthorApiModel
import com.zaltafen.search.data.model.OfferApiModel

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class OfferListOfferItemApiMapper(
    private val sdrnFactory: SDRNFactory
) {

    fun toDomain(
        apiModel: OfferApiModel,
        referer: OfferReferer?
    ): OfferListItem.OfferItem {
        // The date in updated must match DatePattern.zuluWithMillis, or LocalDateTime.parse throws
        // DateTimeParseException. When match is null it becomes true. recommender is always null
        // here, and referer is taken as given.
        return OfferListItem.OfferItem(
            id = apiModel.id,
            title = apiModel.title,
            company = toDomain(apiModel.author),
            location = OfferItemLocation(
                city = if (isMultiProvinceWithTeleworkingOnly(apiModel)) "" else apiModel.city,
                province = apiModel.province.value
            ),
            badges = OfferItemBadges(
                isHighlight = apiModel.isBold,
                isMultiProvince = apiModel.isMultiProvince && !isMultiProvinceWithTeleworkingOnly(apiModel),
                isExecutive = apiModel.isExecutive,
                isOnlineProcess = apiModel.priority
            ),
            teleworking = apiModel.teleworking?.value,
            salary = apiModel.salaryDescription,
            isFavorite = apiModel.isFavorite,
            updated = LocalDateTime.parse(
                apiModel.updated,
                DateTimeFormatter.ofPattern(DatePattern.zuluWithMillis)
            ),
            match = apiModel.match ?: true,
            metadata = OfferItemMetadata(
                hasApplied = apiModel.isApply,
                isRead = apiModel.isViewedByCandidate,
                referer = referer,
                recommender = null
            )
        )
    }

    /**
     * Example: if isMultiProvince is true and teleworking has id 2, this returns true, so city
     * becomes "" and the isMultiProvince badge is false. If teleworking has id 1, it returns
     * false, the city is kept and the badge follows isMultiProvince.
     */
    private fun isMultiProvinceWithTeleworkingOnly(apiModel: OfferApiModel): Boolean {
        return apiModel.isMultiProvince && isTeleworkingOnly(apiModel.teleworking)
    }

    /**
     * A null teleworking value never counts. Only a pull-down whose id equals 2 passes this check.
     */
    private fun isTeleworkingOnly(teleworking: PullDownApiModel?): Boolean {
        return teleworking != null && teleworking.id == 2
    }

    /**
     * The author id is wrapped in CompanyId.Profile before SDRNFactory builds the company SDRN.
     * The name and logo URL are copied unchanged.
     */
    private fun toDomain(
        apiModel: AuthorApiModel
    ): OfferCompany {
        return OfferCompany(
            sdrn = sdrnFactory.companySDRN(
                companyId = CompanyId.Profile(apiModel.id)
            ),
            name = apiModel.name,
            logoUrl = apiModel.logoUrl
        )
    }

    companion object
}
