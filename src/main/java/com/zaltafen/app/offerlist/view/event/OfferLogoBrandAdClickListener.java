/*
 * A callback that receives the brand-ad logo item the user clicked.
 */
package com.zaltafen.app.offerlist.view.event;

import com.zaltafen.app.offerlist.view.model.OfferLogoBrandAdViewModel;

public interface OfferLogoBrandAdClickListener {
    void onClick(OfferLogoBrandAdViewModel item);
}
