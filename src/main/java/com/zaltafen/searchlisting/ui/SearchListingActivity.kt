/*
 * Hosts the search listing screen. It reads SearchListingParams from the launching Intent,
 * inflates a view binding, and renders SearchListingScreen in the binding's compose view. A back
 * press finishes with RESULT_CANCELED. A search bar click tracks an event and finishes with
 * RESULT_OK, attaching SearchFormParams when present. Callers build the launch Intent through
 * buildIntent, whose extra key must match the one params reads.
 */
package com.zaltafen.searchlisting.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.navigation.navigation
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.searchlisting.ui.databinding.SearchListingActivityBinding
import com.zaltafen.searchlisting.ui.event.SearchInputKeywordClicked
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.navigation.SearchListingNavigationDelegate
import com.zaltafen.searchlisting.ui.screen.SearchListingScreen
import org.koin.android.ext.android.inject

class SearchListingActivity : BaseUiActivity() {

    /**
     * Read lazily on first access, during composition; if the extra is missing, the cast to the
     * non-null type fails.
     */
    private val params by lazy {
        intent?.extras?.get("SearchListingParams") as SearchListingParams
    }
    private val navigationDelegate: SearchListingNavigationDelegate by navigation()

    private val eventTracker: EventTracker by inject()

    private lateinit var binding: SearchListingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchListingActivityBinding.inflate(layoutInflater)
        // Back navigation reports cancellation, which sets it apart from the OK result set in
        // closeScreen.
        addBackPressedCallback {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        setContentView(binding.root)
        binding.composeView.setZaltafenContent {
            SearchListingScreen(params, navigationDelegate, onSearchBarClicked = { closeScreen(it) })
        }
    }

    /**
     * Runs when the search bar is clicked. The event is tracked whether or not form values exist,
     * and a null argument still returns RESULT_OK, just without the extra.
     */
    private fun closeScreen(searchFormParams: SearchFormParams?) {
        eventTracker.track(SearchInputKeywordClicked())
        if (searchFormParams != null) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("SearchFormParams", searchFormParams)
            )
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    companion object {
        fun buildIntent(context: Context, params: SearchListingParams): Intent =
            Intent(
                context,
                SearchListingActivity::class.java
            ).putExtra("SearchListingParams", params)
    }
}
