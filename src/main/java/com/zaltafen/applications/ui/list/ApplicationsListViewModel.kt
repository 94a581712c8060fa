/*
 * Drives a paged list of the user's job applications, either visible or hidden according to
 * params, with recommended offers shown alongside the first page of the visible list. Loads
 * accumulate in the four mutable fields, and emitSuccessState maps them through the mapper into an
 * Empty or Success state whose callbacks point back into this view model. A full reload must call
 * restartQuery before loadAndSetRecommendations, because recommendations are fetched only while
 * currentPage is 1. onLoadMore appends later pages and rolls the page number back if the request
 * fails.
 */
package com.zaltafen.applications.ui.list

import com.zaltafen.applications.domain.list.ApplicationListItem
import com.zaltafen.applications.domain.list.ApplicationsPage
import com.zaltafen.applications.domain.list.ObtainApplicationsListUseCase
import com.zaltafen.applications.domain.offer.ObtainSearchParamsByApplicationOfferUseCase
import com.zaltafen.applications.domain.offer.SearchParamsFiltersConfiguration
import com.zaltafen.applications.domain.visibility.ChangeApplicationVisibilityUseCase
import com.zaltafen.applications.ui.ApplicationHideClicked
import com.zaltafen.applications.ui.ApplicationShowClicked
import com.zaltafen.applications.ui.MyApplicationListRecommendedOffersClicked
import com.zaltafen.applications.ui.MyApplicationsListLoaded
import com.zaltafen.applications.ui.MyApplicationsListViewed
import com.zaltafen.applications.ui.MyApplicationsViewMoreOffersClicked
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.applications.ui.navigation.ApplicationsNavigationResult
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.OfferListEvent
import com.zaltafen.offerlist.ui.screen.OfferListState
import com.zaltafen.recommendations.domain.ObtainRecommendationsUseCase
import com.zaltafen.recommendations.domain.RecommendedOffersZone

/**
 * Members of OfferListDelegate that are not overridden here are forwarded to offerListDelegate.
 */
class ApplicationsListViewModel(
    private val params: ApplicationListVisibilityParam,
    private val countryDataSource: CountryDataSource,
    private val obtainApplicationsListUseCase: ObtainApplicationsListUseCase,
    private val obtainRecommendationsUseCase: ObtainRecommendationsUseCase,
    private val obtainSearchParamsByApplicationOfferUseCase: ObtainSearchParamsByApplicationOfferUseCase,
    private val changeApplicationVisibilityUseCase: ChangeApplicationVisibilityUseCase,
    private val session: Session,
    private val mapper: ApplicationsUiMapper,
    internal val eventTracker: EventTracker,
    private val offerListDelegate: OfferListDelegate
) : BaseViewModel<Unit, ApplicationListState, ApplicationsListSideEffect>(), OfferListDelegate by offerListDelegate {

    /**
     * One-based page index: restartQuery resets it to 1, onLoadMore raises it before each request
     * and its onError lowers it again.
     */
    private var currentPage = 1
    /**
     * Stays false until a page response says otherwise, and while false onLoadMore does nothing.
     */
    private var hasMorePages: Boolean = false
    /**
     * Pages are appended as they arrive, so the same code can appear twice; emitSuccessState
     * removes duplicates only when building the UI.
     */
    private var applications: List<ApplicationListItem> = emptyList()
    /**
     * Kept between fetches, because an empty or failed fetch reuses the previous list.
     */
    private var recommendations: List<OfferListItem.OfferItem> = emptyList()

    fun trackScreen() {
        eventTracker.track(MyApplicationsListViewed())
    }

    fun onApplicationDetailRequested(
        item: ApplicationUiItem.Application
    ) {
        emitSideEffect(
            ApplicationsListSideEffect.NavigateToApplicationDetail(item.code)
        )
    }

    /**
     * Runs only when the result reports a change, and then repeats the full reload before asking
     * the UI to scroll back to the top.
     */
    fun onHiddenApplicationResult(
        result: ApplicationsNavigationResult.HiddenApplicationResult
    ) {
        launch {
            if (result.changed) {
                restartQuery()
                loadAndSetRecommendations()
                loadApplications()
                emitSideEffect(ApplicationsListSideEffect.RestartScrollList)
            }
        }
    }

    /**
     * The certificate side effect is emitted only when the selected country has a URL, and it
     * comes before the reload.
     */
    override fun onInit() {
        launch {
            countryDataSource.requireCountrySelected().searchJobCertificateUrl?.let {
                emitSideEffect(ApplicationsListSideEffect.ShowBaeCertificate(it))
            }
            restartQuery()
            loadAndSetRecommendations()
            loadApplications()
        }
    }

    /**
     * Refreshes only recommendations, not applications. If more than one page is loaded,
     * currentPage is above 1, so the fetch returns an empty list and the current recommendations
     * are kept.
     */
    fun onResume() {
        launch {
            loadAndSetRecommendations()

            if (session.isLoggedIn()) {
                emitSuccessState()
            }
        }
    }

    /**
     * onInit starts its own coroutine and does not wait here; its restartQuery clears the
     * recommendations loaded on the line before and fetches them again.
     */
    override fun onLoggedIn() {
        launch {
            loadAndSetRecommendations()
            onInit()
        }
    }

    /**
     * Shows Loading only when nothing has been loaded yet, so a refresh leaves the old list on
     * screen. Recommendations are cleared as well, which leaves no earlier list for
     * loadAndSetRecommendations to fall back on.
     */
    internal fun restartQuery() {
        if (applications.isEmpty()) {
            emitSuccess(ApplicationListState.Loading)
        }

        currentPage = 1
        hasMorePages = false
        applications = emptyList()
        recommendations = emptyList()
    }

    /**
     * Fetches currentPage and appends it. A Left is rethrown, so the enclosing launch handles the
     * failure and no state is emitted.
     */
    internal suspend fun loadApplications() {
        loadApplications(currentPage).fold(
            onRight = {
                hasMorePages = it.hasMorePages
                applications = applications + it.applications

                trackLoaded()
                emitSuccessState()
            },
            onLeft = { throw it }
        )
    }

    /**
     * The hidden flag sent to the use case comes only from the screen's visibility param.
     */
    private suspend fun loadApplications(page: Int): Either<Throwable, ApplicationsPage> {
        return obtainApplicationsListUseCase.obtainApplications(
            page = page,
            hidden = params.visibilityStatus == ApplicationListVisibilityParam.Status.HIDDEN
        )
    }

    /**
     * An empty result or a Left keeps the current list. For example, 3 stored offers and an empty
     * response still leave 3 offers.
     */
    private suspend fun loadAndSetRecommendations() {
        recommendations = loadRecommendations().fold(
            onRight = { offers ->
                offers.ifEmpty { recommendations }
            },
            onLeft = { recommendations }
        )
    }

    /**
     * Use case failures become Right(emptyList()), so the caller sees them as empty and keeps the
     * previous recommendations.
     */
    private suspend fun loadRecommendations(): Either<Throwable, List<OfferListItem.OfferItem>> {
        if (!shouldLoadRecommendations()) {
            return Either.Right(emptyList())
        }

        val zone = RecommendedOffersZone.ApplicationList

        return obtainRecommendationsUseCase.obtainRecommendations(zone).mapRight { offers ->
            offers.offers
        }.fold(
            onRight = { Either.Right(it) },
            onLeft = { Either.Right(emptyList()) }
        )
    }

    /**
     * True only for the first page of the visible list, so hidden lists and later pages never
     * request recommendations.
     */
    private fun shouldLoadRecommendations() = currentPage == 1 &&
            params.visibilityStatus == ApplicationListVisibilityParam.Status.VISIBLE

    /**
     * The event reports the number of recommended offers, not the number of sections.
     */
    private fun trackLoaded() {
        val sections = recommendations.size
        val state = when (params.visibilityStatus) {
            ApplicationListVisibilityParam.Status.VISIBLE -> "visible"
            ApplicationListVisibilityParam.Status.HIDDEN -> "hidden"
        }

        eventTracker.track(
            MyApplicationsListLoaded(recommendations = sections, visibilityStatus = state)
        )
    }

    /**
     * With no applications, the state is Empty and still carries the mapped recommendations.
     * Otherwise it is Success, built from applications deduplicated by code, where distinctBy
     * keeps the first occurrence.
     */
    private suspend fun emitSuccessState() {
        if (applications.isEmpty()) {
            emitSuccess(
                ApplicationListState.Empty(
                    visibilityStatus = params.visibilityStatus,
                    recommendations = mapper.mapRecommendations(recommendations),
                    onLoginRequest = ::onLoginRequest,
                    onSectionsUpdate = ::onSectionsUpdate,
                    onOfferEvent = ::onOfferEvent
                )
            )
        } else {
            val items = mapper.mapItems(
                applications = applications.distinctBy { it.code },
                params = params,
                recommendations = recommendations
            )

            // The show-similar and visibility callbacks wrap suspend functions, so each click
            // starts its own coroutine.
            emitSuccess(
                ApplicationListState.Success(
                    items = items,
                    isLoadingMore = false,
                    hasMorePages = hasMorePages,
                    onLoadMore = ::onLoadMore,
                    onLoginRequest = ::onLoginRequest,
                    onSectionsUpdate = ::onSectionsUpdate,
                    onOfferEvent = ::onOfferEvent,
                    onApplicationDetailRequested = ::onApplicationDetailRequested,
                    onApplicationShowSimilarOffersRequested = { item -> launch { onApplicationShowSimilarOffersRequested(item) } },
                    onApplicationChangeVisibilityRequested = { item -> launch { onApplicationChangeVisibilityRequested(item) } }
                )
            )
        }
    }

    /**
     * Builds search params from the application's offer, keeping only the province and salary
     * filters. A failure emits an error side effect and no navigation happens.
     */
    internal suspend fun onApplicationShowSimilarOffersRequested(uiItem: ApplicationUiItem.Application) {
        eventTracker.track(MyApplicationsViewMoreOffersClicked())

        val filtersConfiguration = SearchParamsFiltersConfiguration(
            province = true,
            city = false,
            studies = false,
            telework = false,
            salary = true,
            fakeOfferReferer = OfferReferer.ApplicationListSimilarOffersFakeOfferRequest,
            searchReferer = OfferReferer.ApplicationListSimilarOffers
        )

        obtainSearchParamsByApplicationOfferUseCase.obtainParams(
            offerId = uiItem.offerId,
            configuration = filtersConfiguration
        ).fold(
            onLeft = { emitSideEffect(ApplicationsListSideEffect.Error.SearchOffers) },
            onRight = { params ->
                emitSideEffect(ApplicationsListSideEffect.NavigateToSearchOffers(params))
            }
        )
    }

    /**
     * isVisible is sent as the item's current state. On success the item leaves this list, because
     * it now belongs to the other visibility list. On failure nothing changes and nothing is
     * emitted.
     */
    internal suspend fun onApplicationChangeVisibilityRequested(uiItem: ApplicationUiItem.Application) {
        if (uiItem.isVisible) {
            eventTracker.track(ApplicationHideClicked())
        } else {
            eventTracker.track(ApplicationShowClicked())
        }

        changeApplicationVisibilityUseCase.changeVisibility(uiItem.code, uiItem.isVisible).fold(
            onLeft = { },
            onRight = {
                applications = applications.filter { it.code != uiItem.code }
                emitSideEffect(ApplicationsListSideEffect.VisibilityStatusChanged)
                emitSuccessState()
            }
        )
    }

    /**
     * If page 2 fails, onError returns currentPage to 1 and clears isLoadingMore, so the next call
     * asks for page 2 again.
     */
    fun onLoadMore() {
        launch(
            true,
            onError = { _, _ ->
                currentPage -= 1

                updateIfSuccess { state ->
                    if (state is ApplicationListState.Success) {
                        state.copy(
                            isLoadingMore = false
                        )
                    } else {
                        state
                    }
                }
            }) {
            // Returns before the loading flag is set and before the page number is increased.
            if (!hasMorePages) return@launch

            updateIfSuccess { state ->
                if (state is ApplicationListState.Success) {
                    state.copy(
                        isLoadingMore = true
                    )
                } else {
                    state
                }
            }

            // The page is increased before the request so that onError can undo it.
            currentPage += 1

            loadApplications(currentPage).fold(
                onRight = {
                    hasMorePages = it.hasMorePages
                    applications = applications + it.applications

                    emitSuccessState()
                },
                onLeft = { throw it }
            )
        }
    }

    /**
     * Only clicks on recommended offers are tracked; other offer events are ignored.
     */
    internal fun onOfferEvent(event: OfferListEvent) {
        launch {
            when (event) {
                is OfferListEvent.OfferClicked -> eventTracker.track(MyApplicationListRecommendedOffersClicked())
                else -> {}
            }
        }
    }

    /**
     * In Success, every item that is not an Application is replaced by the new section. Loading is
     * returned unchanged.
     */
    internal fun onSectionsUpdate(sections: List<OfferListSection>) {
        updateIfSuccess { state ->
            // Copiar la section actualizada
            val updatedSection = ApplicationUiItem.RecommendationsSection(
                recommendations = OfferListState(sections, false, false)
            )

            when (state) {
                is ApplicationListState.Loading -> state
                is ApplicationListState.Empty -> state.copy(recommendations = updatedSection)
                is ApplicationListState.Success -> {
                    state.copy(items = state.items.map { item ->
                        when (item) {
                            is ApplicationUiItem.Application -> item
                            else -> updatedSection
                        }
                    })
                }
            }
        }
    }
}
