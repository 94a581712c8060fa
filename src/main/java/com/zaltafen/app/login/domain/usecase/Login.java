/*
 * Starts a login and reports through LoginCallback; the second variant also takes an offer id to
 * look up after signing in.
 */
package com.zaltafen.app.login.domain.usecase;

import com.zaltafen.app.login.domain.callback.LoginCallback;
import com.zaltafen.app.login.domain.model.LoginCredentials;

public interface Login {
    void login(LoginCredentials loginCredentials, LoginCallback callback);
    void loginWithOfferToApplyValidation(LoginCredentials loginCredentials, String offerId, LoginCallback callback);
}
