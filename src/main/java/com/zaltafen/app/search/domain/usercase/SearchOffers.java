/*
 * Searches offers matching the given QueryOffer and reports results to the callback.
 */
package com.zaltafen.app.search.domain.usercase;

import com.zaltafen.app.search.domain.callback.SearchCallback;
import com.zaltafen.app.search.domain.model.QueryOffer;

public interface SearchOffers {
    void search(QueryOffer queryOffer, SearchCallback callback);
}
