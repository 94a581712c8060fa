/*
 * Shows a paged list of items through an MVP presenter, and that presenter decides what the screen
 * shows. The fragment passes scroll-to-end, item clicks, offer clicks and impression events to the
 * presenter. The presenter calls back through the View methods to fill the list, switch empty,
 * error and loading states, and open other screens. The params given to newInstance are stored in
 * the arguments, read lazily and handed to the presenter when it is injected. The presenter is
 * created in onCreate, before any view exists, so every view callback goes through a nullable
 * binding.
 */
package com.zaltafen.app.applications.view.list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.adapter.ScrollListener
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.databinding.AplicationsListFragmentBinding
import com.zaltafen.applications.domain.offer.ApplicationSearchOffersParams
import com.zaltafen.applications.ui.navigation.ApplicationDetailLegacyParams
import com.zaltafen.applications.ui.navigation.ApplicationDetailNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationDetailParams
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsListNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsNavigationResult
import com.zaltafen.base.navigation.navigation
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.base.ui.widget.EmptyStateView
import com.zaltafen.login.navigation.LoginActivityResultContract
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ApplicationsListLegacyFragment : BaseFragment(), ApplicationListLegacyPresenter.View {

    private val screenNotificator: ScreenNotificator by inject()
    private val applicationsListNavigationDelegate: ApplicationsListNavigationDelegate by navigation()
    private val applicationsDetailNavigationDelegate: ApplicationDetailNavigationDelegate by navigation()
    private val applicationSearchOffersNavigationDelegate: ApplicationSearchOffersNavigationDelegate by navigation()
    private val loginActivityResultContract: LoginActivityResultContract by inject()
    /**
     * Registered while the fragment is being constructed, because the Activity Result API only
     * accepts registration before the fragment is created. The empty callback means the login
     * result is ignored here.
     */
    private val loginLauncher = registerForActivityResult(loginActivityResultContract) { }

    /**
     * The non-null cast throws if no value was stored under "extra_params", so instances must come
     * from newInstance, which writes that key.
     */
    internal val params: ApplicationListVisibilityParam by lazy {
        arguments?.get("extra_params") as ApplicationListVisibilityParam
    }

    /**
     * Injecting the presenter reads params, which forces the lazy argument lookup above.
     */
    internal val presenter: ApplicationListLegacyPresenter by injectPresenter {
        params
    }

    /**
     * Null until onCreateView runs. Every access uses safe calls, so view calls that arrive while
     * there is no binding do nothing.
     */
    private var binding: AplicationsListFragmentBinding? = null
    private var adapter: ApplicationsListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so any view call the presenter makes during this step finds a
        // null binding and has no effect.
        presenter.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AplicationsListFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty-state views start hidden, and only the presenter's callbacks reveal them
        // later.
        binding?.notLoggedEmptyState?.hide()
        binding?.noVisibleResultsEmptyState?.hide()
        binding?.noHiddenResultsEmptyState?.hide()

        val layoutManager = LinearLayoutManager(requireContext())
        binding?.applicationsList?.layoutManager = layoutManager
        // When the scroll listener's callback fires, the presenter is asked to load the next page.
        binding?.applicationsList?.addOnScrollListener(ScrollListener(layoutManager) {
            presenter.onLoadMoreRequested()
        })

        // Each adapter event is forwarded unchanged to the matching presenter handler. The adapter
        // itself only renders the items.
        val adapter = ApplicationsListAdapter(viewLifecycleOwner).apply {
            setOnApplicationClick { presenter.onApplicationClick(it) }
            setOnShowClick { presenter.onApplicationShowClick(it) }
            setOnHideClick { presenter.onApplicationHideClick(it) }
            setOnOpenOfferSearch { presenter.onOpenOfferSearchClick(it) }
            setOnOfferClick { presenter.onOfferSelected(it) }
            setOnOfferFavoriteClick { presenter.onOfferFavoriteSelected(it) }
            setOnImpressionsCollected { presenter.onImpressionsCollected(it) }
        }
        // Kept in a field so that showItems can update the list after onViewCreated returns.
        this.adapter = adapter
        binding?.applicationsList?.adapter = adapter

        // The flow collection is started here and ends when the view's lifecycle scope ends, so
        // each new view has a single collector.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only OfferResult is acted on. Its three fields are repacked in the same order into
            // OfferDetailResultParams for the presenter.
            applicationsListNavigationDelegate.navigationResult.collect { result ->
                when (result) {
                    is ApplicationsNavigationResult.OfferResult -> {
                        val params = OfferDetailResultParams(
                            result.appliedOfferId,
                            result.favoriteId,
                            result.isFavorite,
                        )
                        presenter.onOfferDetailResult(params)
                    }
                }
            }
        }
    }

    /**
     * Only the list is made visible here, and the empty-state views are left as they are. Clearing
     * them is the job of hideEmptyState.
     */
    override fun showItems(items: List<ApplicationListItemUiModel>) {
        adapter?.setItems(items)
        binding?.applicationsList?.show()
    }

    /**
     * This also hides the error state, which onViewCreated does not hide at start.
     */
    override fun hideEmptyState() {
        binding?.notLoggedEmptyState?.hide()
        binding?.noVisibleResultsEmptyState?.hide()
        binding?.noHiddenResultsEmptyState?.hide()
        binding?.applicationsErrorState?.hide()
    }

    override fun showNotLoggedEmptyState() {
        binding?.notLoggedEmptyState?.show()
        // A new listener is set each time this runs and replaces the previous one. A tap sends the
        // request to the presenter, which then decides whether to call openLogin.
        binding?.notLoggedEmptyState?.setOnButtonActionListener(object : EmptyStateView.OnButtonActionListener {
            override fun onButtonAction() {
                presenter.onLoginRequested()
            }
        })
    }

    /**
     * The list is hidden and exactly one of the two empty views is shown. The other empty view is
     * not hidden here.
     */
    override fun showEmpty(emptyState: ApplicationsEmptyState) {
        binding?.applicationsList?.hide()
        when (emptyState) {
            ApplicationsEmptyState.VISIBLE_APPLICATIONS -> {
                binding?.noVisibleResultsEmptyState?.show()
            }

            ApplicationsEmptyState.HIDDEN_APPLICATIONS -> {
                binding?.noHiddenResultsEmptyState?.show()
            }
        }
    }

    /**
     * This is the full-screen error with a retry button, unlike showLoadingError, which only shows
     * a passing notification.
     */
    override fun showEmptyLoadingError() {
        binding?.applicationsErrorState?.show()
        binding?.applicationsErrorState?.setOnRetryButtonClickListener {
            presenter.onEmptyErrorRetryClick()
        }
    }

    override fun showLoadingError() {
        // A transient notification shown over the activity, built from the favorite_error string.
        // The current list and states stay untouched.
        val screenNotification = ScreenNotification(getString(R.string.favorite_error))
        screenNotificator.show(requireActivity(), screenNotification)
    }

    override fun openLogin() {
        // The login contract takes no input, so null is passed.
        loginLauncher.launch(null)
    }

    override fun showLoading() {
        binding?.applicationsLoading?.show()
    }

    override fun hideLoading() {
        binding?.applicationsLoading?.hide()
    }

    override fun showLoadingMore() {
        binding?.applicationsLoadingMore?.show()
        // Adds 48 dp of bottom padding, converted to pixels by getDp. With clipToPadding false,
        // items can still draw into that padding, so the last row can scroll above the
        // loading-more indicator.
        binding?.applicationsList?.setPadding(0, 0, 0, 48.getDp())
        binding?.applicationsList?.clipToPadding = false
    }

    override fun hideLoadingMore() {
        binding?.applicationsLoadingMore?.hide()
        // Reverses showLoadingMore by removing the padding and clipping to it again.
        binding?.applicationsList?.setPadding(0, 0, 0, 0)
        binding?.applicationsList?.clipToPadding = true
    }

    override fun openApplicationDetail(applicationDetailLegacyParams: ApplicationDetailLegacyParams) {
        // Only the id is carried from the legacy params into ApplicationDetailParams.
        applicationsListNavigationDelegate.navigateToApplicationDetail(ApplicationDetailParams(applicationDetailLegacyParams.id))
    }

    override fun showOfferDetail(offerDetailParams: OfferDetailParams) {
        val offerId = offerDetailParams.offerId
        val referer = offerDetailParams.referer
        val recommender = offerDetailParams.recommender
        // Navigation goes through the detail delegate, not the list delegate. Any result of that
        // navigation reaches this fragment through the flow collected in onViewCreated.
        applicationsDetailNavigationDelegate.navigateToOffer(offerId, referer, recommender)
    }

    override fun showAppliedFeedback() {
        val screenNotification = ScreenNotification(
            getString(R.string.offer_applied_feedback),
            ScreenNotification.Type.SUCCESS
        )
        // The cast fails if the fragment is no longer attached, just as requireActivity does in
        // the other notification methods.
        screenNotificator.show(activity as Activity, screenNotification)
    }

    override fun openOfferSearch(params: ApplicationSearchOffersParams) {
        // The search params come from the presenter unchanged.
        applicationSearchOffersNavigationDelegate.navigateToSearch(params)
    }

    override fun showOfferSearchError() {
        val screenNotification = ScreenNotification(
            getString(R.string.application_list_item_offer_search_error),
            ScreenNotification.Type.INFO
        )
        screenNotificator.show(requireActivity(), screenNotification)
    }

    companion object {
        /**
         * The params are stored under the same "extra_params" key that the lazy params property
         * reads back.
         */
        fun newInstance(params: ApplicationListVisibilityParam): ApplicationsListLegacyFragment {
            val applicationsListFragment = ApplicationsListLegacyFragment()
            applicationsListFragment.arguments = bundleOf(
                "extra_params" to params
            )
            return applicationsListFragment
        }
    }
}
