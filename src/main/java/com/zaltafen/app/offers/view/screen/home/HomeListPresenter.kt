/*
 * Drives the home screen's offer list by fetching sections, keeping them in memory and pushing
 * mapped UI models to a passive View. Each public entry point wraps its work in launch, so a call
 * such as requestHomeList followed by showListMode runs in order inside one block. The cached
 * sectionsList is the single source for every redraw: local edits (read, applied, favorite)
 * replace it and only appear once showListMode runs again. The isNewList and loggedInList flags
 * tie each redraw and each onStart back to the most recent successful fetch.
 */
package com.zaltafen.app.offers.view.screen.home

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.app.offers.view.mapper.DayMomentViewMapper
import com.zaltafen.app.offers.view.mapper.HomeListUiModelMapper
import com.zaltafen.app.offers.view.mapper.HomeSectionHeaderType
import com.zaltafen.app.offers.view.mapper.OfferDetailLegacyParamsMapper
import com.zaltafen.app.offers.view.model.DayMomentUiModel
import com.zaltafen.app.tagging.sealed.getCompanyType
import com.zaltafen.app.tagging.sealed.getJobBoardType
import com.zaltafen.app.tagging.sealed.getRecommenderType
import com.zaltafen.app.tagging.sealed.getTrackingId
import com.zaltafen.app.tagging.sealed.getTrackingListType
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.company.CompanyDetailClicked
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.base.ui.widget.header.SectionHeaderType
import com.zaltafen.campaign.domain.model.CampaignLogoExtraData
import com.zaltafen.campaign.domain.usecase.TrackClickCampaignLogoUseCase
import com.zaltafen.campaign.domain.usecase.TrackShowCampaignLogoUseCase
import com.zaltafen.favourite.domain.FavoriteStateChangeException
import com.zaltafen.favourite.domain.SetOfferAsFavoriteUseCase
import com.zaltafen.favourite.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.favourite.domain.events.AdFavorited
import com.zaltafen.favourite.domain.events.AdUnfavorited
import com.zaltafen.home.domain.event.HomeMoreRecommendationsClicked
import com.zaltafen.home.domain.event.HomeViewed
import com.zaltafen.home.domain.event.MyAlertsHomeClicked
import com.zaltafen.home.domain.event.MyPreferencesAddClicked
import com.zaltafen.home.domain.event.MyPreferencesEditClicked
import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.home.domain.model.findOfferItemAndPositionById
import com.zaltafen.home.domain.model.mapOfferItemById
import com.zaltafen.home.domain.usecase.ObtainDayMomentUseCase
import com.zaltafen.home.domain.usecase.ObtainHomeListUseCase
import com.zaltafen.home.domain.usecase.service.HomeSearchPreferencesSectionLegacyService
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.navigation.OfferDetailResultParams
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.ui.events.AdImpressionCollected
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.offerlist.ui.model.SingleLogoItemUiModel

/**
 * The View is handed to BasePresenter; the presenter reaches it as a nullable view, so every UI
 * call is skipped while no view is attached.
 */
class HomeListPresenter internal constructor(
    view: View,
    private val obtainHomeListUseCase: ObtainHomeListUseCase,
    private val trackShowCampaignLogoUseCase: TrackShowCampaignLogoUseCase,
    private val trackClickCampaignLogoUseCase: TrackClickCampaignLogoUseCase,
    private val obtainDayMomentUseCase: ObtainDayMomentUseCase,
    private val session: Session,
    private val mapper: HomeListUiModelMapper,
    private val offerDetailLegacyParamsMapper: OfferDetailLegacyParamsMapper,
    private val dayMomentViewMapper: DayMomentViewMapper,
    private val setOfferAsFavoriteUseCase: SetOfferAsFavoriteUseCase,
    private val setOfferAsNoFavoriteUseCase: SetOfferAsNoFavoriteUseCase,
    private val eventTracker: EventTracker,
    private val sdrnFactory: SDRNFactory,
    private val searchPreferencesSectionService: HomeSearchPreferencesSectionLegacyService,
    private val advertisingProvider: AdvertisingProvider
) : BasePresenter<HomeListPresenter.View, Unit>(view) {

    /**
     * Cached so onStart can re-apply the greeting without loading it again; stays null until
     * loadDayMoment finishes.
     */
    private var dayMomentUiModel: DayMomentUiModel? = null
    /**
     * Replaced, never mutated in place, by each fetch and each offer edit; emptied when leaving
     * for alerts or preferences.
     */
    private var sectionsList: List<HomeListSection> = emptyList()
    /**
     * Login state at the time of the last successful fetch, set first from the session at
     * construction; onStart compares it to the current session to decide on a reload.
     */
    private var loggedInList: Boolean = session.isLoggedIn()
    /**
     * True from the start of a request until the next showListMode, which passes it as
     * shouldDrawItems and clears it, so only the first redraw after a fetch asks the view to draw
     * items as new.
     */
    private var isNewList: Boolean = false
    /**
     * Last known segmentation; a fetch with no usable section leaves it as it was, and onStart
     * hands it to the ad provider again.
     */
    private var advertisingSegmentation: Map<String, String>? = null

    // We track the campaign homepage logos we show so we don't track the same campaign logo more than once.
    private val shownCampaignLogos = mutableSetOf<CampaignLogoUiModel>()

    fun onInit() {
        // The day moment is loaded before the list is requested, so the greeting is set even if
        // the list request fails.
        launch {
            loadDayMoment()
            requestHomeList()
        }
    }

    fun onRetryClicked() {
        launch {
            requestHomeList()
        }
    }

    override fun onStart() {
        launch {
            // Reload if the session changed since the list was obtained; otherwise redraw the current list.
            if (loggedInList != session.isLoggedIn()) {
                onLoggedIn()
            } else if (sectionsList.isNotEmpty()) {
                showListMode()
            }

            dayMomentUiModel?.let { view?.setDayMoment(it) }
            advertisingProvider.updateSegmentation(advertisingSegmentation)
            eventTracker.track(HomeViewed())
        }
    }

    fun onLoggedIn() {
        launch {
            requestHomeList(shouldResetListPosition = true)
        }
    }

    fun onSearchPreferencesChanged() {
        launch {
            requestHomeList(shouldResetListPosition = true)
        }
    }

    fun onSearchPreferencesNotChanged() {
        launch {
            requestHomeList(shouldResetListPosition = false)
        }
    }

    fun onOffersBySearchPreferencesChanged() {
        launch {
            requestHomeList(shouldResetListPosition = false)
        }
    }

    fun onOffersByRecommendationsChanged() {
        launch {
            requestHomeList(shouldResetListPosition = true)
        }
    }

    fun onOffersByRecommendationsNotChanged() {
        launch {
            requestHomeList(shouldResetListPosition = false)
        }
    }

    fun onOfferSelected(offer: OfferItemUiModel) {
        launch {
            val offerDetailParams = offerDetailLegacyParamsMapper.toDetailParams(offer)
            view?.showOfferDetail(offerDetailParams)
            // Only changes the cached item; the read state shows on the next redraw, for example
            // from onStart after returning from the detail screen.
            markOfferAsRead(offer.id)
        }
    }

    fun onOfferFavoriteClicked(offerId: String) {
        launch {
            // An id not found in any section makes the click a no-op.
            val (_, offerFavoriteItem) = sectionsList.findOfferItemAndPositionById(offerId) ?: return@launch

            if (session.isLoggedIn()) {
                val offerFavoriteState = !offerFavoriteItem.isFavorite
                setOfferFavoriteStatus(offerId, offerFavoriteState)
            } else {
                view?.openLoginForFavorite(offerId)
            }
        }
    }

    /**
     * Optimistic update: the list is redrawn with the new state before the use case runs. On
     * FavoriteStateChangeException the state is flipped back and redrawn; the event is tracked
     * only on success, and any other exception is not caught here.
     */
    private suspend fun setOfferFavoriteStatus(offerId: String, isFavorite: Boolean) {
        updateOfferFavoriteStatus(offerId, isFavorite)
        showListMode()
        try {
            if (isFavorite) {
                setOfferAsFavoriteUseCase.setOfferAsFavorite(offerId)
                eventTracker.track(AdFavorited())
            } else {
                setOfferAsNoFavoriteUseCase.setOfferAsNoFavorite(offerId)
                eventTracker.track(AdUnfavorited())
            }
        } catch (e: FavoriteStateChangeException) {
            updateOfferFavoriteStatus(offerId, !isFavorite)
            showListMode()
            view?.showFavoriteError()
        }
    }

    fun onOfferDetailResult(resultData: OfferDetailResultParams) {
        launch {
            // Applied and favorite changes are both applied to the cache first, so a single
            // showListMode redraws them together.
            resultData.appliedOfferId?.let {
                markOfferAsApplied(it)
                view?.showAppliedFeedback()
            }
            resultData.favoriteId?.let { updateOfferFavoriteStatus(it, resultData.isFavorite) }
            showListMode()
        }
    }

    private suspend fun requestHomeList(shouldResetListPosition: Boolean = false) {
        // Loading mode is shown and isNewList raised before the request, so the redraw after it is
        // treated as a fresh list.
        view?.setLoadingMode()
        isNewList = true
        try {
            obtainHomeListUseCase.obtainList().also {
                onListObtained(it, shouldResetListPosition)
            }
        } catch (e: ApiNoInternetException) {
            onRequestError()
        }
    }

    /**
     * Segmentation is taken from the new sections before they replace the cache, and loggedInList
     * is refreshed only here, after a successful fetch.
     */
    private suspend fun onListObtained(sections: List<HomeListSection>, shouldResetListPosition: Boolean) {
        getAdvertisingSegmentationFrom(sections)
        sectionsList = sections
        loggedInList = session.isLoggedIn()
        showListMode(shouldResetListPosition)
    }

    private fun getAdvertisingSegmentationFrom(sections: List<HomeListSection>) {
        // Example: sections [RecommendedOffers, LastAlertOffers] keep only the alert section, so
        // its data-layer map becomes the segmentation. With no matching section, or a null map in
        // the first match, firstOrNull gives null and the previous value is kept.
        advertisingSegmentation = sections
            .filter { isValidSectionForAdvertisingProvider(it) }
            .map { map(it) }
            .firstOrNull()
            ?: advertisingSegmentation

        advertisingProvider.updateSegmentation(advertisingSegmentation)
    }

    // Only recent searches and latest alerts sections carry segmentation data
    private fun map(homeListSection: HomeListSection): Map<String, String>? {
        return when (homeListSection) {
            is HomeListSection.RecentSearchOffersLegacy -> homeListSection.offerDataLayer.asMap
            is HomeListSection.RecentSearchOffers -> homeListSection.offerDataLayer.asMap
            is HomeListSection.LastAlertOffers -> homeListSection.offerDataLayer.asMap
            is HomeListSection.RecommendedOffers -> null
            is HomeListSection.SearchPreferencesOffers -> null
        }
    }

    /**
     * Only these two section types pass the filter, so the other types handled in map never supply
     * segmentation here.
     */
    private fun isValidSectionForAdvertisingProvider(section: HomeListSection): Boolean {
        return section is HomeListSection.RecentSearchOffersLegacy || section is HomeListSection.LastAlertOffers
    }

    private fun onRequestError() {
        // The greeting is hidden as well, so error mode shows without it; onStart sets it again
        // from the cache.
        view?.hideDayMoment()
        view?.setErrorMode()
    }

    private suspend fun loadDayMoment() {
        val legacyDayMoment = obtainDayMomentUseCase.obtainLegacyDayMoment()
        val dayMomentUiModel = dayMomentViewMapper.map(legacyDayMoment)
        view?.setDayMoment(dayMomentUiModel)
        this.dayMomentUiModel = dayMomentUiModel
    }

    /**
     * When true, showListMode asks the view to show the login prompt alongside the list.
     */
    private fun shouldLogin() =
        !session.isLoggedIn()

    fun onCampaignLogoClicked(campaignLogoUiModel: CampaignLogoUiModel) {
        launch {
            // Both logo clicks share onLogoClicked and differ only in the click type tracked.
            eventTracker.track(CompanyDetailClicked(CompanyDetailClicked.ClickType.LOGO_INTERIOR, PageType.HOMEPAGE))
            onLogoClicked(campaignLogoUiModel)
        }
    }

    fun onSingleLogoClicked(singleLogoItemUiModel: SingleLogoItemUiModel) {
        launch {
            eventTracker.track(CompanyDetailClicked(CompanyDetailClicked.ClickType.LOGO_HOME, PageType.HOMEPAGE))
            onLogoClicked(singleLogoItemUiModel.ad)
        }
    }

    /**
     * The click is tracked before navigating. With no companyId, companySDRN is null and the raw
     * company URL opens; otherwise the company profile for the built SDRN opens.
     */
    private suspend fun onLogoClicked(campaignLogoUiModel: CampaignLogoUiModel) {
        val url = campaignLogoUiModel.companyUrl
        trackClickCampaignLogo(campaignLogoUiModel)
        val companySDRN = campaignLogoUiModel.companyId?.let { id -> sdrnFactory.companySDRN(id) }
        if (companySDRN == null) {
            view?.openCompanyUrl(url)
        } else {
            view?.openCompanyProfile(companySDRN)
        }
    }

    private suspend fun trackClickCampaignLogo(campaignLogo: CampaignLogoUiModel) {
        // The logo's keywords go to the use case as segmentation data for both click and show
        // tracking.
        val extraData = CampaignLogoExtraData(segmentation = campaignLogo.keywords)
        trackClickCampaignLogoUseCase.trackClick(campaignLogo.locationName, campaignLogo.name, extraData)
    }

    fun onCampaignLogoItemsShown(campaignLogos: List<CampaignLogoUiModel>) {
        launch {
            campaignLogos.forEach { trackShowCampaignLogo(it) }
        }
    }

    /**
     * Dedup works by set membership, so it depends on how CampaignLogoUiModel defines equality.
     * The logo is added only after trackShow returns, so if tracking throws it is tried again the
     * next time the logo is shown. The set lives as long as this presenter.
     */
    internal suspend fun trackShowCampaignLogo(campaignLogo: CampaignLogoUiModel) {
        if (campaignLogo !in shownCampaignLogos) {
            val extraData = CampaignLogoExtraData(segmentation = campaignLogo.keywords)
            trackShowCampaignLogoUseCase.trackShow(campaignLogo.locationName, campaignLogo.name, extraData)
            shownCampaignLogos.add(campaignLogo)
        }
    }

    /**
     * The whole cached list is mapped again on every call, so any earlier cache edit appears here.
     * isNewList is read before setListMode and cleared after it.
     */
    internal suspend fun showListMode(shouldResetListPosition: Boolean = false) {
        val shouldRequestLogin = shouldLogin()
        val shouldDrawItems = isNewList
        view?.setListMode(
            mapper.toUiModel(sectionsList),
            shouldRequestLogin,
            shouldDrawItems,
            shouldResetListPosition
        )
        isNewList = false
    }

    private fun markOfferAsRead(offerId: String) {
        updateOffer(offerId) {
            it.copy(isRead = true)
        }
    }

    internal fun markOfferAsApplied(offerId: String) {
        updateOffer(offerId) {
            it.copy(hasApplied = true)
        }
    }

    internal fun updateOfferFavoriteStatus(offerId: String, favorite: Boolean) {
        updateOffer(offerId) {
            it.copy(isFavorite = favorite)
        }
    }

    /**
     * Only the cache is swapped for a copy with the matching offer transformed; no redraw happens,
     * so callers that need one call showListMode themselves.
     */
    private fun updateOffer(
        offerId: String,
        transformation: (offer: OffersListLegacyItem.OfferItem) -> OffersListLegacyItem.OfferItem
    ) {
        sectionsList = sectionsList.mapOfferItemById(offerId, transformation)
    }

    fun onLoginButtonClicked() {
        view?.openLogin()
    }

    /**
     * Runs without launch: one event is tracked at once, holding one Impression per item.
     * transformedPosition is used as the position, and offerOrigin is null when the item has no
     * referer.
     */
    fun onImpressionsCollected(impressedItems: List<ItemImpression<OfferItemUiModel>>) {
        eventTracker.track(
            AdImpressionCollected(
                impressedItems.map { impression ->
                    AdImpressionCollected.Impression(
                        position = impression.transformedPosition,
                        adId = impression.item.getTrackingId(),
                        listType = impression.item.getTrackingListType(),
                        jobBoard = impression.item.getJobBoardType(),
                        company = impression.item.getCompanyType(),
                        recommender = impression.item.getRecommenderType(),
                        offerOrigin = impression.item.referer?.zone
                    )
                }
            )
        )
    }

    fun onHeaderClicked(sectionHeaderType: SectionHeaderType) {
        // Header types that are not HomeSectionHeaderType, and home headers other than these two,
        // are ignored.
        if (sectionHeaderType is HomeSectionHeaderType) {
            when (sectionHeaderType) {
                HomeSectionHeaderType.SearchPreferences -> onSearchPreferencesEdited()
                HomeSectionHeaderType.LastAlert -> openLastAlert()
                else -> Unit
            }
        }
    }

    fun onSearchPreferencesEdited() {
        launch {
            eventTracker.track(MyPreferencesEditClicked())
            openSearchPreferences()
        }
    }

    fun onSearchPreferencesAdded() {
        launch {
            eventTracker.track(MyPreferencesAddClicked())
            openSearchPreferences()
        }
    }

    /**
     * With the cache empty, onStart finds nothing to redraw and the loading state stays until one
     * of the preferences callbacks requests the list again.
     */
    fun openSearchPreferences() {
        view?.openSearchPreferences()
        // Drop the current sections; the list is requested again on return.
        view?.setLoadingMode()
        sectionsList = emptyList()
    }

    fun onShowMoreOffersByPreferences(nextId: String?) {
        view?.openOffersBySearchPreferences(nextId)
    }

    fun onShowMoreOffersByRecommendations() {
        eventTracker.track(HomeMoreRecommendationsClicked())
        view?.openOffersByRecommendations()
    }

    /**
     * The config item is hidden first, then onSearchPreferencesChanged starts its own reload with
     * the list position reset.
     */
    fun closeSearchPreferencesConfig() {
        launch {
            searchPreferencesSectionService.hideSearchPrefsConfigItem()
            onSearchPreferencesChanged()
        }
    }

    /**
     * The event is tracked before navigating; as with preferences, the emptied cache keeps onStart
     * from redrawing stale offers.
     */
    private fun openLastAlert() {
        eventTracker.track(MyAlertsHomeClicked())
        view?.openLastAlert()
        // Drop the current sections; the list is requested again on return.
        view?.setLoadingMode()
        sectionsList = emptyList()
    }

    /**
     * Unlike the not-changed path, a changed alert resets the list position.
     */
    fun onLastAlertChanged() {
        launch {
            requestHomeList(shouldResetListPosition = true)
        }
    }

    fun onLastAlertNotChanged() {
        launch {
            requestHomeList(shouldResetListPosition = false)
        }
    }

    /**
     * Passive screen contract: the presenter decides every state change and the view only renders
     * or navigates.
     */
    interface View : BaseView {
        fun setLoadingMode()
        /**
         * isNew is the presenter's shouldDrawItems flag, true only for the first redraw after a
         * fetch; shouldResetListPosition is true only when the caller asked for it.
         */
        fun setListMode(
            offerListItemsUiModel: List<OfferListLegacyItemUiModel>,
            shouldRequestLogin: Boolean,
            isNew: Boolean,
            shouldResetListPosition: Boolean
        )

        fun setDayMoment(dayMomentUiModel: DayMomentUiModel)
        fun hideDayMoment()

        fun openLogin()
        /**
         * Receives the offer id so the view can relate the login flow to the offer that was
         * tapped.
         */
        fun openLoginForFavorite(offerId: String)
        fun setErrorMode()
        fun showOfferDetail(offerDetailParams: OfferDetailParams)
        fun openCompanyUrl(url: String)
        fun openCompanyProfile(companySDRN: CompanySDRN)
        fun openLastAlert()
        fun openSearchPreferences()
        /**
         * next is passed through from onShowMoreOffersByPreferences unchanged and may be null.
         */
        fun openOffersBySearchPreferences(next: String?)
        fun openOffersByRecommendations()
        fun showAppliedFeedback()
        /**
         * Called only after a failed favorite change has already been rolled back and redrawn.
         */
        fun showFavoriteError()
    }
}
