/*
 * Feeds a sticky-header list from an OffersCollection: rows come from getOffersAndLoadMore() and
 * headers from getSeparators(). getView picks one of six renderers by the runtime type of each
 * item, and keeps a Renderers bundle in the row view's tag so a recycled view brings its renderers
 * with it. getHeaderId maps each row to a separator index by walking getAll() backwards, and
 * getHeaderView draws either a filters header or a separator header for that index. Clicking an
 * offer row posts an OpenOfferEvent with the offer and its position on the shared bus.
 */
package com.zaltafen.app.listoffers.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zaltafen.app.listoffers.domain.model.BrandAd;
import com.zaltafen.app.listoffers.view.controller.SearchController;
import com.zaltafen.app.listoffers.view.event.OpenOfferEvent;
import com.zaltafen.app.listoffers.view.model.OfferFilters;
import com.zaltafen.app.listoffers.view.model.OfferLoadMore;
import com.zaltafen.app.listoffers.view.model.OfferSeparator;
import com.zaltafen.app.listoffers.view.model.OfferSeparatorTopPadding;
import com.zaltafen.app.listoffers.view.model.OffersCollection;
import com.zaltafen.app.listoffers.view.model.OffersListAds;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.zaltafen.app.listoffers.view.model.OffersViewModel;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferAdsRender;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferBrandAdRenderer;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferFiltersRender;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferLoadMoreRender;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferRenderer;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferSeparatorRender;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferSeparatorTopPaddingRender;
import com.pedrogomez.renderers.Renderer;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class OffersListViewAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private Activity activityContext;
    private Context applicationContext;
    private LayoutInflater inflater;
    private OffersCollection offers;
    private SearchController searchController;
    private Bus bus;

    /**
     * One separator renderer is shared by every header, so each getHeaderView call reinflates and
     * re-renders it.
     */
    OfferSeparatorRender separatorRenderer = new OfferSeparatorRender();
    /**
     * Created lazily on the first getHeaderView call and then reused for every filters header.
     */
    OfferFiltersRender filterRenderer = null;

    public OffersListViewAdapter(Activity activityContext, Bus bus, OffersCollection offers, SearchController searchController, Context applicationContext) {
        this.activityContext = activityContext;
        this.applicationContext = applicationContext;
        // Built from the application context, so rows are inflated without the activity's theme.
        inflater = LayoutInflater.from(this.applicationContext);
        this.offers = offers;
        this.searchController = searchController;
        this.bus = bus;
    }

    @Override
    public int getCount() {
        return offers.getOffersAndLoadMore().size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the same list as getCount, so positions here match the row positions used by
        // getView and getHeaderId.
        return offers.getOffersAndLoadMore().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not follow an item when the list contents
        // change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Renderers renderers;
        // A recycled view with a tag already carries the renderers created for it and can reuse
        // them.
        if (convertView != null && convertView.getTag() != null) {
            renderers = (Renderers)convertView.getTag();
        } else {
            // Each new row view gets its own full set of renderers; Picasso.with returns the
            // shared Picasso instance, so the image renderers share one image loader.
            renderers= new Renderers(
                    new OfferRenderer(Picasso.with(applicationContext), applicationContext),
                    new OfferLoadMoreRender(bus),
                    new OfferAdsRender(activityContext),
                    new OfferBrandAdRenderer(Picasso.with(applicationContext), activityContext),
                    new OfferSeparatorTopPaddingRender(),
                    new OfferFiltersRender(applicationContext, bus, searchController, true));

            // Starts every new bundle with an offer-row view and marks the offer renderer as last
            // used, which matches the first branch below when the item is an offer.
            convertView = renderers.offerRenderer.inflate(inflater, parent);
            renderers.lastUsedRenderer = renderers.offerRenderer;
            convertView.setTag(renderers);
        }

        OffersListItem oli = offers.getOffersAndLoadMore().get(position);
        if (oli instanceof OffersViewModel) {
            final OffersViewModel ovm = (OffersViewModel) oli;
            // The view is reinflated only when the bundle last drew a different item type;
            // consecutive items of one type reuse the current view.
            if (renderers.lastUsedRenderer == null || !(renderers.lastUsedRenderer instanceof OfferRenderer)) {
                convertView = renderers.offerRenderer.inflate(inflater, parent);
                renderers.lastUsedRenderer = renderers.offerRenderer;
            }
            renderers.offerRenderer.render(ovm);
            // The listener captures this row's position and view model, and it is replaced on
            // every bind, so a reused view never posts an earlier row's offer.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bus.post(new OpenOfferEvent(ovm, position));
                }
            });
        }
        else if (oli instanceof OfferSeparatorTopPadding) {
            if (renderers.lastUsedRenderer == null || !(renderers.lastUsedRenderer instanceof OfferSeparatorTopPaddingRender)) {
                convertView = renderers.topPaddingRender.inflate(inflater, parent);
                renderers.lastUsedRenderer = renderers.topPaddingRender;
            }
            renderers.topPaddingRender.render();
        } else if (oli instanceof OffersListAds) {
            OffersListAds ola = (OffersListAds) oli;
            if (renderers.lastUsedRenderer == null || !(renderers.lastUsedRenderer instanceof OfferAdsRender)) {
                convertView = renderers.adsRender.inflate(inflater, parent);
                renderers.lastUsedRenderer = renderers.adsRender;
            }
            renderers.adsRender.render(ola);
        } else if (oli instanceof BrandAd) {
            BrandAd ba = (BrandAd) oli;
            if (renderers.lastUsedRenderer == null || !(renderers.lastUsedRenderer instanceof OfferBrandAdRenderer)) {
                convertView = renderers.brandAdRenderer.inflate(inflater, parent);
                renderers.lastUsedRenderer = renderers.brandAdRenderer;
            }
            renderers.brandAdRenderer.render(ba);
        }
        else if (oli instanceof OfferLoadMore) {
            if (renderers.lastUsedRenderer == null || !(renderers.lastUsedRenderer instanceof OfferLoadMoreRender)) {
                convertView = renderers.loadMoreRenderer.inflate(inflater, parent);
                renderers.lastUsedRenderer = renderers.loadMoreRenderer;
            }
            renderers.loadMoreRenderer.render();
            // Drops any click listener the reused view kept from an offer row, so tapping a
            // load-more row posts no OpenOfferEvent.
            convertView.setOnClickListener(null);
        }else if (oli instanceof OfferFilters) {
            if (renderers.lastUsedRenderer == null || !(renderers.lastUsedRenderer instanceof OfferFiltersRender)) {
                convertView = renderers.filtersRender.inflate(inflater, parent);
                renderers.lastUsedRenderer = renderers.filtersRender;
            }
            renderers.filtersRender.render();
            // Clears a leftover offer click listener, as for load-more rows.
            convertView.setOnClickListener(null);
        }
        return convertView;

    }
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        Log.i("ADAPTER", "getHeaderView() position: "+position);

        // Built here rather than in the constructor.
        if (filterRenderer == null) {
            filterRenderer = new OfferFiltersRender(applicationContext, bus, searchController, true);
        }
        // With a null or empty separator list nothing is drawn, and the convertView passed in is
        // returned unchanged, which may be null.
        if(offers.getSeparators() != null && offers.getSeparators().size() > 0) {
            // The header id is used directly as an index into getSeparators(), so header ids and
            // separator indexes must refer to the same list.
            OffersListItem item = offers.getSeparators().get((int)getHeaderId(position));
            if (item instanceof OfferFilters) {
                // The passed convertView is ignored; each call inflates a fresh header view.
                convertView = filterRenderer.inflate(inflater, parent);
                filterRenderer.render((OfferFilters) offers.getSeparators().get((int) getHeaderId(position)));
            }
            else if (item instanceof OfferSeparator) {
                convertView = separatorRenderer.inflate(inflater,parent);
                separatorRenderer.render((OfferSeparator)offers.getSeparators().get((int) getHeaderId(position)), position);
            }
        }
        return convertView;

    }

    // The header id is the index of the nearest separator at or above the item in the full list
    @Override
    public long getHeaderId(int position) {
        // The row item is looked up in getAll() by equals, so the first equal item in the full
        // list decides the header.
        OffersListItem item = offers.getOffersAndLoadMore().get(position);
        int positionInAllItemsList = offers.getAll().indexOf(item);
        OfferSeparator separator = null;
        // Walks from the item back toward index 0 and stops at the first OfferSeparator. If the
        // item is itself a separator, it is found on the first step. If the item is missing from
        // getAll(), the start index is -1 and the loop does not run.
        for (int i=positionInAllItemsList;i>-1 && separator == null; i--){
            OffersListItem oli = offers.getAll().get(i);
            if (oli instanceof OfferSeparator) separator = (OfferSeparator)oli;
        }
        // Example: getAll() = [SepA, offer1, SepB, offer2] and getSeparators() = [SepA, SepB];
        // offer2 sits at index 3, the walk finds SepB at index 2, and 1 is returned. If no
        // separator is found, null is looked up, which gives -1 when the list holds no null.
        return offers.getSeparators().indexOf(separator);
    }




    /**
     * Holds one instance of every row renderer for a single row view, stored as that view's tag.
     */
    private class Renderers {
        private OfferRenderer offerRenderer;
        private OfferLoadMoreRender loadMoreRenderer;
        private OfferAdsRender adsRender;
        private OfferBrandAdRenderer brandAdRenderer;
        private OfferSeparatorTopPaddingRender topPaddingRender;
        private OfferFiltersRender filtersRender;
        /**
         * Records which renderer inflated the view that the bundle last returned; getView compares
         * it by type to decide whether to reinflate.
         */
        public Renderer<OffersListItem> lastUsedRenderer = null;

        public Renderers(OfferRenderer offerRenderer, OfferLoadMoreRender loadMore, OfferAdsRender adsRender,
                         OfferBrandAdRenderer brandAdRenderer, OfferSeparatorTopPaddingRender topPaddingRenderer, OfferFiltersRender filtersRender){
            this.offerRenderer = offerRenderer;
            this.loadMoreRenderer = loadMore;
            this.adsRender = adsRender;
            this.brandAdRenderer = brandAdRenderer;
            this.topPaddingRender = topPaddingRenderer;
            this.filtersRender = filtersRender;
        }
    }
}
