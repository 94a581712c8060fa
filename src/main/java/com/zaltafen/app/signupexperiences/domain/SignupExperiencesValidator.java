/*
 * Checks a signup work experience before it is sent, and turns server error codes about
 * experiences into form events. Both paths report problems only by posting events on the Otto bus,
 * one for each bad field, so a view subscribed to that bus can mark those fields. The boolean
 * results only say whether anything was wrong or recognised. handleKnownError first tests the code
 * against a lazily filled list of seven experience codes, then informViewError maps the matching
 * code to its event.
 */
package com.zaltafen.app.signupexperiences.domain;

import com.zaltafen.app.base.domain.events.form.FieldType;
import com.zaltafen.app.base.domain.events.form.InvalidDateIncoherenceFieldEvent;
import com.zaltafen.app.base.domain.events.form.InvalidFieldEvent;
import com.zaltafen.app.base.domain.events.form.MissingMandatoryFieldEvent;
import com.zaltafen.app.signupexperiences.domain.model.SignupExperiencesModel;
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

public class SignupExperiencesValidator {

    /**
     * Shared by all instances and filled on first use by getKnownErrors, so it stays empty until
     * the first handleKnownError call.
     */
    private static final List<String> KNOWN_ERRORS = new ArrayList<>();

    private final Bus bus;

    private static List<String> getKnownErrors() {
        if (KNOWN_ERRORS.isEmpty()) {
            initKnownErrors();
        }
        return KNOWN_ERRORS;
    }

    private static void initKnownErrors() {
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_JOB.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_COMPANY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_DATE_ORDER.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_JOB.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_COMPANY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_STARTING_DATE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_FINISHING_DATE.getCode());
    }

    public SignupExperiencesValidator(final Bus bus) {
        this.bus = bus;
    }


    /**
     * Runs every check without stopping at the first failure, so a model missing both job and
     * company posts two MissingMandatoryFieldEvents and returns false.
     */
    public boolean isValidSignupExperiences(SignupExperiencesModel signupExperiencesModel) {
        boolean isValid = true;

        // The job is trimmed first, so a job made only of spaces counts as missing.
        if (signupExperiencesModel.getJob() == null || signupExperiencesModel.getJob().trim().isEmpty()) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_JOB));
            isValid = false;
        }
        if (signupExperiencesModel.getCompany() == null || signupExperiencesModel.getCompany().isEmpty()) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_COMPANY));
            isValid = false;
        }
        if (signupExperiencesModel.getStartingDate() == null) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_START_DATE));
            isValid = false;
        }
        // An end date is required only when onCourse is explicitly false. A null or true value
        // skips this check, so an ongoing job needs no finishing date.
        if (signupExperiencesModel.getOnCourse() != null) {
            if (signupExperiencesModel.getOnCourse() == false) {
                if (signupExperiencesModel.getFinishingDate() == null) {
                    bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_END_DATE));
                    isValid = false;
                }
            }
        }
        return isValid;
    }


    /**
     * Returns true when the exception's code is one of the known experience codes, after posting
     * that field's event. Any other code returns false and posts nothing, which leaves the caller
     * to report it.
     */
    public boolean handleKnownError(ApiGeneralErrorException apiException) {
        boolean wasHandled = false;

        if (getKnownErrors().contains(apiException.getError())) {
            informViewError(apiException);
            wasHandled = true;
        }
        return wasHandled;
    }

    /**
     * Every known code has a branch here. The date-order code is reported on the end date field as
     * an incoherence, not as a missing value.
     */
    private void informViewError(ApiGeneralErrorException apiException) {

        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_JOB.getCode().equals(apiException.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_JOB));
        }

        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_COMPANY.getCode().equals(apiException.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_COMPANY));
        }

        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_STARTING_DATE.getCode().equals(apiException.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_START_DATE));
        }

        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_FINISHING_DATE.getCode().equals(apiException.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_END_DATE));
        }

        if (ApiErrorCode.API_EXPERIENCE_DATE_ORDER.getCode().equals(apiException.getError())) {
            bus.post(new InvalidDateIncoherenceFieldEvent(FieldType.EXP_END_DATE));
        }

        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_JOB.getCode().equals(apiException.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.EXP_JOB));
        }

        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_COMPANY.getCode().equals(apiException.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.EXP_COMPANY));
        }
    }

}
