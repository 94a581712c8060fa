package com.zaltafen.app.search.domain.callback;

import com.zaltafen.app.search.domain.model.OnlyNewOfferList;

/**
 * Receives the new offers found for every search.
 */
public interface SearchAllNewOffersCallback {

    /** Called when the search is completed.
     * */
    void onSearchComplete(OnlyNewOfferList onlyNewOfferList);
}
