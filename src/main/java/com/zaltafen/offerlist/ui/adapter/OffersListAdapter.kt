/*
 * Feeds the offers list's RecyclerView from a mixed list of item models. Each model in the
 * superclass's currentList is mapped to a ViewType, and that type's numeric id is what
 * RecyclerView hands back to onCreateViewHolder, where the matching view holder is built and given
 * its click callbacks. onBindViewHolder then branches on the holder's class, casts the item at
 * that position to the model that holder expects and passes it in; holder classes with no branch
 * there are only built, never bound. Only HEADER rows are sticky, and a pinned header gains
 * elevation and hides its separator until it is torn down.
 */
package com.zaltafen.offerlist.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.advertising.saitama.AdvertisingConfiguration
import com.zaltafen.base.ui.widget.Stickable
import com.zaltafen.base.ui.widget.StickyHeadersAdapter
import com.zaltafen.base.ui.widget.header.SectionHeaderItemViewHolder
import com.zaltafen.base.ui.widget.header.SectionHeaderType
import com.zaltafen.offerlist.ui.model.AggregatorOfferItemUiModel
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.CampaignLogosItemUiModel
import com.zaltafen.offerlist.ui.model.CompaniesListItemUiModel
import com.zaltafen.offerlist.ui.model.CompanyItemUiModel
import com.zaltafen.offerlist.ui.model.EmptyOffersListItemUiModel
import com.zaltafen.offerlist.ui.model.EmptySectionItemUiModel
import com.zaltafen.offerlist.ui.model.ListBottomMarginItemUiModel
import com.zaltafen.offerlist.ui.model.LoadingMoreItemUiModel
import com.zaltafen.offerlist.ui.model.NoSearchPrefsConfigOfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.offerlist.ui.model.OffersSectionHeader
import com.zaltafen.offerlist.ui.model.SaitamaBannerProductAdItemUiModel
import com.zaltafen.offerlist.ui.model.SaitamaNativeProductAdItemUiModel
import com.zaltafen.offerlist.ui.model.SaitamaPreLoaderAdItemUiModel
import com.zaltafen.offerlist.ui.model.SectionFooterItemUiModel
import com.zaltafen.offerlist.ui.model.ShowMoreOffersByPreferencesSectionItemUiModel
import com.zaltafen.offerlist.ui.model.ShowMoreOffersByRecommendationsSectionItemUiModel
import com.zaltafen.offerlist.ui.model.SingleLogoItemUiModel
import com.zaltafen.offerlist.ui.viewholder.AdvertisingSaitamaPreLoaderViewHolder
import com.zaltafen.offerlist.ui.viewholder.AggregatorOfferItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.CompanyItemsViewHolder
import com.zaltafen.offerlist.ui.viewholder.EmptyOffersItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.EmptySectionItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.ListBottomMarginItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.LoadingMoreItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.LogosAdItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.NoSearchPrefsConfigItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.OfferItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.SaitamaBannerProductAdItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.SaitamaNativeProductAdViewHolder
import com.zaltafen.offerlist.ui.viewholder.SectionFooterItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.ShowMoreOffersByPreferencesSectionItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.ShowMoreOffersByRecommendationsSectionItemViewHolder
import com.zaltafen.offerlist.ui.viewholder.SingleLogoAdItemViewHolder

/**
 * List changes are diffed by the superclass with OfferListItemUiModelDiffItemCallback, and
 * advertisingConfiguration is handed only to native product ad holders.
 */
internal class OffersListAdapter(
    private val advertisingConfiguration: AdvertisingConfiguration,
) : StickyHeadersAdapter<OfferListLegacyItemUiModel, RecyclerView.ViewHolder>(OfferListItemUiModelDiffItemCallback()) {

    /**
     * Each callback's current value is passed into a view holder when that holder is created, so
     * reassigning one later leaves existing holders calling the old lambda; assign them before
     * rows are created.
     */
    var onOfferClick: ((OfferItemUiModel) -> Unit)? = null
    /**
     * Non-null with a no-op default, unlike the other callbacks, so header holders always receive
     * a lambda they can call.
     */
    var onHeaderActionClick: (SectionHeaderType) -> Unit = {}
    var onOfferFavoriteClick: ((String) -> Unit)? = null
    var onAggregatorOfferClick: ((AggregatorOfferItemUiModel) -> Unit)? = null
    var onShowMoreOffersByPreferencesSectionClick: ((String) -> Unit)? = null
    var onShowMoreOffersByRecommendationsSectionClick: (() -> Unit)? = null
    var onCampaignLogoClick: ((CampaignLogoUiModel) -> Unit)? = null
    var onSingleLogoClick: ((SingleLogoItemUiModel) -> Unit)? = null
    var onCampaignLogosShown: ((List<CampaignLogoUiModel>) -> Unit)? = null
    var onAddSearchPrefsClick: (() -> Unit)? = null
    var onCloseNoSearchPrefsClick: (() -> Unit)? = null
    private var onCompanyClick: ((CompanyItemUiModel) -> Unit)? = null

    /**
     * Ids are not consecutive and HEADER uses 10; each must be unique because ofId returns the
     * first entry with a matching id, so a duplicate would make the later entry unreachable.
     */
    enum class ViewType(val id: Int) {
        HEADER(10),
        FOOTER(1),
        OFFER(2),
        LOGOS_AD(3),
        SINGLE_LOGO_AD(4),
        SAITAMA_BANNER_PRODUCT_AD(5),
        LOADING_MORE(7),
        SAITAMA_NATIVE_PRODUCT_AD(8),
        COMPANY_ITEMS(11),
        EMPTY_OFFERS(12),
        EMPTY_SECTION(13),
        NO_SEARCH_PREFS_CONFIG(14),
        SHOW_MORE_OFFERS_BY_PREFERENCES_SECTION(15),
        SHOW_MORE_OFFERS_BY_RECOMMENDATIONS_SECTION(16),
        LIST_BOTTOM_MARGIN(17),
        ADVERTISING_SAITAMA_ADS_PRELOADER(18),
        AGGREGATOR_OFFER(19);

        companion object {
            /**
             * Reverses ViewType.id; an id with no entry, such as 6, makes first throw
             * NoSuchElementException.
             */
            fun ofId(id: Int): ViewType = values().first { it.id == id }

            /**
             * Branches are tried top to bottom and the first match wins: is branches match by
             * type, while bare names such as SectionFooterItemUiModel match by equality with that
             * value. Any other model throws IllegalArgumentException, so a new model kind needs a
             * branch here and an enum entry, and onCreateViewHolder then needs a case for it.
             */
            fun ofUiModel(offerListItemUiModel: OfferListLegacyItemUiModel) = when (offerListItemUiModel) {
                is OffersSectionHeader -> ViewType.HEADER
                SectionFooterItemUiModel -> ViewType.FOOTER
                is OfferItemUiModel -> ViewType.OFFER
                is AggregatorOfferItemUiModel -> ViewType.AGGREGATOR_OFFER
                is CampaignLogosItemUiModel -> ViewType.LOGOS_AD
                is SingleLogoItemUiModel -> ViewType.SINGLE_LOGO_AD
                is SaitamaBannerProductAdItemUiModel -> ViewType.SAITAMA_BANNER_PRODUCT_AD
                is LoadingMoreItemUiModel -> ViewType.LOADING_MORE
                is SaitamaNativeProductAdItemUiModel -> ViewType.SAITAMA_NATIVE_PRODUCT_AD
                is SaitamaPreLoaderAdItemUiModel -> ViewType.ADVERTISING_SAITAMA_ADS_PRELOADER
                is CompaniesListItemUiModel -> ViewType.COMPANY_ITEMS
                EmptyOffersListItemUiModel -> ViewType.EMPTY_OFFERS
                is EmptySectionItemUiModel -> ViewType.EMPTY_SECTION
                NoSearchPrefsConfigOfferItemUiModel -> ViewType.NO_SEARCH_PREFS_CONFIG
                is ShowMoreOffersByPreferencesSectionItemUiModel -> ViewType.SHOW_MORE_OFFERS_BY_PREFERENCES_SECTION
                is ShowMoreOffersByRecommendationsSectionItemUiModel -> ViewType.SHOW_MORE_OFFERS_BY_RECOMMENDATIONS_SECTION
                ListBottomMarginItemUiModel -> LIST_BOTTOM_MARGIN
                else -> throw IllegalArgumentException("No row type for $offerListItemUiModel")
            }
        }
    }

    /**
     * The returned id comes back as viewType in onCreateViewHolder; for example, an
     * OfferItemUiModel gives 2, which ofId turns back into OFFER.
     */
    override fun getItemViewType(position: Int) = ViewType.ofUiModel(currentList[position]).id

    /**
     * The when is exhaustive over ViewType, so adding an enum entry does not compile until a
     * holder is built for it here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.ofId(viewType)) {
            ViewType.HEADER -> SectionHeaderItemViewHolder.build(parent, onHeaderActionClick)
            ViewType.FOOTER -> SectionFooterItemViewHolder.build(parent)
            ViewType.OFFER -> OfferItemViewHolder.build(parent, onOfferClick, onOfferFavoriteClick)
            ViewType.AGGREGATOR_OFFER -> AggregatorOfferItemViewHolder.build(parent, onAggregatorOfferClick)
            ViewType.LOGOS_AD -> LogosAdItemViewHolder.build(parent, onCampaignLogoClick)
            ViewType.SINGLE_LOGO_AD -> SingleLogoAdItemViewHolder.build(parent, onSingleLogoClick)
            ViewType.SAITAMA_BANNER_PRODUCT_AD -> SaitamaBannerProductAdItemViewHolder.build(parent)
            ViewType.LOADING_MORE -> LoadingMoreItemViewHolder.build(parent)
            ViewType.SAITAMA_NATIVE_PRODUCT_AD -> SaitamaNativeProductAdViewHolder.build(parent, advertisingConfiguration)
            // This holder gets a new ComposeView created from the parent's context, not the parent
            // itself.
            ViewType.ADVERTISING_SAITAMA_ADS_PRELOADER -> AdvertisingSaitamaPreLoaderViewHolder.build(ComposeView(parent.context))
            ViewType.COMPANY_ITEMS -> CompanyItemsViewHolder.build(parent, onCompanyClick)
            ViewType.EMPTY_OFFERS -> EmptyOffersItemViewHolder.build(parent)
            ViewType.EMPTY_SECTION -> EmptySectionItemViewHolder.build(parent)
            ViewType.NO_SEARCH_PREFS_CONFIG -> NoSearchPrefsConfigItemViewHolder.build(
                parent,
                onAddSearchPrefsClick,
                onCloseNoSearchPrefsClick,
            )
            ViewType.LIST_BOTTOM_MARGIN -> ListBottomMarginItemViewHolder.build(parent)
            ViewType.SHOW_MORE_OFFERS_BY_PREFERENCES_SECTION -> ShowMoreOffersByPreferencesSectionItemViewHolder.build(
                parent,
                onShowMoreOffersByPreferencesSectionClick,
            )
            ViewType.SHOW_MORE_OFFERS_BY_RECOMMENDATIONS_SECTION -> ShowMoreOffersByRecommendationsSectionItemViewHolder.build(
                parent,
                onShowMoreOffersByRecommendationsSectionClick,
            )
        }

    /**
     * Holders are built from the ViewType that the item at this position mapped to, so each cast
     * below matches the holder's class. Footer, loading, empty-state, no-search-prefs and
     * bottom-margin holders have no branch and are left as built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when (holder) {
            is SectionHeaderItemViewHolder -> holder.setHeader((item as OffersSectionHeader).header)
            is OfferItemViewHolder -> holder.setOffer(item as OfferItemUiModel)
            is AggregatorOfferItemViewHolder -> holder.setAggregatorOffer(item as AggregatorOfferItemUiModel)
            is LogosAdItemViewHolder -> (item as CampaignLogosItemUiModel).also {
                // Reported on every bind, before the holder is filled, so the same row can be
                // reported again when it is rebound, for example after scrolling back into view.
                onCampaignLogosShown?.invoke(it.ads)
                holder.setCampaigns(it)
            }
            is SingleLogoAdItemViewHolder -> (item as SingleLogoItemUiModel).also {
                // Wraps the single ad in a one-element list so that both logo row kinds report
                // through the same callback.
                onCampaignLogosShown?.invoke(listOf(it.ad))
                holder.setCampaign(it)
            }
            is SaitamaBannerProductAdItemViewHolder -> holder.loadAd(item as SaitamaBannerProductAdItemUiModel)
            is SaitamaNativeProductAdViewHolder -> holder.bind(item as SaitamaNativeProductAdItemUiModel)
            is CompanyItemsViewHolder -> holder.bind(item as CompaniesListItemUiModel)
            is ShowMoreOffersByPreferencesSectionItemViewHolder -> holder.bind(item as ShowMoreOffersByPreferencesSectionItemUiModel)
            is ShowMoreOffersByRecommendationsSectionItemViewHolder -> holder.bind()
            is AdvertisingSaitamaPreLoaderViewHolder -> holder.bind(item)
        }
    }

    /**
     * Goes through getItemViewType, so only rows whose model is an OffersSectionHeader stick.
     */
    override fun isStickyHeader(position: Int) = getItemViewType(position) == ViewType.HEADER.id

    /**
     * The safe casts let a header view that is not Stickable pass through unchanged; the elevation
     * and hidden separator set here last until teardownStickyHeaderView reverses both.
     */
    override fun setupStickyHeaderView(stickyHeader: View) {
        (stickyHeader as? Stickable)?.addElevation()
        (stickyHeader as? Stickable)?.hideSeparator()
    }

    /**
     * Undoes setupStickyHeaderView when the view stops being the pinned header, restoring the flat
     * look and its separator.
     */
    override fun teardownStickyHeaderView(stickyHeader: View) {
        (stickyHeader as? Stickable)?.removeElevation()
        (stickyHeader as? Stickable)?.showSeparator()
    }
}
