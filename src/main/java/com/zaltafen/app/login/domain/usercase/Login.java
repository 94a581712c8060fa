/*
 * Contract for starting a login, either plain or tied to an offer id, with results delivered
 * through the supplied LoginCallback.
 */
package com.zaltafen.app.login.domain.usercase;

import com.zaltafen.app.login.domain.callback.LoginCallback;
import com.zaltafen.app.login.domain.model.LoginCredentials;

public interface Login {
    void login(LoginCredentials loginCredentials, LoginCallback loginCallback);

    void loginWithOfferToApplyValidation(LoginCredentials loginCredentials, String offerId, LoginCallback callback);
}
