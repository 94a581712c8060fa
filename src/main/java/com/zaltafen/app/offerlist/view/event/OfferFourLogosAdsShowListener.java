/*
 * Callback interface notified with a four-logo ad item when it is shown.
 */
package com.zaltafen.app.offerlist.view.event;

import com.zaltafen.app.offerlist.view.model.OfferFourLogosAdsItem;

public interface OfferFourLogosAdsShowListener {
    void onShow(OfferFourLogosAdsItem itemAds);
}
