/*
 * Callback pair through which a future-job save reports success or failure.
 */
package com.zaltafen.app.cvedit.futurejob.domain.callback;

public interface EditCvFutureJobCallback {

    void editCvFutureJobReady();

    void onError();

}
