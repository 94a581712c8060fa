/*
 * Receives the default search query once it has been obtained.
 */
package com.zaltafen.app.offerlist.domain.callback;

import com.zaltafen.feature.search.domain.QueryOffer;

public interface DefaultSearchCallback {
    void onDefaultSearchReceived(QueryOffer query);
}
