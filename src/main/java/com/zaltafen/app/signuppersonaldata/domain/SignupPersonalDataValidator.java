/*
 * Checks the signup personal-data form on the client and turns server error codes into field error
 * events on the Otto bus. isValidSignupPersonalData runs every local check, collects one event per
 * failing field, posts them all and then reports the whole batch once to the EventTracker.
 * handleKnownError compares an ApiGeneralErrorException code against KNOWN_ERRORS and, on a match,
 * informViewError posts a single field event. The bus and tracker come in through the constructor,
 * and KNOWN_ERRORS is built once when the class loads.
 */
package com.zaltafen.app.signuppersonaldata.domain;

import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataLegacyModel;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.base.form.FieldType;
import com.zaltafen.base.form.event.FieldErrorEvent;
import com.zaltafen.base.form.event.InvalidFieldEvent;
import com.zaltafen.base.form.event.InvalidLengthFieldEvent;
import com.zaltafen.base.form.event.InvalidMaxLengthFieldEvent;
import com.zaltafen.base.form.event.InvalidNumericFormatFieldEvent;
import com.zaltafen.base.form.event.MissingMandatoryFieldEvent;
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataError;
import com.zaltafen.signup.ui.events.SignUpVersion;
import com.zaltafen.signup.ui.personalData.events.SignUpPersonalDataEventsKt;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

public class SignupPersonalDataValidator {
    private final EventTracker eventTracker;

    /**
     * Receives every FieldErrorEvent this class produces, both from local checks and from mapped
     * server error codes.
     */
    private final Bus bus;

    /**
     * Error codes, as strings from ApiErrorCode.getCode(), that handleKnownError treats as field
     * errors; lookup is List.contains, a linear equals scan.
     */
    private static final List<String> KNOWN_ERRORS = initKnownErrors();

    private static List<String> initKnownErrors() {
        List<String> knownErrors = new ArrayList<>();
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_DATE_OF_BIRTH.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DATE_OF_BIRTH.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_GENDER.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_COUNTRY.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_COUNTRY.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_PROVINCE.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_PROVINCE.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_FORMAT.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_VALUE.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_LENGTH.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_PHONE.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_PHONE_LENGTH.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_PHONE.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_BIRTHDATE.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_CITY_CODE_OR_CITY_NAME.getCode());
        return knownErrors;
    }

    public SignupPersonalDataValidator(Bus bus, EventTracker eventTracker) {
        this.bus = bus;
        this.eventTracker = eventTracker;
    }

    /**
     * True when Double.parseDouble accepts the string, so "12345" passes and "12a45" fails. A null
     * argument would throw NullPointerException instead of NumberFormatException, but the only
     * caller reaches this after a null check.
     */
    private static boolean isNumeric(final String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Runs every check instead of stopping at the first failure, so all bad fields are reported at
     * once. Each added event also sets valid to false, so the result is true exactly when events
     * stays empty.
     */
    public boolean isValidSignupPersonalData(SignupPersonalDataLegacyModel model) {
        ArrayList<FieldErrorEvent> events = new ArrayList<>();
        boolean valid = true;

        if (model.getBirthDay() == null) {
            events.add(new MissingMandatoryFieldEvent(FieldType.DATE_OF_BIRTH));
            valid = false;
        }

        // A null answer to the same-country question skips the address checks entirely, and false
        // skips them too, so country, province, city and zip are only required when the answer is
        // true.
        if (model.isLivesSameCountry() == null) {
            events.add(new MissingMandatoryFieldEvent(FieldType.LIVES_SAME_COUNTRY));
            valid = false;
        } else {
            if (model.isLivesSameCountry()) {

                // Blank means null or only whitespace after trim, so "  " counts as missing.
                if (model.getCountry() == null || "".equals(model.getCountry().trim())) {
                    events.add(new MissingMandatoryFieldEvent(FieldType.COUNTRY));
                    valid = false;
                }

                if (model.getProvince() == null || "".equals(model.getProvince().trim())) {
                    events.add(new MissingMandatoryFieldEvent(FieldType.PROVINCE));
                    valid = false;
                }

                if (model.getCityName() == null || "".equals(model.getCityName().trim())) {
                    events.add(new MissingMandatoryFieldEvent(FieldType.CITY_NAME));
                    valid = false;
                }

                // Zip checks stop at the first failure: missing, then length, then digits. For
                // example " 1234 " trims to length 4 and yields InvalidLengthFieldEvent with 5,
                // while "12a45" has length 5 but fails isNumeric and yields
                // InvalidNumericFormatFieldEvent.
                if (model.getZipCode() == null || "".equals(model.getZipCode().trim())) {
                    events.add(new MissingMandatoryFieldEvent(FieldType.ZIPCODE));
                    valid = false;
                } else if (model.getZipCode().trim().length() != 5) {
                    events.add(new InvalidLengthFieldEvent(FieldType.ZIPCODE, 5));
                    valid = false;
                } else if (!isNumeric(model.getZipCode())) {
                    events.add(new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE));
                    valid = false;
                }
            }
        }

        // Phone is required whatever the country answer, and a blank phone is reported as
        // InvalidFieldEvent rather than MissingMandatoryFieldEvent.
        if (model.getPhone() == null || "".equals(model.getPhone().trim())) {
            events.add(new InvalidFieldEvent(FieldType.PHONE));
            valid = false;
        }

        // Events are posted only after all checks have run, in the order the checks appear above.
        for (FieldErrorEvent event : events) {
            bus.post(event);
        }

        // One analytics event carries the whole error list, tagged with SignUpVersion.Old.
        if (!valid) {
            eventTracker.track(SignUpPersonalDataEventsKt.SignUpPersonalDataFormError(
                    new SignUpPersonalDataError.Validation(events), SignUpVersion.Old));
        }

        return valid;
    }

    /**
     * Returns true only for codes in KNOWN_ERRORS, after posting the matching field event; the use
     * case relies on false to fall back to its generic error path.
     */
    public boolean handleKnownError(ApiGeneralErrorException exception) {
        if (KNOWN_ERRORS.contains(exception.getError())) {
            informViewError(exception);
            return true;
        }
        return false;
    }

    /**
     * Each if compares the code and overwrites errorEvent, so if several branches matched the last
     * would win. At most one event is posted, and none when no branch matches. The zipcode format
     * and numeric-value codes both map to the same numeric-format event, phone length reports a
     * limit of 20, and city name a maximum length of 50.
     */
    private void informViewError(ApiGeneralErrorException exception) {

        FieldErrorEvent errorEvent = null;

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_DATE_OF_BIRTH.getCode().equals(exception.getError())) {
            errorEvent = new MissingMandatoryFieldEvent(FieldType.DATE_OF_BIRTH);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DATE_OF_BIRTH.getCode().equals(exception.getError())) {
            errorEvent = new InvalidFieldEvent(FieldType.DATE_OF_BIRTH);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_GENDER.getCode().equals(exception.getError())) {
            errorEvent = new InvalidFieldEvent(FieldType.GENDER);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_COUNTRY.getCode().equals(exception.getError())) {
            errorEvent = new InvalidFieldEvent(FieldType.COUNTRY);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_COUNTRY.getCode().equals(exception.getError())) {
            errorEvent = new MissingMandatoryFieldEvent(FieldType.COUNTRY);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_PROVINCE.getCode().equals(exception.getError())) {
            errorEvent = new InvalidFieldEvent(FieldType.PROVINCE);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_PROVINCE.getCode().equals(exception.getError())) {
            errorEvent = new MissingMandatoryFieldEvent(FieldType.PROVINCE);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE.getCode().equals(exception.getError())) {
            errorEvent = new MissingMandatoryFieldEvent(FieldType.ZIPCODE);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_FORMAT.getCode().equals(exception.getError())) {
            errorEvent = new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_VALUE.getCode().equals(exception.getError())) {
            errorEvent = new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_LENGTH.getCode().equals(exception.getError())) {
            errorEvent = new InvalidLengthFieldEvent(FieldType.ZIPCODE, 5);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE.getCode().equals(exception.getError())) {
            errorEvent = new InvalidFieldEvent(FieldType.ZIPCODE);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_PHONE.getCode().equals(exception.getError())) {
            errorEvent = new InvalidFieldEvent(FieldType.PHONE);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_PHONE_LENGTH.getCode().equals(exception.getError())) {
            errorEvent = new InvalidLengthFieldEvent(FieldType.PHONE, 20);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_BIRTHDATE.getCode().equals(exception.getError())) {
            errorEvent = new InvalidFieldEvent(FieldType.DATE_OF_BIRTH);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME_LENGTH.getCode().equals(exception.getError())) {
            errorEvent = new InvalidMaxLengthFieldEvent(FieldType.CITY_NAME, 50);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_CODE.getCode().equals(exception.getError())) {
            errorEvent = new InvalidFieldEvent(FieldType.CITY_CODE);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME.getCode().equals(exception.getError())) {
            errorEvent = new InvalidFieldEvent(FieldType.CITY_NAME);
        }

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_CITY_CODE_OR_CITY_NAME.getCode().equals(exception.getError())) {
            errorEvent = new MissingMandatoryFieldEvent(FieldType.CITY_NAME);
        }

        if (errorEvent != null) {
            bus.post(errorEvent);
        }
    }
}
