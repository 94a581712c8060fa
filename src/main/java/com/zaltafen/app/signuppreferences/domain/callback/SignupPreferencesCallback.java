/*
 * Receives the outcome of a signup-preferences save: success or failure.
 */
package com.zaltafen.app.signuppreferences.domain.callback;

public interface SignupPreferencesCallback {

    void onError();
    void onSignupPreferencesOk();

}
