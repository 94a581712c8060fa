/*
 * Single-method callback that hands an OfferApplicationData to its implementer.
 */
package com.zaltafen.app.apply.domain.callback;

import com.zaltafen.app.apply.domain.model.OfferApplicationData;

public interface OfferApplicationDataLoadedCallback {
    void offerApplicationDataLoaded(OfferApplicationData offerApplicationData);
}
