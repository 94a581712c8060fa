/*
 * Shows the detail screen of one job application using classic views. The screen has a header for
 * the offer applied to, a RecyclerView timeline of events, error and no-internet states, and
 * Compose sections for recommended and similar offers. The activity is the passive View of
 * ApplicationDetailLegacyPresenter: onCreate inflates the layout and calls presenter.onInit, and
 * from then on the presenter decides what is visible through the View callbacks. Taps on retry,
 * the offer header, similar offers and recommendations go back to the presenter. Navigation goes
 * through delegates that Koin resolves with this activity as parameter.
 */
package com.zaltafen.app.applications.view.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ApplicationDetailActivityBinding
import com.zaltafen.applications.domain.offer.ApplicationSearchOffersParams
import com.zaltafen.applications.ui.experimentation.ApplicationDetailSimilarOfferFeatureFlag
import com.zaltafen.applications.ui.navigation.ApplicationDetailLegacyParams
import com.zaltafen.applications.ui.navigation.ApplicationDetailNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.suggestion.SuggestionActionAlternative
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Search
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.EmptyStateView
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.recommendations.ui.section.RecommendationsByOfferParams
import com.zaltafen.recommendations.ui.section.RecommendationsSectionComponent
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class ApplicationDetailLegacyActivity : BaseActivity(), ApplicationDetailLegacyPresenter.View {
    companion object {
        /**
         * Callers should build the launch intent here, because the extra key is private and params
         * reads the same key back.
         */
        fun buildIntent(context: Context, params: ApplicationDetailLegacyParams): Intent =
            Intent(context, ApplicationDetailLegacyActivity::class.java)
                .putExtra(EXTRA_PARAMS, params)

        private const val EXTRA_PARAMS = "extra_params"
    }

    private lateinit var binding: ApplicationDetailActivityBinding

    /**
     * Resolved on first access from the launching intent's extras and cast to
     * ApplicationDetailLegacyParams. The first access happens in onCreate, either when the
     * presenter is built or when the notification message is read.
     */
    internal val params by lazy { intent?.extras?.get(EXTRA_PARAMS) as ApplicationDetailLegacyParams }

    private val presenter: ApplicationDetailLegacyPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Koin builds the presenter with this activity as its View and with the screen params. It
        // is created on first use, which is the presenter.onInit call in onCreate.
        getKoinScope().get<ApplicationDetailLegacyPresenter> { params?.let { parametersOf(this, it) } ?: parametersOf(this) }
    }

    private val screenNotificator: ScreenNotificator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ScreenNotificator>()
    }

    private val adapter: ApplicationDetailAdapter by lazy { ApplicationDetailAdapter() }

    /**
     * Unlike the lazy fields, these three delegates are resolved while the activity is being
     * constructed, before onCreate. Each receives this activity as its Koin parameter.
     */
    internal val navigationDelegate: OfferListNavigationDelegate = getKoinScope().get { parametersOf(this) }
    private val navigationDetailDelegate: ApplicationDetailNavigationDelegate = getKoinScope().get { parametersOf(this) }
    private val applicationSearchOffersNavigationDelegate: ApplicationSearchOffersNavigationDelegate = getKoinScope().get { parametersOf(this) }

    /**
     * Read in showShowSimilarOffers to choose between the Compose similar-offers section and the
     * legacy sticky button. In showSimilarOffers it also picks the variant.
     */
    internal val applicationDetailSimilarOfferFeatureFlag by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ApplicationDetailSimilarOfferFeatureFlag>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before any View callback runs, because every callback reaches
        // its views through it.
        binding = ApplicationDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // onInit runs after setContentView, so any callbacks the presenter makes right away find
        // the views inflated. showEvents may arrive before the adapter is attached a few lines
        // below. The lazy adapter still keeps the items and shows them once it is attached.
        presenter.onInit()

        // notificationMessage is a string resource id. When present it appears as a success
        // notification anchored to the similar-offers sticky button. When null, nothing is shown.
        params.notificationMessage?.let { screenNotificator.show(this, ScreenNotification(message = getString(it), anchorView = binding.showSimilarOffersStickyButton, type = ScreenNotification.Type.SUCCESS)) }
        title = getString(com.zaltafen.app.R.string.screenTitleApplicationDetail)

        binding.content.eventsList.layoutManager = LinearLayoutManager(this)
        binding.content.eventsList.adapter = adapter

        // Recommendations stay hidden until the presenter calls showRecommendations.
        binding.recommendations.hide()
    }

    override fun showLoading() = binding.content.progressBar.show()

    override fun hideLoading() = binding.content.progressBar.hide()

    override fun updateOfferButtonStatus(enabled: Boolean) {
        // The offer header's enabled flag is left entirely to the presenter's decision.
        binding.content.offerHeader.isEnabled = enabled
    }

    override fun showErrorState() = binding.errorState.show()

    override fun showNoInternetState() {
        binding.noInternetState.show()
        // The retry listener is attached each time the state is shown, and it routes retries to
        // the presenter.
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
        // The click listener is reattached on every header update. Opening the offer itself
        // happens later, when the presenter calls openOffer.
        binding.content.offerHeader.onClick { presenter.onShowOfferClick() }
        binding.content.offerTitle.text = header.title
        binding.content.offerCompany.text = header.company
        binding.content.offerLogo.load(header.companyLogo)
        binding.content.offerApplications.text = header.applications

        // The managed label is optional. also returns its non-null receiver, so the elvis branch
        // hides the view only when managed is null.
        header.managed?.also {
            binding.content.companyActivity.text = it
            binding.content.companyActivity.show()
        } ?: binding.content.companyActivity.hide()
    }

    override fun showContent() = binding.applicationDetailContent.show()

    override fun hideContent() = binding.applicationDetailContent.hide()

    /**
     * Hands the full event list to the adapter on each call rather than appending to earlier
     * items.
     */
    override fun showEvents(events: List<ApplicationTimeLineItemUiModel>) = adapter.setItems(events)

    /**
     * Only offerId, referer and recommender are passed on from OfferDetailParams.
     */
    override fun openOffer(params: OfferDetailParams) = navigationDetailDelegate.navigateToOffer(params.offerId, params.referer, params.recommender)

    override fun showShowSimilarOffers() {
        // When the flag is enabled, the Compose section is used. Otherwise the legacy sticky
        // button is shown and wired to the same presenter action, so both paths end in
        // onShowSimilarOffers.
        if (applicationDetailSimilarOfferFeatureFlag.isEnabled()) {
            showSimilarOffers()
        } else {
            binding.showSimilarOffersStickyButton.show()
            binding.showSimilarOffersStickyButton.onClick { presenter.onShowSimilarOffers() }
        }
    }

    override fun showSimilarOffersError() {
        // Unlike the success message in onCreate, this info notification passes no anchor view.
        screenNotificator.show(
            this,
            ScreenNotification(
                getString(com.zaltafen.app.R.string.application_list_item_offer_search_error),
                type = ScreenNotification.Type.INFO
            )
        )
    }

    override fun openOfferSearch(params: ApplicationSearchOffersParams) =
        applicationSearchOffersNavigationDelegate.navigateToSearch(params)

    override fun showRecommendations(offerId: String, zone: RecommendedOffersZone) {
        binding.recommendations.show()
        // Replaces the Compose content each time it is called. offersUpdated reports the loaded
        // offers back to the presenter, and offerClicked tells the presenter about a tap. Opening
        // a recommended offer is done by the section through navigationDelegate.
        binding.recommendations.setContent {
            ZaltafenTheme {
                RecommendationsSectionComponent(
                    params = RecommendationsByOfferParams(offerId, RecommendedOffersZone.ApplicationDetail),
                    header = { _ ->
                        OfferListSectionHeader(
                            title = stringResource(id = R.string.offers_recommended_section_header_single),
                            subtitle = stringResource(id = R.string.offers_recommended_section_subtitle_single),
                            infoAction = null,
                            action = null,
                            size = IJSectionHeaderDefaults.Size.Large
                        )
                    },
                    offersUpdated = { presenter.onRecommendationsLoaded(it) },
                    offerClicked = { presenter.onRecommendedOfferClick() },
                    navigationDelegate = navigationDelegate
                )
            }
        }
    }

    /**
     * Only called when the similar-offer flag is enabled. It reveals the Compose container and
     * renders whichever variant the flag returns.
     */
    private fun showSimilarOffers() {
        binding.similarOffers.show()
        binding.similarOffers.setContent {
            ZaltafenTheme {
                // Both variants trigger presenter.onShowSimilarOffers. They differ only in look: a
                // large text button with a search icon, or a full-width suggestion row with a
                // title and an action label.
                when (applicationDetailSimilarOfferFeatureFlag.obtainVariant()) {
                    ApplicationDetailSimilarOfferFeatureFlag.Variant.Button -> IJTextButton(
                        size = IjButtonDefaults.ButtonSize.Big,
                        text = { Text("TEST") },
                        colors = IjButtonDefaults.Color.Text.primaryColors(),
                        leadingIcon = { Icon(imageVector = IjIcons.Outlined.Search, contentDescription = null) },
                        onClick = { presenter.onShowSimilarOffers() },
                        modifier = Modifier.padding(
                            start = 8.dp,
                            top = 16.dp,
                            end = 8.dp,
                            bottom = 24.dp
                        )
                    )
                    // Unlike the button variant, this row fills the width and uses equal 16 dp top
                    // and bottom padding.
                    ApplicationDetailSimilarOfferFeatureFlag.Variant.Suggestion -> SuggestionActionAlternative(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 8.dp,
                                top = 16.dp,
                                end = 8.dp,
                                bottom = 16.dp
                            ),
                        title = stringResource(id = R.string.application_detail_similar_offers),
                        actionLabel = stringResource(id = R.string.application_list_item_offer_search),
                        onActionClick = { presenter.onShowSimilarOffers() }
                    )
                }
            }
        }
    }
}
