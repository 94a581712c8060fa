/*
 * Converts the network company profile model into the domain CompanyProfile. SDRN parsing goes to
 * SDRNFactory and rating conversion to CompanyRatingApiMapper, while media entries are filtered
 * here into images and videos.
 */
package com.zaltafen.app.company.description.datasource.api

import com.zaltafen.app.company.description.datasource.api.model.CompanyProfileApiModel
import com.zaltafen.app.company.description.domain.model.CompanyAward
import com.zaltafen.app.company.description.domain.model.CompanyMultimedia
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.company.data.mapper.CompanyRatingApiMapper

class CompanyProfileApiMapper(
    private val sdrnFactory: SDRNFactory,
    private val companyRatingApiMapper: CompanyRatingApiMapper,
) {

    /**
     * The profileType "Corporativas-DP" gives a CompanyId.Aggregation id, and any other value
     * gives CompanyId.Profile. A null rating or award stays null. Award years are sorted newest
     * first, so [2019, 2022] becomes [2022, 2019], and a null year list becomes an empty award.
     */
    fun toCompanyProfile(dto: CompanyProfileApiModel): CompanyProfile =
        CompanyProfile(
            id = if (dto.profileType == "Corporativas-DP") CompanyId.Aggregation(dto.id) else CompanyId.Profile(
                dto.id
            ),
            sdrn = sdrnFactory.parseCompanySDRN(dto.sdrn),
            name = dto.name,
            industryType = dto.industry,
            description = dto.description,
            province = dto.province,
            country = dto.country,
            workers = dto.workers,
            logoUrl = dto.logoUrl,
            headerUrl = dto.headerImageURI,
            multimedia = mapMultimedia(dto),
            blindProfile = dto.blindProfile,
            rating = dto.rating?.let { companyRatingApiMapper.toDomain(it) },
            isFollowing = dto.follow.following,
            isFollowable = dto.follow.followable,
            profileType = dto.profileType,
            url = dto.url,
            web = dto.web,
            hasBrands = dto.hasBrands,
            award = dto.award?.let { CompanyAward(it.years.orEmpty().sortedDescending()) },
        )

    /**
     * A null media list gives an empty list, and entries of any type other than IMAGE or VIDEO are
     * dropped.
     */
    private fun mapMultimedia(dto: CompanyProfileApiModel): List<CompanyMultimedia> =
        dto.media.orEmpty().mapNotNull { apiModel ->
            if (apiModel.type == "IMAGE") {
                CompanyMultimedia.Image(apiModel.url)
            } else {
                // A VIDEO without a preview is dropped, because the domain Video needs a preview
                // image alongside its url.
                if (apiModel.type == "VIDEO" && apiModel.preview != null) {
                    CompanyMultimedia.Video(
                        CompanyMultimedia.Image(apiModel.preview),
                        apiModel.url
                    )
                } else null
            }
        }

    companion object
}
