/*
 * Receives the outcome of an email validation: success or error.
 */
package com.zaltafen.app.validateemail.domain.callback;

public interface ValidateEmailCallback {

    void onEmailValidated();

    void onError();

}
