package com.zaltafen.app.search

import com.zaltafen.testing.awaitMain
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.searchlisting.ui.SearchListingViewModel
import com.zaltafen.searchlisting.ui.model.OrderParam
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.navigation.SearchListingNavigationDelegate
import com.zaltafen.searchlisting.ui.navigation.SearchListingNavigationResult
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.ui.SearchOrderActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search jobs on the live Koin graph against the backend stand-in: the screens' own view models (as their
 * composables get them from Koin) and navigation delegates (bound to a host activity, as the screens bind them).
 * The drawn screens are in SearchDrawnScreensTest.
 */
abstract class SearchGraphTest : LiveGraphTest() {

    /** Runs the main looper until [done] holds (10 s at most). */
    protected fun await(what: () -> Any = { "" }, done: () -> Boolean) = awaitMain({ "not reached: ${what()}" }, done)

    /**
     * The list fills as effects arrive in the view model's scope. Call this before triggering
     * them, since earlier effects are not collected.
     */
    protected fun <S : Any> BaseViewModel<*, *, S>.effects(): List<S> = mutableListOf<S>().also { out ->
        viewModelScope.launch { sideEffect.collect { out += it } }
    }

    protected fun SearchListingViewModel.offers(): List<OfferListItemUiModel.OfferItem> {
        // Any state other than success gives no offers, and so does a loading one. Waits on
        // isNotEmpty therefore wait for a finished load.
        val state = (state.value as? UiState.Success)?.state ?: return emptyList()
        // Sections are flattened, and only offer rows are kept; other row kinds are left out.
        return if (state.loading) emptyList() else state.offerListState.sections.flatMap { it.items }.filterIsInstance<OfferListItemUiModel.OfferItem>()
    }

    protected fun listingParams(keyword: String) = SearchListingParams.ByParameters(
        filters = FiltersNavigationParams(keyword, emptyList(), emptyList(), null, SinceDateFilter.AllResults),
        referrer = "search-new", order = OrderParam.None
    )

    /** A navigation delegate of type [D] bound to a new host activity, as its screen binds it while being created. */
    protected inline fun <reified D : Any> delegate(): Pair<AppCompatActivity, D> {
        // The activity is only created here. The delegate is obtained before start, since
        // activity-result callbacks must be registered before the activity is STARTED.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val delegate = koin.get<D> { parametersOf(controller.get()) }
        controller.start().resume()
        return controller.get() to delegate
    }

    /**
     * onInit starts the first load.
     */
    protected fun listing(keyword: String) = koin.get<SearchListingViewModel> { parametersOf(listingParams(keyword)) }.apply { onInit() }
}

@RunWith(RobolectricTestRunner::class)
class SearchScreensTest : SearchGraphTest() {

    @Test
    fun `an order picked on the order screen lists the offers again in that order`() {
        val (activity, navigation) = delegate<SearchListingNavigationDelegate>()
        val results = mutableListOf<SearchListingNavigationResult>()
        val list = listing("java")
        // Each result is passed to the view model as the screen passes it.
        list.viewModelScope.launch { navigation.successResult.collect { results += it; list.onSuccessResult(it) } }
        await({ list.state.value }) { list.offers().isNotEmpty() }
        // Taken after the first load, so the comparison below is against a full list.
        val before = list.offers().map { it.id }

        navigation.navigateToOrder(SearchResultOrderType.Relevance, listOf(SearchResultOrderType.Relevance, SearchResultOrderType.UpdatedDate))
        val order = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SearchOrderActivity::class.java.name, order.component!!.className)
        // The "orderState" extra carries the order picked on the order screen.
        shadowOf(activity).receiveResult(order, Activity.RESULT_OK, Intent().putExtra("orderState", SearchResultOrderType.UpdatedDate))
        // The wait covers both the delivered result and the reload that follows it.
        await({ list.state.value }) { results.isNotEmpty() && list.offers().isNotEmpty() }

        assertEquals(listOf(SearchListingNavigationResult.OrderChanged(SearchResultOrderType.UpdatedDate)), results)
        // The new order must change the sequence of offer ids.
        assertNotEquals(before, list.offers().map { it.id })
    }
}
