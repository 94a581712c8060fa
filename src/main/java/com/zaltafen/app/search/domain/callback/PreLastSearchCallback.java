/*
 * Receives the QueryOffer result when the preLastSearch operation completes.
 */
package com.zaltafen.app.search.domain.callback;

import com.zaltafen.app.search.domain.model.QueryOffer;

public interface PreLastSearchCallback {

    void preLastSearchComplete(QueryOffer result);
}
