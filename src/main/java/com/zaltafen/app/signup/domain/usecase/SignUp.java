/*
 * Declares the sign-up use case, which takes the form data as a SignUpModel together with a
 * SignUpCallback.
 */
package com.zaltafen.app.signup.domain.usecase;

import com.zaltafen.app.signup.domain.callback.SignUpCallback;
import com.zaltafen.app.signup.domain.model.SignUpModel;

public interface SignUp {
    void signUp(SignUpModel signUpModel, SignUpCallback callback);
}
