/*
 * Declares obtaining valid search parameter values, delivered through a callback.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.search.domain.callback.ParamsObtainedCallback;

public interface ObtainValidSearchParams {

    void obtainValues(ParamsObtainedCallback callback);
}
