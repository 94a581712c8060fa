/*
 * Feeds a sticky-header list with the rows of an OffersCollection: offers, several kinds of ad,
 * training ads, a load-more row and header padding. Each row's class picks a ViewType, and that
 * constant's ordinal is the view type the list uses. onCreateViewHolder builds the matching holder
 * for the type, and onBindViewHolder casts holder and item back using the same type, so fromItem
 * and both switches must stay in step. Listeners are passed to holders when the holders are
 * created, so their setters should run before rows are first drawn. Section headers come from the
 * collection by item position, not from the row list.
 */
package com.zaltafen.app.offerlist.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;
import com.zaltafen.app.advertising.AdvertisingSdkFactory;
import com.zaltafen.app.advertising.appnexus.AppNexusPlacementProvider;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.adapter.BindableAdapter;
import com.zaltafen.app.base.view.adapter.ViewHolder;
import com.zaltafen.app.home.HomeExperiment;
import com.zaltafen.app.offerlist.view.adapter.listener.OnLoadMoreOffersListener;
import com.zaltafen.app.offerlist.view.adapter.listener.OnOfferItemClickListener;
import com.zaltafen.app.offerlist.view.adapter.viewholder.OfferAdsViewHolder;
import com.zaltafen.app.offerlist.view.adapter.viewholder.OfferFourLogosAdsViewHolder;
import com.zaltafen.app.offerlist.view.adapter.viewholder.OfferLoadMoreViewHolder;
import com.zaltafen.app.offerlist.view.adapter.viewholder.OfferModelViewHolder;
import com.zaltafen.app.offerlist.view.adapter.viewholder.OfferSectionHeaderTopPaddingViewHolder;
import com.zaltafen.app.offerlist.view.adapter.viewholder.OfferSectionHeaderViewHolder;
import com.zaltafen.app.offerlist.view.adapter.viewholder.OfferTrainingAdViewHolder;
import com.zaltafen.app.offerlist.view.adapter.viewholder.SingleLogoViewHolder;
import com.zaltafen.app.offerlist.view.event.OfferLogoBrandAdClickListener;
import com.zaltafen.app.offerlist.view.event.OfferLogoBrandAdShowListener;
import com.zaltafen.app.offerlist.view.model.OfferFourLogosBrandAdsItem;
import com.zaltafen.app.offerlist.view.model.OfferListAds;
import com.zaltafen.app.offerlist.view.model.OfferListItem;
import com.zaltafen.app.offerlist.view.model.OfferLoadMore;
import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdItem;
import com.zaltafen.app.offerlist.view.model.OfferSectionHeader;
import com.zaltafen.app.offerlist.view.model.OfferSectionHeaderTopPadding;
import com.zaltafen.app.offerlist.view.model.OfferViewModel;
import com.zaltafen.app.offerlist.view.model.OffersCollection;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel;
import com.squareup.picasso.Picasso;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class OfferListViewAdapter extends BindableAdapter<OfferListItem> implements StickyListHeadersAdapter {

    /**
     * Kept as passed and read on every call, so changes to its list show up in getCount and
     * getItem.
     */
    private final OffersCollection offers;
    private final Xiti xiti;
    private final Picasso picasso;
    private final ZaltaFenClickTracker zaltaFenClickTracker;
    private final AppNexusPlacementProvider appNexusPlacementProvider;
    private final AdvertisingSdkFactory advertisingSdkFactory;
    private final HomeExperiment homeExperiment;

    /**
     * These are null until their setters run. A holder gets whatever value is held when it is
     * created, and a later set does not change what was already passed.
     */
    private OnOfferItemClickListener onOfferItemClickListener;
    private OnLoadMoreOffersListener onLoadMoreOffersListener;
    private OfferLogoBrandAdClickListener singleLogoClickListener;
    private OfferLogoBrandAdShowListener singleLogoShowListener;

    public OfferListViewAdapter(Context context,
                                OffersCollection items,
                                Picasso picasso,
                                Xiti xiti,
                                ZaltaFenClickTracker zaltaFenClickTracker,
                                AppNexusPlacementProvider appNexusPlacementProvider,
                                AdvertisingSdkFactory advertisingSdkFactory,
                                HomeExperiment experiment) {
        super(context);
        offers = items;
        this.picasso = picasso;
        this.xiti = xiti;
        this.zaltaFenClickTracker = zaltaFenClickTracker;
        this.appNexusPlacementProvider = appNexusPlacementProvider;
        this.advertisingSdkFactory = advertisingSdkFactory;
        homeExperiment = experiment;
    }

    public void setLogoBrandAdItemClickListener(OfferLogoBrandAdClickListener listener) {
        singleLogoClickListener = listener;
    }

    public void setLogoBrandAdItemShowListener(OfferLogoBrandAdShowListener listener) {
        singleLogoShowListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an OfferLoadMore row maps to OFFER_LOAD_MORE, whose ordinal is 3.
        OfferListItem item = getItem(position);
        return ViewType.fromItem(item).ordinal();
    }

    @Override
    public int getViewTypeCount() {
        // Counts every enum constant, eight, so each ordinal that fromItem yields lies between 0
        // and 7, as the list requires.
        return ViewType.values().length;
    }

    @Override
    public int getCount() {
        return offers.getListItems().size();
    }

    @Override
    public OfferListItem getItem(int position) {
        // A null entry fails here with a NullPointerException that names the position, rather than
        // later in fromItem. An index outside the list fails in get.
        return Preconditions.checkNotNull(
                offers.getListItems().get(position),
                "Offer list item can't be null, at position %d",
                position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup container, int viewType, LayoutInflater inflater) {
        ViewHolder holder;
        // Dependencies and listeners are captured here, once per holder. Row data is bound
        // separately in onBindViewHolder.
        switch (ViewType.fromOrdinal(viewType)) {
            case OFFER_MODEL:
                holder = OfferModelViewHolder.create(inflater, container, picasso, onOfferItemClickListener);
                break;
            case OFFER_AD:
                holder = OfferAdsViewHolder.create(inflater, container, advertisingSdkFactory, appNexusPlacementProvider, xiti);
                break;
            case OFFER_LOAD_MORE:
                holder = OfferLoadMoreViewHolder.create(inflater, container, onLoadMoreOffersListener);
                break;
            case SECTION_HEADER_TOP_PADDING:
                holder = OfferSectionHeaderTopPaddingViewHolder.create(inflater, container);
                break;
            case LOGO_BRAND_AD:
                holder = SingleLogoViewHolder.create(inflater,
                        container,
                        picasso,
                        singleLogoClickListener,
                        singleLogoShowListener,
                        zaltaFenClickTracker);
                break;
            case TRAINING_AD:
                holder = OfferTrainingAdViewHolder.create(inflater, container, xiti, zaltaFenClickTracker);
                break;
            case CAMPAIGN_LOGOS:
                holder = OfferFourLogosAdsViewHolder.create(inflater, container, picasso, singleLogoClickListener, singleLogoShowListener);
                break;
            default:
                // Reached by any constant that has no case above.
                throw new IllegalStateException("View type" + viewType + " not handled");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        OfferListItem listItem = getItem(position);

        // The casts below hold only because the holder was built from the same item-class mapping.
        // Changing fromItem or onCreateViewHolder without this switch gives a ClassCastException.
        switch (ViewType.fromOrdinal(getItemViewType(position))) {
            case OFFER_MODEL:
                ((OfferModelViewHolder) viewHolder).render((OfferViewModel) listItem);
                break;
            case OFFER_AD:
                ((OfferAdsViewHolder) viewHolder).render((OfferListAds) listItem);
                break;
            case OFFER_LOAD_MORE:
                ((OfferLoadMoreViewHolder) viewHolder).render();
                break;
            case SECTION_HEADER_TOP_PADDING:
                // Nothing to do
                break;
            case LOGO_BRAND_AD:
                ((SingleLogoViewHolder) viewHolder).render((OfferLogoBrandAdItem) listItem);
                break;
            case TRAINING_AD:
                ((OfferTrainingAdViewHolder) viewHolder).render((TrainingAdsDomainModel) listItem);
                break;
            case CAMPAIGN_LOGOS:
                ((OfferFourLogosAdsViewHolder) viewHolder).render((OfferFourLogosBrandAdsItem) listItem);
                break;
            default:
                throw new IllegalStateException("View type" + getItemViewType(position) + " not handled");
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // A new header holder is inflated on each call and convertView is not reused. Items with
        // no header get an empty View, so the list always receives a non-null view.
        OfferSectionHeader header = offers.getHeaderForItemAtPosition(position);
        View headerView;
        if (header != null) {
            OfferSectionHeaderViewHolder offerSectionHeaderViewHolder = OfferSectionHeaderViewHolder
                    .create(getInflater(), parent, homeExperiment);
            offerSectionHeaderViewHolder.render(header);
            headerView = offerSectionHeaderViewHolder.getItemView();
        } else {
            headerView = emptyHeader();
        }
        return headerView;
    }

    @Override
    public long getHeaderId(int position) {
        // Items that return the same value here share one sticky header. The value is the
        // collection's header position for the item.
        return offers.getHeaderPositionForItemAtPosition(position);
    }

    @NonNull
    private View emptyHeader() {
        return new View(getContext());
    }

    /**
     * Returns the same collection the adapter reads, not a copy, so edits through it change what
     * getCount, getItem and the headers see.
     */
    public OffersCollection getItems() {
        return offers;
    }

    public void setOnOfferItemClickListener(OnOfferItemClickListener onOfferItemClickListener) {
        this.onOfferItemClickListener = onOfferItemClickListener;
    }

    public void setOnLoadMoreOffersListener(OnLoadMoreOffersListener onLoadMoreOffersListener) {
        this.onLoadMoreOffersListener = onLoadMoreOffersListener;
    }

    /**
     * Ordinals serve as view type ids, so reordering or inserting constants changes the ints
     * handed to the list.
     */
    private enum ViewType {
        LOGO_BRAND_AD,
        OFFER_AD,
        OFFER_AD_APPNEXUS,
        OFFER_LOAD_MORE,
        SECTION_HEADER_TOP_PADDING,
        OFFER_MODEL,
        TRAINING_AD,
        CAMPAIGN_LOGOS;

        public static ViewType fromItem(@NonNull OfferListItem item) {
            ViewType viewType;

            // Checks run top to bottom and the first match wins. An item that is an instance of
            // two of these types takes the earlier one, for example OfferViewModel before
            // OfferListAds.
            if (item instanceof OfferViewModel) {
                viewType = OFFER_MODEL;
            } else if (item instanceof OfferLogoBrandAdItem) {
                viewType = LOGO_BRAND_AD;
            } else if (item instanceof OfferListAds) {
                viewType = OFFER_AD;
            } else if (item instanceof OfferLoadMore) {
                viewType = OFFER_LOAD_MORE;
            } else if (item instanceof OfferSectionHeaderTopPadding) {
                viewType = SECTION_HEADER_TOP_PADDING;
            } else if (item instanceof TrainingAdsDomainModel) {
                viewType = TRAINING_AD;
            } else if (item instanceof OfferFourLogosBrandAdsItem) {
                viewType = CAMPAIGN_LOGOS;
            } else {
                // Any row class not listed above stops the list here instead of being drawn with a
                // wrong holder.
                throw new IllegalStateException("Item class " + item.getClass().getName() + " not handled");
            }

            return viewType;
        }

        public static ViewType fromOrdinal(int ordinal) {
            // Throws ArrayIndexOutOfBoundsException for a value outside 0 to 7.
            return values()[ordinal];
        }
    }

}
