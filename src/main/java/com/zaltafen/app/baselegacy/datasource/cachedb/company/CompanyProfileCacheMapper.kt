/*
 * Converts a company profile to and from the Room cache rows: one company row, one follow row and
 * one row per multimedia item, all linked by the profile's SDRN string. Social network rows are
 * built and read by SocialNetworksCacheMapper, and the profile's web address travels through them
 * as the LINK entry. To rebuild a profile, convertFromDb needs the company row plus whatever
 * follow, social network and multimedia rows the caller loaded for that SDRN. Some data is lost on
 * the round trip, such as all award years but the first and videos without a preview.
 */
package com.zaltafen.app.baselegacy.datasource.cachedb.company

import com.zaltafen.app.company.description.domain.model.CompanyAward
import com.zaltafen.app.company.description.domain.model.CompanyMultimedia
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.app.company.description.domain.model.SocialNetwork
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.feature.room.company.CompanyEntity
import com.zaltafen.feature.room.follow.FollowEntity
import com.zaltafen.feature.room.multimeda.CompanyMultimediaEntity
import com.zaltafen.feature.room.socialnetworks.SocialNetworkEntity
import com.zaltafen.company.domain.model.CompanyRating

class CompanyProfileCacheMapper(
    private val socialNetworksCacheMapper: SocialNetworksCacheMapper,
    private val sdrnFactory: SDRNFactory
) {

    /**
     * The rating is split into three nullable columns, and mapRatingFromDb only rebuilds it when
     * all three are set. Of several award years only the first is stored, so a profile with two
     * years comes back with one.
     */
    fun convertToDb(profile: CompanyProfile): CompanyEntity {
        return CompanyEntity(
            id = profile.id.code,
            sdrn = profile.sdrn.toString(),
            name = profile.name,
            industryType = profile.industryType,
            description = profile.description,
            province = profile.province,
            // The profile keeps its country private, so the cache stores none.
            country = null,
            numberWorkers = profile.workers,
            logoUrl = profile.logoUrl,
            headerUrl = profile.headerUrl,
            blindProfile = profile.blindProfile,
            profileType = profile.profileType,
            ratingProfileId = profile.rating?.profile?.code,
            rating = profile.rating?.rating,
            totalReviews = profile.rating?.totalReviews,
            url = profile.url,
            hasBrands = profile.hasBrands,
            awardYear = profile.award?.years?.firstOrNull()
        )
    }

    /**
     * The arguments are positional: SDRN, then followable, then following. convertFromDb reads the
     * following and followable fields back from this row.
     */
    fun convertFollowToDb(profile: CompanyProfile): FollowEntity {
        return FollowEntity(
            profile.sdrn.toString(),
            profile.isFollowable,
            profile.isFollowing
        )
    }

    /**
     * Writes one row per item, in list order, keyed by the profile SDRN. Images get a null
     * preview. The type strings "image" and "video" must match the ones mapMultimedia accepts, or
     * the rows are dropped on read.
     */
    fun convertMultimediaToDb(companyProfile: CompanyProfile): List<CompanyMultimediaEntity> =
        companyProfile.multimedia.map {
            CompanyMultimediaEntity(
                companyProfile.sdrn.toString(),
                when (it) {
                    is CompanyMultimedia.Image -> it.url
                    is CompanyMultimedia.Video -> it.url
                },
                (it as? CompanyMultimedia.Video)?.preview?.url,
                when (it) {
                    is CompanyMultimedia.Image -> "image"
                    is CompanyMultimedia.Video -> "video"
                })
        }

    /**
     * Related rows are passed in rather than looked up here. A missing follow row gives false for
     * both isFollowing and isFollowable. The web address is the url of the first social network of
     * type LINK, or null if there is none.
     */
    fun convertFromDb(
        entity: CompanyEntity,
        followEntity: FollowEntity?,
        socialNetworks: List<SocialNetworkEntity>,
        multimedia: List<CompanyMultimediaEntity>
    ): CompanyProfile {
        return CompanyProfile(
            id = if (entity.profileType == "Corporativas-DP") {
                CompanyId.Aggregation(entity.id)
            } else CompanyId.Profile(entity.id),
            sdrn = sdrnFactory.parseCompanySDRN(entity.sdrn),
            name = entity.name,
            industryType = entity.industryType,
            description = entity.description,
            province = entity.province,
            country = entity.country,
            workers = entity.numberWorkers,
            logoUrl = entity.logoUrl,
            headerUrl = entity.headerUrl,
            multimedia = mapMultimedia(multimedia),
            blindProfile = entity.blindProfile,
            rating = mapRatingFromDb(entity),
            isFollowing = followEntity?.following == true,
            isFollowable = followEntity?.followable == true,
            profileType = entity.profileType,
            url = entity.url,
            web = socialNetworksCacheMapper.mapSocialNetworkFromDb(socialNetworks)
                .firstOrNull { it.type == SocialNetwork.LINK }?.url,
            hasBrands = entity.hasBrands,
            award = entity.awardYear?.let { CompanyAward(listOf(it)) }
        )
    }

    /**
     * Keeps the input order but drops rows whose type is neither "image" nor "video". It also
     * drops video rows whose mapping returns null, so the result may be shorter than the input.
     */
    private fun mapMultimedia(entities: List<CompanyMultimediaEntity>): List<CompanyMultimedia> {
        val multimediaList = mutableListOf<CompanyMultimedia>()
        entities.forEach {
            when (it.type) {
                "image" -> {
                    mapMultimediaImageEntity(it)
                }
                "video" -> {
                    mapMultimediaVideoEntity(it)
                }
                else -> {
                    null
                }
            }?.let(multimediaList::add)
        }
        return multimediaList
    }

    private fun mapMultimediaImageEntity(entity: CompanyMultimediaEntity): CompanyMultimedia {
        return CompanyMultimedia.Image(
            url = entity.url
        )
    }

    /**
     * A video row with a null preview yields null, so that video is left out of the rebuilt
     * profile.
     */
    private fun mapMultimediaVideoEntity(entity: CompanyMultimediaEntity): CompanyMultimedia? {
        val preview = entity.preview
        return if (preview == null) {
            null
        } else {
            CompanyMultimedia.Video(
                preview = CompanyMultimedia.Image(
                    url = preview
                ),
                url = entity.url
            )
        }
    }

    /**
     * All three columns must be non-null. If, for example, rating is set but totalReviews is null,
     * no rating is returned.
     */
    private fun mapRatingFromDb(companyEntity: CompanyEntity): CompanyRating? {
        val ratingProfileId = companyEntity.ratingProfileId
        val rating = companyEntity.rating
        val totalReviews = companyEntity.totalReviews
        return if (
            ratingProfileId != null
            && rating != null
            && totalReviews != null
        ) {
            CompanyRating(
                profile = CompanyId.Profile(ratingProfileId),
                rating = rating,
                totalReviews = totalReviews
            )
        } else {
            null
        }
    }

    companion object
}
