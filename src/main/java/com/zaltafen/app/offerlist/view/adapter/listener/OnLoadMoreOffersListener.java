package com.zaltafen.app.offerlist.view.adapter.listener;

/**
 * Listener notified when the list needs to load more offers
 */
public interface OnLoadMoreOffersListener {
    /**
     * Called from OfferLoadMoreViewHolder.render, so it fires each time the load-more row is
     * bound.
     */
    void onLoadMore();
}
