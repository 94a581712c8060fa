/*
 * Declares fetching the last common searches, delivered through a callback rather than returned.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.search.domain.callback.LastCommonSearchesCallback;

public interface ObtainLastCommonSearches {

    void obtainLastCommonSearches(LastCommonSearchesCallback callback);
}
