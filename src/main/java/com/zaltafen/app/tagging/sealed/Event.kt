/*
 * Defines every analytics event the app can emit as a sealed hierarchy. Each subclass fixes an
 * event name and turns its constructor arguments into key/value pairs at construction time. It may
 * also raise the schema version from the default of 1. Plain constructor parameters are read once
 * while the superclass call is built and are not kept afterward. Consumers read only name,
 * extraProperties and version. Property values may be null, strings, numbers, booleans or nested
 * lists of maps.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.base.utils.PersonalCvFileInfo
import com.zaltafen.app.company.description.domain.model.CompanyId
import com.zaltafen.app.company.description.domain.model.ReviewId
import com.zaltafen.app.company.description.view.CompanyNativePresenter
import com.zaltafen.app.deeplink.view.Referrer
import com.zaltafen.app.match.domain.model.OfferMatch
import com.zaltafen.app.rating.domain.CompanyRating
import com.zaltafen.feature.search.domain.SearchResultOrderType
import java.util.Locale

/**
 * The base of every event: name is the tracking label and extraProperties holds ordered key/value
 * pairs. Version defaults to 1, so only subclasses that pass a version report anything higher.
 */
sealed class Event(
    val name: String,
    val extraProperties: Array<Pair<String, Any?>>,
    val version: Int = 1
) {
    /**
     * Events without properties pass an empty array, so they carry only a name and version 1.
     * Being plain classes, two separate instances are never equal to each other.
     */
    class SignedIn : Event("Signed In", arrayOf())
    class SignedUp : Event("Signed Up", arrayOf())
    class SignedOut : Event("Signed Out", arrayOf())
    /**
     * Sends a single-item "products" list whose map describes the confirmed ad. A null CV id is
     * sent as an empty string rather than null, so the key always holds a String. Equality as a
     * data class compares only the three constructor values, not the array.
     */
    data class LeadConfirmed(private val adId: String,
                        private val personalCvId: String?,
                        private val personalCvCount: Int) : Event(
            name = "Lead Confirmed",
            extraProperties = arrayOf(
                "products" to listOf(
                    mapOf(
                        "id" to adId,
                        "category" to "ads",
                        "personal_cv_id" to (personalCvId ?: ""),
                        "personal_cv_count" to personalCvCount
                    )
                )
            ),
            version = 3
    )
    /**
     * The extension is the text after the last dot, so "cv.final.pdf" gives "pdf". A name with no
     * dot yields the whole name, because split then returns a one-element list and last() does not
     * throw.
     */
    class PersonalCvUploadConfirmed(origin: PersonalCvOrigin, filename: String) : Event(
            name = "Personal Cv Upload Confirmed",
            extraProperties = arrayOf(
                "personal_cv_origin" to origin.value,
                "extension" to filename.split(".").last()
            )
    )
    /**
     * Size and extension come from info through safe calls. Either becomes null when info or any
     * link in its chain is null, while error_reason and origin are always set.
     */
    class PersonalCvUploadFailed(errorReason: PersonalCvErrorReason, info: PersonalCvFileInfo?, origin: PersonalCvOrigin) : Event(
            name = "Personal Cv Upload Failed",
            extraProperties = arrayOf(
                "error_reason" to errorReason.value,
                "size" to info?.fileSize?.inKilobytes?.toInt(),
                "extension" to info?.fileExtension,
                "personal_cv_origin" to origin.value
            )
    )
    class PersonalCvDeleted(origin: PersonalCvOrigin) : Event(
            name = "Personal Cv Deleted",
            extraProperties = arrayOf("personal_cv_origin" to origin.value)
    )
    class PersonalCvPreviewed(origin: PersonalCvOrigin) : Event(
            name = "Personal Cv Previewed",
            extraProperties = arrayOf("personal_cv_origin" to origin.value)
    )
    class SignedUpValidated : Event("Signed Up Validated", arrayOf())
    class SignedUpCompleted : Event("Signed Up Completed", arrayOf())
    /**
     * Each sub-match value is divided by 100f to report a fraction, so a matchValue of 85 becomes
     * 0.85. A missing sub-match is sent as null. The status is lowercased with Locale.ENGLISH so
     * the result does not depend on the device locale, for example the Turkish dotless i.
     */
    class HowYouMatchLoaded(match: OfferMatch) : Event(
        name = "How You Match Loaded",
        extraProperties = arrayOf(
            "score" to match.distance,
            "status" to match.status.name.lowercase(Locale.ENGLISH),
            "match_industry" to match.sectorMatch?.let { it.matchValue / 100f },
            "match_job_title" to match.experienceMatch?.let { it.matchValue / 100f },
            "match_province" to match.provinceMatch?.let { it.matchValue / 100f },
            "match_salary" to match.salaryMatch?.let { it.matchValue / 100f },
            "match_skills" to calculateMatchingSkillsPercentage(match)
        ),
        version = 3
    )
    class SmartLockSignInAccountSelected: Event("Smart Lock Sign In Account Selected", arrayOf())
    class CompanyRatingSaved: Event("Company Rating Saved", arrayOf())
    class MyCvDateUpdated : Event("MyCv Date Updated", arrayOf())
    class MyCvFutureJobUpdated : Event("MyCv Future Job Updated", arrayOf())
    class MyCvStudiesUpdated : Event("MyCv Studies Updated", arrayOf())
    class MyCvPersonalDataUpdated : Event("MyCv Personal Data Updated", arrayOf())
    class MyCvPhotoUpdated : Event("MyCv Photo Updated", arrayOf())
    /**
     * Without a suggestion id the property is an empty string, not null. This event reports
     * version 2.
     */
    class MyCvExperienceUpdated(suggestionId:String? = null) :
        Event(
            name = "MyCv Experience Updated",
            extraProperties = arrayOf("suggestion_id" to (suggestionId ?: "")),
            version = 2
        )
    class MyCvExperienceUpdateFailed : Event("MyCv Experience Update Failed", arrayOf())
    /**
     * The status is sent through its id alongside the raw skill text. MyCvLanguagesUpdated below
     * follows the same shape for languages.
     */
    class MyCvExperienceSkillsUpdated(status: Status, skill: String) : Event("MyCv Experience Skills Updated", arrayOf("status" to status.id, "experience_skill" to skill))
    class MyCvLanguagesUpdated(status: Status, language: String) : Event("MyCv Languages Updated", arrayOf("status" to status.id, "language" to language))
    /**
     * The five suggestion events differ only in name. Each sends the given id with a fixed origin
     * "cv" and type "experience".
     */
    class MyCvSuggestionShown(suggestionId: String) : Event(name = "MyCv Suggestion Shown", arrayOf("suggestion_id" to suggestionId, "suggestion_origin" to "cv", "suggestion_type" to "experience"))
    class MyCvSuggestionOpened(suggestionId: String) : Event(name = "MyCv Suggestion Opened", arrayOf("suggestion_id" to suggestionId, "suggestion_origin" to "cv", "suggestion_type" to "experience"))
    class MyCvSuggestionRejected(suggestionId: String) : Event(name = "MyCv Suggestion Rejected", arrayOf("suggestion_id" to suggestionId, "suggestion_origin" to "cv", "suggestion_type" to "experience"))
    class MyCvSuggestionLiked(suggestionId: String) : Event(name = "MyCv Suggestion Liked", arrayOf("suggestion_id" to suggestionId, "suggestion_origin" to "cv", "suggestion_type" to "experience"))
    class MyCvSuggestionDisliked(suggestionId: String) : Event(name = "MyCv Suggestion Disliked", arrayOf("suggestion_id" to suggestionId, "suggestion_origin" to "cv", "suggestion_type" to "experience"))
    /**
     * The 2 passed positionally is the version, so alert creation reports version 2.
     */
    class AlertCreated(origin: AlertOrigin): Event(name = "Alert Created", arrayOf("alert_origin" to origin.value), 2)
    /**
     * With the default null origin, alert_origin is sent as null rather than omitted.
     */
    class AlertDeleted(origin: AlertOrigin? = null): Event(name = "Alert Deleted", arrayOf("alert_origin" to origin?.value))
    /**
     * Sends the company's code under company_profile_id together with its display name.
     */
    class CompanyFollowed(companyProfileId: CompanyId, companyName: String, profileType: String, companyUrl: String):
        Event(name = "Company Followed", arrayOf("company_profile_id" to companyProfileId.code, "company_name" to companyName))
    class CompanyUnfollowed: Event("Company Unfollowed", arrayOf())
    class ExternalApplicationDialogDisplayed: Event(name = "External Application Dialog Displayed", arrayOf())
    /**
     * The sort order is sent through its trackingName. The event reports version 2.
     */
    class OfferResultListLoaded(listResultNum: Int, companyResultNumber: Int, order: SearchResultOrderType, id: CompanyId? = null) :
        Event(name = "Offer Result List Loaded", arrayOf("list_result_num" to listResultNum, "company_result_number" to companyResultNumber, "order" to order.trackingName), version = 2)

    /**
     * stc, xtor and ipromo are forwarded as given, so absent values appear as null keys. All three
     * referrer fields are always sent.
     */
    class DeepLinkOpened(url: String, stc: String?, xtor: String?, ipromo: String?, referrer: Referrer) :
        Event(
            name = "Deep Link Opened",
            extraProperties = arrayOf(
                "url" to url,
                "stc" to stc,
                "xtor" to xtor,
                "ipromo" to ipromo,
                "referrer_type" to referrer.referrerType,
                "referrer_name" to referrer.referrerName,
                "referrer_uri_content" to referrer.uriContent
            )
        )

    class HomeLoaded(listResultNum: Int): Event("Home Loaded", arrayOf("list_result_num" to listResultNum))

    class HomeLoadFailed: Event("Home Load Failed", arrayOf())

    /**
     * The review is identified by its id, and a null report text is sent as null.
     */
    class ReviewReportSent(review: ReviewId, reportReasonId: Int, reportText: String?):
        Event("Review Report Sent", arrayOf("review_id" to review.id, "report_reason_id" to reportReasonId, "report_text" to reportText))

    /**
     * show_rating is true exactly when a rating exists. rating_value is null whenever show_rating
     * is false.
     */
    class DetailLoaded(offerId: String, companyId: CompanyId, rating: CompanyRating?, headerImage: Boolean) :
        Event(
            name = "Detail Loaded",
            extraProperties = arrayOf(
                "ad_id" to offerId,
                "company_profile_id" to companyId.code,
                "show_rating" to (rating != null),
                "rating_value" to rating?.rating,
                "header_image" to headerImage
            )
        )

    class AdFavourited : Event("Ad Favourited", arrayOf())
    class AdUnfavourited : Event("Ad Unfavourited", arrayOf())
    /**
     * The destination is reported through its getTrackingName() value under content_type.
     */
    class CompanyDetailLoaded(id: CompanyId, profileType: String, contentType: CompanyNativePresenter.CompanyDestination):
        Event("Company Detail Loaded", arrayOf(
            "company_profile_id" to id.code,
            "company_profile_type" to profileType,
            "content_type" to contentType.getTrackingName()))
    /**
     * Builds one product map per impression, in list order, so three impressions give three maps.
     * An empty list gives an empty "products" list. Every map sets ad_impression to 1, so a
     * consumer can sum impressions per ad.
     */
    data class AdImpressionCollected(private val impressions: List<Impression>) : Event(
        name = "Ad Impressions Collected",
        extraProperties = arrayOf(
            "products" to impressions.map {
                mapOf(
                    "id" to it.adId,
                    "list_position" to it.position,
                    "category" to "ads",
                    "ad_impression" to 1,
                    "list_type" to it.listType.value,
                    "job_board" to it.jobBoard,
                    "company" to it.company
                )
            }
        ),
        version = 2
    ) {
        // One ad shown in a list: its position and id, which list it appeared in, and its job
        // board and company strings.
        data class Impression(
            val position: Int,
            val adId: String,
            val listType: ListType,
            val jobBoard: String,
            val company: String
        )
    }
    /**
     * Unlike the snake_case keys used elsewhere, these two property keys are camelCase and are
     * sent exactly as written.
     */
    class ExperimentViewed(experimentName: String, variationName: String): Event(
        name = "Experiment Viewed",
        extraProperties = arrayOf(
            "experimentName" to experimentName,
            "variationName" to variationName
        )
    )
}
