/*
 * Displays a paged list of applications as the passive View of ApplicationListPresenter.
 * Lifecycle, scroll, item click, menu and activity-result events are forwarded to the presenter,
 * and the presenter calls back to render items, empty, error and loading states, menu visibility
 * and navigation. Params come from the arguments bundle under "extra_params", which newInstance
 * fills, and are passed to the presenter when it is injected. Menu item visibility is cached in
 * two flags and applied in onPrepareOptionsMenu after invalidateOptionsMenu. Offer detail uses
 * startActivityForResult with request code 1234, while browser and search use launchers registered
 * at construction.
 */
package com.zaltafen.app.applications.view.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.app.R
import com.zaltafen.app.applications.view.detail.ApplicationDetailParams
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.adapter.ScrollListener
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.databinding.AplicationsListFragmentBinding
import com.zaltafen.app.searchlisting.view.navigation.SearchListingContract
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.EmptyStateView
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ApplicationsListFragment : BaseFragment(), ApplicationListPresenter.View {

    /**
     * Set in onCreateView. Every use goes through ?., so presenter callbacks that arrive while no
     * view exists do nothing instead of throwing.
     */
    private var binding: AplicationsListFragmentBinding? = null
    private var adapter: ApplicationsListAdapter? = null
    /**
     * Both flags start false, so both menu items stay hidden until updateOptions sets them.
     * onPrepareOptionsMenu reads them.
     */
    private var hiddenMenuVisible = false
    private var downloadSearchJobCertificateMenuVisible = false
    private val intentFactory by inject<IntentFactory>()
    private val screenNotificator by inject<ScreenNotificator>()
    /**
     * Evaluated on first access. If the fragment was not built through newInstance, the missing or
     * wrong argument makes the cast throw.
     */
    internal val params: ApplicationListParams by lazy {
        arguments?.get("extra_params") as ApplicationListParams
    }
    /**
     * Resolved lazily with this fragment and params. Its first use in onCreate therefore needs the
     * arguments to be set already.
     */
    private val presenter by inject<ApplicationListPresenter> { parametersOf(this, params) }
    private val browserActivityContract by inject<BrowserActivityContract>()
    /**
     * Registration happens in a field initializer, so it runs during construction, before the
     * fragment is created. The empty callbacks mean both launchers' results are ignored.
     */
    private val browserLauncher = registerForActivityResult(browserActivityContract) { }
    private val searchContract by inject<SearchListingContract>()
    private val searchLauncher = registerForActivityResult(searchContract) { }

    companion object {
        /**
         * The only shown way to set "extra_params", which params reads back.
         */
        fun newInstance(params: ApplicationListParams): ApplicationsListFragment =
            ApplicationsListFragment()
                .apply {
                    arguments = bundleOf("extra_params" to params)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so view callbacks the presenter triggers here find binding
        // null and are skipped.
        presenter.onCreate()
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return AplicationsListFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All empty states start hidden until the presenter asks for one.
        binding?.notLoggedEmptyState?.hide()
        binding?.noVisibleResultsEmptyState?.hide()
        binding?.noHiddenResultsEmptyState?.hide()
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.applicationsList?.layoutManager = layoutManager
        // Each time ScrollListener fires its callback, the presenter is asked for the next page.
        // The presenter decides whether one is loaded.
        binding?.applicationsList?.addOnScrollListener(ScrollListener(layoutManager) { presenter.onLoadMoreRequested() })
        // Tied to viewLifecycleOwner rather than the fragment, and rebuilt on each view creation.
        // Every callback only forwards to the presenter.
        adapter = ApplicationsListAdapter(viewLifecycleOwner)
            .apply {
                onApplicationClick = { item -> presenter.onApplicationClick(item) }
                onShowClick = { item -> presenter.onApplicationShowClick(item) }
                onHideClick = { item -> presenter.onApplicationHideClick(item) }
                onOpenOfferSearch = { item -> presenter.onOpenOfferSearchClick(item) }
                onOfferClick = { offerId -> presenter.onOfferSelected(offerId) }
                onOfferFavoriteClick = { offerId -> presenter.onOfferFavoriteSelected(offerId) }
                onImpressionsCollected = { impressions ->
                    presenter.onImpressionsCollected(impressions)
                }
            }
            .also { binding?.applicationsList?.adapter = it }
    }

    override fun showItems(items: List<ApplicationListItemUiModel>) {
        // Replaces the whole list. Showing the RecyclerView is needed because showEmpty hides it.
        adapter?.items = items
        binding?.applicationsList?.show()
    }

    override fun updateOptions(showHiddenApplications: Boolean, showDownloadSearchJobCertificate: Boolean) {
        hiddenMenuVisible = showHiddenApplications
        downloadSearchJobCertificateMenuVisible = showDownloadSearchJobCertificate
        // Makes the system call onPrepareOptionsMenu, which applies the two flags just stored.
        requireActivity().invalidateOptionsMenu()
    }

    override fun openHiddenApplications() {
        intentFactory
            .hiddenApplicationList
            .buildIntent(requireContext())
            .also { startActivity(it) }
    }

    /**
     * Hides the overlays but does not re-show the list; showItems does that.
     */
    override fun hideEmptyState() {
        binding?.notLoggedEmptyState?.hide()
        binding?.noVisibleResultsEmptyState?.hide()
        binding?.noHiddenResultsEmptyState?.hide()
        binding?.applicationsErrorState?.hide()
    }

    override fun showNotLoggedEmptyState() {
        binding?.notLoggedEmptyState?.show()
        // Reassigned on every call, so only the latest listener is active.
        binding?.notLoggedEmptyState?.onButtonActionListener =
            object : EmptyStateView.OnButtonActionListener {
                override fun onButtonAction() {
                    presenter.onLoginRequested()
                }
            }
    }

    /**
     * Hides the list and shows exactly one empty view, chosen by the enum value.
     */
    override fun showEmpty(emptyState: ApplicationsEmptyState) {
        binding?.applicationsList?.hide()
        when (emptyState) {
            ApplicationsEmptyState.VISIBLE_APPLICATIONS -> binding?.noVisibleResultsEmptyState?.show()
            ApplicationsEmptyState.HIDDEN_APPLICATIONS -> binding?.noHiddenResultsEmptyState?.show()
        }
    }

    override fun showEmptyLoadingError() {
        binding?.applicationsErrorState?.show()
        // Each call replaces the retry handler, which forwards to the presenter.
        binding?.applicationsErrorState?.onRetryButtonClickListener = {
            presenter.onEmptyErrorRetryClick()
        }
    }

    override fun showLoadingError() {
        // A transient notification, used when data is already on screen. A full-screen failure
        // uses showEmptyLoadingError instead.
        ScreenNotification(getString(R.string.favorite_error))
            .also { screenNotificator.show(requireActivity(), it) }
    }

    override fun openLogin() {
        intentFactory
            .login
            .buildIntent(requireContext())
            .also { startActivity(it) }
    }

    override fun showLoading() {
        binding?.applicationsLoading?.show()
    }

    override fun hideLoading() {
        binding?.applicationsLoading?.hide()
    }

    /**
     * Adds 48 dp of bottom padding with clipToPadding off, so the last rows can scroll up above
     * the loading-more indicator and still draw in the padded area.
     */
    override fun showLoadingMore() {
        binding?.applicationsLoadingMore?.show()
        binding?.applicationsList?.setPadding(0, 0, 0, 48.getDp())
        binding?.applicationsList?.clipToPadding = false
    }

    /**
     * Undoes both changes from showLoadingMore, restoring zero padding and clipping.
     */
    override fun hideLoadingMore() {
        binding?.applicationsLoadingMore?.hide()
        binding?.applicationsList?.setPadding(0, 0, 0, 0)
        binding?.applicationsList?.clipToPadding = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_visible_applications, menu)
        // Both items are hidden at creation; onPrepareOptionsMenu then sets their real visibility
        // from the flags.
        menu.findItem(R.id.action_hidden_applications).isVisible = false
        menu.findItem(R.id.action_applications_download_search_certificate).isVisible = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_hidden_applications).isVisible = hiddenMenuVisible
        menu.findItem(R.id.action_applications_download_search_certificate).isVisible =
            downloadSearchJobCertificateMenuVisible
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.action_hidden_applications -> presenter.onShowHiddenApplicationsClicked()
            R.id.action_applications_download_search_certificate -> presenter.onDownloadSearchJobCertificate()
        }
        // Returns true for every item, including ids not matched above, so selection is always
        // reported as handled.
        return true
    }

    override fun openApplicationDetail(applicationDetailParams: ApplicationDetailParams) {
        intentFactory
            .applicationDetail
            .buildIntent(requireContext(), applicationDetailParams)
            .also { startActivity(it) }
    }

    override fun showOfferDetail(offerDetailParams: OfferDetailParams) {
        // The request code 1234 must match the check in onActivityResult, or the result is never
        // delivered to the presenter.
        intentFactory
            .offerDetail
            .createIntent(requireContext(), offerDetailParams)
            .also { startActivityForResult(it, 1234) }
    }

    override fun showAppliedFeedback() {
        ScreenNotification(getString(R.string.offer_applied_feedback), ScreenNotification.Type.SUCCESS)
            .also { screenNotificator.show(activity as Activity, it) }
    }

    override fun openUrl(url: String) {
        // Launches only while the fragment is added to its activity; otherwise the call does
        // nothing.
        if (isAdded) browserLauncher.launch(url)
    }

    override fun openOfferSearch(listingParams: SearchListingParams.ByParameters) {
        // The search result is discarded by the empty callback on searchLauncher.
        searchLauncher.launch(listingParams)
    }

    override fun showOfferSearchError() {
        ScreenNotification(
            getString(R.string.application_list_item_offer_search_error),
            ScreenNotification.Type.INFO,
        ).also { screenNotificator.show(requireActivity(), it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold. A cancelled screen, a null intent or another request
        // code is ignored, so parseResult only sees an OK result from offer detail.
        if (data != null && requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            val result = intentFactory.offerDetail.parseResult(data)
            presenter.onOfferDetailResult(result)
        }
    }
}
