/*
 * Shows a progress indicator while the presenter resolves the deep-link parameters, then hands off
 * to search results. The parameters come from the launching intent's extras and go to the injected
 * presenter together with this activity as its view. When the presenter calls openSearch, a task
 * stack built from the search-result intent and the home intent is launched through its pending
 * intent.
 */
package com.zaltafen.app.deeplinktooffersearch.view.activity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltafen.app.base.view.IntentFactory
import com.zaltafen.app.base.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityDeeplinkToOfferBinding
import com.zaltafen.app.deeplink.view.model.TaskStackFactory
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.QueryOffer
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DeepLinkToOfferSearchActivity : BaseActivity(), DeepLinkToOfferSearchPresenter.View {
    private lateinit var binding: ActivityDeeplinkToOfferBinding
    /**
     * The non-nullable cast fails if the extra is absent, so the activity must be started with an
     * intent from buildIntent.
     */
    private val param: DeepLinkToOfferSearchParams by lazy { intent?.extras?.get(PARAM_QUERY_STRING) as DeepLinkToOfferSearchParams }
    private val intentFactory: IntentFactory by inject()
    /**
     * Koin resolves this lazily on first access in onCreate, which is also when the param is first
     * read.
     */
    private val presenter: DeepLinkToOfferSearchPresenter by inject { parametersOf(this, param) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeeplinkToOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupFakeUi()
        presenter.onInit()
    }

    private fun setupFakeUi() {
        binding.progress.show()
    }

    override fun openSearch(query: QueryOffer, referer: OfferReferer?) {
        val taskStack = TaskStackFactory.create(
            this,
            intentFactory.searchResult.createIntentFromSearch(
                this,
                query.keyword,
                null,
                query.provinceItem,
                query.categoryItem,
                referer
            ),
            intentFactory.home.buildIntent(this)
        )
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing pending intent has its
        // extras replaced rather than a new one being created.
        val pendingIntent = taskStack.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)!!
        pendingIntent.send()
    }

    override fun showError(event: Exception) = false

    override fun isAuthenticationRequired() = false

    companion object {
        private const val PARAM_QUERY_STRING = "QUERY_STRING"
        fun buildIntent(context: Context, queryString: DeepLinkToOfferSearchParams): Intent = Intent(context, DeepLinkToOfferSearchActivity::class.java)
            .putExtra(PARAM_QUERY_STRING, queryString)
    }
}
