/*
 * Callback signalling that retrieving cover letters failed, with no error detail.
 */
package com.zaltafen.app.apply.domain.callback;

public interface CoverLettersRetrieveOnErrorCallback {
    void onError();
}
