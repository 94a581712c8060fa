/*
 * Drives a paged offer list built from the user's search preferences, starting from an empty state
 * and fetching the first page right away. Each load marks the list as loading more, asks the use
 * case for the page after the stored cursor, and, when a filled page arrives, advances the cursor
 * and emits a new state built by the mapper from the current content and that page. List
 * interactions are handed to the injected OfferListDelegate.
 */
package com.zaltafen.search.preferences.ui.offersbyprefs

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.OfferListState
import com.zaltafen.search.preferences.domain.ObtainOffersBySearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferences
import com.zaltafen.search.preferences.ui.mapper.OffersBySearchPrefsStateMapper

class OffersBySearchPrefsViewModel(
    params: OffersBySearchPrefsParams,
    offerListDelegate: OfferListDelegate,
    private val offersBySearchPreferencesUseCase: ObtainOffersBySearchPreferencesUseCase,
    private val stateMapper: OffersBySearchPrefsStateMapper
) : BaseViewModel<Unit, OffersBySearchPrefsState, Unit>(), OfferListDelegate by offerListDelegate {

    /**
     * Paging cursor sent with each request; it starts from the params and is replaced by every
     * filled page's nextId.
     */
    private var nextId: String? = params.nextId

    override fun onInit() {
        // A null starting cursor marks the empty state as having no more items.
        emitSuccess(OffersBySearchPrefsState.Empty.copy(hasMoreItems = nextId != null))
        loadMore()
    }

    override fun onRetry() {
        loadMore()
    }

    fun loadMore() {
        // The flag cleared in onFinally is the one set at the start of the block, so the loading
        // indicator does not stay on after a finished or failed load.
        launch(onFinally = {
            updateIfSuccess {
                it.copy(
                    offerListState = it.offerListState.copy(isLoadingMore = false)
                )
            }
        }, block = {
            updateIfSuccess {
                it.copy(
                    offerListState = it.offerListState.copy(isLoadingMore = true)
                )
            }
            offersBySearchPreferencesUseCase.obtain(
                referer = OfferReferer.SearchPreferences,
                nextId = nextId,
                pageSize = 20,
            ).both({
                // Failures are rethrown rather than mapped to state, leaving them to launch.
                throw it
            }, {
                // An empty result changes neither the cursor nor the state.
                when (it) {
                    is OffersBySearchPreferences.Empty -> Unit
                    is OffersBySearchPreferences.Filled -> {
                        nextId = it.nextId
                        emitSuccess(stateMapper.map(content, it))
                    }
                }
            })
        })
    }

    fun onSectionsUpdated(offerListSections: List<OfferListSection>) {
        // Only the sections change, and only when the current state is a success.
        updateIfSuccess {
            it.copy(
                offerListState = it.offerListState.copy(
                    sections = offerListSections
                )
            )
        }
    }

    companion object
}
