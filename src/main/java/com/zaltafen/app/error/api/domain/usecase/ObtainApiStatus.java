/*
 * A contract for asking for the API status, with the answer delivered asynchronously through
 * ApiStatusCallback.
 */
package com.zaltafen.app.error.api.domain.usecase;

import com.zaltafen.app.error.api.domain.ApiStatus;

public interface ObtainApiStatus {
    interface ApiStatusCallback {
        void onApiStatus(ApiStatus apiStatus);
    }
    void obtainStatus(ApiStatusCallback callback);
}
