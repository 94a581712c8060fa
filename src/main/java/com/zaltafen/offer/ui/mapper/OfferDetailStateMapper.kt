/*
 * Turns a loaded job offer, an optional company rating and an optional match result into the
 * content state of the offer detail screen. mapToState builds the whole state in one pass. It
 * hands requirements, links, match state and rating to injected mappers and resolves visible text
 * through the string provider. Private helpers cover company, location, ads, alert parameters,
 * status, badges, questions and description. The match result is unwrapped only when it holds a
 * success value, while the raw result, error included, still reaches the match-state mapper. No
 * state is kept between calls, so the mapper can be reused for any number of offers.
 */
package com.zaltafen.offer.ui.mapper

import com.braze.support.emptyToNull
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.alerts.ui.joboffer.CreateAlertByJobOfferParams
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.domain.Either
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.company.domain.model.CompanyRating
import com.zaltafen.hym.domain.ObtainHymError
import com.zaltafen.hym.domain.model.OfferMatch
import com.zaltafen.offer.domain.model.OfferDetail
import com.zaltafen.offer.domain.model.OfferDetailCompany
import com.zaltafen.offer.domain.model.OfferDetailUserData
import com.zaltafen.offer.ui.OfferDetailState
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferAd
import com.zaltafen.offer.ui.model.OfferDetailCompanyUiModel
import com.zaltafen.offer.ui.model.OfferDetailDescriptionUiModel
import com.zaltafen.offer.ui.model.OfferDetailQuestion
import com.zaltafen.offer.ui.model.OfferDetailSummaryUiModel
import com.zaltafen.offer.ui.model.OfferDetailUiModel
import com.zaltafen.offer.ui.model.OfferDetailUiStatus
import com.zaltafen.offer.ui.model.OfferDetailUserDataUiModel

class OfferDetailStateMapper(
    private val stringProvider: StringProvider,
    private val offerDetailRequirementsStateMapper: OfferDetailRequirementsStateMapper,
    private val offerDetailLinkApiMapper: OfferDetailLinkStateMapper,
    private val offerDetailHyMStateMapper: OfferDetailHyMStateMapper,
    private val ratingUiMapper: OfferCompanyRatingUiMapper,
    private val publicationDateFormatter: PublicationDateFormatter,
    private val advertisingProvider: AdvertisingProvider,
) {
    /**
     * A null offerMatch and an error result both give null match data to the requirements mapper
     * and no invalid-skill keywords to the description; showActionableSkills only passes through
     * to the requirements mapper.
     */
    fun mapToState(
        offerDetail: OfferDetail,
        companyRating: CompanyRating?,
        offerMatch: Either<ObtainHymError, OfferMatch>?,
        showActionableSkills: Boolean,
    ): OfferDetailState.OfferContent {
        return OfferDetailState.OfferContent(
            offerDetailUiModel = OfferDetailUiModel(
                id = offerDetail.id,
                newBOId = offerDetail.newBOId,
                referer = offerDetail.referer,
                recommender = offerDetail.recommender,
                headerImageUrl = offerDetail.company.headerImageUrl,
                offerDetailSummaryUiModel = OfferDetailSummaryUiModel(
                    title = offerDetail.title,
                    badges = offerDetail.toBadges(),
                    company = mapCompany(offerDetail.company, companyRating),
                    location = mapLocation(offerDetail),
                    salary = offerDetail.salaryDescription,
                    teleworking = offerDetail.teleworking?.value,
                    publicationDate = publicationDateFormatter.formatAbsolute(offerDetail.updated),
                    journeyContractType = if (offerDetail.journey != null && offerDetail.contractType != null) {
                        stringProvider.getString(
                            R.string.offer_detail_journey_and_contract_label,
                            offerDetail.journey?.value.orEmpty().lowercase(),
                            offerDetail.contractType?.value.orEmpty().lowercase()
                        )
                    } else {
                        stringProvider.getString(
                            R.string.offer_detail_journey_label,
                            offerDetail.journey?.value.orEmpty().lowercase()
                        )
                    },
                    isHighlight = offerDetail.upselling.highlightSubcategory,
                    applications = offerDetail.applications.toInt().let {
                        stringProvider.getQuantityString(R.plurals.offer_detail_applications, it, it)
                    }
                ),
                requirements = offerDetailRequirementsStateMapper.mapToState(
                    offerDetail,
                    offerMatch?.toRightValueOrNull(),
                    showActionableSkills
                ),
                userData = offerDetail.userData?.toUi(),
                jobDescription = offerDetail.toJobDescriptionUi(
                    offerMatch?.toRightValueOrNull()?.matchDetail?.skills?.invalid
                ),
                disclaimerUrl = offerDetail.disclaimerUrl,
                questions = offerDetail.obtainQuestion(),
                externalUrlForm = offerDetail.externalUrlForm,
                shouldAskExportConsent = offerDetail.shouldAskExportConsent,
                exportConsentName = offerDetail.exportConsentName,
                isEpreselec = offerDetail.isEpreselec,
                hasPersonalCvUploadModule = offerDetail.hasPersonalCvUploadModule,
                link = offerDetail.link?.let { offerDetailLinkApiMapper.toState(it) },
                offerAd = mapDataLayer(offerDetail),
            ),
            hymState = offerDetailHyMStateMapper.toState(offerMatch),
            alertParams = obtainAlertParams(offerDetail),
            status = offerDetail.toStatus()
        )
    }

    /**
     * Companies flagged as without ads get no ad at all. Otherwise the ad keywords come from the
     * offer's data layer, and a missing data layer is treated as empty.
     */
    private fun mapDataLayer(offerDetail: OfferDetail): OfferAd? = if (offerDetail.company.isWithoutAds) {
        null
    } else {
        OfferAd(
            advertisingProvider = advertisingProvider,
            keywords = OfferDataLayer.detailValues(offerDetail.dataLayer.orEmpty()).asMap
        )
    }

    /**
     * Alert parameters exist only when the user data carries a job title and the offer has a
     * province key. For example, an offer with no user data yields null, so no alert can be
     * created from it.
     */
    private fun obtainAlertParams(offerDetail: OfferDetail): CreateAlertByJobOfferParams? {
        val jobTitle = offerDetail.userData?.jobTitle
        val province = offerDetail.province?.key
        return if (jobTitle != null && province != null) {
            CreateAlertByJobOfferParams(
                jobTitle = jobTitle.value,
                jobTitleNormalizedIds = jobTitle.normalizedIds,
                provinceKey = province,
                referer = offerDetail.referer
            )
        } else {
            null
        }
    }

    private fun mapCompany(company: OfferDetailCompany, companyRating: CompanyRating?): OfferDetailCompanyUiModel {
        return OfferDetailCompanyUiModel(
            id = company.id,
            sdrn = company.sdrn,
            name = company.name,
            workers = company.numberWorkers,
            logo = company.logoUrl,
            followable = company.isFollowable,
            isHidden = company.isHidden,
            rating = companyRating?.let { ratingUiMapper.mapCompanyRating(it) }
        )
    }

    /**
     * With a province the value is appended in parentheses, for example city "Getafe" and province
     * "Madrid" give "Getafe (Madrid)". Without a province the city is returned as is, possibly
     * null.
     */
    private fun mapLocation(offerDetail: OfferDetail): String? = offerDetail.province?.let {
        offerDetail.city + " (${it.value})"
    } ?: offerDetail.city

    /**
     * The order of checks decides the result: having applied wins over being active, so an active
     * offer the user applied to shows Applied. Any offer that is neither applied nor active maps
     * to NotAvailable, whether archived or not.
     */
    private fun OfferDetail.toStatus(): OfferDetailUiStatus {
        return if (userData?.hasApplied == true) {
            OfferDetailUiStatus.Applied
        } else if (active) {
            OfferDetailUiStatus.Active
        } else if (archived) {
            OfferDetailUiStatus.NotAvailable
        } else {
            OfferDetailUiStatus.NotAvailable
        }
    }

    private fun OfferDetailUserData.toUi() = OfferDetailUserDataUiModel(
        hasFullCv = hasFullCv,
        isFavorite = favorite,
        isFollowingCompany = following,
    )

    /**
     * A rich description is preferred unless it is null or blank, in which case the plain
     * description is used. Schedule and contract duration are turned to null when empty, and the
     * vacancy count is shown as text.
     */
    private fun OfferDetail.toJobDescriptionUi(keywords: List<String>?) = OfferDetailDescriptionUiModel(
        jobDescription = richDescription?.ifBlank { null } ?: description,
        keywords = keywords ?: emptyList(),
        sector = sector?.value,
        category = category?.value,
        subcategory = subcategory?.value,
        level = level?.value,
        staffInCharge = staffInCharge?.value,
        schedule = schedule.emptyToNull(),
        vacancies = vacancies.toString(),
        benefits = benefits,
        contractDuration = contractDuration.emptyToNull(),
    )

    /**
     * Open questions take precedence over killer questions, so an offer with both reports Open.
     * Counts of zero or below fall through to None.
     */
    private fun OfferDetail.obtainQuestion(): OfferDetailQuestion {
        return when {
            hasOpenQuestions > 0 -> OfferDetailQuestion.Open
            hasKillerQuestions > 0 -> OfferDetailQuestion.Close
            else -> OfferDetailQuestion.None
        }
    }

    /**
     * Badges keep a fixed order (online process, multi-province, executive), and unset flags are
     * dropped, so the list may be empty.
     */
    private fun OfferDetail.toBadges(): List<String> = listOfNotNull(
        if (priority) {
            stringProvider.getString(R.string.offer_detail_online_process_label)
        } else {
            null
        },
        if (multiProvince) {
            stringProvider.getString(R.string.offer_detail_multi_province_label)
        } else {
            null
        },
        if (executive) {
            stringProvider.getString(R.string.offer_detail_executive_label)
        } else {
            null
        },
    )
}
