package com.zaltafen.app.cvedit.cvdate.domain.callback;

/**
 * Callback for {@link UpdateCvDateUseCase}
 */
public interface UpdateCvDateCallback {

    /**
     * Called after the CV date update succeeds; no payload is passed.
     */
    void onUpdateCvDateSuccess();

}
