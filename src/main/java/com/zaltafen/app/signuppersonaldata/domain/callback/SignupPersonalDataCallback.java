/*
 * Callback for the result of saving signup personal data: success or error.
 */
package com.zaltafen.app.signuppersonaldata.domain.callback;

public interface SignupPersonalDataCallback {

    void onSignupPersonalDataOk();

    void onError();
}
