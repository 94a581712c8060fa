/*
 * Callback through which a user-data request hands back the loaded candidate.
 */
package com.zaltafen.app.candidate.domain.callback;

import com.zaltafen.base.candidate.Candidate;

public interface GetUserDataCallback {

    void loadedData(Candidate user);
}
