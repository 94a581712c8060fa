/*
 * Checks an experiences model for missing mandatory fields before it is sent, and maps server
 * error codes back to per-field events. Each problem is posted to an Otto bus so the form can mark
 * the field. Local checks and server errors post the same MissingMandatoryFieldEvent types, so one
 * subscriber can handle both. handleKnownError decides whether an API error belongs to this form
 * and leaves any code outside the known list to the caller.
 */
package com.zaltafen.app.signupexperiences.domain.usecase;

import com.zaltafen.app.base.datasource.api.exceptions.ApiErrorCode;
import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.events.form.FieldType;
import com.zaltafen.app.base.domain.events.form.InvalidDateIncoherenceFieldEvent;
import com.zaltafen.app.base.domain.events.form.InvalidFieldEvent;
import com.zaltafen.app.base.domain.events.form.MissingMandatoryFieldEvent;
import com.zaltafen.app.signupexperiences.domain.model.SignupExperiencesModel;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

public class SignupExperiencesValidator {

    /**
     * Codes of API errors that this form can show per field. The list is filled lazily by
     * getKnownErrors and matched by exact string equality.
     */
    public static final List<String> KNOWN_ERRORS = new ArrayList<>();

    private Bus bus;

    public SignupExperiencesValidator(Bus bus) {
        this.bus = bus;
    }

    /**
     * Fills the list only while it is empty, so access through this method adds the seven codes
     * once.
     */
    public static List<String> getKnownErrors() {
        if (KNOWN_ERRORS.isEmpty()) {
            initKnownErrors();
        }
        return KNOWN_ERRORS;
    }

    /**
     * Appends without clearing the list, so each direct call adds the seven codes again.
     */
    public static void initKnownErrors() {
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_JOB.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_COMPANY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_DATE_ORDER.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_JOB.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_COMPANY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_STARTING_DATE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_EXPERIENCE_REQUIRED_FINISHING_DATE.getCode());
    }

    /**
     * Runs every check instead of stopping at the first failure, so one call can post several
     * events. Returns false if any check posted an event.
     */
    public boolean isValidSignupExperiences(SignupExperiencesModel signupExperiencesModel) {
        boolean statusOk = true;
        // The job is trimmed first, so a value made only of spaces counts as missing.
        if (signupExperiencesModel.getJob() == null || signupExperiencesModel.getJob().trim().isEmpty()) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_JOB));
            statusOk = false;
        }
        if (signupExperiencesModel.getCompany() == null || signupExperiencesModel.getCompany().isEmpty()) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_COMPANY));
            statusOk = false;
        }
        if (signupExperiencesModel.getStartingDate() == null) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_START_DATE));
            statusOk = false;
        }

        // The end date is required only when onCourse is explicitly false. A null onCourse, like
        // true, skips this check.
        if (signupExperiencesModel.getOnCourse() != null && !signupExperiencesModel.getOnCourse() && signupExperiencesModel.getFinishingDate() == null) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_END_DATE));
            statusOk = false;
        }
        return statusOk;
    }

    /**
     * Posts the matching field event and returns true only when the error code is in the known
     * list. Otherwise it posts nothing and returns false.
     */
    public boolean handleKnownError(ApiGeneralErrorException error) {
        boolean isKnownError = false;
        if (getKnownErrors().contains(error.getError())) {
            informViewError(error);
            isKnownError = true;
        }
        return isKnownError;
    }

    /**
     * Each code maps to one event. Required codes give missing-field events, the date-order code
     * flags the end date as incoherent, and the invalid-field codes flag job or company.
     */
    private void informViewError(ApiGeneralErrorException e) {
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_JOB.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_JOB));
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_COMPANY.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_COMPANY));
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_STARTING_DATE.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_START_DATE));
        }
        if (ApiErrorCode.API_EXPERIENCE_REQUIRED_FINISHING_DATE.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.EXP_END_DATE));
        }
        if (ApiErrorCode.API_EXPERIENCE_DATE_ORDER.getCode().equals(e.getError())) {
            bus.post(new InvalidDateIncoherenceFieldEvent(FieldType.EXP_END_DATE));
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_JOB.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.EXP_JOB));
        }
        if (ApiErrorCode.API_EXPERIENCE_INVALID_FIELD_COMPANY.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.EXP_COMPANY));
        }
    }

}
