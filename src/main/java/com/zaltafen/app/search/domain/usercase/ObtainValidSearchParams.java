/*
 * Requests the valid search parameter values, delivered to the given callback.
 */
package com.zaltafen.app.search.domain.usercase;

import com.zaltafen.app.search.domain.callback.ParamsObtainedCallback;

public interface ObtainValidSearchParams {
    void obtainValues(ParamsObtainedCallback callback);
}
