/*
 * Callback that receives a tapped offer together with the adapter position of its row.
 */
package com.zaltafen.app.offerlist.view.adapter.listener;

import com.zaltafen.app.offerlist.view.model.OfferViewModel;

/**
 * Adapter click listener
 */
public interface OnOfferItemClickListener {
    void onOfferItemClick(OfferViewModel offer, int adapterPosition);
}
