/*
 * Declares searching offers for a query offer within a given Country, with results sent to a
 * callback instead of returned.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.base.country.Country;
import com.zaltafen.app.search.domain.callback.SearchCallback;
import com.zaltafen.app.search.domain.model.QueryOffer;

public interface SearchOffers {

    void search(QueryOffer qo, SearchCallback callback, Country country);
}
