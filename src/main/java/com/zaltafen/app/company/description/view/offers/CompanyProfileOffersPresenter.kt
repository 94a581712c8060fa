/*
 * Presenter for a company profile's offers tab. It loads offers page by page from the use case,
 * keeps them in memory and pushes header, list, empty, error and loading states to the view.
 * loadOffers appends each page to items, stores the profile filters, selected profile and total
 * count, then hands off to onListObtained, which renders from those fields. User actions edit
 * items through mapItem copies and re-render through onListObtained. A profile change clears items
 * and resets the page before reloading, so results from different profiles never mix.
 */
package com.zaltafen.app.company.description.view.offers

import com.zaltafen.app.company.description.domain.model.CompanyOffersFilter
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyOffersUseCase
import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.model.CompanyAggregatedProfileUiModel
import com.zaltafen.app.offers.view.mapper.OfferDetailLegacyParamsMapper
import com.zaltafen.app.searchlisting.view.mapper.SearchListingSectionHeaderTitleMapper
import com.zaltafen.app.tagging.sealed.CompanyDetailFilterClicked
import com.zaltafen.app.tagging.sealed.CompanyDetailFilterViewed
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.base.ui.widget.header.SectionHeaderItemUiModel
import com.zaltafen.favourite.domain.FavoriteStateChangeException
import com.zaltafen.favourite.domain.SetOfferAsFavoriteUseCase
import com.zaltafen.favourite.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.favourite.domain.events.AdFavorited
import com.zaltafen.favourite.domain.events.AdUnfavorited
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.navigation.OfferDetailResultParams
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.ui.mapper.OfferListLegacyItemUiModelMapper
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel

class CompanyProfileOffersPresenter internal constructor(
	view: View,
	private val params: CompanyProfileTabsParams,
	private val obtainCompanyOffersUseCase: ObtainCompanyOffersUseCase,
	private val offersMapper: OfferListLegacyItemUiModelMapper,
	private val mapper: CompanyProfilesMapper,
	private val headerMapper: SearchListingSectionHeaderTitleMapper,
	private val offerDetailLegacyParamsMapper: OfferDetailLegacyParamsMapper,
	private val session: Session,
	private val setOfferAsFavoriteUseCase: SetOfferAsFavoriteUseCase,
	private val setOfferAsNoFavoriteUseCase: SetOfferAsNoFavoriteUseCase,
	private val eventTracker: EventTracker,
) : BasePresenter<CompanyProfileOffersPresenter.View, CompanyProfileTabsParams>(view) {
	/**
	 * Accumulated across pages; replaced as a whole only on retry or profile change.
	 */
	private var items: List<OffersListLegacyItem> = emptyList()
	/**
	 * Starts empty, so the header stays hidden until the first response brings profiles.
	 */
	private var filters: CompanyOffersFilter.Profiles =
		CompanyOffersFilter.Profiles(emptyList())
	/**
	 * The company's own sdrn means no profile filter; both the request and the header's hasFilters
	 * compare against it.
	 */
	private var selectedProfile: CompanySDRN = params.sdrn
	/**
	 * The server's total, shown in the header, which can exceed items.size while more pages
	 * remain.
	 */
	private var totalCount: Int = 0
	private var isLoading: Boolean = false

	private var currentPage: QueryPage = QueryPage.FIRST_PAGE

	/**
	 * When items are already held, they are re-rendered without a new request.
	 */
	fun onInit() {
		launch {
			if (items.isEmpty()) {
				view?.hideEmptyState()
				loadOffers()
			} else {
				onListObtained()
			}
		}
	}

	private suspend fun loadOffers() {
		view?.setLoadingMode()

		try {
			val sdrn = params.sdrn
			// No profile filter is sent when the company's own profile is selected
			val profile = selectedProfile.takeIf { it != params.sdrn }
			val result = obtainCompanyOffersUseCase.loadOffers(
				sdrn = sdrn,
				filter = profile,
				page = currentPage,
			)
			filters = result.profilesFilter
			// A profile flagged selected in the response wins; if none is flagged, the previous
			// selection is kept.
			selectedProfile = result.profilesFilter.profiles.find { it.selected }?.sdrn
				?: selectedProfile
			totalCount = result.totalResult
			// Pages are appended, e.g. 20 offers on page one plus 20 on page two gives 40 items.
			items = items + result.items

			onListObtained()
		} catch (ex: ApiRuntimeControlledException) {
			onError()
		}
	}

	fun onError() {
		if (items.isEmpty()) {
			view?.showErrorState()
		} else {
			// Only a later page can fail with offers shown: the next scroll asks for it again.
			currentPage = currentPage.plus(-1)
			launch { onListObtained() }
		}
	}

	private suspend fun onListObtained() {
		// A filtered query that returns nothing still has profiles, so the header stays and the
		// user can pick another profile.
		if (items.isEmpty() && filters.profiles.isEmpty()) {
			view?.hideHeader()
		} else {
			// E.g. with another profile selected, hasFilters is true and the header title reflects
			// the filtered count.
			val hasFilters = selectedProfile != params.sdrn
			view?.showHeader(
				headerMapper.toCompanyOffersSectionHeaderTitle(totalCount, hasFilters, filters.profiles)
			)
		}

		if (items.isEmpty()) {
			view?.showEmptyState()
			return
		}

		val uiItems = offersMapper.toUiModel(items)

		// Reset only on a non-empty list: when the list is empty, isLoading
		// stays true and onMoreResultsRequested ignores every further request until a retry or
		// profile change reloads.
		isLoading = false
		view?.hideEmptyState()
		view?.hideErrorState()

		view?.setListMode(uiItems)
	}

	fun onMoreResultsRequested() {
		launch {
			if (isLoading) return@launch

			isLoading = true
			// The page is advanced before loading and rolled back by onError when it fails, so a
			// failed page is asked for again by the next request.
			currentPage = currentPage.plus(1)
			loadOffers()
		}
	}

	fun onOfferSelected(offerId: String) {
		launch {
			findOffer(offerId) { offer ->
				val position = items.indexOf(offer)

				val offerDetailParams: OfferDetailParams =
					offerDetailLegacyParamsMapper.toDetailParams(offer)

				// The read flag is stored but not re-rendered here; it shows on the next
				// onListObtained.
				items = mapItem(offerId) {
					it.copy(isRead = true)
				}

				view?.showOfferDetail(offerDetailParams, position)
			}
		}
	}

	fun onOfferFavoriteClicked(offerId: String) {
		launch {
			findOffer(offerId) { offer ->
				if (session.isLoggedIn()) {
					setOfferFavoriteStatus(offer.id, !offer.isFavorite)
				} else {
					view?.openLoginForFavorite(offer.id)
				}
			}
		}
	}

	private suspend fun setOfferFavoriteStatus(offerId: String, isFavorite: Boolean) {
		// The new state is shown before the use case call, so the UI does not wait on the network.
		items = mapItem(offerId) {
			it.copy(isFavorite = isFavorite)
		}

		onListObtained()

		try {
			if (isFavorite) {
				setOfferAsFavoriteUseCase.setOfferAsFavorite(offerId)
				eventTracker.track(AdFavorited())
			} else {
				setOfferAsNoFavoriteUseCase.setOfferAsNoFavorite(offerId)
				eventTracker.track(AdUnfavorited())
			}
		} catch (e: FavoriteStateChangeException) {
			// On failure, the flag is set back to its previous value and the list is rendered
			// again.
			items = mapItem(offerId) {
				it.copy(isFavorite = !isFavorite)
			}
			view?.showFavoriteError()
			onListObtained()
		}
	}

	/**
	 * Both the applied and favourite results may be present; the list is rendered once after both
	 * updates.
	 */
	fun onOfferDetailResult(resultData: OfferDetailResultParams) {
		launch {
			resultData.appliedOfferId?.also { offerId ->
				items = mapItem(offerId) {
					it.copy(hasApplied = true)
				}
				view?.showAppliedFeedback()
			}

			resultData.favoriteId?.also { offerId ->
				items = mapItem(offerId) {
					it.copy(isFavorite = resultData.isFavorite)
				}
			}

			onListObtained()
		}
	}

	/**
	 * Only OfferItem entries are searched; if no offer has the id, block is not called.
	 */
	private suspend fun findOffer(
		offerId: String,
		block: suspend (OffersListLegacyItem.OfferItem) -> Unit,
	) {
		items
			.filterIsInstance<OffersListLegacyItem.OfferItem>()
			.find { it.id == offerId }
			?.also { offer ->
				block(offer)
			}
	}

	/**
	 * Returns a new list and leaves items unchanged; callers must assign the result back to items.
	 */
	private fun mapItem(
		offerId: String,
		map: (OffersListLegacyItem.OfferItem) -> OffersListLegacyItem.OfferItem,
	): List<OffersListLegacyItem> {
		return items.map {
			if (it is OffersListLegacyItem.OfferItem && it.id == offerId) map(it) else it
		}
	}

	fun onRetryClicked() {
		launch {
			// selectedProfile is kept, so the retry repeats the same filter.
			items = emptyList()
			view?.hideEmptyState()
			view?.hideErrorState()
			view?.setLoadingMode()
			loadOffers()
		}
	}

	fun onFilterClicked() {
		launch {
			val sdrn = params.sdrn
			val profiles = filters.profiles
			// Built from the company sdrn and the profiles from the last response; an empty list
			// is passed on if nothing has loaded yet.
			val results = mapper.mapProfiles(sdrn, profiles)

			view?.showProfiles(results)
		}
	}

	fun onProfileSelected(profile: CompanyAggregatedProfileUiModel) {
		launch {
			eventTracker.track(
				CompanyDetailFilterClicked(profile.name)
			)

			selectedProfile = profile.sdrn
			// Cleared before loading so the new profile's offers replace the old ones instead of
			// being appended to them.
			items = emptyList()
			totalCount = 0
			currentPage = QueryPage.FIRST_PAGE
			loadOffers()
		}
	}

	/**
	 * Only tracks the event; no state changes.
	 */
	fun onFilterPageShow() {
		eventTracker.track(CompanyDetailFilterViewed())
	}

	/**
	 * Every call goes through the nullable view, so calls made after the view is gone have no
	 * effect.
	 */
	interface View : BaseView {
		fun hideEmptyState()

		fun hideErrorState()

		fun openLoginForFavorite(id: String)

		fun setListMode(offerListItemsUiModel: List<OfferListLegacyItemUiModel>)

		fun setLoadingMode()

		fun showAppliedFeedback()

		fun showEmptyState()

		fun showErrorState()

		fun showFavoriteError()

		fun showOfferDetail(offerDetailParams: OfferDetailParams, position: Int)

		fun showProfiles(profiles: List<CompanyAggregatedProfileUiModel>)

		fun showHeader(header: SectionHeaderItemUiModel)

		fun hideHeader()
	}
}
