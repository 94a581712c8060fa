/*
 * Defines the click events the app can track, one nested subclass of Click per event. Each
 * subclass fixes a display name. It may also fix extra key-value properties and a version, which
 * defaults to 1. Subclasses that take constructor arguments turn domain values into plain strings,
 * numbers, lists or maps when the event is built, so a Click instance holds only ready-to-send
 * data. Anything that sends an event needs to read only name, extraProperties and version.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.company.description.domain.model.CompanyId
import com.zaltafen.app.company.description.domain.model.SocialNetwork
import com.zaltafen.app.company.description.view.CompanyNativePresenter
import com.zaltafen.feature.search.domain.SearchResultOrderType

/**
 * Because extraProperties is a vararg placed before version, any version other than 1 must be
 * passed by name (version = 2), otherwise the argument would be taken as another property pair.
 */
abstract class Click(
    val name: String,
    vararg val extraProperties: Pair<String, Any?>,
    val version: Int = 1
) {
    /**
     * Subclasses built with only a name carry an empty extraProperties array and version 1.
     */
    class PersonalCvUploadClicked : Click("Personal Cv Upload Clicked")

    // Authentication clicks
    class SignInClicked : Click("Sign In Clicked")
    class ForgottenPasswordClicked : Click("Forgotten Password Clicked")
    class SignUpButtonClicked : Click("Sign Up Button Clicked")

    /**
     * On and off states are separate event classes with their own names, not one class with a
     * boolean property.
     */
    class CreateAlertFromExperienceOnClicked : Click("Create Alert from Experience On Clicked")
    class CreateAlertFromExperienceOffClicked : Click("Create Alert from Experience Off Clicked")
    class CreateAlertFromInterestOnClicked : Click("Create Alert from Interest On Clicked")
    class CreateAlertFromInterestOffClicked : Click("Create Alert from Interest Off Clicked")

    class HelpClicked : Click("Help Clicked")
    class AccountDeleteClicked : Click("Account Delete Clicked")
    class ShowPasswordClicked : Click("Show Password Clicked")
    class HidePasswordClicked : Click("Hide Password Clicked")
    class ChoosePhotoGalleryClicked : Click("Choose Photo Gallery Clicked")
    class ChoosePhotoCameraClicked : Click("Choose Photo Camera Clicked")

    class SearchOffersMainMenuClicked : Click("Search Offers Main Menu Clicked")
    class SmartAdvertisingConsentActivatedClicked : Click("Smart Advertising Consent Activated Clicked")
    class SmartAdvertisingConsentDeactivatedClicked : Click("Smart Advertising Consent Deactivated Clicked")
    class MyCvVisitsClicked : Click("MyCv Visits Clicked")
    class SettingsClicked : Click("Settings Clicked")

    class ApplicationsAlertsOffClicked : Click("Applications Alerts Off Clicked")
    class ApplicationsAlertsOnClicked : Click("Applications Alerts On Clicked")
    class MyCvVisitsListItemClicked : Click("MyCv Visits List Item Clicked")
    class DailyOffersAlertsOffClicked : Click("Daily Offers Alerts Off Clicked")
    class DailyOffersAlertsOnClicked : Click("Daily Offers Alerts On Clicked")
    class MyCvVisitsAlertsOnClicked : Click("MyCv Visits Alerts On Clicked")
    class MyCvVisitsAlertsOffClicked : Click("MyCv Visits Alerts Off Clicked")
    class ZaltafenCommunicationAlertsOffClicked : Click("Zaltafen Communication Alerts Off Clicked")
    class ZaltafenCommunicationAlertsOnClicked : Click("Zaltafen Communication Alerts On Clicked")
    class CompaniesCommunicationAlertsOnClicked : Click("Companies Communication Alerts On Clicked")
    class CompaniesCommunicationAlertsOffClicked : Click("Companies Communication Alerts Off Clicked")
    class SignOutClicked : Click("Sign Out Clicked")
    class MyAlertsSettingsClicked : Click("MyAlerts Settings Clicked")
    class MyCvPersonalDataExpandClicked : Click("MyCv Personal Data Expand Clicked")
    class MyCvPersonalDataCollapseClicked : Click("MyCv Personal Data Collapse Clicked")
    class MyCvPersonalDataSaveClicked : Click("MyCv Personal Data Save Clicked")
    class MyCvPersonalDataExitClicked : Click("MyCv Personal Data Exit Clicked")
    class MyCvExperienceDeleteClicked : Click("MyCv Experience Delete Clicked")
    class MyCvExperienceSaveClicked : Click("MyCv Experience Save Clicked")
    class MyCvExperienceExitClicked : Click("MyCv Experience Exit Clicked")
    class MyCvExperiencesExpandClicked : Click("MyCv Experiences Expand Clicked")
    class MyCvExperiencesCollapseClicked : Click("MyCv Experiences Collapse Clicked")
    class CompanyRatingCloseClicked : Click("Company Rating Close Clicked")
    class CompanyRatingSaveClicked : Click("Company Rating Save Clicked")
    class MyCvStudySaveClicked : Click("MyCv Study Save Clicked")
    class MyCvStudyExitClicked : Click("MyCv Study Exit Clicked")
    class MyCvStudiesCollapseClicked : Click("MyCv Studies Collapse Clicked")
    class MyCvStudyDeleteClicked : Click("MyCv Study Delete Clicked")
    class MyCvStudiesExpandClicked : Click("MyCv Studies Expand Clicked")
    class MyCvLanguagesSaveClicked : Click("MyCv Languages Save Clicked")
    class MyCvLanguagesDeleteClicked : Click("MyCv Languages Delete Clicked")
    class MyCvFutureJobSaveClicked : Click("MyCv Future Job Save Clicked")

    // Search clicks
    class FilterClicked : Click("Filter Clicked")
    class ApplyFiltersClicked : Click("Apply Filters Clicked")
    class OrderClicked : Click("Order Clicked")
    /**
     * Only the enum's trackingName string is stored under "order_type", so the event does not keep
     * a reference to the SearchResultOrderType value.
     */
    class ApplyOrderClicked(orderType: SearchResultOrderType) : Click(
        "Apply Order Clicked",
        "order_type" to orderType.trackingName
    )
    /**
     * Builds a "products" property that is a list holding one map. For adId "123", it carries
     * products = [{id=123, category=ads, ad_view=1}] with version 2. The Any? value type is what
     * lets a nested structure like this sit beside plain strings.
     */
    class ExternalApplicationDialogAcceptClicked(adId: String) : Click(
        "External Application Dialog Accept Clicked",
        "products" to listOf(
            mapOf("id" to adId, "category" to "ads", "ad_view" to 1)
        ),
        version = 2
    )
    class ShareOfferClicked : Click("Share Offer Clicked")
    class DeleteRecentSearchClicked : Click("Delete Recent Search Clicked")
    class SearchOffersClicked : Click("Search Offers Clicked")

    // Apply
    class OfferApplyClicked : Click("Offer Apply Clicked")
    class OfferReportSendClicked : Click("Offer Report Send Clicked")
    class ApplicationConfirmClicked : Click("Application Confirm Clicked")
    class CoverLetterEditClicked : Click("Cover Letter Edit Clicked")
    class ApplicationHideClicked : Click("Application Hide Clicked")
    class ApplicationShowClicked : Click("Application Show Clicked")
    class ApplicationConsentAcceptClicked : Click("Application Consent Accept Clicked")
    class ApplicationConsentCloseClicked : Click("Application Consent Close Clicked")
    class MyApplicationDetailOfferClicked : Click("MyApplication Detail Offer Clicked")

    // Cover letter
    class CoverLetterSingleUseClicked : Click("Cover Letter Single Use Clicked")
    class CoverLetterOverwriteClicked : Click("Cover Letter Overwrite Clicked")
    class CoverLetterSaveCopyClicked : Click("Cover Letter Save Copy Clicked")

    // Sign up
    class SignUpEmailValidationHelpClicked : Click("Sign Up Email Validation Help Clicked")
    class SignUpEmailValidationResendClicked : Click("Sign Up Email Validation Resend Clicked")

    class ApplicationExternalClicked : Click("Application External Clicked")

    /**
     * Both properties are reduced to strings at construction: click_type from the enum's
     * taggingName and page_type from pageType.id. The event is sent as version 2.
     */
    class CompanyDetailClicked(clickType: ClickType, pageType: PageType) : Click(
        "Company Detail Clicked",
        "click_type" to clickType.taggingName,
        "page_type" to pageType.id,
        version = 2
    ) {
        // The taggingName strings are the exact click_type values this event carries, so renaming
        // a constant changes nothing sent, but editing a label does.
        enum class ClickType(val taggingName: String) {
            MYCV_VISITS("MyCv Visits"),
            LOGO("Logo"),
            LOGO_HOME("Logo Home"),
            LOGO_INTERIOR("Logo Interior"),
            RATING("Rating"),
            NAME("Name"),
            MORE_DETAIL("More Detail"),
            MORE_DETAIL_RATING("More Detail Rating"),
            SEARCH_BANNER("Search banner")
        }
    }

    /**
     * The tab is identified by destination.getTrackingName(), stored under "click_tab_type" with
     * the default version 1.
     */
    class CompanyDetailTabClicked(destination: CompanyNativePresenter.CompanyDestination) : Click(
        "Company Detail Tab Clicked",
        "click_tab_type" to destination.getTrackingName()
    )

    class ShareCompanyClicked : Click("Share Company Clicked")
    class MyReviewsClicked : Click("MyReviews Clicked")

    /**
     * The selected filter text is passed through unchanged as "company_branch", including an empty
     * string if one is given.
     */
    class CompanyDetailFilterClicked(selectedValue: String) : Click(
        "Company Detail Filter Clicked",
        "company_branch" to selectedValue,
        version = 2
    )

    /**
     * The when has no else branch, so it must cover every SocialNetwork value. Adding a
     * SocialNetwork constant stops this from compiling until a matching SocialNetworkType is
     * added. The company is identified by id.code under "company_profile_id".
     */
    class CompanySocialNetworkClicked(id: CompanyId, type: SocialNetwork) : Click(
        "Company Social Network Clicked",
        "company_profile_id" to id.code,
        "social_network_type" to when (type) {
            SocialNetwork.LINK -> SocialNetworkType.LINK
            SocialNetwork.TWITTER -> SocialNetworkType.TWITTER
            SocialNetwork.YOUTUBE -> SocialNetworkType.YOUTUBE
            SocialNetwork.FACEBOOK -> SocialNetworkType.FACEBOOK
            SocialNetwork.INSTAGRAM -> SocialNetworkType.INSTAGRAM
        }.networkName
    ) {
        // The private enum keeps the lowercase network names local to this event, separate from
        // the SocialNetwork domain type.
        private enum class SocialNetworkType(val networkName: String) {
            LINK("link"), TWITTER("twitter"), YOUTUBE("youtube"), FACEBOOK("facebook"), INSTAGRAM("instagram")
        }
    }

    class MyReviewsDeleteClicked : Click("MyReviews Delete Clicked")
    class MyReviewsDeleteConfirmClicked : Click("MyReviews Delete Confirm Clicked")

    /**
     * Unlike CompanyDetailClicked, page_type here is the fixed string "company_detail" and not a
     * value from PageType.
     */
    class CompanyVideoClicked : Click(
        "Company Video Clicked",
        "page_type" to "company_detail"
    )

    class ConfirmExperienceCompanyNormalizationClicked :
        Click("Confirm Experience Company Normalization Clicked")

    class NotConfirmExperienceCompanyNormalizationClicked : Click("Not Confirm Experience Company Normalization Clicked")

    class SkipExperienceCompanyNormalizationClicked : Click("Skip Experience Company Normalization Clicked")

}
