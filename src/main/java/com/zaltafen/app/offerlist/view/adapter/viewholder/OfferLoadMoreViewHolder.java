/*
 * Footer row that asks for the next page of offers. create rejects a null listener and inflates
 * the load-more layout. render calls onLoadMore at once, so binding this row is what starts a
 * load, with no tap needed.
 */
package com.zaltafen.app.offerlist.view.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.internal.$Gson$Preconditions;
import com.zaltafen.app.R;
import com.zaltafen.app.base.view.adapter.ViewHolder;
import com.zaltafen.app.offerlist.view.adapter.listener.OnLoadMoreOffersListener;

public class OfferLoadMoreViewHolder extends ViewHolder {

    private final OnLoadMoreOffersListener onLoadMoreOffersListener;


    public static ViewHolder create(LayoutInflater inflater, ViewGroup parent, OnLoadMoreOffersListener onLoadMoreOffersListener) {
        $Gson$Preconditions.checkNotNull(onLoadMoreOffersListener);
        final View inflatedView = inflater.inflate(R.layout.item_offer_load_more, parent, false);
        final ViewHolder holder = new OfferLoadMoreViewHolder(inflatedView, onLoadMoreOffersListener);
        return holder;
    }

    public OfferLoadMoreViewHolder(View itemView, OnLoadMoreOffersListener onLoadMoreOffersListener) {
        super(itemView);
        this.onLoadMoreOffersListener = onLoadMoreOffersListener;
    }

    /**
     * Fires the callback on every call, so each bind of this row requests another load.
     */
    public void render() {
        onLoadMoreOffersListener.onLoadMore();
    }

}
