/*
 * Implements the screen methods by mapping each one to a fixed ScreenName, plus any extra
 * variables for that screen, and passing them to the private track. That method builds one data
 * layer through the DataLayerFactory and sends it with the screen name to every ScreenTracker in
 * the list, in list order. No state is kept between calls. The tracker list and the factory are
 * supplied at construction and never change.
 */
package com.zaltafen.app.tagging.tracker.screen

import com.zaltafen.app.tagging.datalayer.DataLayerFactory
import com.zaltafen.app.tagging.datalayer.Variable
import com.zaltafen.app.tagging.datalayer.screen.ScreenName

class ZaltaFenScreenTrackerAdapter(
    private val trackers: List<ScreenTracker>,
    private val dataLayerFactory: DataLayerFactory
): ZaltaFenScreenTracker {

    /**
     * Unlike the event adapter, the data layer is built once, before the loop, and the same
     * instance goes to every tracker. A tracker that changed it would therefore affect the
     * trackers after it. The vararg is spread unchanged into createForScreen, so the extra pairs
     * keep the order the caller wrote them in. With no extras, only what the factory derives from
     * the screen name is included. An empty tracker list still calls the factory once.
     */
    private fun track(screenName: ScreenName, vararg extraVariables: Pair<Variable, Any?>) {
        val dataLayer = dataLayerFactory.createForScreen(screenName, *extraVariables)
        trackers.forEach { it.track(screenName, dataLayer) }
    }

    /**
     * Parameterless screens pass no extra variables. Their data layer comes entirely from the
     * factory and the screen name.
     */
    override fun candidateApplicationsConfirm() {
        track(ScreenName.CANDIDATE_APPLICATIONS_CONFIRM)
    }

    override fun candidateApplicationsDetail() {
        track(ScreenName.CANDIDATE_APPLICATIONS_DETAIL)
    }

    override fun candidateApplicationsEditCoverLetter() {
        track(ScreenName.CANDIDATE_APPLICATIONS_EDIT_COVER_LETTER)
    }

    override fun candidateApplicationsKq() {
        track(ScreenName.CANDIDATE_APPLICATIONS_KQ)
    }

    override fun candidateApplicationsList() {
        track(ScreenName.CANDIDATE_APPLICATIONS_LIST)
    }

    override fun candidateCvEditExperience() {
        track(ScreenName.CANDIDATE_CV_EDIT_EXPERIENCE)
    }

    override fun candidateCvEditFutureJob() {
        track(ScreenName.CANDIDATE_CV_EDIT_FUTURE_JOB)
    }

    override fun candidateCvEditPersonalData() {
        track(ScreenName.CANDIDATE_CV_EDIT_PERSONAL_DATA)
    }

    override fun candidateCvEditStudies() {
        track(ScreenName.CANDIDATE_CV_EDIT_STUDIES)
    }

    override fun candidateCvNewExperience() {
        track(ScreenName.CANDIDATE_CV_NEW_EXPERIENCE)
    }

    override fun candidateCvNewStudies() {
        track(ScreenName.CANDIDATE_CV_NEW_STUDIES)
    }

    override fun candidateCvViewMain() {
        track(ScreenName.CANDIDATE_CV_VIEW_MAIN)
    }

    override fun candidateHelpList() {
        track(ScreenName.CANDIDATE_HELP_LIST)
    }

    override fun candidateLogin() {
        track(ScreenName.CANDIDATE_LOGIN)
    }

    override fun candidateMessagingDetail() {
        track(ScreenName.CANDIDATE_MESSAGING_DETAIL)
    }

    override fun candidateMessagingList() {
        track(ScreenName.CANDIDATE_MESSAGING_LIST)
    }

    override fun candidateMyAccountMenuView() {
        track(ScreenName.CANDIDATE_MY_ACCOUNT_MENU_VIEW)
    }

    override fun candidateMyAccountSettings() {
        track(ScreenName.CANDIDATE_MY_ACCOUNT_SETTINGS)
    }

    override fun candidateRegisterAccount() {
        track(ScreenName.CANDIDATE_REGISTER_ACCOUNT)
    }

    override fun candidateRegisterAccountExperiences() {
        track(ScreenName.CANDIDATE_REGISTER_ACCOUNT_EXPERIENCES)
    }

    override fun candidateRegisterAccountPersonalData() {
        track(ScreenName.CANDIDATE_REGISTER_ACCOUNT_PERSONAL_DATA)
    }

    override fun candidateRegisterAccountPreferences() {
        track(ScreenName.CANDIDATE_REGISTER_ACCOUNT_PREFERENCES)
    }

    override fun candidateRegisterAccountStudies() {
        track(ScreenName.CANDIDATE_REGISTER_ACCOUNT_STUDIES)
    }

    override fun candidateRegisterAccountValidation() {
        track(ScreenName.CANDIDATE_REGISTER_ACCOUNT_VALIDATION)
    }

    override fun companyInfoDetail() {
        track(ScreenName.COMPANY_INFO_DETAIL)
    }

    override fun errorApiDowntimeView() {
        track(ScreenName.ERROR_API_DOWNTIME_VIEW)
    }

    override fun errorCrashView() {
        track(ScreenName.ERROR_CRASH_VIEW)
    }

    override fun laboralOrientation() {
        track(ScreenName.LABORAL_ORIENTATION)
    }

    /**
     * resultsNumber may be null. It is still paired with SEARCH_RESULTS_NUMBER and handed to the
     * factory, so any handling of the null is left to the factory.
     */
    override fun searchRecommendationsResultsList(resultsNumber: Int?) {
        track(
            ScreenName.SEARCH_RECOMMENDATIONS_RESULTS_LIST,
            Variable.SEARCH_RESULTS_NUMBER to resultsNumber
        )
    }

    override fun searchResultsFeedback() {
        track(ScreenName.SEARCH_RESULTS_FEEDBACK)
    }

    /**
     * Sends two variables: the result count and the search term. Both are non-null here, so the
     * factory always receives real values for this screen.
     */
    override fun searchResultsList(resultsNumber: Int, searchTerm: String) {
        track(
            ScreenName.SEARCH_RESULTS_LIST,
            Variable.SEARCH_RESULTS_NUMBER to resultsNumber,
            Variable.SEARCH_TERM to searchTerm

        )
    }

    /**
     * The offer id is stored under AD_ID. The position is nullable and, like the count in
     * searchRecommendationsResultsList, is passed on as null when absent.
     */
    override fun searchResultsOfferDetail(offerId: String, resultsPosition: Int?) {
        track(
            ScreenName.SEARCH_RESULTS_OFFER_DETAIL,
            Variable.AD_ID to offerId,
            Variable.AD_RESULTS_POSITION to resultsPosition
        )
    }

    override fun searchResultsOfferReport() {
        track(ScreenName.SEARCH_RESULTS_OFFER_REPORT)
    }

    /**
     * Reuses SEARCH_RESULTS_NUMBER, the same variable as the other result-list screens. A count
     * from countOffersFromRecent fits here: for items with 3 and 2 new offers, 5 is sent.
     */
    override fun searchResultsRecentOffers(resultsNumber: Int) {
        track(
            ScreenName.SEARCH_RESULTS_RECENT_OFFERS,
            Variable.SEARCH_RESULTS_NUMBER to resultsNumber
        )
    }

    override fun searchView() {
        track(ScreenName.SEARCH_VIEW)
    }
}
