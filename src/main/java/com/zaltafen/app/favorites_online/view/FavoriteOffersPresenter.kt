/*
 * Drives a paged list of the signed-in user's favourite offers. onResume resets the paging state
 * and either shows the logged-out state or starts the first page load, and
 * onFavoritesPageRequested appends each further page to the in-memory offers list. Each change
 * made by the presenter's handlers (a page load, an unfavourite tap or a result from the offer
 * detail screen) ends with updateFavoriteOffersList, which maps the list for the view or shows the
 * empty state. Unfavouriting hides the offer before the request and restores it if the request
 * fails.
 */
package com.zaltafen.app.favorites_online.view

import com.zaltafen.app.offers.view.mapper.OfferDetailLegacyParamsMapper
import com.zaltafen.app.tagging.sealed.FavouritesListViewed
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.favourite.domain.FavoriteStateChangeException
import com.zaltafen.favourite.domain.FavouriteOffer
import com.zaltafen.favourite.domain.GetFavoriteOffersUseCase
import com.zaltafen.favourite.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.favourite.domain.events.AdUnfavourited
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.navigation.OfferDetailResultParams
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel

class FavoriteOffersPresenter internal constructor(
    view: View,
    private val getFavoriteOffersUseCase: GetFavoriteOffersUseCase,
    private val favouriteOfferListItemMapper: FavouriteOfferListItemMapper,
    private val session: Session,
    private val offerDetailLegacyParamsMapper: OfferDetailLegacyParamsMapper,
    private val markAsNoFavoriteUseCase: SetOfferAsNoFavoriteUseCase,
    private val eventTracker: EventTracker
) : BasePresenter<FavoriteOffersPresenter.View, Unit>(view) {

    private var isLastPage = false
    /**
     * Token passed to the use case for the next page. It is null before the first load; after a
     * load, null means there are no more pages.
     */
    private var nextPage: String? = null
    /**
     * Blocks overlapping page loads. The finally block clears it, so a failed load can be retried.
     */
    private var isLoadingPage = false
    private var offers: List<FavouriteOffer> = emptyList()

    override fun onResume() {
        eventTracker.track(FavouritesListViewed())

        // Each resume reloads from the first page. Without this reset, an isLastPage left over
        // from an earlier visit would block every load.
        isLastPage = false
        nextPage = null
        isLoadingPage = false
        offers = emptyList()
        if (!session.isLoggedIn()) {
            view?.showNotLoggedInState()
        } else {
            view?.showLoadingState()
            onFavoritesPageRequested()
        }
    }

    fun onFavoritesPageRequested() {
        // A request made while a page is still loading, or after the last page, is dropped. It
        // does not queue.
        if (isLastPage || isLoadingPage) return
        isLoadingPage = true
        launch {
            try {
                val offersPage = getFavoriteOffersUseCase.getFavoriteOffers(nextPage)
                // Appends the new page after the offers already loaded, keeping their order.
                offers = offers + offersPage.offers
                nextPage = offersPage.nextPage
                // For example, if a page comes back with nextPage null, isLastPage becomes true.
                // Later requests then return at once until the next onResume.
                isLastPage = nextPage == null
                updateFavoriteOffersList()
            } catch (exception: ApiRuntimeControlledException) {
                // Only this exception type is turned into an error state; other exceptions are not
                // caught here.
                showOfferLoadingError(exception)
            } finally {
                isLoadingPage = false
            }
        }
    }

    private fun showOfferLoadingError(exception: ApiRuntimeControlledException) {
        // An empty list means nothing has loaded yet, so the empty-list error is shown. Otherwise
        // the loaded offers stay and a lighter error is shown.
        if (offers.isEmpty()) {
            view?.showEmptyLoadingError()
        } else {
            view?.showLoadingError()
        }
    }

    internal suspend fun updateFavoriteOffersList() {
        if (offers.isEmpty()) {
            view?.showEmptyState()
        } else {
            val offersList = favouriteOfferListItemMapper.toOfferListItems(offers)
            view?.showOffers(offersList)
        }
    }

    fun onOfferClick(offerId: String) {
        launch {
            // Taps on an id not in the list are ignored.
            offers.find { it.id == offerId }?.let {
                view?.openOffer(offerDetailLegacyParamsMapper.toDetailParams(favouriteOfferListItemMapper.toOfferListItem(it)))
            }
        }
    }

    fun onOfferFavoriteClick(offerId: String) {
        launch {
            val selectedOffer = offers.find { it.id == offerId } ?: return@launch
            // An offer already marked not-favourite is skipped. This stops a second tap from
            // sending another request while the first is pending.
            if (!selectedOffer.isFavorite) return@launch

            // Update the list optimistically and roll back if the request fails
            markOfferFavoriteStatus(offerId, isFavorite = false)
            updateFavoriteOffersList()

            try {
                markAsNoFavoriteUseCase.setOfferAsNoFavorite(offerId)
                eventTracker.track(AdUnfavourited())
                // After the request succeeds, the offer is removed from the list rather than kept
                // with the flag off.
                removeOffer(offerId)
                updateFavoriteOffersList()
            } catch (exception: FavoriteStateChangeException) {
                // Rolls back the optimistic change so the offer shows as favourite again.
                markOfferFavoriteStatus(offerId, isFavorite = true)
                updateFavoriteOffersList()
                view?.showLoadingError()
            }
        }
    }

    private fun markOfferFavoriteStatus(offerId: String, isFavorite: Boolean) {
        // Rebuilds the list in the same order, replacing only the matching offer. An unknown id
        // leaves the list unchanged.
        offers = offers.map {
            if (it.id == offerId) {
                it.copy(isFavorite = isFavorite)
            } else {
                it
            }
        }
    }

    fun onOfferDetailResult(resultData: OfferDetailResultParams) {
        launch {
            resultData.appliedOfferId?.let {
                markOfferAsApplied(it)
                view?.showAppliedFeedback()
            }
            // The offer is removed only when the detail screen reports it is no longer a
            // favourite.
            resultData.favoriteId?.let { favoriteId ->
                if (!resultData.isFavorite) {
                    removeOffer(favoriteId)
                }
            }
            updateFavoriteOffersList()
        }
    }

    internal fun markOfferAsApplied(offerId: String) {
        offers = offers.map {
            if (it.id == offerId) {
                it.copy(hasApplied = true)
            } else {
                it
            }
        }
    }

    internal fun removeOffer(offerId: String) {
        // Drops every entry with this id; an unknown id is a no-op.
        offers = offers.filter { it.id != offerId }
    }

    fun onLoginRequested() {
        view?.openLogin()
    }

    // FavouriteOffer is not a data class; copies it with the two flags this list changes.
    private fun FavouriteOffer.copy(isFavorite: Boolean = this.isFavorite, hasApplied: Boolean = this.hasApplied) = FavouriteOffer(
        id, title, company, city, showCity, updated, isRead, hasApplied, isMultiProvince, isBold, isExecutive, isFavorite,
        isPriority, journey, contractType, numApplications, province, salaryDescription, teleworking, referer, searchId, recommender, match
    )

    /**
     * Callbacks the presenter uses to render states and navigate. Each call goes through the
     * nullable view, so calls are skipped when no view is attached.
     */
    interface View : BaseView {
        fun showOffers(offersUiModel: List<OfferListLegacyItemUiModel>)
        fun showEmptyState()
        fun showEmptyLoadingError()
        fun showLoadingError()
        fun showLoadingState()
        fun showNotLoggedInState()
        fun showAppliedFeedback()
        fun openOffer(offer: OfferDetailParams)
        fun openLogin()
    }
}
