/*
 * Declares searching all new offers, reporting through a callback, with a showLoader flag passed
 * along.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.search.domain.callback.SearchAllNewOffersCallback;

public interface SearchAllNewOffers {

    void search(SearchAllNewOffersCallback callback, boolean showLoader);
}
