/*
 * Turns offer data from the domain layer into UI models for the offer screens: preview cards, the
 * full detail sections, the company card, share intents, report feedback and preview params
 * rebuilt from a loaded detail. Each public suspend method wraps its work in viewMapper, while
 * private helpers read Offer fields and resolve text through StringProvider,
 * PublicationDateFormatter and OfferDetailLabelCreator. Location and employee-count text come from
 * shared helpers, so the summary, company section and company card format them the same way. The
 * mapper holds no mutable state; session and the selected country are read on each call.
 */
package com.zaltafen.app.offer.view

import android.content.Intent
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.app.baselegacy.utils.ShareUrlFactory
import com.zaltafen.app.baselegacy.view.share.ShareModel
import com.zaltafen.app.offer.domain.OfferDetailModel
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.dictionary.ui.toDictionaryItemParam
import com.zaltafen.offer.domain.model.OfferDetailLanguage
import com.zaltafen.offer.ui.mapper.OfferCompanyRatingUiMapper
import com.zaltafen.offer.ui.model.CompanyRating
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailPreUiModel
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse

import java.text.NumberFormat

/**
 * Holds only injected collaborators, so one instance can serve repeated calls; map reads the
 * selected country and mapReportStatusFeedback reads the login state at call time.
 */
@Suppress("TooManyFunctions")
class OfferUiModelMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val labelCreator: OfferDetailLabelCreator,
    private val stringProvider: StringProvider,
    private val shareUrlFactory: ShareUrlFactory,
    private val ratingValueMapper: OfferCompanyRatingUiMapper,
    private val imageDensityUrlMapper: ImageDensityUrlMapper,
    private val countryDataSource: CountryDataSource,
    private val session: Session,
) {
    /**
     * The applicant count picks the plural form from numApplication converted to Int, while the
     * Long value itself is passed as the format argument, so with 1 applicant an English locale
     * picks the singular form. The rating is mapped only when the preview carries one.
     */
    suspend fun mapPreview(preUiModel: OfferDetailPreUiModel): OfferPreviewUiModel = viewMapper {
        OfferPreviewUiModel(
            title = preUiModel.title,
            company = preUiModel.company,
            location = mapPreviewLocation(preUiModel),
            salary = preUiModel.salary,
            publishedDate = preUiModel.date,
            workday = preUiModel.journey,
            applications = stringProvider.getQuantityString(
                R.plurals.offer_resume_num_inscritos,
                preUiModel.numApplication.toInt(),
                preUiModel.numApplication,
            ),
            isBold = preUiModel.bold,
            isExecutive = preUiModel.executive,
            isPriority = preUiModel.priority,
            isMultiProvince = preUiModel.multiProvince,
            rating = preUiModel.rating?.let { ratingValueMapper.mapCompanyRating(it.toDomain()) },
            logo = preUiModel.logoUrl,
            teleworking = preUiModel.teleworking,
        )
    }

    /**
     * The preview stores the province as provinceName and the city as place, so both go through
     * the same mapLocation rules as the full offer.
     */
    private fun mapPreviewLocation(preUiModel: OfferDetailPreUiModel): String? {
        return mapLocation(preUiModel.provinceName, preUiModel.place)
    }

    /**
     * Nullable priority and multiProvince flags on Offer default to false so the UI model always
     * gets a plain Boolean.
     */
    suspend fun map(offerModel: OfferDetailModel): OfferUiModel = viewMapper {
        OfferUiModel(
            id = offerModel.id,
            header = mapOfferHeader(offerModel),
            summary = mapOfferResume(offerModel.offer),
            requirements = mapOfferRequirements(offerModel.offer),
            jobDescription = mapOfferJobDescription(offerModel.offer),
            isApplied = offerModel.offer.isApplied,
            isArchived = offerModel.offer.isArchived,
            isActive = offerModel.offer.isActive,
            questions = mapOfferQuestions(offerModel.offer),
            isFavorite = offerModel.offer.isFavorite,
            isPriority = offerModel.offer.priority ?: false,
            isMultiProvince = offerModel.offer.multiProvince ?: false,
            url = offerModel.offer.link,
            alertInfo = mapOfferAlertInfo(offerModel.offer),
        )
    }

    /**
     * A header is produced only for authors with a usable header image URL; otherwise null means
     * the screen has no image header.
     */
    private fun mapOfferHeader(offerModel: OfferDetailModel): OfferHeader? = if (isProfileWithHeaderImage(offerModel)) {
        OfferHeader.Image(
            title = offerModel.offer.title,
            url = offerModel.offer.author.headerUrl
        )
    } else {
        null
    }

    private fun isProfileWithHeaderImage(offerModel: OfferDetailModel): Boolean {
        // Null, empty and whitespace-only URLs all count as having no header image.
        return offerModel.offer.author.headerUrl.isNullOrBlank().not()
    }

    /**
     * The published date is the absolute format of the offer's updated value, and the workday
     * label combines journey with contractType through labelCreator.
     */
    private fun mapOfferResume(offer: Offer): OfferSummaryUiModel = with(offer) {
        return OfferSummaryUiModel(
            isBold = isBoldUpselling,
            isExecutive = isExecutive,
            isPriority = priority ?: false,
            isMultiProvince = multiProvince ?: false,
            title = title,
            company = mapOfferCompany(this),
            location = mapOfferLocation(this),
            salary = salaryDescription,
            publishedDate = publicationDateFormatter.formatAbsolute(updated),
            workday = labelCreator.getJourney(journey, contractType),
            teleworking = teleworking?.value,
            applications = stringProvider.getQuantityString(
                R.plurals.offer_resume_num_inscritos,
                applications.toInt(),
                applications,
            ),
            offerReferer = referer
        )
    }

    /**
     * The rating arrives as a separate argument rather than from the offer, and its presence also
     * decides which action the card offers.
     */
    suspend fun mapCompanyCard(
        offerDetailModel: OfferDetailModel,
        rating: CompanyRating?
    ): OfferCompanyInfoUiModel = viewMapper {
        OfferCompanyInfoUiModel(
            id = offerDetailModel.offer.author.id,
            location = mapOfferLocation(offerDetailModel.offer),
            employees = mapCompanyEmployees(offerDetailModel.offer),
            rating = rating?.let { ratingValueMapper.mapCompanyRating(it.toDomain()) },
            action = mapOfferCompanyCardAction(rating != null)
        )
    }

    /**
     * A card with a rating links to reviews; without one it falls back to the company description.
     */
    private fun mapOfferCompanyCardAction(hasRating: Boolean) = if (hasRating) {
        OfferCompanyInfoUiModel.Action.REVIEWS
    } else {
        OfferCompanyInfoUiModel.Action.DESCRIPTION
    }

    /**
     * The logo URL gets a density parameter appended only when present, and the microsite and
     * followable flags treat null as false.
     */
    private fun mapOfferCompany(offer: Offer): OfferCompanyUiModel = with(offer) {
        OfferCompanyUiModel(
            id = author.id,
            sdrn = author.sdrn,
            name = author.name,
            logo = author.logoUrl?.let { imageDensityUrlMapper.appendDensityParameter(it) },
            url = author.corporateWebsiteUrl,
            isMicroSite = author.isMicrosite == true,
            location = mapOfferLocation(this),
            employees = mapCompanyEmployees(this),
            following = offer.isFollowing,
            followable = offer.author?.isFollowable == true,
        )
    }

    /**
     * Uses the province dictionary value and the offer city as the inputs to mapLocation.
     */
    private fun mapOfferLocation(offer: Offer): String? {
        return mapLocation(offer.province.value, offer.city)
    }

    /**
     * Skills drop null and blank entries so the list shows no empty rows.
     */
    private fun mapOfferRequirements(offer: Offer): OfferRequirementsViewModel = with(offer) {
        return OfferRequirementsViewModel(
            minStudies = studiesMin?.value,
            minExperience = experienceMin,
            minRequirements = minRequirements,
            languages = mapLanguages(this.languages),
            skills = skillsList.filterNot { it.isNullOrBlank() }
        )
    }

    /**
     * Each language becomes one line from the language_level string filled with the language and
     * its level; an empty list maps to an empty list.
     */
    private fun mapLanguages(offerLanguages: List<OfferDetailLanguage>): List<String> {
        return offerLanguages.map {
            stringProvider.getString(R.string.language_level, it.languageItem.value, it.levelItem.value)
        }
    }

    /**
     * Vacancies are rendered with toString, and the disclaimer URL comes from the currently
     * selected country rather than from the offer.
     */
    private fun mapOfferJobDescription(offer: Offer): OfferJobDescriptionUiModel = with(offer) {
        OfferJobDescriptionUiModel(
            description = description,
            enrichedDescription = enrichedDescription,
            reference = referenceId,
            typeIndustry = typeIndustry,
            category = category,
            subCategory = subcategory,
            level = jobLevel,
            staffInCharge = staffInCharge,
            contractDuration = contractDuration,
            vacancies = vacancies.toString(),
            schedule = schedule,
            department = department,
            benefits = mapBenefits(this),
            offerDisclaimerUrl = countryDataSource.requireCountrySelected().offerSecurityDisclaimerUrl
        )
    }

    /**
     * Each benefit goes on its own line; a null list yields null, and an empty list yields an
     * empty string.
     */
    private fun mapBenefits(offer: Offer): String? {
        return offer.benefits?.joinToString(separator = "\n")
    }

    /**
     * Open questions win over killer questions: open 1 with killer 3 gives OPEN_QUESTIONS, open 0
     * with killer 2 gives CLOSE_QUESTIONS, and zero or negative counts for both give NONE.
     */
    private fun mapOfferQuestions(offer: Offer): OfferQuestion = when {
        offer.hasKillerQuestions <= 0 && offer.hasOpenQuestions <= 0 -> OfferQuestion.NONE
        offer.hasOpenQuestions > 0 -> OfferQuestion.OPEN_QUESTIONS
        else -> OfferQuestion.CLOSE_QUESTIONS
    }

    /**
     * Traces: province null with city "Bilbao" gives "Bilbao"; province "Bizkaia" with city
     * "Bilbao" gives "Bilbao, Bizkaia"; province "" with city "Bilbao" gives null, because only a
     * null province falls back to the city alone; a blank city always gives null.
     */
    private fun mapLocation(province: String?, city: String): String? = when {
        province == null && !city.isBlank() -> city
        city.isBlank() || province.isNullOrBlank() -> null
        else -> "$city, $province"
    }

    /**
     * The plural form is chosen from the worker count as Int, while the shown number uses the
     * default-locale NumberFormat, so 1500 appears as "1,500" in an English locale.
     */
    private fun mapCompanyEmployees(offer: Offer): String = stringProvider.getQuantityString(
        R.plurals.company_profile_description_num_workers,
        offer.author.numberWorkers.toInt(),
        NumberFormat.getInstance().format(offer.author.numberWorkers)
    )

    /**
     * The share body embeds a share URL built from the offer link, sent as a plain-text
     * ACTION_SEND intent with its own chooser title.
     */
    suspend fun mapShareModel(model: OfferUiModel): ShareModel = viewMapper {
        ShareModel(
            subject = stringProvider.getString(R.string.action_share_send_to_subject),
            text = stringProvider.getString(
                R.string.action_share_send_to_body,
                shareUrlFactory.createOfferShareUrl(model.url)
            ),
            action = Intent.ACTION_SEND,
            type = "text/plain",
            selectorTitle = stringProvider.getString(R.string.action_share_send_to)
        )
    }

    /**
     * A null response, or any response without a branch below, produces no notification.
     */
    suspend fun mapReportStatusFeedback(response: ReportOfferResponse?): FeedbackNotification? {
        return viewMapper {
            when (response) {
                // Anonymous reports always show the success message, whatever the session state.
                ReportOfferResponse.AnonymousOfferReported ->
                    FeedbackNotification(
                        stringProvider.getString(R.string.report_offer_offer_reported),
                        ScreenNotification.Type.SUCCESS
                    )
                // A standard report shows success only for a logged-in session; otherwise it shows
                // the report_offer_validate_email text at INFO level.
                ReportOfferResponse.OfferReported -> {
                    if (session.isLoggedIn()) {
                        FeedbackNotification(
                            stringProvider.getString(R.string.report_offer_offer_reported),
                            ScreenNotification.Type.SUCCESS
                        )
                    } else {
                        FeedbackNotification(
                            stringProvider.getString(R.string.report_offer_validate_email),
                            ScreenNotification.Type.INFO
                        )
                    }
                }
                // Reporting an offer that is no longer active is shown as an error.
                ReportOfferResponse.NoLongerActive ->
                    FeedbackNotification(
                        stringProvider.getString(R.string.user_notification_no_longer_active),
                        ScreenNotification.Type.ERROR
                    )
                // A repeated report is also shown as an error, with its own message.
                ReportOfferResponse.AlreadyReported ->
                    FeedbackNotification(
                        text = stringProvider.getString(R.string.user_notification_already_reported),
                        type = ScreenNotification.Type.ERROR
                    )
                else -> {
                    null
                }
            }
        }
    }

    /**
     * Rebuilds the lightweight preview model from a full offer: the date is formatted here into a
     * string and the applicant count widened to Long, and the recommender is carried alongside the
     * preview.
     */
    suspend fun mapToPreview(
        offerDetailModel: OfferDetailModel,
        rating: CompanyRating?
    ): OfferDetailParams.WithUiModel = viewMapper {
        OfferDetailParams.WithUiModel(
            offerPreview = with(offerDetailModel.offer) {
                OfferDetailPreUiModel(
                    offerId = id,
                    title = title,
                    company = author.name,
                    place = city,
                    provinceName = province.value,
                    salary = salaryDescription,
                    date = publicationDateFormatter.formatAbsolute(updated),
                    numApplication = applications.toLong(),
                    journey = journey,
                    executive = isExecutive,
                    priority = priority ?: false,
                    multiProvince = multiProvince ?: false,
                    bold = isBoldUpselling,
                    logoUrl = author.logoUrl,
                    rating = rating,
                    teleworking = teleworking?.value
                )
            },
            recommender = offerDetailModel.offer.recommender
        )
    }

    private fun mapOfferAlertInfo(offer: Offer): OfferAlertUiModel? {
        // Offers opened with an IjPush referrer get no alert info.
        if (offer.referer is OfferReferer.IjPush) return null
        // Without a job title no alert info is built; otherwise it carries the province as a
        // dictionary item parameter and the original referrer.
        return offer.jobTitle?.let {
            OfferAlertUiModel(
                jobTitle = it,
                province = offer.province.toDictionaryItemParam(),
                referer = offer.referer
            )
        }
    }
}
