/*
 * Requests the last common searches, delivered to the given callback.
 */
package com.zaltafen.app.search.domain.usercase;

import com.zaltafen.app.search.domain.callback.LastCommonSearchesCallback;

public interface ObtainLastCommonSearches {
    void obtainLastCommonSearches(LastCommonSearchesCallback callback);
}
