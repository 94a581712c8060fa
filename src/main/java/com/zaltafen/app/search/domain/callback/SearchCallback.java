package com.zaltafen.app.search.domain.callback;

import com.zaltafen.app.search.domain.model.SearchOffersResult;

/**
 * Receives the results of an offer search.
 */
public interface SearchCallback {

    /** Called when the search is completed.
     * */
    void onSearchComplete(SearchOffersResult result);
}
