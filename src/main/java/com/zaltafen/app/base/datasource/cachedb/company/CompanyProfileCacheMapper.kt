/*
 * Splits a CompanyProfile into cache rows and rebuilds it from them. On write the profile becomes
 * a company row, a follow row and one multimedia row per item, all keyed by the company SDRN
 * string. On read the caller fetches those rows and the social network rows for the same sdrn and
 * passes them in together; sdrnFactory parses the stored SDRN back. Fields with no column, such as
 * award, come back null, and web comes from the social network rows.
 */
package com.zaltafen.app.base.datasource.cachedb.company

import com.zaltafen.app.base.datasource.cachedb.follow.FollowEntity
import com.zaltafen.app.base.datasource.cachedb.multimeda.CompanyMultimediaEntity
import com.zaltafen.app.base.datasource.cachedb.socialnetworks.SocialNetworkEntity
import com.zaltafen.app.company.description.domain.model.CompanyMultimedia
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.app.company.description.domain.model.SocialNetwork
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.company.domain.model.CompanyRating

class CompanyProfileCacheMapper(
    private val socialNetworksCacheMapper: SocialNetworksCacheMapper,
    private val sdrnFactory: SDRNFactory
) {
    /**
     * lastSynchronization is not set here, so it keeps its null default. A profile without a
     * rating writes null into all three rating columns.
     */
    fun convertToDb(profile: CompanyProfile) = CompanyEntity(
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
        hasBrands = profile.hasBrands
    )

    /**
     * The follow state gets its own row, keyed by the same SDRN string as the company row.
     */
    fun convertFollowToDb(profile: CompanyProfile) = FollowEntity(
        companySDRN = profile.sdrn.toString(),
        followable = profile.isFollowable,
        following = profile.isFollowing
    )

    /**
     * Each image or video becomes one row that carries the company SDRN. Only videos get a preview
     * URL; images store a null preview. The type tag lets mapMultimedia choose the subtype again
     * on read.
     */
    fun convertMultimediaToDb(companyProfile: CompanyProfile): List<CompanyMultimediaEntity> =
        companyProfile.multimedia.map { mediaEntity ->
            CompanyMultimediaEntity(
                sdrn = companyProfile.sdrn.toString(),
                url = when (mediaEntity) {
                    is CompanyMultimedia.Image -> mediaEntity.url
                    is CompanyMultimedia.Video -> mediaEntity.url
                },
                preview = (mediaEntity as? CompanyMultimedia.Video)?.preview?.url,
                type = when (mediaEntity) {
                    is CompanyMultimedia.Image -> MULTIMEDIA_TYPE_IMAGE
                    is CompanyMultimedia.Video -> MULTIMEDIA_TYPE_VIDEO
                }
            )
        }

    /**
     * A null followEntity gives false for both isFollowing and isFollowable. The id subtype is
     * chosen from profileType, not from what was written: an entity with profileType
     * "Corporativas-DP" and id "42" becomes CompanyId.Aggregation("42"), and any other type gives
     * CompanyId.Profile("42").
     */
    fun convertFromDb(
        entity: CompanyEntity,
        followEntity: FollowEntity?,
        socialNetworks: List<SocialNetworkEntity>,
        multimedia: List<CompanyMultimediaEntity>
    ) =
        CompanyProfile(
            // "Corporativas-DP" profiles are identified by an aggregation id
            id = if (entity.profileType == "Corporativas-DP")
                CompanyId.Aggregation(entity.id)
            else CompanyId.Profile(entity.id),
            sdrn = sdrnFactory.parseCompanySDRN(entity.sdrn),
            name = entity.name,
            industryType = entity.industryType,
            description = entity.description,
            province = entity.province,
            country = entity.country,
            workers = entity.numberWorkers,
            logoUrl = entity.logoUrl,
            headerUrl = entity.headerUrl,
            multimedia = multimedia.mapMultimedia(),
            blindProfile = entity.blindProfile,
            rating = entity.mapRatingFromDb(),
            isFollowing = followEntity?.following == true,
            isFollowable = followEntity?.followable == true,
            profileType = entity.profileType,
            url = entity.url,
            web = socialNetworksCacheMapper.mapSocialNetworkFromDb(socialNetworks)
                .firstOrNull { it.type == SocialNetwork.LINK }?.url,
            hasBrands = entity.hasBrands,
            award = null
        )

    /**
     * Rows whose type is neither tag are skipped, as are videos that the video mapper rejects.
     */
    private fun List<CompanyMultimediaEntity>.mapMultimedia(): List<CompanyMultimedia> =
        this.mapNotNull { media ->
            when (media.type) {
                MULTIMEDIA_TYPE_IMAGE -> media.mapMultimediaImageEntity()
                MULTIMEDIA_TYPE_VIDEO -> media.mapMultimediaVideoEntity()
                else -> null
            }
        }

    private fun CompanyMultimediaEntity.mapMultimediaImageEntity(): CompanyMultimedia =
        CompanyMultimedia.Image(url)

    /**
     * A video row with a null preview is dropped on read, so a video stored without a preview URL
     * does not come back.
     */
    private fun CompanyMultimediaEntity.mapMultimediaVideoEntity(): CompanyMultimedia? =
        if (preview == null) null
        else CompanyMultimedia.Video(CompanyMultimedia.Image(preview), url)

    /**
     * All three columns must be non-null. For example, ratingProfileId "7", rating 4.2 and
     * totalReviews null give no rating at all.
     */
    private fun CompanyEntity.mapRatingFromDb(): CompanyRating? =
        if (ratingProfileId == null || rating == null || totalReviews == null) {
            null
        } else {
            CompanyRating(
                profile = CompanyId.Profile(ratingProfileId),
                rating = rating,
                totalReviews = totalReviews
            )
        }

    /**
     * These tags are written to the type column, so changing them makes existing video and image
     * rows fall into the skip branch of mapMultimedia.
     */
    companion object {
        private const val MULTIMEDIA_TYPE_IMAGE = "image"
        private const val MULTIMEDIA_TYPE_VIDEO = "video"
    }
}
