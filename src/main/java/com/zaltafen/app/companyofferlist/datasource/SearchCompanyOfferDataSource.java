/*
 * Fetches one page of a company's offer search results.
 */
package com.zaltafen.app.companyofferlist.datasource;

import com.zaltafen.app.search.domain.model.SearchOffersResult;

public interface SearchCompanyOfferDataSource {

    public SearchOffersResult search(final String companyId, final Integer page);

}
