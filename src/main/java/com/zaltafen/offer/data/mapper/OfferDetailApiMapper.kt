/*
 * Converts offer detail responses from the API into the domain OfferDetail. Company data goes to
 * OfferDetailCompanyApiMapper, and dates are parsed with one shared formatter. The authenticated
 * variant runs the public mapping on its nested offer first. It then copies in the candidate's
 * user data, which the public mapping always leaves null.
 */
package com.zaltafen.offer.data.mapper

import com.zaltafen.base.date.DatePattern
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.dictionary.data.api.toDomain
import com.zaltafen.dictionary.data.api.toDomainNullable
import com.zaltafen.offer.data.model.OfferDetailApiModel
import com.zaltafen.offer.data.model.OfferDetailAuthApiModel
import com.zaltafen.offer.data.model.OfferDetailUpsellingApiModel
import com.zaltafen.offer.domain.model.OfferDetail
import com.zaltafen.offer.domain.model.OfferDetailJobTitle
import com.zaltafen.offer.domain.model.OfferDetailLanguage
import com.zaltafen.offer.domain.model.OfferDetailUpselling
import com.zaltafen.offer.domain.model.OfferDetailUserData
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class OfferDetailApiMapper(private val companyApiMapper: OfferDetailCompanyApiMapper) {

    fun toDomain(
        apiModel: OfferDetailApiModel,
        referer: OfferReferer?,
        recommender: String?
    ): OfferDetail = with(apiModel) {
        // LocalDateTime.parse throws DateTimeParseException when a date does not match
        // DatePattern.general. multiProvince is true only if the flag is true and teleworking has
        // a non-null id other than 2. For example, a true flag with teleworking id 2 gives false,
        // and so does a null teleworking. executive is true only when subSegment equals 31.
        // externalUrlForm and link become null when blank, so callers only need a null check.
        OfferDetail(
            id = id,
            newBOId = newBOId ?: "",
            referer = referer,
            recommender = recommender,
            title = title,
            applications = applications,
            published = LocalDateTime.parse(creationDate, OfferDateTimeFormatter),
            updated = LocalDateTime.parse(updateDate, OfferDateTimeFormatter),
            company = companyApiMapper.toDomain(profile),
            province = province.toDomainNullable(),
            city = city ?: "",
            teleworking = teleworking
                .takeIf { it?.id != 0 } // Id 0 carries no teleworking value, so it is ignored
                .toDomainNullable(),
            salaryDescription = salaryDescription ?: "",
            journey = journey.toDomainNullable(),
            contractType = contractType.toDomainNullable(),
            upselling = upsellings.toDomain(),
            multiProvince = multiProvince == true && teleworking?.id?.let { it != 2 } == true,
            priority = priority ?: false,
            executive = subSegment == 31,
            studiesMin = studiesMin.toDomainNullable(),
            experienceMin = experienceMin.toDomainNullable(),
            minRequirements = minRequirements ?: "",
            desiredRequirements = desiredRequirements ?: "",
            languages = (languages ?: listOf()).map { OfferDetailLanguage(it.languageItem.toDomain(), it.levelItem.toDomain()) },
            residence = residence.toDomainNullable(),
            skills = (skillsList ?: listOf()).map { it.skill },
            description = description,
            richDescription = enrichedDescriptionMarkdown,
            sector = sector.toDomainNullable(),
            category = category.toDomainNullable(),
            subcategory = subcategory.toDomainNullable(),
            level = level.toDomainNullable(),
            staffInCharge = staffInCharge.toDomainNullable(),
            vacancies = vacancies,
            schedule = schedule ?: "",
            benefits = benefits ?: listOf(),
            contractDuration = contractDuration ?: "",
            hasKillerQuestions = hasKillerQuestions,
            hasOpenQuestions = hasOpenQuestions,
            userData = null,
            active = active,
            archived = archived,
            externalUrlForm = externalUrlForm?.let { externalUrlForm -> externalUrlForm.ifBlank { null } },
            shouldAskExportConsent = shouldAskExportConsent,
            exportConsentName = exportConsentName.orEmpty(),
            isEpreselec = epreselec,
            hasPersonalCvUploadModule = hasPersonalCvUploadModule,
            link = link?.ifBlank { null },
            dataLayer = dataLayer
        )
    }

    /**
     * Reuses the public mapping so both paths build the offer the same way. copy then fills in
     * userData, which the public mapping set to null.
     */
    fun toDomain(
        apiModel: OfferDetailAuthApiModel,
        referer: OfferReferer?,
        recommender: String?
    ): OfferDetail = toDomain(apiModel.offerDetail, referer, recommender)
        .copy(
            userData = apiModel.toUserDataDomain()
        )

    /**
     * Candidate flags and apply limits are copied straight from the nested candidate object.
     * hasApplied is true whenever an application object is present, whatever it holds. A missing
     * jobTitle stays null.
     */
    private fun OfferDetailAuthApiModel.toUserDataDomain() = OfferDetailUserData(
        jobTitle = jobTitle?.let { OfferDetailJobTitle(it.value, it.normalizedIds) },
        following = following,
        favorite = favorite,
        hasFullCv = candidate.hasFullCv,
        hasEmailValidated = candidate.hasEmailValidated,
        hasCandidateToBeWarned = candidate.hasCandidateToBeWarned,
        hasCandidateToBeBlocked = candidate.hasCandidateToBeBlocked,
        maxAppliesLimit = candidate.maxAppliesLimit,
        warningAppliesLimit = candidate.warningAppliesLimit,
        hasApplied = application != null
    )

    /**
     * Copies each highlight flag one by one. A new flag added to the API model is not carried over
     * unless it is added here.
     */
    private fun OfferDetailUpsellingApiModel.toDomain() = OfferDetailUpselling(
        highlightHomeMonth = highlightHomeMonth,
        highlightHomeWeek = highlightHomeWeek,
        highlightSubcategory = highlightSubcategory,
        highlightLogo = highlightLogo,
        highlightColor = highlightColor,
        highlightUrgent = highlightUrgent,
        highlightStandingOffer = highlightStandingOffer
    )

    companion object {
        // Built once in the companion and shared by both date fields. DateTimeFormatter is
        // immutable, so one instance can serve every mapping call.
        private val OfferDateTimeFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern(DatePattern.general)
    }

}
