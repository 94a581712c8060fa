/*
 * Converts offers between the domain Offer and the cache database rows: one OfferEntity per offer
 * plus a separate FollowEntity holding the follow state, keyed by the author SDRN. convertToDb and
 * mapFollowToDb split one Offer into those two rows, and convertFromDb joins them back, with the
 * follow row optional. The author SDRN is stored as text and parsed again through the injected
 * SDRNFactory on read.
 */
package com.zaltafen.app.base.datasource.cachedb.offer

import com.zaltafen.app.base.datasource.cachedb.follow.FollowEntity
import com.zaltafen.app.base.domain.model.Author
import com.zaltafen.app.base.domain.model.Offer
import com.zaltafen.app.company.description.domain.model.CompanyId
import com.zaltafen.app.sdrn.SDRNFactory
import java.util.Date

/**
 * Holds no state apart from the SDRN factory, so one instance can serve every conversion.
 */
class OfferEntityMapper(private val sdrnFactory: SDRNFactory) {

    /**
     * Builds the row by position, so the argument order must match the OfferEntity constructor.
     * Swapping two neighbouring arguments of the same type still compiles but stores the values in
     * the wrong columns. Follow state is left out here and goes through mapFollowToDb.
     */
    fun convertToDb(offer: Offer): OfferEntity {
        // Only the author id's code is kept. The second-to-last argument is a new Date() taken at
        // conversion time rather than a field of the offer.
        return OfferEntity(
                offer.id,
                offer.title,
                offer.province,
                offer.published,
                offer.author.id.code,
                offer.author.sdrn.toString(),
                offer.author.name,
                offer.author.logoUrl,
                offer.author.corporateWebsiteUrl,
                offer.author.headerUrl,
                offer.author.withoutAds,
                offer.author.isShowCorporativeHeader,
                offer.author.isCorporateResponsive,
                offer.author.numberWorkers,
                offer.isApplied,
                offer.isBoldUpselling,
                offer.isUrgentUpselling,
                offer.isExecutive,
                offer.updated,
                offer.isRead,
                offer.city,
                offer.journey,
                offer.contractType,
                offer.teleworking,
                offer.applications,
                offer.externalUrlForm,
                offer.department,
                offer.minRequirements,
                offer.description,
                offer.category,
                offer.experienceMin,
                offer.link,
                offer.referenceId,
                offer.schedule,
                offer.jobLevel,
                offer.staffInCharge,
                offer.studiesMin,
                offer.hasKillerQuestions,
                offer.hasOpenQuestions,
                offer.hasPersonalCvModule,
                offer.vacancies,
                offer.isArchived,
                offer.isFavorite,
                offer.subcategory,
                offer.skillsList,
                offer.retrievedDate,
                offer.salaryDescription,
                offer.priority,
                Date(),
                offer.dataLayer)
    }

    /**
     * The follow row is keyed by author.sdrn.toString(), the same text convertToDb stores as the
     * author SDRN, so both rows share one key.
     */
    fun mapFollowToDb(offer: Offer): FollowEntity {
        return FollowEntity(
            offer.author.sdrn.toString(),
            offer.author.isFollowable,
            offer.isFollowing)
    }

    /**
     * entity may be null when there is no follow row; followable and following then read as false.
     */
    fun convertFromDb(offerEntity: OfferEntity, entity: FollowEntity?): Offer {
        val offer = Offer()

        offer.id = offerEntity.id
        offer.title = offerEntity.title
        offer.province = offerEntity.province

        val author = Author()
        // The stored code always comes back as CompanyId.Profile, whatever variant the author id
        // had before writing.
        author.id = CompanyId.Profile(offerEntity.authorId)
        // Reverses the toString done on write, so loading relies on sdrnFactory accepting that
        // stored text.
        author.sdrn = sdrnFactory.parseCompanySDRN(offerEntity.authorSDRN)
        author.name = offerEntity.authorName
        author.logoUrl = offerEntity.authorLogoUrl
        author.corporateWebsiteUrl = offerEntity.authorCorporateWebsiteUrl
        author.isCorporateResponsive = offerEntity.authorCorporateResponsive
        author.isShowCorporativeHeader = offerEntity.authorShowCorporativeHeader
        author.headerUrl = offerEntity.authorHeaderImageUrl
        author.numberWorkers = offerEntity.authorNumberWorkers
        offer.isApplied = offerEntity.applicated
        author.isFollowable = entity?.followable ?: false
        // A null column reads as false, so author.withoutAds is never null after loading.
        author.withoutAds = offerEntity.authorIsWithoutAds ?: false
        offer.author = author

        offer.isBoldUpselling = offerEntity.boldUpselling
        offer.isUrgentUpselling = offerEntity.urgentUpselling
        offer.isExecutive = offerEntity.executive
        offer.priority = offerEntity.priority
        offer.isRead = offerEntity.read
        offer.updated = offerEntity.updated
        offer.published = offerEntity.published
        offer.city = offerEntity.city
        // A null stored salary description becomes empty text instead of null.
        offer.salaryDescription = offerEntity.salaryDescription ?: ""
        offer.journey = offerEntity.journey
        offer.contractType = offerEntity.contractType
        offer.applications = offerEntity.applications
        offer.externalUrlForm = offerEntity.externalUrlForm
        offer.department = offerEntity.department
        offer.minRequirements = offerEntity.minRequirements
        offer.description = offerEntity.description
        offer.category = offerEntity.category
        offer.experienceMin = offerEntity.experienceMin
        offer.link = offerEntity.link
        offer.referenceId = offerEntity.referenceId
        offer.schedule = offerEntity.schedule
        offer.jobLevel = offerEntity.jobLevel
        offer.teleworking = offerEntity.teleworking
        offer.staffInCharge = offerEntity.staffInCharge
        offer.studiesMin = offerEntity.studiesMin
        offer.hasKillerQuestions = offerEntity.hasKillerQuestions
        offer.hasOpenQuestions = offerEntity.hasOpenQuestions
        offer.hasPersonalCvModule = offerEntity.hasPersonalCvModule
        offer.vacancies = offerEntity.vacancies
        offer.isArchived = offerEntity.archived
        offer.retrievedDate = offerEntity.retrievedDate
        offer.subcategory = offerEntity.subcategory
        // Following comes only from the follow row, unlike the other offer fields, which are read
        // from offerEntity.
        offer.isFollowing = entity?.following ?: false
        offer.skillsList = offerEntity.skillsList
        offer.isFavorite = offerEntity.favorite
        offer.dataLayer = offerEntity.dataLayer
        return offer
    }
}
