/*
 * Single-method callback that hands the caller the Exception an operation failed with.
 */
package com.zaltafen.app.base.domain.interactor.imp;

public interface ErrorCallback {

    void onError(final Exception e);

}
