/*
 * Shows a company's offers as a paged list and acts as the passive view of
 * CompanyProfileOffersPresenter, which decides every state change and calls back into the show and
 * hide methods here. Once the view exists, onViewCreated starts the presenter and wires the list,
 * and scrolling asks the presenter for more results. Offer clicks, favorite taps, filter and retry
 * actions all go straight to the presenter. The offer detail and login screens are opened for a
 * result, and onActivityResult sends their outcome back to the presenter, replaying a stored
 * favorite tap after login.
 */
package com.zaltafen.app.company.description.view.offers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.advertising.saitama.AdvertisingConfiguration
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.updateList
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.adapter.ScrollListener
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.baselegacy.view.picker.PickerBottomSheetFragment
import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.model.CompanyAggregatedProfileUiModel
import com.zaltafen.app.databinding.CompanyProfileOfferListBinding
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.base.ui.widget.header.SectionHeaderItemUiModel
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.navigation.OfferDetailResultParams
import com.zaltafen.offerlist.ui.adapter.OffersListAdapter
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CompanyProfileOffersFragment : BaseFragment(), CompanyProfileOffersPresenter.View {

    companion object {
        private const val ARG_PARAMS = "extra_params"
        private const val ARG_EXTRA_FAVORITE_OFFER_ID = "extra_favorite_offer_id"
        /**
         * The two request codes are how onActivityResult tells the detail and login results apart,
         * so they must stay distinct.
         */
        private const val REQUEST_CODE_OFFER_DETAIL = 191
        private const val REQUEST_CODE_LOGIN = 192

        /**
         * The params go into the arguments bundle so that the lazy params property can read them
         * back after the fragment is recreated.
         */
        fun newInstance(params: CompanyProfileTabsParams): CompanyProfileOffersFragment {
            return CompanyProfileOffersFragment().apply { arguments = bundleOf(ARG_PARAMS to params) }
        }
    }

    private val advertisingConfiguration: AdvertisingConfiguration by inject()
    private val intentFactory: IntentFactory by inject()

    /**
     * This is null until onCreateView runs, and every view callback reaches it through safe calls,
     * so a presenter call made before then changes nothing on screen.
     */
    private var binding: CompanyProfileOfferListBinding? = null

    /**
     * The click lambdas read the presenter property only when a click happens, so it does not
     * matter that the presenter is declared further down.
     */
    private val adapter: OffersListAdapter = OffersListAdapter(advertisingConfiguration).apply {
        onOfferClick = { presenter.onOfferSelected(it.id) }
        onOfferFavoriteClick = { presenter.onOfferFavoriteClicked(it) }
    }

    /**
     * A fragment built without newInstance has no ARG_PARAMS, and casting the null result to the
     * non-null type throws the first time this is read.
     */
    internal val params by lazy { arguments?.get(ARG_PARAMS) as CompanyProfileTabsParams }

    /**
     * The presenter receives this fragment as its view together with the tab params.
     */
    private val presenter: CompanyProfileOffersPresenter by injectPresenter {
        params?.let { parametersOf(this, it) } ?: parametersOf(this)
    }

    private val screenNotificator: ScreenNotificator by inject()

    /**
     * The login screen hands back no data, so the request of the favorite that asked for login
     * says which offer to mark once login succeeds.
     */
    private var favoriteLoginRequest: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CompanyProfileOfferListBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter already exists from construction, so any list the presenter pushes during
        // init is kept and shown once the adapter is attached below.
        presenter.onInit()

        // With no item animator, list replacements from updateList are applied without change
        // animations.
        binding?.companyOffers?.itemAnimator = null
        binding?.companyOffers?.adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.companyOffers?.layoutManager = layoutManager
        // ScrollListener fires the callback as the user scrolls, and the presenter decides whether
        // another page is loaded.
        binding?.companyOffers?.addOnScrollListener(ScrollListener(layoutManager) {
            presenter.onMoreResultsRequested()
        })
    }

    // Base states

    override fun setLoadingMode() {
        binding?.progressBar?.show()
    }

    override fun showHeader(header: SectionHeaderItemUiModel) {
        // Calls that arrive while the fragment is detached are dropped rather than touching the
        // header.
        if (!isAdded) return

        binding?.offerListHeader?.setHeader(header)
        binding?.offerListHeader?.onActionClick = { presenter.onFilterClicked() }
        binding?.offerListHeader?.show()
    }

    override fun hideHeader() {
        if (!isAdded) return

        binding?.offerListHeader?.hide()
    }

    override fun setListMode(offerListItemsUiModel: List<OfferListLegacyItemUiModel>) {
        binding?.progressBar?.progressiveStop()
        binding?.progressBar?.hide()
        adapter.updateList(offerListItemsUiModel)
    }

    /**
     * The picker is titled "Profiles", marks the entry whose selected flag is set, labels each
     * entry by name, and reports both its appearance and the chosen profile to the presenter.
     */
    override fun showProfiles(profiles: List<CompanyAggregatedProfileUiModel>) {
        PickerBottomSheetFragment.show(
            childFragmentManager,
            "Profiles",
            { presenter.onFilterPageShow() },
            profiles,
            { it.selected },
            { it.name },
            { presenter.onProfileSelected(it) }
        )
    }

    override fun showOfferDetail(offerDetailParams: OfferDetailParams, position: Int) {
        // The result comes back to onActivityResult under REQUEST_CODE_OFFER_DETAIL.
        startActivityForResult(intentFactory.offerDetail.createIntent(requireContext(), offerDetailParams), REQUEST_CODE_OFFER_DETAIL)
    }

    override fun showAppliedFeedback() {
        val notification = ScreenNotification(getString(R.string.offer_applied_feedback), ScreenNotification.Type.SUCCESS)
        screenNotificator.show(requireActivity(), notification)
    }

    override fun showEmptyState() {
        adapter.updateList(emptyList())
        binding?.progressBar?.progressiveStop()
        binding?.progressBar?.hide()
        binding?.offersErrorStateTitle?.show()
        binding?.offersErrorStateTitle?.setText(R.string.company_offers_empty_state_title)
        binding?.offersErrorStateText?.show()
        binding?.offersErrorStateText?.setText(R.string.company_profile_offers_empty_state_text)
        binding?.offersErrorStateButton?.hide()
        // Setting an empty handler removes the retry action that showErrorState may have attached,
        // so the hidden button cannot trigger a reload.
        binding?.offersErrorStateButton?.onClick {}
    }

    override fun hideEmptyState() {
        binding?.offersErrorStateTitle?.hide()
        binding?.offersErrorStateText?.hide()
        binding?.offersErrorStateButton?.hide()
        binding?.offersErrorStateButton?.onClick {}
    }

    override fun showErrorState() {
        binding?.progressBar?.progressiveStop()
        binding?.offersErrorStateButton?.show()
        // Only in this state does the shared button trigger a retry, and both hide methods and
        // showEmptyState reset it to a no-op.
        binding?.offersErrorStateButton?.onClick {
            presenter.onRetryClicked()
        }
        binding?.offersErrorStateTitle?.show()
        binding?.offersErrorStateTitle?.setText(R.string.state_error_api_title)
        binding?.offersErrorStateText?.show()
        binding?.offersErrorStateText?.setText(R.string.state_error_api_subtitle)
    }

    override fun hideErrorState() {
        binding?.offersErrorStateTitle?.hide()
        binding?.offersErrorStateText?.hide()
        binding?.offersErrorStateButton?.hide()
        binding?.offersErrorStateButton?.onClick {}
    }

    override fun showFavoriteError() {
        val notification = ScreenNotification(getString(R.string.favorite_error))
        screenNotificator.show(requireActivity(), notification)
    }

    override fun openLoginForFavorite(id: String) {
        // The offer id is saved before login starts because the login result carries no data to
        // identify which offer to favorite.
        favoriteLoginRequest = bundleOf(ARG_EXTRA_FAVORITE_OFFER_ID to id)
        startActivityForResult(intentFactory.login.buildIntent(requireContext()), REQUEST_CODE_LOGIN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results that are not RESULT_OK are ignored for both request codes, so a cancelled login
        // triggers no favorite.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_OFFER_DETAIL -> {
                    // A successful detail result without data throws an IllegalStateException
                    // through error() instead of reaching the presenter.
                    val result: OfferDetailResultParams = intentFactory.offerDetail.parseResult(data ?: error("Data result must be not null"))
                    presenter.onOfferDetailResult(result)
                }
                // A successful login replays the favorite tap that asked for it.
                REQUEST_CODE_LOGIN ->
                    favoriteLoginRequest?.getString(ARG_EXTRA_FAVORITE_OFFER_ID)
                        ?.let { offerId -> presenter.onOfferFavoriteClicked(offerId) }
            }
        }
    }
}
