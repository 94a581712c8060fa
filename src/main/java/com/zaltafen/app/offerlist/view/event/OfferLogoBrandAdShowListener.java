/*
 * A callback that receives the brand-ad logo item when it is shown.
 */
package com.zaltafen.app.offerlist.view.event;

import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdViewModel;

public interface OfferLogoBrandAdShowListener {
    void onShow(OfferLogoBrandAdViewModel item);
}
