/*
 * Turns a domain CompanyProfile into the CompanyProfileUiModel for the profile screen. convert
 * copies most fields directly inside viewMapper, sends non-empty logo and header URLs through the
 * density and screen-size URL mappers, and sends the rating through the offer rating mapper.
 */
package com.zaltafen.app.company.description.view

import androidx.annotation.VisibleForTesting
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.app.company.description.view.model.CompanyProfileUiModel
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.base.uri.ImageScreenSizeUrlMapper
import com.zaltafen.offer.ui.mapper.OfferCompanyRatingUiMapper

class ViewCompanyProfileMapper(
    private val imageDensityUrlMapper: ImageDensityUrlMapper,
    private val imageScreenSizeUrlMapper: ImageScreenSizeUrlMapper,
    private val ratingValueMapper: OfferCompanyRatingUiMapper
) {

    suspend fun convert(companyProfile: CompanyProfile) =
        viewMapper {
            CompanyProfileUiModel(
                companyId = companyProfile.id,
                sdrn = companyProfile.sdrn,
                name = companyProfile.name,
                logoUrl = mapLogoUrl(companyProfile.logoUrl),
                headerUrl = mapHeaderUrl(companyProfile.headerUrl),
                blindProfile = companyProfile.blindProfile,
                rating = companyProfile.rating?.let { ratingValueMapper.mapCompanyRating(it) },
                isFollowable = companyProfile.isFollowable,
                isFollowing = companyProfile.isFollowing,
                url = companyProfile.url,
                isAward = companyProfile.award?.years?.isNotEmpty() == true
            )
        }

    @VisibleForTesting
    internal fun mapLogoUrl(logoUrl: String?): String? {
        // A null or empty logo URL gives null without calling imageDensityUrlMapper.
        return logoUrl?.takeIf { it.isNotEmpty() }
            ?.let { imageDensityUrlMapper.appendDensityParameter(it) }
    }

    @VisibleForTesting
    internal fun mapHeaderUrl(headerUrl: String?): String? {
        return headerUrl?.takeIf { it.isNotEmpty() }
            ?.let { imageScreenSizeUrlMapper.appendScreenSizeParameter(it) }
    }
}
