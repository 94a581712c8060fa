/*
 * Declares synchronizing the last searches, signalling completion through a callback.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.search.domain.callback.SearchesSynchronizedCallback;

public interface SyncLastSearches {

    void syncLastSearches(SearchesSynchronizedCallback callback);
}
