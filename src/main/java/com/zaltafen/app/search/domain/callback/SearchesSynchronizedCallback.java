/*
 * Reports a search sync: the resulting Queries on success, or the exception on failure.
 */
package com.zaltafen.app.search.domain.callback;

import com.zaltafen.app.search.domain.model.Queries;

public interface SearchesSynchronizedCallback {

    void syncSuccess(Queries queries);

    void syncFailed(Exception error);
}
