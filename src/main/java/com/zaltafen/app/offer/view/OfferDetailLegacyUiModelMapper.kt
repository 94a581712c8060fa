/*
 * Turns offer domain data into the UI models of the offer detail screen, and also builds the share
 * payload and the feedback shown after a report. The preview path (mapPreview, mapToPreview) and
 * the full path (map, mapCompanyCard) share the location helpers, so both render a place the same
 * way. The company location and employee text are also built by the same helpers for the summary
 * and for the company card. No mutable state is kept: each method reads only its arguments and the
 * injected collaborators. mapShareModel consumes an OfferUiModel produced by map, and mapPreview
 * can render the params that mapToPreview builds.
 */
package com.zaltafen.app.offer.view

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.domain.model.Offer
import com.zaltafen.app.baselegacy.view.share.ShareModel
import com.zaltafen.app.offer.domain.OfferDetailModel
import com.zaltafen.app.offer.view.OfferCompanyInfoUiModel.Action.DESCRIPTION
import com.zaltafen.app.offer.view.OfferCompanyInfoUiModel.Action.REVIEWS
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.base.ui.ScreenNotification.Type.ERROR
import com.zaltafen.base.ui.ScreenNotification.Type.INFO
import com.zaltafen.base.ui.ScreenNotification.Type.SUCCESS
import com.zaltafen.company.domain.model.CompanyRating
import com.zaltafen.dictionary.ui.toDictionaryItemParam
import com.zaltafen.offer.domain.model.OfferDetailLanguage
import com.zaltafen.offer.ui.mapper.OfferCompanyRatingUiMapper
import com.zaltafen.offer.ui.mapper.OfferDetailLinkStateMapper
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailPreUiModel
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse.AlreadyReported
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse.AnonymousOfferReported
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse.Cancel
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse.NoLongerActive
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse.OfferNotLoggedReported
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse.OfferReported

import java.text.NumberFormat

/**
 * Holds only stateless collaborators; stringProvider and ratingValueMapper are internal so tests
 * can reach them.
 */
class OfferDetailLegacyUiModelMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val labelCreator: OfferDetailLabelCreator,
    @VisibleForTesting internal val stringProvider: StringProvider,
    private val offerDetailLinkApiMapper: OfferDetailLinkStateMapper,
    @VisibleForTesting internal val ratingValueMapper: OfferCompanyRatingUiMapper,
    private val imageDensityUrlMapper: ImageDensityUrlMapper,
    private val countryDataSource: CountryDataSource
) {
    suspend fun mapPreview(preUiModel: OfferDetailPreUiModel) =
        viewMapper {
            OfferPreviewUiModel(
                title = preUiModel.title,
                company = preUiModel.company,
                location = mapPreviewLocation(preUiModel),
                salary = preUiModel.salary,
                workday = preUiModel.journey,
                publishedDate = preUiModel.date,
                isBold = preUiModel.bold,
                isExecutive = preUiModel.executive,
                isPriority = preUiModel.priority,
                isMultiProvince = preUiModel.multiProvince,
                rating = preUiModel.rating?.let { ratingValueMapper.mapCompanyRating(it.toDomain()) },
                logo = preUiModel.logoUrl,
                applications = stringProvider.getQuantityString(R.plurals.offer_resume_num_inscritos, preUiModel.numApplication
                    .toInt(), preUiModel.numApplication),
                teleworking = preUiModel.teleworking
            )
        }

    /**
     * Uses the preview's province name and place, so the location follows the same rules as the
     * full offer.
     */
    @VisibleForTesting
    internal fun mapPreviewLocation(preUiModel: OfferDetailPreUiModel) =
        mapLocation(preUiModel.provinceName, preUiModel.place)

    /**
     * Builds the full screen model; the nullable priority and multiProvince flags fall back to
     * false, and header and alertInfo may be null.
     */
    suspend fun map(offerModel: OfferDetailModel) =
        viewMapper {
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
                alertInfo = mapOfferAlertInfo(offerModel.offer)
            )
        }

    @VisibleForTesting
    internal fun mapOfferHeader(offerModel: OfferDetailModel): OfferHeader.Image? {
        // An image header is produced only when the author has a usable header URL; otherwise the
        // screen gets no header.
        return if (isProfileWithHeaderImage(offerModel)) {
            OfferHeader.Image(offerModel.offer.title, offerModel.offer.author.headerUrl)
        } else {
            null
        }
    }

    /**
     * Null, empty and whitespace-only URLs all count as having no header image.
     */
    private fun isProfileWithHeaderImage(offerModel: OfferDetailModel) =
        !offerModel.offer.author.headerUrl.isNullOrBlank()

    /**
     * The published date is the absolute format of the offer's updated time, and workday combines
     * journey and contract type through labelCreator. Teleworking is the item's value, or null
     * when the offer has none.
     */
    @VisibleForTesting
    internal fun mapOfferResume(offer: Offer) =
        OfferSummaryUiModel(
            isBold = offer.isBoldUpselling,
            isExecutive = offer.isExecutive,
            isPriority = offer.priority ?: false,
            isMultiProvince = offer.multiProvince ?: false,
            title = offer.title,
            company = mapOfferCompany(offer),
            location = mapOfferLocation(offer),
            salary = offer.salaryDescription,
            publishedDate = publicationDateFormatter.formatAbsolute(offer.updated),
            workday = labelCreator.getJourney(offer.journey, offer.contractType),
            teleworking = offer.teleworking?.value,
            applications = stringProvider.getQuantityString(R.plurals.offer_resume_num_inscritos, offer.applications.toInt(), offer.applications),
            offerReferer = offer.referer
        )

    /**
     * The rating arrives separately from the offer; its presence decides both the rating text and
     * which action the card offers.
     */
    suspend fun mapCompanyCard(offerDetailModel: OfferDetailModel, rating: CompanyRating?) = viewMapper {
        OfferCompanyInfoUiModel(
            id = offerDetailModel.offer.author.id,
            location = mapOfferLocation(offerDetailModel.offer),
            employees = mapCompanyEmployees(offerDetailModel.offer),
            rating = rating?.let { ratingValueMapper.mapCompanyRating(it) },
            action = mapOfferCompanyCardAction(rating != null)
        )
    }

    /**
     * With a rating the card links to reviews, without one to the company description.
     */
    @VisibleForTesting
    internal fun mapOfferCompanyCardAction(hasRating: Boolean) =
        if (hasRating) REVIEWS else DESCRIPTION

    /**
     * Nullable author flags are compared with true, so a missing isMicrosite or isFollowable reads
     * as false. The logo gets the density parameter only when a logo URL exists.
     */
    private fun mapOfferCompany(offer: Offer): OfferCompanyUiModel {
        val author = offer.author
        return OfferCompanyUiModel(
            id = author.id,
            sdrn = author.sdrn,
            name = author.name,
            logo = author.logoUrl?.let { imageDensityUrlMapper.appendDensityParameter(it) },
            url = author.corporateWebsiteUrl,
            isMicroSite = author.isMicrosite == true,
            location = mapOfferLocation(offer),
            employees = mapCompanyEmployees(offer),
            followable = offer.author?.isFollowable == true,
            following = offer.isFollowing
        )
    }

    /**
     * Reads the province item's value and the city, and then applies the shared mapLocation rules.
     */
    @VisibleForTesting
    internal fun mapOfferLocation(offer: Offer): String? = mapLocation(offer.province.value, offer.city)

    /**
     * Skills drop null and blank entries, so ["Kotlin", null, " "] becomes ["Kotlin"].
     */
    @VisibleForTesting
    internal fun mapOfferRequirements(offer: Offer) =
        OfferRequirementsViewModel(
            minStudies = offer.studiesMin?.value,
            minExperience = offer.experienceMin,
            minRequirements = offer.minRequirements,
            languages = mapLanguages(offer.languages),
            skills = offer.skillsList.mapNotNull { it?.takeIf { it.isNotBlank() } }
        )

    /**
     * Each language becomes one language_level string made of the language and level values; the
     * list is sized up front to the input size.
     */
    private fun mapLanguages(offerLanguages: List<OfferDetailLanguage>): List<String> {
        return offerLanguages.mapTo(ArrayList(offerLanguages.size)) {
            stringProvider.getString(R.string.language_level, it.languageItem.value, it.levelItem.value)
        }
    }

    /**
     * The disclaimer URL comes from the country that countryDataSource reports as selected;
     * vacancies is turned into text as is.
     */
    @VisibleForTesting
    internal fun mapOfferJobDescription(offer: Offer) =
        OfferJobDescriptionUiModel(
            description = offer.description,
            enrichedDescription = offer.enrichedDescription,
            reference = offer.referenceId,
            typeIndustry = offer.typeIndustry,
            category = offer.category,
            subCategory = offer.subcategory,
            level = offer.jobLevel,
            staffInCharge = offer.staffInCharge,
            contractDuration = offer.contractDuration,
            vacancies = offer.vacancies.toString(),
            schedule = offer.schedule,
            department = offer.department,
            benefits = mapBenefits(offer),
            offerDisclaimerUrl = countryDataSource.requireCountrySelected().offerSecurityDisclaimerUrl
        )

    /**
     * Benefits are shown one per line; a null list gives null, while an empty list gives an empty
     * string.
     */
    private fun mapBenefits(offer: Offer): String? {
        return offer.benefits?.joinToString(separator = "\n")
    }

    @VisibleForTesting
    internal fun mapOfferQuestions(offer: Offer): OfferQuestion {
        // Open questions win over killer questions: killer 2 and open 1 give OPEN_QUESTIONS,
        // killer 2 and open 0 give CLOSE_QUESTIONS, and both 0 give NONE.
        return if (offer.hasKillerQuestions > 0 || offer.hasOpenQuestions > 0) {
            if (offer.hasOpenQuestions > 0) OfferQuestion.OPEN_QUESTIONS else OfferQuestion.CLOSE_QUESTIONS
        } else OfferQuestion.NONE
    }

    /**
     * When a province is given, both parts must be non-blank: ("Madrid", "Getafe") gives "Getafe,
     * Madrid", but ("", "Getafe") gives null. With a null province the city alone is used, so
     * (null, "Getafe") gives "Getafe".
     */
    private fun mapLocation(province: String?, city: String?): String? {
        return if (province != null) {
            if (!city.isNullOrBlank() && !province.isNullOrBlank()) {
                "$city, $province"
            } else null
        } else {
            if (!city.isNullOrBlank()) city else null
        }
    }

    /**
     * The worker count picks the plural form, and NumberFormat formats it for the device's default
     * locale, so 1500 appears as "1,500" in an English locale.
     */
    @VisibleForTesting
    internal fun mapCompanyEmployees(offer: Offer) =
        stringProvider.getQuantityString(
            R.plurals.company_profile_description_num_workers,
            offer.author.numberWorkers.toInt(),
            NumberFormat.getInstance().format(offer.author.numberWorkers)
        )

    /**
     * Takes the model built by map. A null offer URL is passed to the link mapper as an empty
     * string, and the text goes out as a plain-text ACTION_SEND.
     */
    suspend fun mapShareModel(model: OfferUiModel) =
        viewMapper {
            ShareModel(
                subject = stringProvider.getString(R.string.offer_detail_action_share_subject),
                text = stringProvider.getString(
                    R.string.offer_detail_action_share_text,
                    offerDetailLinkApiMapper.toState(model.url ?: "")
                ),
                action = Intent.ACTION_SEND,
                type = "text/plain",
                selectorTitle = stringProvider.getString(R.string.action_share_send_to)
            )
        }

    /**
     * A null response and Cancel produce no notification. Both kinds of successful report share
     * one success message, and an unverified reporter gets an INFO message about validating the
     * email. An inactive offer or a repeated report gives an ERROR.
     */
    suspend fun mapReportStatusFeedback(response: ReportOfferResponse?) =
        viewMapper {
            when (response) {
                null, Cancel -> null
                AnonymousOfferReported,
                OfferReported -> FeedbackNotification(
                    stringProvider.getString(R.string.offer_detail_report_success),
                    SUCCESS
                )
                OfferNotLoggedReported ->
                    FeedbackNotification(
                        stringProvider.getString(R.string.offer_detail_report_validate_email),
                        INFO
                    )
                NoLongerActive ->
                    FeedbackNotification(
                        stringProvider.getString(R.string.offer_detail_report_no_longer_active),
                        ERROR
                    )
                AlreadyReported ->
                    FeedbackNotification(
                        stringProvider.getString(R.string.offer_detail_report_already_reported),
                        ERROR
                    )
            }
        }

    /**
     * Rebuilds preview params from a fully loaded offer. The rating is copied into the UI-layer
     * CompanyRating, which is written out in full because the domain class of the same name is
     * imported. The recommender is carried next to the preview.
     */
    suspend fun mapToPreview(offerDetailModel: OfferDetailModel, rating: CompanyRating?) =
        viewMapper {
            OfferDetailParams.WithUiModel(
                offerPreview = OfferDetailPreUiModel(
                    offerId = offerDetailModel.offer.id,
                    title = offerDetailModel.offer.title,
                    company = offerDetailModel.offer.author.name,
                    place = offerDetailModel.offer.city,
                    provinceName = offerDetailModel.offer.province.value,
                    salary = offerDetailModel.offer.salaryDescription,
                    date = publicationDateFormatter.formatAbsolute(offerDetailModel.offer.updated),
                    journey = offerDetailModel.offer.journey,
                    executive = offerDetailModel.offer.isExecutive,
                    priority = offerDetailModel.offer.priority ?: false,
                    multiProvince = offerDetailModel.offer.multiProvince ?: false,
                    bold = offerDetailModel.offer.isBoldUpselling,
                    numApplication = offerDetailModel.offer.applications.toLong(),
                    logoUrl = offerDetailModel.offer.author.logoUrl,
                    rating = rating?.let { com.zaltafen.offer.ui.model.CompanyRating(it.profile, it.rating, it.totalReviews) },
                    teleworking = offerDetailModel.offer.teleworking?.value
                ),
                recommender = offerDetailModel.offer.recommender
            )
        }

    @VisibleForTesting
    internal fun mapOfferAlertInfo(offer: Offer): OfferAlertUiModel? {
        // Offers opened from a push notification get no alert suggestion
        if (offer.referer is OfferReferer.IjPush) {
            return null
        }
        // No alert is suggested when the offer has no job title; otherwise the province becomes a
        // dictionary parameter and the referer is kept.
        return offer.jobTitle?.let {
            OfferAlertUiModel(
                jobTitle = it,
                province = offer.province.toDictionaryItemParam(),
                referer = offer.referer
            )
        }
    }
}
