/*
 * Shows the user's favorite offers as a paged list and switches among loading, not-logged-in,
 * full-screen error, empty and list panels on the presenter's command. The fragment is the
 * presenter's View. Offer taps, favorite toggles, the login button and scrolling go to the
 * presenter, which answers by calling the show and open methods here. Offer details open for a
 * result, and a successful result is parsed and handed back to the presenter. The binding exists
 * only between onCreateView and onDestroyView, and later view access uses safe calls, so it does
 * nothing once the view is gone.
 */
package com.zaltafen.app.favorites_online.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.advertising.saitama.AdvertisingConfiguration
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.updateList
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.adapter.ScrollListener
import com.zaltafen.app.baselegacy.view.fragment.BaseFragment
import com.zaltafen.app.databinding.FragmentFavoritesListBinding
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.base.ui.widget.EmptyStateView
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offerlist.ui.adapter.OffersListAdapter
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FavoriteOffersFragment: BaseFragment(), FavoriteOffersPresenter.View {

  /**
   * The presenter is built with this fragment as its parameter, which is how its calls reach the
   * View methods below.
   */
  private val presenter: FavoriteOffersPresenter by injectPresenter { parametersOf(this) }
  private val screenNotificator: ScreenNotificator by inject()
  private val intentFactory: IntentFactory by inject()
  private val advertisingConfiguration: AdvertisingConfiguration by inject()

  /**
   * Created once per fragment, so it outlives each view and is reattached in onViewCreated. Offer
   * taps forward only the id, while favorite taps forward the whole item.
   */
  private val offersAdapter =
    OffersListAdapter(advertisingConfiguration).apply {
      onOfferClick = { offer ->
        presenter.onOfferClick(offer.id)
      }

      onOfferFavoriteClick = { presenter.onOfferFavoriteClick(it) }
    }

  private var binding: FragmentFavoritesListBinding? = null

  companion object {

    /**
     * Matched in onActivityResult to pick out results coming back from the offer detail screen.
     */
    private const val REQUEST_CODE_OFFER = 1

    fun newInstance(): FavoriteOffersFragment = FavoriteOffersFragment()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentFavoritesListBinding.inflate(inflater, container, false)
    // The binding was assigned on the line above, so the non-null assertion holds here.
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // With no item animator, list updates apply without change animations.
    binding?.favoritesList?.itemAnimator =
      null

    binding?.favoritesList?.adapter =
      offersAdapter

    val layoutManager =
      LinearLayoutManager(requireContext())

    binding?.favoritesList?.layoutManager =
      layoutManager

    // The listener gets the same layout manager that was set on the list, together with the
    // presenter's page request callback.
    binding?.favoritesList?.addOnScrollListener(
      ScrollListener(
        layoutManager,
        presenter::onFavoritesPageRequested,
      ),
    )

    // Every panel starts hidden until the presenter chooses a state.
    hideAll()
  }

  private fun hideAll() {
    binding?.favoritesLoading?.hide()
    binding?.favoritesList?.hide()
    binding?.favoritesStateNoLogin?.hide()
    binding?.favoritesStateError?.hide()
    binding?.favoritesEmptyState?.hide()
  }

  /**
   * Each state method shows one of the five panels and hides the other four, so the screen
   * reflects only the latest call whatever the order.
   */
  override fun showLoadingState() {
    binding?.favoritesLoading?.show()
    binding?.favoritesStateNoLogin?.hide()
    binding?.favoritesList?.hide()
    binding?.favoritesStateError?.hide()
    binding?.favoritesEmptyState?.hide()
  }

  override fun showNotLoggedInState() {
    binding?.favoritesStateNoLogin?.show()
    binding?.favoritesLoading?.hide()
    binding?.favoritesList?.hide()
    binding?.favoritesStateError?.hide()
    binding?.favoritesEmptyState?.hide()

    // The listener is set again each time this state is shown and replaces the previous one.
    binding?.favoritesStateNoLogin?.setOnButtonActionListener(object : EmptyStateView.OnButtonActionListener {
      override fun onButtonAction() = presenter.onLoginRequested()
    })
  }

  override fun showOffers(offersUiModel: List<OfferListLegacyItemUiModel>) {
    binding?.favoritesList?.show()
    binding?.favoritesLoading?.hide()
    binding?.favoritesStateNoLogin?.hide()
    binding?.favoritesStateError?.hide()
    binding?.favoritesEmptyState?.hide()

    // The list is made visible before the new items are applied.
    offersAdapter.updateList(offersUiModel)
  }

  override fun showEmptyLoadingError() {
    binding?.favoritesStateError?.show()
    binding?.favoritesList?.hide()
    binding?.favoritesLoading?.hide()
    binding?.favoritesStateNoLogin?.hide()
    binding?.favoritesEmptyState?.hide()
  }

  override fun showEmptyState() {
    binding?.favoritesEmptyState?.show()
    binding?.favoritesStateError?.hide()
    binding?.favoritesList?.hide()
    binding?.favoritesLoading?.hide()
    binding?.favoritesStateNoLogin?.hide()
  }

  /**
   * Unlike the state methods, this changes no panel and only shows a transient message over the
   * current screen.
   */
  override fun showLoadingError() {
    screenNotificator.show(
      requireActivity(),
      ScreenNotification(message = getString(R.string.favorite_error)),
    )
  }

  override fun openOffer(offer: OfferDetailParams) {
    val intent = intentFactory.offerDetail.createIntent(
      requireContext(),
      offer,
    )

    startActivityForResult(
      intent,
      REQUEST_CODE_OFFER,
    )
  }

  @Suppress("DEPRECATION")
  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Results that are not OK, and any other request code, are ignored. An OK result for the offer
    // request with no intent makes checkNotNull throw.
    if (resultCode == RESULT_OK) {
      when (requestCode) {
        REQUEST_CODE_OFFER -> {
          presenter.onOfferDetailResult(
            intentFactory.offerDetail.parseResult(checkNotNull(data)),
          )
        }

        else -> Unit
      }
    }
  }

  override fun showAppliedFeedback() {
    screenNotificator.show(
      requireActivity(),
      ScreenNotification(
        message = getString(R.string.offer_applied_feedback),
        type = ScreenNotification.Type.SUCCESS,
      ),
    )
  }

  override fun openLogin() {
    val loginIntent =
      intentFactory.login.buildIntent(
        requireContext()
      )

    startActivity(loginIntent)
  }

  override fun onDestroyView() {
    // The adapter lives as long as the fragment, so it is detached from the old RecyclerView
    // before the binding is dropped. This stops it from keeping the destroyed view alive.
    binding?.favoritesList?.adapter = null
    binding = null
    super.onDestroyView()
  }
}
