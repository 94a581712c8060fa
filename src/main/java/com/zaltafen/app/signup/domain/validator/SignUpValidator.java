/*
 * Checks signup input on the device and turns server signup error codes into form error events
 * posted on an Otto bus for subscribers of those event classes. The two local checks,
 * informsAllMandatoryFields and isValidLength, each test every field and post one event per
 * failure instead of stopping at the first. handleKnownError matches a server error code against a
 * static list of eleven signup codes and, on a match, posts the event for that code. The list is
 * filled once on first use and shared by all instances.
 */
package com.zaltafen.app.signup.domain.validator;

import com.zaltafen.app.signup.domain.events.InvalidFieldEmailAlreadyExistsEvent;
import com.zaltafen.app.signup.domain.events.InvalidFieldEmailFormatEvent;
import com.zaltafen.app.signup.domain.events.InvalidFieldEmailTooLongEvent;
import com.zaltafen.app.signup.domain.events.InvalidFieldHowDidYouKnowUsEvent;
import com.zaltafen.app.signup.domain.events.InvalidFieldNameEvent;
import com.zaltafen.app.signup.domain.events.InvalidFieldPasswordEvent;
import com.zaltafen.app.signup.domain.events.InvalidFieldSurnameEvent;
import com.zaltafen.app.signup.domain.events.MissingMandatoryFieldEmailEvent;
import com.zaltafen.app.signup.domain.events.MissingMandatoryFieldNameEvent;
import com.zaltafen.app.signup.domain.events.MissingMandatoryFieldPasswordEvent;
import com.zaltafen.app.signup.domain.events.MissingMandatoryFieldSurnameEvent;
import com.zaltafen.app.signup.domain.events.MissingMandatoryPrivacyCheckBoxEvent;
import com.zaltafen.app.signup.domain.model.SignUpModel;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_ALREADY_EXISTS_CODE;
import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_CODE;
import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_FORMAT_CODE;
import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_HOW_DID_YOU_KNOW_US_CODE;
import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_NAME_CODE;
import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_PASSWORD_CODE;
import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_INVALID_FIELD_SURNAME_CODE;
import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_EMAIL_CODE;
import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_NAME_CODE;
import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_PASSWORD_CODE;
import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_SURNAME_CODE;

public class SignUpValidator {
    /**
     * Signup error codes this class can translate into events; empty until getKnownErrors first
     * fills it, then shared across all instances for the life of the class.
     */
    private static final List<String> KNOWN_ERRORS = new ArrayList<>();

    /**
     * Every event goes to this bus; posting delivers to whatever subscribers are registered for
     * the event's class at that moment.
     */
    private final Bus bus;

    public SignUpValidator(Bus bus) {
        this.bus = bus;
    }

    /**
     * Fills the list lazily on the first call, using emptiness as the not-yet-filled marker; after
     * that it returns the same list.
     */
    private static List<String> getKnownErrors() {
        if (KNOWN_ERRORS.isEmpty()) {
            initKnownErrors();
        }
        return KNOWN_ERRORS;
    }

    /**
     * Adds exactly the eleven signup codes that informViewError has a branch for, so every code
     * accepted here posts an event.
     */
    private static void initKnownErrors() {
        KNOWN_ERRORS.add(API_SIGNUP_MISSING_REQUIRED_FIELD_EMAIL_CODE.getCode());
        KNOWN_ERRORS.add(API_SIGNUP_MISSING_REQUIRED_FIELD_NAME_CODE.getCode());
        KNOWN_ERRORS.add(API_SIGNUP_MISSING_REQUIRED_FIELD_SURNAME_CODE.getCode());
        KNOWN_ERRORS.add(API_SIGNUP_MISSING_REQUIRED_FIELD_PASSWORD_CODE.getCode());
        KNOWN_ERRORS.add(API_SIGNUP_INVALID_FIELD_EMAIL_FORMAT_CODE.getCode());
        KNOWN_ERRORS.add(API_SIGNUP_INVALID_FIELD_EMAIL_CODE.getCode());
        KNOWN_ERRORS.add(API_SIGNUP_INVALID_FIELD_EMAIL_ALREADY_EXISTS_CODE.getCode());
        KNOWN_ERRORS.add(API_SIGNUP_INVALID_FIELD_NAME_CODE.getCode());
        KNOWN_ERRORS.add(API_SIGNUP_INVALID_FIELD_SURNAME_CODE.getCode());
        KNOWN_ERRORS.add(API_SIGNUP_INVALID_FIELD_PASSWORD_CODE.getCode());
        KNOWN_ERRORS.add(API_SIGNUP_INVALID_FIELD_HOW_DID_YOU_KNOW_US_CODE.getCode());
    }

    /**
     * Returns false if any mandatory field is missing, posting one event per missing field; for
     * example an empty surname and an unticked consent box post both
     * MissingMandatoryFieldSurnameEvent and MissingMandatoryPrivacyCheckBoxEvent and return false.
     */
    public boolean informsAllMandatoryFields(SignUpModel signUpModel) {
        boolean resultOk = true;
        // The name is trimmed before the emptiness check, so a name of only spaces counts as
        // missing; the surname, email and password are checked untrimmed.
        String name = signUpModel.getName().trim();
        if (name == null || name.isEmpty()) {
            resultOk = false;
            bus.post(new MissingMandatoryFieldNameEvent());
        }
        if (signUpModel.getLastname() == null || signUpModel.getLastname().isEmpty()) {
            resultOk = false;
            bus.post(new MissingMandatoryFieldSurnameEvent());
        }
        if (signUpModel.getEmail() == null || signUpModel.getEmail().isEmpty()) {
            resultOk = false;
            bus.post(new MissingMandatoryFieldEmailEvent());
        }
        if (signUpModel.getPassword() == null || signUpModel.getPassword().isEmpty()) {
            resultOk = false;
            bus.post(new MissingMandatoryFieldPasswordEvent());
        }
        // An unticked privacy box fails the form even when every text field is filled.
        if (!signUpModel.getConsent().isAgreed()) {
            resultOk = false;
            bus.post(new MissingMandatoryPrivacyCheckBoxEvent());
        }

        return resultOk;
    }

    /**
     * Calls length() on every field, so all four must be non-null. Name, surname and email may
     * have at most 50 characters and the password at least 8: a 51-character email posts
     * InvalidFieldEmailTooLongEvent and a 7-character password posts InvalidFieldPasswordEvent,
     * each making the result false.
     */
    public boolean isValidLength(SignUpModel signUpModel) {
        boolean resultOk = true;
        if (signUpModel.getName().length() > 50) {
            resultOk = false;
            bus.post(new InvalidFieldNameEvent());
        }
        if (signUpModel.getLastname().length() > 50) {
            resultOk = false;
            bus.post(new InvalidFieldSurnameEvent());
        }
        if (signUpModel.getEmail().length() > 50) {
            resultOk = false;
            bus.post(new InvalidFieldEmailTooLongEvent());
        }
        if (signUpModel.getPassword().length() < 8) {
            resultOk = false;
            bus.post(new InvalidFieldPasswordEvent());
        }
        return resultOk;
    }

    /**
     * Returns true and posts the matching event when the exception's error code is one of the
     * known signup codes; returns false and posts nothing otherwise, leaving the caller to deal
     * with the error another way.
     */
    public boolean handleKnownError(ApiGeneralErrorException e) {
        boolean handledError = false;
        if (getKnownErrors().contains(e.getError())) {
            handledError = true;
            informViewError(e);
        }
        return handledError;
    }

    /**
     * Compares the code against every known code in turn rather than stopping at the first match,
     * and posts the event for each one that equals it.
     */
    private void informViewError(ApiGeneralErrorException e) {
        if (API_SIGNUP_MISSING_REQUIRED_FIELD_EMAIL_CODE.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEmailEvent());
        }
        if (API_SIGNUP_MISSING_REQUIRED_FIELD_NAME_CODE.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldNameEvent());
        }
        if (API_SIGNUP_MISSING_REQUIRED_FIELD_SURNAME_CODE.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldSurnameEvent());
        }
        if (API_SIGNUP_MISSING_REQUIRED_FIELD_PASSWORD_CODE.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldPasswordEvent());
        }
        if (API_SIGNUP_INVALID_FIELD_NAME_CODE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldNameEvent());
        }
        if (API_SIGNUP_INVALID_FIELD_SURNAME_CODE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldSurnameEvent());
        }
        if (API_SIGNUP_INVALID_FIELD_PASSWORD_CODE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldPasswordEvent());
        }
        if (API_SIGNUP_INVALID_FIELD_HOW_DID_YOU_KNOW_US_CODE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldHowDidYouKnowUsEvent());
        }
        // The server's general email-field code posts the same too-long event that the local
        // 50-character check in isValidLength uses.
        if (API_SIGNUP_INVALID_FIELD_EMAIL_CODE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEmailTooLongEvent());
        }
        if (API_SIGNUP_INVALID_FIELD_EMAIL_FORMAT_CODE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEmailFormatEvent());
        }
        if (API_SIGNUP_INVALID_FIELD_EMAIL_ALREADY_EXISTS_CODE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEmailAlreadyExistsEvent());
        }
    }
}
