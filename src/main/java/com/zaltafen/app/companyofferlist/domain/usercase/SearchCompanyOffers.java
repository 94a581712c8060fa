/*
 * Contract for starting a search for one company's offers, page by page.
 */
package com.zaltafen.app.companyofferlist.domain.usercase;

import com.zaltafen.app.search.domain.callback.SearchCallback;

public interface SearchCompanyOffers {

    void search(String companyId, Integer page, SearchCallback searchCallback);
}
