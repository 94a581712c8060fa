/*
 * Shows only a progress bar while the presenter, given this activity as its view and the intent's
 * params, works out what to open. Its openSearch callback turns a query into listing params. It
 * then starts the listing with the home intent through a task stack and a pending intent.
 */
package com.zaltafen.app.deeplink.view.offersearch

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityDeeplinkToOfferBinding
import com.zaltafen.app.deeplink.view.TaskStackFactory
import com.zaltafen.app.searchlisting.view.navigation.SearchListingContract
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.toSelectedFacetsMap
import com.zaltafen.searchlisting.ui.model.OrderParam
import com.zaltafen.searchlisting.ui.model.SalaryParam
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.model.SearchParamsAction
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DeepLinkToOfferSearchActivity : BaseActivity(), DeepLinkToOfferSearchPresenter.View {

    private lateinit var binding: ActivityDeeplinkToOfferBinding

    /**
     * The param is read lazily from the intent extras. The cast throws if the extra is missing or
     * has another type.
     */
    private val param: DeepLinkToOfferSearchParams by lazy {
        intent?.extras?.get(EXTRA_PARAMS) as DeepLinkToOfferSearchParams
    }

    private val searchListingContract: SearchListingContract by inject()
    private val intentFactory: IntentFactory by inject()

    /**
     * Koin builds the presenter on first use, passing this activity and the params as injection
     * parameters.
     */
    private val presenter: DeepLinkToOfferSearchPresenter by inject {
        if (param != null) parametersOf(this, param) else parametersOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeeplinkToOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The progress bar is shown before presenter.onInit, so the screen is not blank while it
        // works.
        setupFakeUi()

        presenter.onInit()
    }

    private fun setupFakeUi() {
        binding.progress.show()
    }

    /**
     * A missing keyword becomes an empty string and the query id is unwrapped. The zone is null
     * when there is no referrer.
     */
    override fun openSearch(query: QueryOffer, referrer: OfferReferer?, action: SearchParamsAction?) {
        // Request code 0 with FLAG_UPDATE_CURRENT updates any matching pending intent, and
        // FLAG_IMMUTABLE stops receivers from changing it.
        TaskStackFactory.create(
            this,
            searchListingContract.createIntent(
                context = this,
                input = SearchListingParams.ByParametersLegacy(
                    queryId = query.id?.id,
                    keywords = query.keyword ?: "",
                    normalizedJobTitleIds = query.normalizedJobTitleIds,
                    selectedFacets = query.selectedFacets.toSelectedFacetsMap(),
                    salaryFilter = SalaryParam.from(query.salaryFilter),
                    selectedSinceDate = query.selectedSinceDate,
                    order = OrderParam.from(query.order),
                    zone = referrer?.zone,
                    action = action
                )
            ),
            intentFactory.home.buildIntent(this)
        )
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
            .send()
    }

    override fun isAuthenticationRequired() = false

    companion object {
        private const val EXTRA_PARAMS = "params"

        /**
         * Stores the params under EXTRA_PARAMS, the key the lazy param reads back.
         */
        fun buildIntent(context: Context, searchParams: DeepLinkToOfferSearchParams): Intent {
            return Intent(context, DeepLinkToOfferSearchActivity::class.java)
                .putExtra(EXTRA_PARAMS, searchParams)
        }
    }
}
