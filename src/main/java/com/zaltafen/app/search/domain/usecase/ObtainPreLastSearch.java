/*
 * Declares fetching the pre-last search, which arrives through a callback.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.search.domain.callback.PreLastSearchCallback;

public interface ObtainPreLastSearch {

    void obtainPreLastSearch(PreLastSearchCallback callback);
}
