/*
 * Single-method callback that hands its implementer the Exception from a failed operation.
 */
package com.zaltafen.app.base.domain.callback;

public interface TraceSentCallback {

    void onError(Exception e);

}
