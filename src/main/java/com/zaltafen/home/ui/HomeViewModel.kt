/*
 * Drives the home screen by merging four state flows (user name, login status, feed and loading
 * flag) into one HomeState, which is emitted on every change once onInit has run. refresh reloads
 * the candidate name, the login status and the feed. Each feed load also passes the feed's data
 * layer to the advertising provider as ad segmentation. Offer list behaviour is delegated to
 * OfferListDelegate, and clicks on known action aliases are sent to the event tracker.
 */
package com.zaltafen.home.ui

import androidx.lifecycle.viewModelScope

import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.candidate.domain.ObtainCandidateUseCase
import com.zaltafen.candidate.domain.model.Candidate
import com.zaltafen.home.domain.event.HomeMoreRecommendationsClicked
import com.zaltafen.home.domain.event.MyAlertsHomeClicked
import com.zaltafen.home.domain.event.MyPreferencesAddClicked
import com.zaltafen.home.domain.event.MyPreferencesEditClicked
import com.zaltafen.home.domain.usecase.HideHomeSearchPreferencesEmptyCardUseCase
import com.zaltafen.home.domain.usecase.HomeFeedUseCase
import com.zaltafen.home.ui.mapper.HomeStateMapper
import com.zaltafen.home.ui.screen.composable.HomeAction.LastAlert
import com.zaltafen.home.ui.screen.composable.HomeAction.Recommendations
import com.zaltafen.home.ui.screen.composable.HomeAction.SearchPreferencesAdd
import com.zaltafen.home.ui.screen.composable.HomeAction.SearchPreferencesEdit
import com.zaltafen.home.ui.screen.composable.searchpreferences.HomeSearchPreferencesEmptyItemKey
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.model.removeItemByKey
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.OfferListState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class HomeViewModel(
    private val offerListDelegate: OfferListDelegate,
    private val obtainCandidateUseCase: ObtainCandidateUseCase,
    private val homeFeedUseCase: HomeFeedUseCase,
    private val hideSearchPreferencesEmptyCardUseCase: HideHomeSearchPreferencesEmptyCardUseCase,
    private val session: Session,
    private val homeStateMapper: HomeStateMapper,
    private val eventTracker: EventTracker,
    private val advertisingProvider: AdvertisingProvider,
) : BaseViewModel<Unit, HomeState, Unit>(), OfferListDelegate by offerListDelegate {

    /**
     * Starts from the home data layer values built from an empty map, so onInit can segment ads
     * before any feed arrives. refreshFeed replaces it with the first section data layer, or null
     * if no section has one.
     */
    private var advertisingSegmentation: Map<String, String>? =
        OfferDataLayer.homeValues(emptyMap()).asMap

    private val userNameFlow = MutableStateFlow<String?>(null)
    /**
     * Seeded from the session so checkSignInStatus can detect a login change made while this
     * screen was away.
     */
    private val isLoggedInFlow = MutableStateFlow(session.isLoggedIn())
    private val isLoadingFlow = MutableStateFlow(false)
    private val feedFlow = MutableStateFlow(OfferListState.Empty)

    override fun onInit() {
        updateSegmentation()
        // All four inputs are StateFlows, so combine emits a first HomeState at once and then one
        // for each later change to any of them.
        combine(userNameFlow, isLoggedInFlow, feedFlow, isLoadingFlow) { userName, isLoggedIn, feed, isLoading ->
            HomeState(userName, isLoggedIn, feed, isLoading)
        }.onEach {
            emitSuccess(it)
        }.launchIn(viewModelScope)
        refresh()
    }

    override fun onLoggedIn() {
        // Clears the feed before reloading, so sections loaded before login are not shown while
        // the new feed is fetched.
        feedFlow.reset()
        refresh()
    }

    override fun onRetry() {
        refresh()
    }

    private fun refresh() {
        // The name is loaded in its own launch, separate from the one started by refreshFeed
        // below.
        launch {
            userNameFlow.update {
                // A failure to obtain the candidate leaves the user name empty
                val candidate: Either<Throwable, Candidate> = try {
                    Either.Right(obtainCandidateUseCase.obtainCandidate())
                } catch (e: Throwable) {
                    Either.Left(e)
                }
                candidate.toRightValueOrNull()?.name
            }
        }
        isLoggedInFlow.update { session.isLoggedIn() }
        refreshFeed()
    }

    fun refreshFeed() {
        launch {
            isLoadingFlow.update { true }
            val feed = homeFeedUseCase.obtainHomeFeed()
            // For sections whose data layers are null, A and B, A is used and B is ignored.
            advertisingSegmentation = feed.sections.firstNotNullOfOrNull { it.dataLayer }?.asMap
            updateSegmentation()
            feedFlow.update { homeStateMapper.mapToState(feed) }
            isLoadingFlow.update { false }
        }
    }

    fun onCloseSearchPreferencesRequested() {
        launch {
            hideSearchPreferencesEmptyCardUseCase.hide()
            // Only the empty search preferences card is dropped from the current sections. The
            // feed is not reloaded.
            feedFlow.update { oldState ->
                oldState.copy(oldState.sections.removeItemByKey(HomeSearchPreferencesEmptyItemKey))
            }
        }
    }

    fun handleActionPerformedSideEffect(action: OfferListSectionAction) {
        // Aliases not listed here map to null, so those actions are not tracked.
        val click: Click? = when (action.alias) {
            SearchPreferencesEdit.alias -> MyPreferencesEditClicked()

            SearchPreferencesAdd.alias -> MyPreferencesAddClicked()

            Recommendations.alias -> HomeMoreRecommendationsClicked()

            LastAlert.alias -> MyAlertsHomeClicked()

            else -> null
        }
        if (click != null) {
            eventTracker.track(click)
        }
    }

    fun updateSegmentation() {
        advertisingProvider.updateSegmentation(advertisingSegmentation)
    }

    /**
     * Replaces only the sections and keeps the other fields of the current feed state.
     */
    fun updateSections(sections: List<OfferListSection>) {
        feedFlow.update { it.copy(sections = sections) }
    }

    fun checkSignInStatus() {
        // Refreshes only on a mismatch. For example, if the stored value is false and the session
        // is now logged in, refresh runs and stores true.
        if (session.isLoggedIn() != isLoggedInFlow.value) {
            refresh()
        }
    }
}

/**
 * Used by onLoggedIn to drop the current feed before a reload.
 */
private fun MutableStateFlow<OfferListState>.reset() {
    update { OfferListState.Empty }
}
