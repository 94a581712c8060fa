/*
 * Requests the pre-last search, delivered to the given callback.
 */
package com.zaltafen.app.search.domain.usercase;

import com.zaltafen.app.search.domain.callback.PreLastSearchCallback;

public interface ObtainPreLastSearch {
    void obtainPreLastSearch(PreLastSearchCallback callback);
}
