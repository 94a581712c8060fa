/*
 * Turns offer domain data into the view models that the offer screens render, resolving text
 * through StringProvider and formatting dates, ratings, employee counts and image URLs through the
 * injected helpers. mapPreview builds a light preview from an OfferDetailPreviewModel. map builds
 * the full OfferViewModel from an OfferDetailModel by handing each section to a private helper.
 * mapToPreview goes the other way, reducing a loaded OfferDetailModel and an optional rating into
 * that preview model. The class keeps no state beyond its collaborators, so its public methods can
 * be called in any order.
 */
package com.zaltafen.app.offer.view

import android.content.Intent
import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.base.datasource.api.retrofit.ImageDensityUrlMapper
import com.zaltafen.app.base.domain.model.Offer
import com.zaltafen.app.base.domain.model.OfferLanguage
import com.zaltafen.app.base.utils.RatingValueMapper
import com.zaltafen.app.base.utils.ShareUrlFactory
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter
import com.zaltafen.app.base.view.share.ShareModel
import com.zaltafen.app.offer.domain.OfferDetailModel
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator
import com.zaltafen.app.offerreport.view.activity.phone.OfferReportStatus
import com.zaltafen.app.rating.domain.CompanyRating
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel
import java.text.NumberFormat
import net.zaltafen.mobile.android.R

class OfferViewModelMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val labelCreator: OfferDetailLabelCreator,
    private val stringProvider: StringProvider,
    private val shareUrlFactory: ShareUrlFactory,
    private val ratingValueMapper: RatingValueMapper,
    private val imageDensityUrlMapper: ImageDensityUrlMapper
) {

    /**
     * Copies the preview fields through and derives only the location, the application count and
     * the rating. The count goes to getQuantityString as an Int to choose the plural form, and in
     * its Long form as the format argument.
     */
    fun mapPreview(previewModel: OfferDetailPreviewModel): OfferPreviewViewModel {
        return OfferPreviewViewModel(
            title = previewModel.title,
            company = previewModel.company,
            location = mapPreviewLocation(previewModel),
            salaryDescription = previewModel.salary,
            published = previewModel.date,
            journey = previewModel.journey,
            inscriptions = stringProvider.getQuantityString(
                R.plurals.offer_resume_num_inscritos,
                previewModel.numApplication.toInt(),
                previewModel.numApplication
            ),
            isBoldUpselling = previewModel.bold,
            isUrgentUpselling = previewModel.urgent,
            isExecutiveJob = previewModel.executive,
            isPriority = previewModel.priority,
            companyRating = previewModel.rating?.let { ratingValueMapper.mapCompanyRating(it) },
            logoUrl = previewModel.logoUrl
        )
    }

    /**
     * Passes provinceName in the province slot and place in the city slot of mapLocation.
     */
    private fun mapPreviewLocation(model: OfferDetailPreviewModel): String? {
        return mapLocation(model.provinceName, model.place)
    }

    /**
     * Assembles the full view. The header comes from the author, most sections come from
     * model.offer, and the training ad comes from model.trainingAd, which may be null. The check
     * priority == true makes a null priority count as not priority.
     */
    fun map(offerModel: OfferDetailModel): OfferViewModel {
        return OfferViewModel(
            id = offerModel.id,
            header = mapOfferHeader(offerModel),
            summary = mapOfferResume(offerModel.offer),
            requirements = mapOfferRequirements(offerModel.offer),
            jobDescription = mapOfferJobDescription(offerModel.offer),
            isApplied = offerModel.offer.isApplied,
            isArchived = offerModel.offer.isArchived,
            questions = mapOfferQuestions(offerModel.offer),
            trainingAd = mapOfferAd(offerModel.trainingAd),
            isFavorite = offerModel.offer.isFavorite,
            isPriority = offerModel.offer.priority == true,
            url = offerModel.offer.link
        )
    }

    /**
     * Returns an image header only when the author has a usable header URL, and null otherwise.
     */
    private fun mapOfferHeader(model: OfferDetailModel): OfferHeader? {
        if (isProfileWithHeaderImage(model)) {
            return OfferHeader.Image(
                title = model.offer.title,
                headerUrl = model.offer.author.headerUrl
            )
        }
        return null
    }

    /**
     * A null URL and one made only of whitespace, such as " ", both count as missing.
     */
    private fun isProfileWithHeaderImage(model: OfferDetailModel): Boolean {
        val headerUrl = model.offer.author.headerUrl
        return headerUrl != null && !headerUrl.isBlank()
    }

    /**
     * The date is formatted as an absolute date. The journey label comes from labelCreator,
     * whereas mapToPreview copies offer.journey unchanged.
     */
    private fun mapOfferResume(offer: Offer): OfferSummaryViewModel {
        return OfferSummaryViewModel(
            isBoldUpselling = offer.isBoldUpselling,
            isUrgentUpselling = offer.isUrgentUpselling,
            isExecutiveJob = offer.isExecutive,
            isPriority = offer.priority == true,
            title = offer.title,
            company = mapOfferCompany(offer),
            location = mapOfferLocation(offer),
            salaryDescription = offer.salaryDescription,
            published = publicationDateFormatter.formatAbsolute(offer.published),
            journey = labelCreator.getJourney(offer),
            teleworking = offer.teleworking,
            noInscriptions =
            stringProvider.getQuantityString(
                R.plurals.offer_resume_num_inscritos,
                offer.applications.toInt(),
                offer.applications
            )
        )
    }

    /**
     * The rating decides the card's action. Any non-null rating gives REVIEWS and is mapped for
     * display. Null gives DESCRIPTION and no rating.
     */
    fun mapCompanyCard(
        offerDetailModel: OfferDetailModel,
        rating: CompanyRating?
    ): OfferCompanyInfoViewModel =
        OfferCompanyInfoViewModel(
            companyId = offerDetailModel.offer.author.id,
            location = mapOfferLocation(offerDetailModel.offer),
            employees = mapCompanyEmployees(offerDetailModel.offer),
            companyRating = rating?.let { ratingValueMapper.mapCompanyRating(it) },
            companyAction = mapOfferCompanyCardAction(rating != null)
        )

    private fun mapOfferCompanyCardAction(
        showRatings: Boolean
    ): OfferCompanyInfoViewModel.Action {
        return when (showRatings) {
            true -> OfferCompanyInfoViewModel.Action.REVIEWS
            else -> OfferCompanyInfoViewModel.Action.DESCRIPTION
        }
    }

    /**
     * isMicrosite and isFollowable count only when explicitly true. The density parameter is
     * appended only when a logo URL exists, so a null logo stays null.
     */
    private fun mapOfferCompany(offer: Offer): OfferCompanyViewModel {
        return OfferCompanyViewModel(
            id = offer.author.id,
            sdrn = offer.author.sdrn,
            name = offer.author.name,
            logoUrl = offer.author.logoUrl?.let { imageDensityUrlMapper.appendDensityParameter(it) },
            profileUrl = offer.author.corporateWebsiteUrl,
            isMicrosite = offer.author.isMicrosite == true,
            location = mapOfferLocation(offer),
            employees = mapCompanyEmployees(offer),
            isPublicProfile = offer.author?.isFollowable == true,
            isFollowing = offer.isFollowing
        )
    }

    /**
     * Puts the city first, giving text such as "Valencia, Valencia".
     */
    private fun mapOfferLocation(offer: Offer): String? {
        return mapLocation(offer.province, offer.city)
    }

    /**
     * Null or blank skills are dropped, so ["Kotlin", "", " "] becomes ["Kotlin"].
     */
    private fun mapOfferRequirements(offer: Offer): OfferRequirementsViewModel {
        return OfferRequirementsViewModel(
            studies = offer.studiesMin,
            experience = offer.experienceMin,
            minRequirements = offer.minRequirements,
            languages = mapLanguages(offer.languages),
            skills = offer.skillsList.filterNot { it.isNullOrBlank() }
        )
    }

    /**
     * Each language becomes one line from the language_level string, with its name and level as
     * arguments, and the input order is kept.
     */
    private fun mapLanguages(list: List<OfferLanguage>): List<String> {
        return list.map {
            stringProvider.getString(R.string.language_level, it.name, it.level)
        }
    }

    /**
     * vacancies is turned into text with a string template. The other fields are copied as they
     * are.
     */
    private fun mapOfferJobDescription(offer: Offer): OfferJobDescriptionViewModel {
        return OfferJobDescriptionViewModel(
            description = offer.description,
            referenceId = offer.referenceId,
            category = offer.category,
            subcategory = offer.subcategory,
            jobLevel = offer.jobLevel,
            staffInCharge = offer.staffInCharge,
            vacancies = "${offer.vacancies}",
            schedule = offer.schedule,
            department = offer.department
        )
    }

    /**
     * Open questions outrank closed ones. With 2 killer questions and 1 open question the result
     * is OPEN_QUESTIONS. With 1 killer and 0 open it is CLOSE_QUESTIONS. Only when both counts are
     * zero or below is it NONE.
     */
    private fun mapOfferQuestions(offer: Offer): OfferQuestion {
        return when {
            offer.hasKillerQuestions <= 0 && offer.hasOpenQuestions <= 0 ->
                OfferQuestion.NONE

            offer.hasOpenQuestions > 0 ->
                OfferQuestion.OPEN_QUESTIONS

            else ->
                OfferQuestion.CLOSE_QUESTIONS
        }
    }

    /**
     * Without a province, the city is returned on its own if it is not blank. With a province,
     * both values must be non-blank to give "city, province". A blank province drops the city too
     * and returns null, and so does a blank city.
     */
    private fun mapLocation(province: String?, city: String): String? {
        return if (province == null) {
            city.takeIf { it.isNotBlank() }
        } else {
            city.takeIf { it.isNotBlank() && province.isNotBlank() }?.let {
                "$city, $province"
            }
        }
    }

    /**
     * The raw worker count chooses the plural form, while the number shown is the one formatted
     * for the default locale. For example, 1500 appears as "1,500" under an English locale.
     */
    private fun mapCompanyEmployees(offer: Offer): String {
        val employees = NumberFormat.getInstance().format(offer.author.numberWorkers)
        return stringProvider.getQuantityString(
            R.plurals.company_profile_description_num_workers,
            offer.author.numberWorkers,
            employees
        )
    }

    /**
     * A missing training ad maps to null. Otherwise its fields are copied one to one, with url and
     * image renamed.
     */
    private fun mapOfferAd(model: TrainingAdsDomainModel?): OfferAdViewModel? {
        return model?.let {
            OfferAdViewModel(
                name = model.name,
                degree = model.degree,
                location = model.location,
                offerUrl = model.url,
                imageUrl = model.image
            )
        }
    }

    /**
     * The body embeds a share URL built from the offer link. The subject and the chooser title are
     * plain resources. The result describes a plain-text ACTION_SEND share.
     */
    fun mapShareModel(viewModel: OfferViewModel): ShareModel {
        val content = stringProvider.getString(
            R.string.action_share_send_to_body,
            shareUrlFactory.createOfferShareUrl(viewModel.url)
        )
        val subject = stringProvider.getString(R.string.action_share_send_to_subject)
        val chooser = stringProvider.getString(R.string.action_share_send_to)
        return ShareModel(
            subject = subject,
            content = content,
            action = Intent.ACTION_SEND,
            mimeType = "text/plain",
            chooser = chooser
        )
    }

    /**
     * Only REPORTED_OK, NO_LONGER_ACTIVE and ALREADY_REPORTED produce a message. A null status or
     * any other value yields null without calling stringProvider.
     */
    fun mapReportStatusFeedback(
        status: OfferReportStatus?
    ): String? {
        return (status?.let {
            when (it) {
                OfferReportStatus.REPORTED_OK -> R.string.user_notification_report_offer_sent
                OfferReportStatus.NO_LONGER_ACTIVE -> R.string.user_notification_no_longer_active
                OfferReportStatus.ALREADY_REPORTED -> R.string.user_notification_already_reported
                else -> null
            }
        })?.let {
            stringProvider.getString(it)
        }
    }

    /**
     * Wraps the preview model in OfferDetailParams.WithViewModel. The date is already formatted
     * here and the application count is widened to Long. The author logo is passed without the
     * density parameter that mapOfferCompany adds.
     */
    fun mapToPreview(
        offerDetailModel: OfferDetailModel,
        rating: CompanyRating?
    ): OfferDetailParams.WithViewModel {
        val params = OfferDetailPreviewModel(
            id = offerDetailModel.offer.id,
            title = offerDetailModel.offer.title,
            company = offerDetailModel.offer.author.name,
            provinceName = offerDetailModel.offer.city,
            place = offerDetailModel.offer.province,
            salary = offerDetailModel.offer.salaryDescription,
            date = publicationDateFormatter.formatAbsolute(offerDetailModel.offer.published),
            journey = offerDetailModel.offer.journey,
            executive = offerDetailModel.offer.isExecutive,
            priority = offerDetailModel.offer.priority == true,
            urgent = offerDetailModel.offer.isUrgentUpselling,
            bold = offerDetailModel.offer.isBoldUpselling,
            numApplication = offerDetailModel.offer.applications.toLong(),
            logoUrl = offerDetailModel.offer.author.logoUrl,
            rating = rating
        )
        return OfferDetailParams.WithViewModel(
            offerDetailModel = params
        )
    }
}
