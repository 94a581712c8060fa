/*
 * Checks sign-up form data locally and translates server error codes into per-field events posted
 * on an Otto Bus. informsAllMandatoryFields and isValidLength each test every field, post one
 * event per failure, and return false if any test failed. isValidLength reads lengths without null
 * checks, so it depends on the mandatory-field check having passed. handleKnownError matches an
 * ApiGeneralErrorException's code against a lazily filled static list and, if the code is found,
 * posts the matching field event.
 */
package com.zaltafen.app.signup.domain.usecase;

import com.zaltafen.app.base.datasource.api.exceptions.ApiErrorCode;
import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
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
import com.zaltafen.app.signup.domain.model.SignUpModel;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

public class SignUpValidator {

    /**
     * Shared by all instances and filled by getKnownErrors; it holds the eleven signup error codes
     * that informViewError maps to events.
     */
    public static final List<String> KNOWN_ERRORS = new ArrayList<>();
    private Bus bus;

    public SignUpValidator(Bus bus) {
        this.bus = bus;
    }

    public static List<String> getKnownErrors() {
        // Fills the list only while it is empty, so repeated calls return the same eleven entries;
        // calling initKnownErrors directly a second time appends the codes again.
        if(KNOWN_ERRORS.isEmpty()){
            initKnownErrors();
        }
        return KNOWN_ERRORS;
    }

    public static void initKnownErrors() {
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_EMAIL_CODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_NAME_CODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_SURNAME_CODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_PASSWORD_CODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_FORMAT_CODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_CODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_ALREADY_EXISTS_CODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_INVALID_FIELD_NAME_CODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_INVALID_FIELD_SURNAME_CODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_INVALID_FIELD_PASSWORD_CODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_SIGNUP_INVALID_FIELD_HOW_DID_YOU_KNOW_US_CODE.getCode());
    }

    /**
     * Checks every field rather than stopping at the first gap, so a form missing both name and
     * password posts both events and returns false.
     */
    public boolean informsAllMandatoryFields(SignUpModel signUpModel){

        boolean statusOk = true;

        //Mandatory Fields
        if( signUpModel.getName() == null || signUpModel.getName().trim().isEmpty()){
            bus.post(new MissingMandatoryFieldNameEvent());
            statusOk =  false;
        }

        if( signUpModel.getLastname() == null || signUpModel.getLastname().isEmpty() ){
            bus.post(new MissingMandatoryFieldSurnameEvent());
            statusOk = false;
        }

        if( signUpModel.getEmail() == null || signUpModel.getEmail().isEmpty() ){
            bus.post(new MissingMandatoryFieldEmailEvent());
            statusOk = false;
        }

        if( signUpModel.getPassword() == null || signUpModel.getPassword().isEmpty() ){
            bus.post(new MissingMandatoryFieldPasswordEvent());
            statusOk = false;
        }

        return statusOk;
    }

    /**
     * Name, surname and email may be at most 50 characters, and the password must be at least 8.
     * For example, a 51-character email and a 7-character password post
     * InvalidFieldEmailTooLongEvent and InvalidFieldPasswordEvent in the same call. Each getter is
     * dereferenced directly, so a null field throws NullPointerException; call this only after
     * informsAllMandatoryFields has returned true.
     */
    public boolean isValidLength(SignUpModel signUpModel){

        boolean validLength = true;

       if( signUpModel.getName().length() > 50){
            bus.post(new InvalidFieldNameEvent());
            validLength = false;
        }

        if( signUpModel.getLastname().length() > 50  ){
            bus.post(new InvalidFieldSurnameEvent());
            validLength = false;
        }

        if( signUpModel.getEmail().length() > 50  ){
            bus.post(new InvalidFieldEmailTooLongEvent());
            validLength = false;
        }

        if( signUpModel.getPassword().length() < 8 ){
            bus.post(new InvalidFieldPasswordEvent());
            validLength = false;
        }

        return validLength;
    }

    /**
     * Returns true and posts an event only for codes in the known list; any other code returns
     * false and posts nothing, so the caller has to handle it.
     */
    public boolean handleKnownError(ApiGeneralErrorException error){
        boolean isKnownError = false;
        // Goes through getKnownErrors rather than the field directly, so the list is filled on
        // first use.
        if(getKnownErrors().contains(error.getError())){
            informViewError(error);
            isKnownError = true;
        }

        return isKnownError;
    }

    /**
     * Uses independent checks rather than else-if: every code equal to the error posts its own
     * event, and a code that matches none posts nothing.
     */
    private void informViewError(ApiGeneralErrorException e) {

        if( ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_EMAIL_CODE.getCode().equals(e.getError()) ){
            bus.post(new MissingMandatoryFieldEmailEvent());
        }

        if( ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_NAME_CODE.getCode().equals(e.getError()) ){
            bus.post(new MissingMandatoryFieldNameEvent());
        }

        if( ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_SURNAME_CODE.getCode().equals(e.getError()) ){
            bus.post(new MissingMandatoryFieldSurnameEvent());
        }

        if( ApiErrorCode.API_SIGNUP_MISSING_REQUIRED_FIELD_PASSWORD_CODE.getCode().equals(e.getError()) ){
            bus.post(new MissingMandatoryFieldPasswordEvent());
        }

        if( ApiErrorCode.API_SIGNUP_INVALID_FIELD_NAME_CODE.getCode().equals(e.getError()) ){
            bus.post(new InvalidFieldNameEvent());
        }

        if( ApiErrorCode.API_SIGNUP_INVALID_FIELD_SURNAME_CODE.getCode().equals(e.getError()) ){
            bus.post(new InvalidFieldSurnameEvent());
        }

        if( ApiErrorCode.API_SIGNUP_INVALID_FIELD_PASSWORD_CODE.getCode().equals(e.getError()) ){
            bus.post(new InvalidFieldPasswordEvent());
        }

        if( ApiErrorCode.API_SIGNUP_INVALID_FIELD_HOW_DID_YOU_KNOW_US_CODE.getCode().equals(e.getError()) ) {
            bus.post(new InvalidFieldHowDidYouKnowUsEvent());
        }

        // The general invalid-email code is reported with InvalidFieldEmailTooLongEvent, the same
        // event isValidLength posts for an email over 50 characters.
        if( ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_CODE.getCode().equals(e.getError()) ){
            bus.post(new InvalidFieldEmailTooLongEvent());
        }

        if( ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_FORMAT_CODE.getCode().equals(e.getError()) ){
            bus.post(new InvalidFieldEmailFormatEvent());
        }

        if( ApiErrorCode.API_SIGNUP_INVALID_FIELD_EMAIL_ALREADY_EXISTS_CODE.getCode().equals(e.getError())){
            bus.post(new InvalidFieldEmailAlreadyExistsEvent());
        }
    }
}
