/*
 * Callback interface notified with the four-logo ad item that was clicked.
 */
package com.zaltafen.app.offerlist.view.event;

import com.zaltafen.app.offerlist.view.model.OfferFourLogosAdsItem;

public interface OfferFourLogosAdsClickListener {
    void onClick(OfferFourLogosAdsItem itemAds);
}
