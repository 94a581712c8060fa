/*
 * Declares one method per tracked screen. Most take no arguments. The search screens carry result
 * counts, a search term, or an offer id and results position, and these become variables in the
 * screen's data layer. The companion holds a counting helper for OnlyNewOfferList.
 */
package com.zaltafen.app.tagging.tracker.screen

import com.zaltafen.app.search.domain.model.OnlyNewOfferList

interface ZaltaFenScreenTracker {

    fun candidateApplicationsConfirm()
    fun candidateApplicationsDetail()
    fun candidateApplicationsEditCoverLetter()
    fun candidateApplicationsKq()
    fun candidateApplicationsList()
    fun candidateCvEditExperience()
    fun candidateCvEditFutureJob()
    fun candidateCvEditPersonalData()
    fun candidateCvEditStudies()
    fun candidateCvNewExperience()
    fun candidateCvNewStudies()
    fun candidateCvViewMain()
    fun candidateHelpList()
    fun candidateLogin()
    fun candidateMessagingDetail()
    fun candidateMessagingList()
    fun candidateMyAccountMenuView()
    fun candidateMyAccountSettings()
    fun candidateRegisterAccount()
    fun candidateRegisterAccountExperiences()
    fun candidateRegisterAccountPersonalData()
    fun candidateRegisterAccountPreferences()
    fun candidateRegisterAccountStudies()
    fun candidateRegisterAccountValidation()
    fun companyInfoDetail()
    fun errorApiDowntimeView()
    fun errorCrashView()
    fun laboralOrientation()
    /**
     * Unlike searchResultsList and searchResultsRecentOffers, the count here is nullable, and null
     * is passed through as the variable's value.
     */
    fun searchRecommendationsResultsList(resultsNumber: Int?)
    fun searchResultsFeedback()
    fun searchResultsList(resultsNumber: Int, searchTerm: String)
    fun searchResultsOfferDetail(offerId: String, resultsPosition: Int?)
    fun searchResultsOfferReport()
    fun searchResultsRecentOffers(resultsNumber: Int)
    fun searchView()

    companion object{
        // Counts new offers across all items, not the items themselves. For example, items holding
        // 3, 0 and 2 new offers give 5. An empty items list gives 0.
        fun countOffersFromRecent(list: OnlyNewOfferList) = list.items.flatMap { it.newOffers }.size
    }
}
