package com.zaltafen.app.login.domain.callback;

import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.login.domain.model.LoginCredentials;

/**
 * What the login use case reports, on the main thread.
 */
public interface LoginCallback {

    void loginComplete(Candidate candidate, LoginCredentials loginCredentials);

    /**
     * Login finished during an offer application; the two flags tell whether the offer was applied
     * to and whether the CV is full.
     */
    void loginCompleteApplyOffer(Candidate candidate, LoginCredentials loginCredentials, boolean isApplicated, boolean hasFullCv);

    void onErrorHasToValidateMail(Candidate candidate);

    void loginError(Exception exception);
}
