/*
 * Callback notified after the sign-up validation email resend call completes.
 */
package com.zaltafen.app.signupvalidation.domain.callback;

public interface SignupValidationCallback {
    void onValidationMailSended();
}
