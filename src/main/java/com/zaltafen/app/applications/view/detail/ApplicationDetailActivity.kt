/*
 * Shows the detail of a single job application: an offer header, a timeline of events, sticky
 * offer or similar-offers buttons, an optional recommendations section, and error or no-internet
 * states. The activity is a passive view, and ApplicationDetailPresenter decides what to show
 * through the View callbacks. The activity only toggles widgets and sends clicks back to the
 * presenter. Offer detail and search screens open through result launchers that are registered
 * when the activity is constructed. Its input arrives as an intent extra that buildIntent writes.
 */
package com.zaltafen.app.applications.view.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.app.R
import com.zaltafen.app.applications.domain.experiment.MyApplicationDetailOfferClicked
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ApplicationDetailActivityBinding
import com.zaltafen.app.offerdetail.view.navigation.OfferContract
import com.zaltafen.app.searchlisting.view.navigation.SearchListingContract
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.EmptyStateView
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.searchlisting.ui.model.SearchListingParams

class ApplicationDetailActivity : BaseActivity(), ApplicationDetailPresenter.View {

    private lateinit var binding: ApplicationDetailActivityBinding

    /**
     * Read from the same extra key that buildIntent writes, so callers should start this screen
     * through buildIntent.
     */
    private val params: ApplicationDetailParams by extraNotNull(EXTRA_PARAMS)

    private val presenter: ApplicationDetailPresenter by injectPresenter()
    private val screenNotificator: ScreenNotificator by inject()

    private val adapter: ApplicationDetailAdapter by lazy { ApplicationDetailAdapter() }

    private val offerDetailContract: OfferContract by inject()
    /**
     * Registration runs in a property initializer because the Activity Result API requires
     * launchers to be registered before the activity reaches STARTED. The result of this launcher
     * is discarded.
     */
    private val offerDetailLauncher: ActivityResultLauncher<OfferDetailParams> =
            registerForActivityResult(offerDetailContract) {}
    /**
     * Unlike offerDetailLauncher, the result of this launcher goes back to the presenter, so a
     * recommended offer changed on its detail screen can be updated here.
     */
    internal val recommendedOfferDetailLauncher: ActivityResultLauncher<OfferDetailParams> =
            registerForActivityResult(offerDetailContract) { presenter.onRecommendedOfferUpdated(it) }

    private val searchContract: SearchListingContract by inject()
    private val searchLauncher: ActivityResultLauncher<SearchListingParams> =
            registerForActivityResult(searchContract) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ApplicationDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called after binding is assigned, because View callbacks the presenter makes
        // synchronously read the lateinit binding and would throw if it were still unset.
        presenter.onInit()

        // The message is a string resource id; the notification is shown only when the caller
        // supplied one, and it is anchored to showOfferButton.
        params.notificationMessage?.let {
            // The anchor keeps the notification positioned against the sticky offer button.
            screenNotificator.show(this, ScreenNotification(getString(it), type = ScreenNotification.Type.SUCCESS, anchorView = binding.showOfferButton))
        }

        title = getString(R.string.screenTitleApplicationDetail)
        binding.content.eventsList.layoutManager = LinearLayoutManager(this)
        binding.content.eventsList.adapter = adapter
    }

    override fun showLoading() {
        binding.content.progressBar.show()
    }

    override fun hideLoading() {
        binding.content.progressBar.hide()
    }

    /**
     * The header and the sticky button are toggled together so that both ways into the offer
     * follow the same enabled state.
     */
    override fun updateOfferButtonStatus(enabled: Boolean) {
        binding.showOfferButton.isEnabled = enabled
        binding.content.offerHeader.isEnabled = enabled
    }

    override fun showErrorState() {
        binding.errorState.show()
    }

    override fun showNoInternetState() {
        binding.noInternetState.show()
        // The retry listener is attached every time this state is shown, and it routes to the same
        // presenter retry as the generic error state.
        binding.noInternetState.setOnRetryButtonClickListener { presenter.onErrorRetryClicked() }
    }

    override fun hideErrorState() {
        binding.errorState.hide()
        binding.errorState.setOnButtonActionListener(object : EmptyStateView.OnButtonActionListener {
            override fun onButtonAction() {
                presenter.onErrorRetryClicked()
            }
        })
    }

    override fun hideNoInternetState() {
        binding.noInternetState.hide()
    }

    override fun showHeader(header: ApplicationHeaderUiModel) {
        binding.content.offerHeaderGroup.show()
        // The header and the sticky button open the same offer and differ only in the referer
        // origin and analytics origin they pass, which tells the two taps apart downstream.
        binding.content.offerHeader.onClick {
            presenter.onShowOfferClick(
                referer = OfferReferer.ApplicationOffer(OfferReferer.ApplicationOffer.Origin.Header),
                eventOrigin = MyApplicationDetailOfferClicked.Origin.Header
            )
        }

        binding.showOfferButton.onClick {
            presenter.onShowOfferClick(
                referer = OfferReferer.ApplicationOffer(OfferReferer.ApplicationOffer.Origin.Sticky),
                eventOrigin = MyApplicationDetailOfferClicked.Origin.Sticky
            )
        }

        binding.content.offerTitle.text = header.title
        binding.content.offerCompany.text = header.company
        binding.content.offerLogo.load(header.companyLogo)
        binding.content.offerApplications.text = header.applications

        // managed is optional; when it is null the companyActivity row is hidden, so no stale text
        // from an earlier header remains visible.
        if (header.managed != null) {
            binding.content.companyActivity.text = header.managed
            binding.content.companyActivity.show()
        } else {
            binding.content.companyActivity.hide()
        }
    }

    override fun showContent() {
        binding.applicationDetailContent.show()
    }

    override fun hideContent() {
        binding.applicationDetailContent.hide()
    }

    override fun showEvents(events: List<ApplicationTimeLineItemUiModel>) {
        adapter.setItems(events)
    }

    override fun openOffer(params: OfferDetailParams) {
        offerDetailLauncher.launch(params)
    }

    /**
     * Swaps the sticky offer button for the similar-offers button; hideShowSimilarOffers performs
     * the reverse swap.
     */
    override fun showShowSimilarOffers() {
        binding.showOfferButton.hide()
        binding.showSimilarOffersStickyButton.show()
        binding.showSimilarOffersStickyButton.onClick {
            presenter.onShowSimilarOffers()
        }
    }

    override fun hideShowSimilarOffers() {
        binding.showOfferButton.show()
        binding.showSimilarOffersStickyButton.hide()
    }

    override fun showSimilarOffersError() {
         screenNotificator.show(this, ScreenNotification(
            message = getString(R.string.application_list_item_offer_search_error),
            type = ScreenNotification.Type.INFO
        ))
    }

    override fun openOfferSearch(listingParams: SearchListingParams.ByParameters) {
        searchLauncher.launch(listingParams)
    }

    override fun showRecommendations(sections: List<OfferListSection>) {
        binding.recommendations.show()
        // Each call replaces the whole composed content with the new sections rather than merging
        // them into the previous ones.
        binding.recommendations.setContent {
            // Offer clicks go through recommendedOfferDetailLauncher so the result reaches the
            // presenter. Bookmark and unbookmark both map to a single toggle call, and the applied
            // and more-data events are ignored.
            RecommendationsContent(sections = sections, listener = { event ->
                when (event) {
                    is OfferListViewEvent.RequestRefreshData -> presenter.onRefreshRequested()
                    is OfferListViewEvent.OfferClicked -> recommendedOfferDetailLauncher.launch(
                        OfferDetailParams.ById(
                            offerId = event.id,
                            referer = OfferReferer.OfferList(
                                refererValue = OfferReferer.OfferList.Value.ApplicationDetailEngagement
                            )
                        )
                    )
                    is OfferListViewEvent.OfferBookmarked, is OfferListViewEvent.OfferUnBookmarked -> presenter.onToggleBookmark(event.id)
                    is OfferListViewEvent.OfferApplied -> {}
                    is OfferListViewEvent.RequestMoreData -> {}
                }
            })
        }
    }

    override fun hideRecommendations() {
        // Replacing the content with an empty composable drops the previous sections before the
        // view is hidden, so a later showRecommendations starts clean.
        binding.recommendations.setContent { }
        binding.recommendations.hide()
    }

    companion object {

        private const val EXTRA_PARAMS = "extra_params"

        /**
         * The params travel through Intent.putExtra, so ApplicationDetailParams must be a type
         * that one of the putExtra overloads accepts, such as Parcelable or Serializable.
         */
        fun buildIntent(context: Context, params: ApplicationDetailParams): Intent {
            return Intent(context, ApplicationDetailActivity::class.java)
                .putExtra(EXTRA_PARAMS, params)
        }
    }
}
