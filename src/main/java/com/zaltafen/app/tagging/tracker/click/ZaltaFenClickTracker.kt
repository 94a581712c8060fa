/*
 * Declares one no-argument method per tracked tap, toggle or permission answer, grouped by screen
 * with IDE region markers. No method takes parameters or returns a value. Each call therefore
 * names its action only through the method chosen, and any data attached to it must come from the
 * implementing class. Paired outcomes, such as on and off or accepted and denied, get separate
 * methods, so the caller picks the method that matches the result it already knows.
 */
package com.zaltafen.app.tagging.tracker.click

interface ZaltaFenClickTracker {

    // region Homepage click track manager
    fun homepageLoginForgotPassword()
    fun homepageLogin()
    fun homepageLoginShowPassword()
    fun homepageLoginGoogleSmartLock()
    fun homepageLoginRegisterButton()
    // endregion

    // region CvViewMain tracking
    fun cvViewMainLogin()
    fun cvViewMainEditPersonaldata()
    fun cvViewMainEditFutureJob()
    fun cvViewMainEditStudies()
    fun cvViewMainEditExperiences()
    fun cvViewMainPersonaldataHide()
    fun cvViewMainPersonaldataSeeAll()
    fun cvViewMainExperienceHide()
    fun cvViewMainExperienceSeeAll()
    fun cvViewMainStudiesHide()
    fun cvViewMainStudiesSeeAll()
    fun cvViewMainSkillsHide()
    fun cvViewMainSkillsSeeAll()
    fun cvViewMainNewExperiences()
    fun cvViewMainNewStudies()
    /**
     * These two photo methods carry a myAccount prefix yet sit in the CvViewMain region, so search
     * by name, not by region, to find them.
     */
    fun myAccountCvViewMainPhotoOpenCamera()
    fun myAccountCvViewMainPhotoChooseGallery()
    // endregion

    // region RegisterAccount Tag Manager
    fun registerAccountShowPassword()
    fun registerAccountSignup()
    fun registerAccountPreferencesSave()
    // endregion

    // region CandidateRegisterAccountValidation
    fun candidateRegisterAccountValidationHelp()
    fun candidateRegisterAccountValidationResend()
    // endregion

    // region EditPersonaldata
    fun cvEditPersonaldataSave()
    // endregion

    // region EditExperiences
    fun cvEditExperiencesDelete()
    fun cvEditExperiencesSave()
    // endregion

    // region EditFutureJob
    fun cvEditFutureJobDataSave()
    // endregion

    // region EditStudies
    fun cvEditStudiesDelete()
    fun cvEditStudiesSave()
    // endregion

    // region MyAccountMenuViewTagManager
    fun myAccountMenuViewAccessPhotoAccepted()
    fun myAccountMenuViewAccessPhotoDenied()
    fun myAccountMenuViewBurgerApplications()
    fun myAccountMenuViewBurgerMessaging()
    fun myAccountMenuViewBurgerSettings()
    fun myAccountMenuViewBurgerCv()
    fun myAccountMenuViewBurgerSearchOffers()
    fun myAccountMenuViewBurgerRecommendations()
    fun myAccountMenuViewBurgerHelp()
    fun myAccountMenuViewChatLogin()
    // endregion

    // region MyAccountSettingsTagManagerAlertas
    fun myAccountSettingsAlertGenericOn()
    fun myAccountSettingsAlertGenericOff()
    fun myAccountSettingsAlertDailyOn()
    fun myAccountSettingsAlertDailyOff()
    fun myAccountSettingsAlertApplicationsOn()
    fun myAccountSettingsAlertApplicationsOff()
    // endregion

    // region MyAccountSettingsView
    fun myAccountSettingsViewLogout()
    fun myAccountSettingsViewLogoutConfirm()
    fun myAccountSettingsViewUnsubscribe()
    // endregion

    // region NewExperiences
    fun cvNewExperiencesSave()
    // endregion

    // region NewStudies
    fun cvNewStudiesSave()
    // endregion

    // region Applications Tracking
    fun applicationsEditCoverLetterOverwrite()
    fun applicationsEditCoverLetterOnlyForThisApplication()
    fun applicationsEditCoverLetterEdit()
    fun applicationsConfirmChooseLetter()
    fun applicationsConfirmChooseCv()
    fun applicationsConfirm()
    fun applicationsDetailsViewOffer()
    fun applicationsRecommendationsResultsLogin()
    fun applicationsListLogin()
    fun applicationsListShow()
    fun applicationsListHide()
    // endregion

    // region Search Tracking
    fun searchViewSearchUsual()
    fun searchViewSearchOffers()
    fun searchViewCandidateDeleteSearch()
    fun searchViewPermissionLocationAccepted()
    fun searchViewPermissionLocationDenied()
    fun searchRecommendationsResultsListNewSearch()
    fun searchRecommendationsResultsListNewSearchMagnifier()
    /**
     * Most filters have a plain method and a List method, for example City and ListCity.
     * ExperienceMin's List counterpart and the contract type pair sit after this region closes.
     */
    fun searchResultsFiltersSpinnerNewOffers()
    fun searchResultsFiltersCity()
    fun searchResultsFiltersListCity()
    fun searchResultsFiltersStudy()
    fun searchResultsFiltersListStudy()
    fun searchResultsFiltersWorkday()
    fun searchResultsFiltersListWorkday()
    fun searchResultsFiltersExperienceMin()
    // endregion

    fun searchResultsFiltersSpinnerLastSearches()
    fun searchResultsFiltersList()
    fun searchResultsFiltersContractType()
    fun searchResultsFiltersListContractType()
    fun searchResultsFiltersListExperienceMin()
    fun searchResultsListMagnifierHint()
    fun searchResultsListTrainingAdsLectiva()
    fun myAccountMessagingSend()
    fun applicationsEditCoverLetterSave()
    /**
     * Apply and ApplyLogin are distinct methods, so the two apply paths are told apart only by
     * which one is called.
     */
    fun searchResultsOfferDetailApply()
    fun searchResultsOfferDetailApplyLogin()
    fun searchResultsOfferDetailShare()
    fun searchResultsOfferDetailViewCompanyMicrositeFromLogo()
    fun searchResultsOfferDetailViewCompanyMicrosite()
    fun searchResultsOfferDetailReportSend()
    fun companyInfoDetailOffers()
    fun searchResultsListPiclogo()
    /**
     * The prompt's first answer has three outcomes, Good, Bad and Unknown, each with its own
     * method. Three more methods follow, for rating, rating later or sending an email.
     */
    fun searchPromptRatingFirstAnswerGood()
    fun searchPromptRatingFirstAnswerBad()
    fun searchPromptRatingFirstAnswerUnknown()
    fun searchPromptRatingRateApp()
    fun searchPromptRatingRateLater()
    fun searchPromptRatingSendEmail()
}
