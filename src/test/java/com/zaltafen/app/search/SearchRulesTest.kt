package com.zaltafen.app.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.searchform.ui.SearchFormActivity
import com.zaltafen.searchform.ui.SearchFormSideEffect
import com.zaltafen.searchform.ui.SearchFormViewModel
import com.zaltafen.searchform.ui.TabSearchFormActivity
import com.zaltafen.searchform.ui.navigation.SearchFormContract
import com.zaltafen.searchlisting.ui.navigation.SearchListingNavigationDelegate
import com.zaltafen.searchlisting.ui.navigation.SearchListingNavigationResult
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rules the search screens rest on, on the live graph: which form opens, what a search needs, what filters carry. */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest : SearchGraphTest() {

    @Test
    fun `the home's search box opens the AI tabs only while Search with AI is on`() {
        val contract = koin.get<SearchFormContract>()
        // With no flag set, the contract names the plain form. Its input is Unit.
        assertEquals(SearchFormActivity::class.java.name, contract.createIntent(app, Unit).component!!.className)

        // The flag is read on each createIntent, so the same contract now names the tabbed form.
        enabledFlags += "ff_android_search_with_ai"
        assertEquals(TabSearchFormActivity::class.java.name, contract.createIntent(app, Unit).component!!.className)
    }

    @Test
    fun `the form leaves its loading placeholder once the candidate's recent searches arrive`() {
        login()
        val form = koin.get<SearchFormViewModel>()
        form.onInit()
        // The check waits for recent searches to arrive; only then is the loading placeholder
        // checked.
        await({ form.state.value }) { form.getContent()?.formItems?.recentSearches.orEmpty().isNotEmpty() }

        assertFalse(form.getContent()!!.loadingSearchParams)
    }

    @Test
    fun `a location typed but not picked from the suggestions stops the search with a message`() {
        val form = koin.get<SearchFormViewModel>()
        // Collecting starts before onInit and performSearch, so no effect is emitted before the
        // list listens.
        val effects = form.effects()
        form.onInit()
        await { form.getContent() != null }

        // "Mad" is typed into the location but no suggestion is picked.
        form.changeFormData(form.getContent()!!.formData.copy(keyword = "camarero", locationText = "Mad"))
        form.performSearch()
        await({ effects }) { effects.isNotEmpty() }

        // Exactly one effect: the error, and no navigation.
        assertEquals(listOf(SearchFormSideEffect.ShowNotSelectedLocationError), effects)
    }

    @Test
    fun `the filters screen gets no placeholder values and a cancelled one changes nothing`() {
        val (activity, navigation) = delegate<SearchListingNavigationDelegate>()
        val results = mutableListOf<SearchListingNavigationResult>()
        // Results are collected from before the first navigation, so an emission from either
        // cancel would be seen.
        activity.lifecycleScope.launch { navigation.successResult.collect { results += it } }
        val applied = Filters(
            listOf(Filter(FilterType.Province, listOf("seleccionar")), Filter(FilterType.Category, listOf("-", "informatica-telecomunicaciones"))),
            null, SinceDateFilter.AllResults
        )

        navigation.navigateToFilters("java", null, applied, false)
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val sent = intent.extras!!.get("extra_params") as FiltersNavigationParams
        assertEquals(listOf(FilterParam(FilterType.Category, listOf("informatica-telecomunicaciones"))), sent.filters)

        // A cancelled result, with an empty intent here and null data below, must produce no
        // navigation result.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, Intent())
        navigation.navigateToOrder(SearchResultOrderType.UpdatedDate, listOf(SearchResultOrderType.UpdatedDate))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // Idling lets any emission reach the collector before the empty list is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<SearchListingNavigationResult>(), results)
    }
}
