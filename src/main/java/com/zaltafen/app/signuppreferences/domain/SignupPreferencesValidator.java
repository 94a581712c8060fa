/*
 * Turns signup-preference validation results into Bus events for the form. isKeywordValidLength
 * checks the keyword locally, and handleKnownError matches a server error code against three known
 * codes, posting the event for that code when it matches. Both paths post on the Bus given to the
 * constructor, so whatever is registered on it can show the field error.
 */
package com.zaltafen.app.signuppreferences.domain;

import com.zaltafen.app.signuppreferences.domain.events.InvalidFieldKeywordTooLongEvent;
import com.zaltafen.app.signuppreferences.domain.events.InvalidFieldProvincesEvent;
import com.zaltafen.app.signuppreferences.domain.events.MissingMandatoryFieldKeywordEvent;
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

public class SignupPreferencesValidator {

    /**
     * Static, so every instance shares it; it stays empty until the first getKnownErrors call
     * fills it.
     */
    private static final List<String> KNOWN_ERRORS = new ArrayList<>();
    private final Bus bus;

    public SignupPreferencesValidator(final Bus bus) {
        this.bus = bus;
    }

    private static List<String> getKnownErrors() {
        if (KNOWN_ERRORS.isEmpty()) {
            initKnownErrors();
        }
        return KNOWN_ERRORS;
    }

    private static void initKnownErrors() {
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_PREFERENCES_INVALID_FIELD_KEYWORD.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_PREFERENCES_INVALID_FIELD_PROVINCES.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_PREFERENCES_MISSING_REQUIRED_FIELD_KEYWORD.getCode());
    }

    public boolean isKeywordValidLength(String keyword) {
        // A null keyword passes; only more than 200 characters fails, so 200 passes and 201 posts
        // the too-long event and returns false.
        if (keyword != null && keyword.length() > 200) {
            bus.post(new InvalidFieldKeywordTooLongEvent());
            return false;
        }
        return true;
    }

    public boolean handleKnownError(ApiGeneralErrorException e) {
        // Returns true only when the code matched and its event was posted, so the caller can tell
        // a field error from any other failure.
        if (getKnownErrors().contains(e.getError())) {
            informViewError(e);
            return true;
        }
        return false;
    }

    private void informViewError(ApiGeneralErrorException e) {
        // The server's invalid-keyword code reuses the same too-long event as the local length
        // check, so both show the same message.
        if (ApiErrorCode.API_SIGNUP_PREFERENCES_INVALID_FIELD_KEYWORD.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldKeywordTooLongEvent());
        }
        if (ApiErrorCode.API_SIGNUP_PREFERENCES_INVALID_FIELD_PROVINCES.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldProvincesEvent());
        }
        if (ApiErrorCode.API_SIGNUP_PREFERENCES_MISSING_REQUIRED_FIELD_KEYWORD.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldKeywordEvent());
        }
    }

}
