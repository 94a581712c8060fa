/*
 * Runs a search for all new offers, reporting to the given callback.
 */
package com.zaltafen.app.search.domain.usercase;

import com.zaltafen.app.search.domain.callback.SearchAllNewOffersCallback;

public interface SearchAllNewOffers {

    void search(SearchAllNewOffersCallback callback);
}
