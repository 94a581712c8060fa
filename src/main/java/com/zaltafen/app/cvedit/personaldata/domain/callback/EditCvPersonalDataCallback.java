/*
 * Tells the caller whether editing CV personal data succeeded or failed.
 */
package com.zaltafen.app.cvedit.personaldata.domain.callback;

public interface EditCvPersonalDataCallback {
    void onError();

    void editCvPersonalDataReady();
}
