/*
 * An Android screen that lists offers matching saved search preferences, with a presenter driving
 * it through the View methods here to switch between full loading, loading more, showing the list
 * and a network error. The presenter is injected with this activity and the params read from the
 * launching intent. onCreate wires the list, a paging scroll listener and impression tracking,
 * then starts the presenter with onInit. Offer detail and login are started for a result with
 * request codes 191 and 194, and onActivityResult hands their results back to the presenter.
 */
package com.zaltafen.app.offersbysearchprefs.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.fenlelia.spain.impressiontracker.trackImpressions
import com.zaltafen.advertising.saitama.AdvertisingConfiguration
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.updateList
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.baselegacy.view.adapter.ScrollListener
import com.zaltafen.app.databinding.ActivityOffersBySearchPrefsBinding
import com.zaltafen.app.offers.view.ImpressionPositionAdjuster
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offerlist.ui.adapter.OffersListAdapter
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OffersBySearchPrefsActivity : BaseActivity(), OffersBySearchPrefsPresenter.View {

    private lateinit var binding: ActivityOffersBySearchPrefsBinding

    private lateinit var scrollListener: ScrollListener

    internal val params by lazy {
        // buildIntent accepts a null params, so an absent extra reads as null params.
        intent?.extras?.get("extra-params") as OffersBySearchPrefsParams?
    }

    /**
     * The presenter receives this activity as its View and the lazily read params, so the intent
     * extra is read only when the presenter is first resolved.
     */
    private val presenter: OffersBySearchPrefsPresenter by inject { parametersOf(this, params) }

    private val intentFactory: IntentFactory by inject()
    private val advertisingConfiguration: AdvertisingConfiguration by inject()
    private val screenNotificator: ScreenNotificator by inject()

    /**
     * Built during construction, so advertisingConfiguration must be declared above this line for
     * its delegate to exist when read here. The click lambdas reach the presenter only when a
     * click happens.
     */
    private val adapter = OffersListAdapter(advertisingConfiguration).apply {
        setOnOfferClick { offer -> presenter.onOfferSelected(offer.id) }
        setOnOfferFavoriteClick { offerId -> presenter.onOfferFavoriteClicked(offerId) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOffersBySearchPrefsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val manager = LinearLayoutManager(this)
        // Each paging request goes to presenter.onMoreResultsRequested. The listener only takes
        // effect once showOffers attaches it.
        scrollListener = ScrollListener(manager, presenter::onMoreResultsRequested)

        title = ""
        binding.toolbar.title = getString(R.string.offers_by_search_prefs_title)
        // The adapter already exists at this point, so the presenter can push offers through
        // showOffers even before the adapter is attached to the list below.
        presenter.onInit()

        binding.offersBySearchPrefsList.let {
            it.itemAnimator = null
            it.adapter = adapter
            it.layoutManager = manager
            // Positions are shifted by one before adjustment against the adapter's current list,
            // so a visible row at position 0 is passed to the adjuster as 1.
            it.trackImpressions(
                this,
                adjustPosition = { position -> ImpressionPositionAdjuster.adjustPosition(position + 1, adapter.currentList) },
                onImpressionsCollected = { impressionSet -> presenter.onImpressionsCollected(impressionSet) }
            )
        }

        // Retrying repeats the same first load that onCreate runs.
        binding.offersBySearchPrefsNetworkErrorEmptySection.setOnRetry(presenter::onInit)

        // Going back always opens home as a fresh task instead of returning to the previous
        // screen.
        addBackPressedCallback {
            openHome()
        }
    }

    override fun setLoadingMoreOffersMode() {
        // Detaching the listener while more offers load stops scrolling from firing further page
        // requests until showOffers re-attaches it.
        binding.offersBySearchPrefsList.removeOnScrollListener(scrollListener)
        binding.searchResultLoadingMoreOffers.show()
        binding.offersBySearchPrefsLoadingSection.hide()
    }

    override fun setFullLoadingMode() {
        binding.searchResultLoadingMoreOffers.hide()
        binding.offersBySearchPrefsLoadingSection.show()
        binding.offersBySearchPrefsList.hide()
        binding.offersBySearchPrefsNetworkErrorEmptySection.hide()
    }

    override fun showOffers(uiOffers: List<OfferListLegacyItemUiModel>, shouldAddScrollListener: Boolean) {
        if (shouldAddScrollListener) {
            // Removing first keeps the listener from being registered twice when the presenter
            // asks for it on consecutive pages.
            binding.offersBySearchPrefsList.removeOnScrollListener(scrollListener)
            binding.offersBySearchPrefsList.addOnScrollListener(scrollListener)
        }
        binding.offersBySearchPrefsLoadingSection.hide()
        binding.searchResultLoadingMoreOffers.hide()
        binding.offersBySearchPrefsList.show()
        binding.offersBySearchPrefsNetworkErrorEmptySection.hide()
        // The list is replaced with the full uiOffers passed in, not appended to.
        adapter.updateList(uiOffers)
    }

    override fun setNetworkErrorEmptyMode() {
        binding.offersBySearchPrefsLoadingSection.show()
        binding.offersBySearchPrefsList.hide()
        binding.offersBySearchPrefsNetworkErrorEmptySection.show()
    }

    override fun openLoginForFavorite(offerId: String) {
        // The offer id travels through login and comes back in the result, where onActivityResult
        // reads it under this same key.
        bundleOf("extra_offer_id_for_favorite" to offerId)
            .let { intentFactory.login.buildIntent(this, it) }
            .run { startActivityForResult(this, 194) }
    }

    override fun showAppliedFeedback() {
        ScreenNotification(
            message = getString(R.string.offer_applied_feedback),
            type = ScreenNotification.Type.SUCCESS,
            duration = ScreenNotification.Duration.LONG
        ).run { screenNotificator.show(this@OffersBySearchPrefsActivity, this) }
    }

    override fun showFavoriteError() {
        ScreenNotification(
            message = getString(R.string.favorite_error),
            duration = ScreenNotification.Duration.LONG
        ).run { screenNotificator.show(this@OffersBySearchPrefsActivity, this) }
    }

    private fun openHome() {
        val intent = intentFactory.home.create(this).apply {
            // Clearing the task makes home the only activity left on the back stack.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun showOfferDetail(offerDetailParams: OfferDetailParams, position: Int) {
        intentFactory.offerDetail.createIntent(this, offerDetailParams)
            .run { startActivityForResult(this, 191) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // checkNotNull throws IllegalStateException if an OK detail result arrives with no data.
        if (resultCode == RESULT_OK && requestCode == 191) {
            presenter.onOfferDetailResult(intentFactory.offerDetail.parseResult(checkNotNull(data)))
        } else if (requestCode == 194 && resultCode == RESULT_OK && data != null) {
            // If the returned bundle has no offer id, nothing happens. Otherwise the favourite
            // toggle is retried now that the user has logged in.
            intentFactory.login.parseResult(data)
                .getString("extra_offer_id_for_favorite")
                ?.let(presenter::onOfferFavoriteClicked)
        }
    }

    companion object {
        fun buildIntent(context: Context, params: OffersBySearchPrefsParams?): Intent =
            Intent(context, OffersBySearchPrefsActivity::class.java).apply {
                // The key must match the one read in params, or the screen starts with null
                // params.
                putExtra("extra-params", params)
            }
    }
}
