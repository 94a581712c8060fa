/*
 * Turns each named click callback of ZaltaFenClickTracker into one call to the private track
 * helper with a fixed ClickName. The helper asks dataLayerFactory for a single data layer for that
 * name, then hands the name and that same data layer to every ClickTracker in the injected list,
 * in list order. No state is kept between calls, so callers may invoke the methods in any order
 * and as often as they like. Each call is reported on its own.
 */
package com.zaltafen.app.tagging.tracker.click

import com.zaltafen.app.tagging.datalayer.DataLayerFactory
import com.zaltafen.app.tagging.datalayer.click.ClickName

/**
 * Adapter from the per-click methods of ZaltaFenClickTracker to a fan-out over every ClickTracker
 * in the list. Each public method maps to exactly one ClickName, and all of them funnel through
 * track, so a new click type needs a ClickName entry and a one-line override here, with no
 * tracker-specific code.
 */
internal class ZaltaFenClickTrackerAdapter(
    private val trackers: List<ClickTracker>,
    private val dataLayerFactory: DataLayerFactory
) : ZaltaFenClickTracker {

    /**
     * The data layer is built before the loop, so the factory runs once per click rather than once
     * per tracker. With two trackers, applicationsConfirm() makes one
     * createForClick(APPLICATIONS_CONFIRM) call and then two track calls that receive the same
     * object. With an empty trackers list, the factory is still called once and nothing is
     * forwarded.
     */
    private fun track(clickName: ClickName) {
        // Only the ClickName reaches the factory, so any extra detail a tracker needs must be
        // derived there. None of the public methods take arguments that could be passed along.
        val dataLayer = dataLayerFactory.createForClick(clickName)
        // There is no error handling around the loop. If a tracker throws, the trackers after it
        // in the list are not called for that click, and the exception reaches whoever called the
        // public method.
        trackers.forEach { it.track(clickName, dataLayer) }
    }

    /**
     * Each override is an expression body over track, so its return type is inferred as Unit and
     * it adds no logic of its own. Changing which event a callback reports means changing only the
     * constant on its line.
     */
    override fun applicationsConfirm() = track(ClickName.APPLICATIONS_CONFIRM)
    override fun applicationsConfirmChooseCv() = track(ClickName.APPLICATIONS_CONFIRM_CHOOSE_CV)
    override fun applicationsConfirmChooseLetter() = track(ClickName.APPLICATIONS_CONFIRM_CHOOSE_LETTER)
    override fun applicationsDetailsViewOffer() = track(ClickName.APPLICATIONS_DETAILS_VIEW_OFFER)
    override fun applicationsEditCoverLetterEdit() = track(ClickName.APPLICATIONS_EDIT_COVER_LETTER_EDIT)
    override fun applicationsEditCoverLetterOnlyForThisApplication() = track(ClickName.APPLICATIONS_EDIT_COVER_LETTER_ONLY_FOR_THIS_APPLICATION)
    override fun applicationsEditCoverLetterOverwrite() = track(ClickName.APPLICATIONS_EDIT_COVER_LETTER_OVERWRITE)
    override fun applicationsEditCoverLetterSave() = track(ClickName.APPLICATIONS_EDIT_COVER_LETTER_SAVE)
    /**
     * Hide and Show are separate constants rather than one name with a flag, so each direction
     * reaches the trackers as its own event.
     */
    override fun applicationsListHide() = track(ClickName.APPLICATIONS_LIST_HIDE)
    override fun applicationsListLogin() = track(ClickName.APPLICATIONS_LIST_LOGIN)
    override fun applicationsListShow() = track(ClickName.APPLICATIONS_LIST_SHOW)
    override fun applicationsRecommendationsResultsLogin() = track(ClickName.APPLICATIONS_RECOMMENDATIONS_RESULTS_LOGIN)
    /**
     * Nothing here deduplicates calls. Repeated invocations of the same method each produce a full
     * fan-out with a freshly built data layer.
     */
    override fun candidateRegisterAccountValidationHelp() = track(ClickName.CANDIDATE_REGISTER_ACCOUNT_VALIDATION_HELP)
    override fun candidateRegisterAccountValidationResend() = track(ClickName.CANDIDATE_REGISTER_ACCOUNT_VALIDATION_RESEND)
    override fun companyInfoDetailOffers() = track(ClickName.COMPANY_INFO_DETAIL_OFFERS)
    override fun cvEditExperiencesDelete() = track(ClickName.CV_EDIT_EXPERIENCES_DELETE)
    /**
     * The edit-save and new-save methods map to different constants, so saving an existing entry
     * and saving a new one stay distinguishable.
     */
    override fun cvEditExperiencesSave() = track(ClickName.CV_EDIT_EXPERIENCES_SAVE)
    override fun cvEditFutureJobDataSave() = track(ClickName.CV_EDIT_FUTURE_JOB_DATA_SAVE)
    override fun cvEditPersonaldataSave() = track(ClickName.CV_EDIT_PERSONALDATA_SAVE)
    override fun cvEditStudiesDelete() = track(ClickName.CV_EDIT_STUDIES_DELETE)
    override fun cvEditStudiesSave() = track(ClickName.CV_EDIT_STUDIES_SAVE)
    override fun cvNewExperiencesSave() = track(ClickName.CV_NEW_EXPERIENCES_SAVE)
    override fun cvNewStudiesSave() = track(ClickName.CV_NEW_STUDIES_SAVE)
    /**
     * The ViewMainEdit... methods and the CvEdit...Save methods are separate names, so opening an
     * editor and saving from it are two independent events. Either can be sent without the other.
     */
    override fun cvViewMainEditExperiences() = track(ClickName.CV_VIEW_MAIN_EDIT_EXPERIENCES)
    override fun cvViewMainEditFutureJob() = track(ClickName.CV_VIEW_MAIN_EDIT_FUTURE_JOB)
    override fun cvViewMainEditPersonaldata() = track(ClickName.CV_VIEW_MAIN_EDIT_PERSONALDATA)
    override fun cvViewMainEditStudies() = track(ClickName.CV_VIEW_MAIN_EDIT_STUDIES)
    override fun cvViewMainExperienceHide() = track(ClickName.CV_VIEW_MAIN_EXPERIENCE_HIDE)
    override fun cvViewMainExperienceSeeAll() = track(ClickName.CV_VIEW_MAIN_EXPERIENCE_SEE_ALL)
    override fun cvViewMainLogin() = track(ClickName.CV_VIEW_MAIN_LOGIN)
    override fun cvViewMainNewExperiences() = track(ClickName.CV_VIEW_MAIN_NEW_EXPERIENCES)
    override fun cvViewMainNewStudies() = track(ClickName.CV_VIEW_MAIN_NEW_STUDIES)
    override fun cvViewMainPersonaldataHide() = track(ClickName.CV_VIEW_MAIN_PERSONALDATA_HIDE)
    override fun cvViewMainPersonaldataSeeAll() = track(ClickName.CV_VIEW_MAIN_PERSONALDATA_SEE_ALL)
    override fun cvViewMainSkillsHide() = track(ClickName.CV_VIEW_MAIN_SKILLS_HIDE)
    override fun cvViewMainSkillsSeeAll() = track(ClickName.CV_VIEW_MAIN_SKILLS_SEE_ALL)
    override fun cvViewMainStudiesHide() = track(ClickName.CV_VIEW_MAIN_STUDIES_HIDE)
    override fun cvViewMainStudiesSeeAll() = track(ClickName.CV_VIEW_MAIN_STUDIES_SEE_ALL)
    /**
     * Each homepage login variant has its own constant, so the entry point that gets recorded
     * depends only on which of these methods the caller invokes.
     */
    override fun homepageLogin() = track(ClickName.HOMEPAGE_LOGIN)
    override fun homepageLoginForgotPassword() = track(ClickName.HOMEPAGE_LOGIN_FORGOT_PASSWORD)
    override fun homepageLoginGoogleSmartLock() = track(ClickName.HOMEPAGE_LOGIN_GOOGLE_SMART_LOCK)
    override fun homepageLoginRegisterButton() = track(ClickName.HOMEPAGE_LOGIN_REGISTER_BUTTON)
    override fun homepageLoginShowPassword() = track(ClickName.HOMEPAGE_LOGIN_SHOW_PASSWORD)
    override fun myAccountCvViewMainPhotoChooseGallery() = track(ClickName.MY_ACCOUNT_CV_VIEW_MAIN_PHOTO_CHOOSE_GALLERY)
    override fun myAccountCvViewMainPhotoOpenCamera() = track(ClickName.MY_ACCOUNT_CV_VIEW_MAIN_PHOTO_OPEN_CAMERA)
    /**
     * The permission outcome is encoded in the method chosen, Accepted or Denied, not in a
     * parameter. The caller must therefore pick the method after the result is known.
     */
    override fun myAccountMenuViewAccessPhotoAccepted() = track(ClickName.MY_ACCOUNT_MENU_VIEW_ACCESS_PHOTO_ACCEPTED)
    override fun myAccountMenuViewAccessPhotoDenied() = track(ClickName.MY_ACCOUNT_MENU_VIEW_ACCESS_PHOTO_DENIED)
    override fun myAccountMenuViewBurgerApplications() = track(ClickName.MY_ACCOUNT_MENU_VIEW_BURGER_APPLICATIONS)
    override fun myAccountMenuViewBurgerCv() = track(ClickName.MY_ACCOUNT_MENU_VIEW_BURGER_CV)
    override fun myAccountMenuViewBurgerHelp() = track(ClickName.MY_ACCOUNT_MENU_VIEW_BURGER_HELP)
    override fun myAccountMenuViewBurgerMessaging() = track(ClickName.MY_ACCOUNT_MENU_VIEW_BURGER_MESSAGING)
    override fun myAccountMenuViewBurgerRecommendations() = track(ClickName.MY_ACCOUNT_MENU_VIEW_BURGER_RECOMMENDATIONS)
    override fun myAccountMenuViewBurgerSearchOffers() = track(ClickName.MY_ACCOUNT_MENU_VIEW_BURGER_SEARCH_OFFERS)
    override fun myAccountMenuViewBurgerSettings() = track(ClickName.MY_ACCOUNT_MENU_VIEW_BURGER_SETTINGS)
    override fun myAccountMenuViewChatLogin() = track(ClickName.MY_ACCOUNT_MENU_VIEW_CHAT_LOGIN)
    override fun myAccountMessagingSend() = track(ClickName.MY_ACCOUNT_MESSAGING_SEND)
    /**
     * The On and Off settings methods carry no current setting value. The tracked name alone tells
     * which way the option was set.
     */
    override fun myAccountSettingsAlertApplicationsOff() = track(ClickName.MY_ACCOUNT_SETTINGS_ALERT_APPLICATIONS_OFF)
    override fun myAccountSettingsAlertApplicationsOn() = track(ClickName.MY_ACCOUNT_SETTINGS_ALERT_APPLICATIONS_ON)
    override fun myAccountSettingsAlertDailyOff() = track(ClickName.MY_ACCOUNT_SETTINGS_ALERT_DAILY_OFF)
    override fun myAccountSettingsAlertDailyOn() = track(ClickName.MY_ACCOUNT_SETTINGS_ALERT_DAILY_ON)
    override fun myAccountSettingsAlertGenericOff() = track(ClickName.MY_ACCOUNT_SETTINGS_ALERT_GENERIC_OFF)
    override fun myAccountSettingsAlertGenericOn() = track(ClickName.MY_ACCOUNT_SETTINGS_ALERT_GENERIC_ON)
    override fun myAccountSettingsViewLogout() = track(ClickName.MY_ACCOUNT_SETTINGS_VIEW_LOGOUT)
    override fun myAccountSettingsViewLogoutConfirm() = track(ClickName.MY_ACCOUNT_SETTINGS_VIEW_LOGOUT_CONFIRM)
    override fun myAccountSettingsViewUnsubscribe() = track(ClickName.MY_ACCOUNT_SETTINGS_VIEW_UNSUBSCRIBE)
    override fun registerAccountPreferencesSave() = track(ClickName.REGISTER_ACCOUNT_PREFERENCES_SAVE)
    override fun registerAccountShowPassword() = track(ClickName.REGISTER_ACCOUNT_SHOW_PASSWORD)
    override fun registerAccountSignup() = track(ClickName.REGISTER_ACCOUNT_SIGNUP)
    /**
     * Each answer of the rating prompt maps to its own constant, including Unknown, so all three
     * outcomes reach the trackers as distinct names.
     */
    override fun searchPromptRatingFirstAnswerBad() = track(ClickName.SEARCH_PROMPT_RATING_FIRST_ANSWER_BAD)
    override fun searchPromptRatingFirstAnswerGood() = track(ClickName.SEARCH_PROMPT_RATING_FIRST_ANSWER_GOOD)
    override fun searchPromptRatingFirstAnswerUnknown() = track(ClickName.SEARCH_PROMPT_RATING_FIRST_ANSWER_UNKNOWN)
    override fun searchPromptRatingRateApp() = track(ClickName.SEARCH_PROMPT_RATING_RATE_APP)
    override fun searchPromptRatingRateLater() = track(ClickName.SEARCH_PROMPT_RATING_RATE_LATER)
    override fun searchPromptRatingSendEmail() = track(ClickName.SEARCH_PROMPT_RATING_SEND_EMAIL)
    override fun searchRecommendationsResultsListNewSearch() = track(ClickName.SEARCH_RECOMMENDATIONS_RESULTS_LIST_NEW_SEARCH)
    override fun searchRecommendationsResultsListNewSearchMagnifier() = track(ClickName.SEARCH_RECOMMENDATIONS_RESULTS_LIST_NEW_SEARCH_MAGNIFIER)
    /**
     * The Filters... methods and the matching FiltersList... methods below map to different
     * constants, so the same filter reported from two places stays distinguishable.
     */
    override fun searchResultsFiltersCity() = track(ClickName.SEARCH_RESULTS_FILTERS_CITY)
    override fun searchResultsFiltersContractType() = track(ClickName.SEARCH_RESULTS_FILTERS_CONTRACT_TYPE)
    override fun searchResultsFiltersExperienceMin() = track(ClickName.SEARCH_RESULTS_FILTERS_EXPERIENCE_MIN)
    override fun searchResultsFiltersList() = track(ClickName.SEARCH_RESULTS_FILTERS_LIST)
    override fun searchResultsFiltersListCity() = track(ClickName.SEARCH_RESULTS_FILTERS_LIST_CITY)
    override fun searchResultsFiltersListContractType() = track(ClickName.SEARCH_RESULTS_FILTERS_LIST_CONTRACT_TYPE)
    override fun searchResultsFiltersListExperienceMin() = track(ClickName.SEARCH_RESULTS_FILTERS_LIST_EXPERIENCE_MIN)
    override fun searchResultsFiltersListStudy() = track(ClickName.SEARCH_RESULTS_FILTERS_LIST_STUDY)
    override fun searchResultsFiltersListWorkday() = track(ClickName.SEARCH_RESULTS_FILTERS_LIST_WORKDAY)
    override fun searchResultsFiltersSpinnerLastSearches() = track(ClickName.SEARCH_RESULTS_FILTERS_SPINNER_LAST_SEARCHES)
    override fun searchResultsFiltersSpinnerNewOffers() = track(ClickName.SEARCH_RESULTS_FILTERS_SPINNER_NEW_OFFERS)
    override fun searchResultsFiltersStudy() = track(ClickName.SEARCH_RESULTS_FILTERS_STUDY)
    override fun searchResultsFiltersWorkday() = track(ClickName.SEARCH_RESULTS_FILTERS_WORKDAY)
    override fun searchResultsListMagnifierHint() = track(ClickName.SEARCH_RESULTS_LIST_MAGNIFIER_HINT)
    override fun searchResultsListPiclogo() = track(ClickName.SEARCH_RESULTS_LIST_PICLOGO)
    override fun searchResultsListTrainingAdsLectiva() = track(ClickName.SEARCH_RESULTS_LIST_TRAINING_ADS_LECTIVA)
    /**
     * Apply and ApplyLogin are distinct names, so a caller must use the one matching the path
     * taken. Nothing here checks which path was actually taken.
     */
    override fun searchResultsOfferDetailApply() = track(ClickName.SEARCH_RESULTS_OFFER_DETAIL_APPLY)
    override fun searchResultsOfferDetailApplyLogin() = track(ClickName.SEARCH_RESULTS_OFFER_DETAIL_APPLY_LOGIN)
    override fun searchResultsOfferDetailReportSend() = track(ClickName.SEARCH_RESULTS_OFFER_DETAIL_REPORT_SEND)
    override fun searchResultsOfferDetailShare() = track(ClickName.SEARCH_RESULTS_OFFER_DETAIL_SHARE)
    override fun searchResultsOfferDetailViewCompanyMicrosite() = track(ClickName.SEARCH_RESULTS_OFFER_DETAIL_VIEW_COMPANY_MICROSITE)
    /**
     * Opening the company microsite from the logo has its own constant, separate from the plain
     * microsite method above, so the two reach the trackers as different events.
     */
    override fun searchResultsOfferDetailViewCompanyMicrositeFromLogo() = track(ClickName.SEARCH_RESULTS_OFFER_DETAIL_VIEW_COMPANY_MICROSITE_FROM_LOGO)
    override fun searchViewCandidateDeleteSearch() = track(ClickName.SEARCH_VIEW_CANDIDATE_DELETE_SEARCH)
    override fun searchViewPermissionLocationAccepted() = track(ClickName.SEARCH_VIEW_PERMISSION_LOCATION_ACCEPTED)
    override fun searchViewPermissionLocationDenied() = track(ClickName.SEARCH_VIEW_PERMISSION_LOCATION_DENIED)
    override fun searchViewSearchOffers() = track(ClickName.SEARCH_VIEW_SEARCH_OFFERS)
    /**
     * A ClickName value with no override in this class is never sent through this adapter. Adding
     * one takes both a ClickName entry and a matching one-line override calling track.
     */
    override fun searchViewSearchUsual() = track(ClickName.SEARCH_VIEW_SEARCH_USUAL)
}
