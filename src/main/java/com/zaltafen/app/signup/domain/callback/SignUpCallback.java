/*
 * Reports a signup's outcome as success or error, neither carrying data.
 */
package com.zaltafen.app.signup.domain.callback;

public interface SignUpCallback {
    void onSignUpOk();

    void onError();
}
