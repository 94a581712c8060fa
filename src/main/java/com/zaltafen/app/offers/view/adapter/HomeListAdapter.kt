/*
 * Drives a RecyclerView home feed made of mixed list-item view models. Each item's class picks a
 * ViewType, and that type's id becomes the RecyclerView view type. onCreateViewHolder turns the id
 * back into the enum and builds the matching holder, passing in the click callbacks stored at that
 * moment. onBindViewHolder then casts the item at that position to the model its holder expects.
 * Only plain section headers stick to the top; the setup and teardown hooks switch elevation and
 * separator on that pinned view. Because holders receive callback values when they are built, the
 * setters must be called before the list first creates its holders.
 */
package com.zaltafen.app.offers.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaltafen.advertising.appnexus.AdvertisingProvider
import com.zaltafen.app.base.uikit.list.Stickable
import com.zaltafen.app.base.uikit.list.StickyHeadersAdapter
import com.zaltafen.app.companies.view.CompanyItemViewModel
import com.zaltafen.app.offers.view.adapter.viewholder.ActionableSectionHeaderItemViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.AggregatorOfferItemViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.AppNexusAdItemViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.CompanyItemsViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.EmptyOffersItemViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.LoadingMoreItemViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.LogosAdItemViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.NativeAdViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.OfferItemViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.SectionFooterItemViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.SectionHeaderItemViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.SingleLogoAdItemViewHolder
import com.zaltafen.app.offers.view.adapter.viewholder.TrainingAdItemViewHolder
import com.zaltafen.app.offers.view.model.ActionableSectionHeaderItemViewModel
import com.zaltafen.app.offers.view.model.AggregatorOfferItemViewModel
import com.zaltafen.app.offers.view.model.AppNexusAdItemViewModel
import com.zaltafen.app.offers.view.model.CampaignLogoViewModel
import com.zaltafen.app.offers.view.model.CampaignLogosItemViewModel
import com.zaltafen.app.offers.view.model.CompaniesListItemViewModel
import com.zaltafen.app.offers.view.model.EmptyOffersListItemViewModel
import com.zaltafen.app.offers.view.model.LoadingMoreItemViewModel
import com.zaltafen.app.offers.view.model.NativeAdViewModel
import com.zaltafen.app.offers.view.model.OfferItemViewModel
import com.zaltafen.app.offers.view.model.OfferListItemViewModel
import com.zaltafen.app.offers.view.model.SectionFooterItemViewModel
import com.zaltafen.app.offers.view.model.SectionHeaderItemViewModel
import com.zaltafen.app.offers.view.model.SingleLogoItemViewModel
import com.zaltafen.app.offers.view.model.TrainingAdItemViewModel

/**
 * advertisingProvider is not used by the adapter itself; it is handed to the AppNexus and native
 * ad holders when they are built.
 */
class HomeListAdapter(private val advertisingProvider: AdvertisingProvider) :
    StickyHeadersAdapter<RecyclerView.ViewHolder>() {

    /**
     * A null callback is passed to the holder as null, so that holder gets no handler for its
     * click.
     */
    private var onAggregatorOfferClick: ((AggregatorOfferItemViewModel) -> Unit)? = null
    private var onOfferClick: ((String) -> Unit)? = null
    private var onOfferFavoriteClick: ((String) -> Unit)? = null
    private var onCampaignLogoClick: ((CampaignLogoViewModel) -> Unit)? = null
    private var onSingleLogoClick: ((SingleLogoItemViewModel) -> Unit)? = null
    private var onCampaignLogosShown: ((List<CampaignLogoViewModel>) -> Unit)? = null
    private var onTrainingAdClick: ((String) -> Unit)? = null
    private var onCompanyClick: ((CompanyItemViewModel) -> Unit)? = null
    /**
     * Non-null default that is passed to every actionable header holder.
     */
    private var onHeaderActionClick: () -> Unit = {}

    /**
     * Assigning a new list does not notify the RecyclerView, so the caller must issue the matching
     * notify call after changing it.
     */
    var items: List<OfferListItemViewModel> = emptyList()
    /**
     * Read at bind time and passed to each offer holder, so a change shows only on rows that are
     * bound again.
     */
    var shouldShowFavorites: Boolean = false

    /**
     * Like the other setters, this affects only holders created afterwards; holders built earlier
     * keep the value they were given.
     */
    fun setOnOfferClick(onOfferClick: ((String) -> Unit)?) {
        this.onOfferClick = onOfferClick
    }

    fun setOnCompanyClick(onCompanyClick: ((CompanyItemViewModel) -> Unit)?) {
        this.onCompanyClick = onCompanyClick
    }

    fun setOnAggregatorOfferClick(onAggregatorOfferClick: ((AggregatorOfferItemViewModel) -> Unit)?) {
        this.onAggregatorOfferClick = onAggregatorOfferClick
    }

    fun setOnOfferFavoriteClick(onOfferFavoriteClick: ((String) -> Unit)?) {
        this.onOfferFavoriteClick = onOfferFavoriteClick
    }

    fun setOnCampaignLogoClick(onCampaignLogoClick: ((CampaignLogoViewModel) -> Unit)?) {
        this.onCampaignLogoClick = onCampaignLogoClick
    }

    fun setOnSingleLogoClick(onSingleLogoClick: ((SingleLogoItemViewModel) -> Unit)?) {
        this.onSingleLogoClick = onSingleLogoClick
    }

    fun setOnCampaignLogosShown(onCampaignLogosShown: ((List<CampaignLogoViewModel>) -> Unit)?) {
        this.onCampaignLogosShown = onCampaignLogosShown
    }

    fun setOnTrainingAdClick(onTrainingAdClick: ((String) -> Unit)?) {
        this.onTrainingAdClick = onTrainingAdClick
    }

    /**
     * The row type comes only from the item's class, so two items of the same class always share
     * one type and one holder pool.
     */
    override fun getItemViewType(position: Int): Int = ViewType.ofViewModel(items[position]).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.ofId(viewType)) {
            ViewType.HEADER -> SectionHeaderItemViewHolder.build(parent)
            ViewType.ACTIONABLE_HEADER -> ActionableSectionHeaderItemViewHolder.build(
                parent,
                onHeaderActionClick
            )
            ViewType.FOOTER -> SectionFooterItemViewHolder.build(parent)
            ViewType.LOGOS_AD -> LogosAdItemViewHolder.build(parent, onCampaignLogoClick)
            ViewType.SINGLE_LOGO_AD -> SingleLogoAdItemViewHolder.build(parent, onSingleLogoClick)
            ViewType.APPNEXUS_AD -> AppNexusAdItemViewHolder.build(parent, advertisingProvider)
            ViewType.OFFER -> OfferItemViewHolder.build(parent, onOfferClick, onOfferFavoriteClick)
            ViewType.TRAINING_AD -> TrainingAdItemViewHolder.build(parent, onTrainingAdClick)
            ViewType.LOADING_MORE -> LoadingMoreItemViewHolder.build(parent)
            ViewType.NATIVE_AD -> NativeAdViewHolder.build(parent, advertisingProvider)
            ViewType.AGGREGATOR_OFFER -> AggregatorOfferItemViewHolder.build(
                parent,
                onAggregatorOfferClick
            )
            ViewType.COMPANY_ITEMS -> CompanyItemsViewHolder.build(parent, onCompanyClick)
            ViewType.EMPTY_OFFERS -> EmptyOffersItemViewHolder.build(parent)
        }

    override fun getItemCount(): Int = items.size

    /**
     * Each cast relies on ofViewModel pairing a holder type with exactly this model class; if the
     * two mappings drift apart, binding fails with ClassCastException. Footer, loading-more and
     * empty-offers holders match no branch and keep the state they were built with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val offerListItemViewModel = items[position]
        when (holder) {
            is SectionHeaderItemViewHolder -> holder.setHeader(offerListItemViewModel as SectionHeaderItemViewModel)
            is ActionableSectionHeaderItemViewHolder -> holder.setHeader(offerListItemViewModel as ActionableSectionHeaderItemViewModel)
            is OfferItemViewHolder -> holder.setOffer(
                offerListItemViewModel as OfferItemViewModel,
                shouldShowFavorites
            )
            is AggregatorOfferItemViewHolder -> holder.setAggregatorOffer(offerListItemViewModel as AggregatorOfferItemViewModel)
            is LogosAdItemViewHolder -> {
                val campaignLogosItemViewModel = offerListItemViewModel as CampaignLogosItemViewModel
                // Runs on every bind, including when a row is bound again after scrolling back, so
                // the receiver can be called several times for the same logos.
                onCampaignLogosShown?.invoke(campaignLogosItemViewModel.ads)
                holder.setCampaigns(campaignLogosItemViewModel)
            }
            is SingleLogoAdItemViewHolder -> {
                val singleLogoItemVm = offerListItemViewModel as SingleLogoItemViewModel
                // The single ad is wrapped in a one-element list so it reports through the same
                // callback as the logo grid.
                onCampaignLogosShown?.invoke(listOf(singleLogoItemVm.ad))
                holder.setCampaign(singleLogoItemVm)
            }
            is AppNexusAdItemViewHolder -> holder.loadAd(offerListItemViewModel as AppNexusAdItemViewModel)
            is TrainingAdItemViewHolder -> holder.setAd(offerListItemViewModel as TrainingAdItemViewModel)
            is NativeAdViewHolder -> holder.bind(offerListItemViewModel as NativeAdViewModel)
            is CompanyItemsViewHolder -> holder.bind(offerListItemViewModel as CompaniesListItemViewModel)
        }
    }

    /**
     * Only HEADER (id 0) sticks; ACTIONABLE_HEADER rows scroll away normally.
     */
    override fun isStickyHeader(position: Int) = getItemViewType(position) == ViewType.HEADER.id

    /**
     * The safe casts make a null view, or one that is not Stickable, a no-op.
     */
    override fun setupStickyHeaderView(stickyHeader: View?) {
        (stickyHeader as? Stickable)?.addElevation()
        (stickyHeader as? Stickable)?.hideSeparator()
    }

    /**
     * Reverses setupStickyHeaderView, putting back the separator and removing the elevation from
     * the view that stops being pinned.
     */
    override fun teardownStickyHeaderView(stickyHeader: View?) {
        (stickyHeader as? Stickable)?.removeElevation()
        (stickyHeader as? Stickable)?.showSeparator()
    }

    /**
     * Ids are not in declaration order (ACTIONABLE_HEADER is 10 between HEADER 0 and FOOTER 1).
     * They must stay unique, because ofId returns the first match.
     */
    enum class ViewType(val id: Int) {
        HEADER(0),
        ACTIONABLE_HEADER(10),
        FOOTER(1),
        OFFER(2),
        LOGOS_AD(3),
        SINGLE_LOGO_AD(4),
        APPNEXUS_AD(5),
        TRAINING_AD(6),
        LOADING_MORE(7),
        NATIVE_AD(8),
        AGGREGATOR_OFFER(9),
        COMPANY_ITEMS(11),
        EMPTY_OFFERS(12);

        companion object {
            /**
             * The when has no else branch and is used as a value, so the compiler requires it to
             * cover every subtype; adding a subtype forces a new case here and a holder in
             * onCreateViewHolder.
             */
            fun ofViewModel(offerListItemViewModel: OfferListItemViewModel): ViewType =
                when (offerListItemViewModel) {
                    is SectionHeaderItemViewModel -> HEADER
                    is ActionableSectionHeaderItemViewModel -> ACTIONABLE_HEADER
                    // Matched by equality rather than by is, so only that single instance maps to
                    // FOOTER; the same holds for EMPTY_OFFERS below.
                    SectionFooterItemViewModel -> FOOTER
                    is OfferItemViewModel -> OFFER
                    is CampaignLogosItemViewModel -> LOGOS_AD
                    is SingleLogoItemViewModel -> SINGLE_LOGO_AD
                    is AppNexusAdItemViewModel -> APPNEXUS_AD
                    is TrainingAdItemViewModel -> TRAINING_AD
                    is LoadingMoreItemViewModel -> LOADING_MORE
                    is NativeAdViewModel -> NATIVE_AD
                    is AggregatorOfferItemViewModel -> AGGREGATOR_OFFER
                    is CompaniesListItemViewModel -> COMPANY_ITEMS
                    EmptyOffersListItemViewModel -> EMPTY_OFFERS
                }

            /**
             * Linear search over the entries; for example ofId(10) returns ACTIONABLE_HEADER, and
             * an id no entry declares makes first throw NoSuchElementException.
             */
            fun ofId(id: Int): ViewType = ViewType.values().first { it.id == id }
        }
    }
}
