/*
 * Requests candidate data asynchronously, optionally bypassing the candidate cache, answering
 * through a callback.
 */
package com.zaltafen.app.candidate.domain.usercase;

import com.zaltafen.app.candidate.domain.callback.GetUserDataCallback;

public interface GetUserData {

        void getUserData(boolean ignoreCandidateCache, GetUserDataCallback callback);
}
