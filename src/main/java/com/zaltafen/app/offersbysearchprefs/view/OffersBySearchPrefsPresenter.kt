/*
 * Presents a paginated list of job offers matched to the user's search preferences, and handles
 * selecting an offer, favouriting it and the results returned from the detail screen. Each page
 * comes from OffersBySearchPreferencesUseCase and is merged into the single offersBySearchPrefs
 * state. After each change to that state, the whole list is mapped again and pushed to the view
 * through updateOffers. Favourite toggles are applied locally first and undone if the use case
 * throws FavoriteStateChangeException. onInit must run before paging, selection or favourite calls
 * have any effect, because they all read the state it loads.
 */
package com.zaltafen.app.offersbysearchprefs.view

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.app.offers.view.mapper.OfferDetailLegacyParamsMapper
import com.zaltafen.app.tagging.sealed.getCompanyType
import com.zaltafen.app.tagging.sealed.getJobBoardType
import com.zaltafen.app.tagging.sealed.getRecommenderType
import com.zaltafen.app.tagging.sealed.getReferer
import com.zaltafen.app.tagging.sealed.getTrackingId
import com.zaltafen.app.tagging.sealed.getTrackingListType
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.favourite.domain.FavoriteStateChangeException
import com.zaltafen.favourite.domain.SetOfferAsFavoriteUseCase
import com.zaltafen.favourite.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.favourite.domain.events.AdFavourited
import com.zaltafen.favourite.domain.events.AdUnfavourited
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.navigation.OfferDetailResultParams
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.ui.events.AdImpressionCollected
import com.zaltafen.offerlist.ui.mapper.OfferListLegacyItemUiModelMapper
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.search.preferences.domain.OffersBySearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.events.OffersBySearchPrefsViewed
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferences

class OffersBySearchPrefsPresenter(
    view: View,
    private val params: OffersBySearchPrefsParams?,
    private val offersBySearchPreferencesUseCase: OffersBySearchPreferencesUseCase,
    private val setOfferAsFavoriteUseCase: SetOfferAsFavoriteUseCase,
    private val setOfferAsNoFavoriteUseCase: SetOfferAsNoFavoriteUseCase,
    private val offerDetailLegacyParamsMapper: OfferDetailLegacyParamsMapper,
    private val offerListItemUiModelMapper: OfferListLegacyItemUiModelMapper,
    private val session: Session,
    private val eventTracker: EventTracker,
) : BasePresenter<OffersBySearchPrefsPresenter.View, OffersBySearchPrefsParams>(view) {

    /**
     * Holds the offers accumulated across pages and the cursor for the next page; it is null
     * before the first page arrives and right after onInit resets it.
     */
    private var offersBySearchPrefs: OffersBySearchPreferences? = null

    fun onInit() {
        launch {
            // Clearing the state makes onPageReceived treat the next page as a fresh list instead
            // of appending it to earlier results.
            offersBySearchPrefs = null
            view?.setFullLoadingMode()
            loadOffers(params?.nextId)
        }
    }

    override fun onStart() {
        launch {
            eventTracker.track(
                event = OffersBySearchPrefsViewed(),
            )
        }
    }

    private suspend fun loadOffers(nextId: String?) {
        // Requests 20 offers per page; the left branch of fold means failure and shows the error
        // mode, the right branch is a page.
        offersBySearchPreferencesUseCase
            .obtain(referer = OfferReferer.SearchPreferences, nextId = nextId, count = 20)
            .fold({ showError() }, { onPageReceived(it) })
    }

    private fun showError() {
        view?.setNetworkErrorEmptyMode()
    }

    fun onMoreResultsRequested() {
        launch {
            // Does nothing when nothing has loaded yet or the last page returned a null nextId, so
            // no request is made past the end.
            offersBySearchPrefs?.nextId?.let {
                view?.setLoadingMoreOffersMode()
                loadOffers(it)
            }
        }
    }

    private suspend fun onPageReceived(nextPage: OffersBySearchPreferences) {
        // With 20 offers held and a new page of 20, the state becomes 40 offers and takes the new
        // page's nextId; with no state yet, the page itself becomes the state.
        offersBySearchPrefs = offersBySearchPrefs
            ?.copy(offers = offersBySearchPrefs!!.offers + nextPage.offers, nextId = nextPage.nextId)
            ?: nextPage
        updateOffers()
    }

    private suspend fun updateOffers() {
        // The full accumulated list is remapped on every call; the scroll listener is requested
        // only while another page exists.
        offersBySearchPrefs?.let { offersAndNext ->
            view?.showOffers(
                uiOffers = offerListItemUiModelMapper.toUiModel(offersAndNext.offers),
                shouldAddScrollListener = offersAndNext.nextId != null,
            )
        }
    }

    fun onOfferSelected(offerId: String) {
        launch {
            // withIndex yields the offer's position in the accumulated list for the view; an
            // unknown id ends the call silently.
            val (pos, offer) = offersBySearchPrefs?.offers?.withIndex()?.find { (_, offer) ->
                offer.id == offerId
            } ?: return@launch

            val params = offerDetailLegacyParamsMapper.toDetailParams(offer)
            view?.showOfferDetail(params, pos)

            // The opened flag is set after navigation and without updateOffers, so the list shows
            // it only at the next refresh.
            offersBySearchPrefs = offersBySearchPrefs?.updateOffer(offerId) {
                it.copy(isOpened = true)
            }
        }
    }

    fun onOfferFavoriteClicked(offerId: String) {
        launch {
            val offer = offersBySearchPrefs?.offers?.find { it.id == offerId } ?: return@launch

            // Logged-out users are sent to login and the local favourite state is left unchanged.
            if (session.isLoggedIn) {
                setOfferFavoriteStatus(offer.id, !offer.isFavorite)
            } else {
                view?.openLoginForFavorite(offer.id)
            }
        }
    }

    private suspend fun setOfferFavoriteStatus(offerId: String, isFavorite: Boolean) {
        offersBySearchPrefs ?: return
        // Optimistic update: the state and the UI flip before the use case is called, and the
        // tracking event is sent only after it succeeds.
        updateFavoriteStatus(offerId = offerId, isFavorite = isFavorite)
        updateOffers()
        try {
            when (isFavorite) {
                true -> {
                    setOfferAsFavoriteUseCase.setOfferAsFavorite(offerId)
                    eventTracker.track(AdFavourited())
                }
                false -> {
                    setOfferAsNoFavoriteUseCase.setOfferAsNoFavorite(offerId)
                    eventTracker.track(AdUnfavourited())
                }
            }
        } catch (e: FavoriteStateChangeException) {
            // rollback the UI and the local change
            updateFavoriteStatus(offerId = offerId, isFavorite = !isFavorite)
            // Only FavoriteStateChangeException is handled here; any other exception leaves the
            // flipped state in place.
            view?.showFavoriteError()
            updateOffers()
        }
    }

    private fun updateFavoriteStatus(offerId: String, isFavorite: Boolean) {
        // Leaves the state untouched when it is null or no offer has this id.
        offersBySearchPrefs = offersBySearchPrefs?.updateOffer(offerId) {
            it.copy(isFavorite = isFavorite)
        }
    }

    fun onOfferDetailResult(resultData: OfferDetailResultParams) {
        launch {
            // The applied flag and the applied feedback happen only when the result carries an
            // applied id and a list is loaded.
            offersBySearchPrefs
                ?.takeIf { resultData.appliedOfferId != null }
                ?.let { current ->
                    offersBySearchPrefs = current.updateOffer(resultData.appliedOfferId!!) {
                        it.copy(isApplied = true)
                    }
                    view?.showAppliedFeedback()
                }

            // Sets the favourite flag to the value reported by the detail screen rather than
            // toggling it.
            offersBySearchPrefs
                ?.takeIf { resultData.favoriteId != null }
                ?.let { current ->
                    offersBySearchPrefs = current.updateOffer(resultData.favoriteId!!) {
                        it.copy(isFavorite = resultData.isFavorite)
                    }
                }

            // One refresh covers both updates above; it runs even when neither applied.
            updateOffers()
        }
    }

    fun onImpressionsCollected(impressedItems: List<ItemImpression<OfferListLegacyItemUiModel>>) {
        // Runs without launch and leaves the state alone; it sends one event holding one
        // impression per item, positioned by transformedPosition.
        eventTracker.track(
            event = AdImpressionCollected(
                ads = impressedItems.map {
                    AdImpressionCollected.Impression(
                        position = it.transformedPosition,
                        adId = it.item.getTrackingId(),
                        trackingListType = it.item.getTrackingListType(),
                        jobBoardType = it.item.getJobBoardType(),
                        companyType = it.item.getCompanyType(),
                        recommenderType = it.item.getRecommenderType(),
                        referrer = it.item.getReferer(),
                    )
                },
            ),
        )
    }

    /**
     * Returns a new copy in which every offer with a matching id is passed through map and every
     * other offer is kept as is.
     */
    private fun OffersBySearchPreferences.updateOffer(
        offerId: String,
        map: (OffersListLegacyItem.OfferItem) -> OffersListLegacyItem.OfferItem,
    ) = copy(
        offers = offers.map { offer ->
            if (offer.id == offerId) map(offer) else offer
        },
    )

    /**
     * Screen contract the presenter drives; each call sets a display mode or starts a navigation.
     */
    interface View : BaseView {
        fun showOffers(uiOffers: List<OfferListLegacyItemUiModel>, shouldAddScrollListener: Boolean)
        fun setNetworkErrorEmptyMode()
        fun openLoginForFavorite(offerId: String)
        fun setFullLoadingMode()
        fun setLoadingMoreOffersMode()
        fun showFavoriteError()
        fun showAppliedFeedback()
        fun showOfferDetail(offerParams: OfferDetailParams, pos: Int)
    }

    companion object
}
