/*
 * Checks a signup personal data form and maps server error codes back to form fields, reporting
 * each problem as a FormErrorEvent on an Otto Bus rather than by throwing.
 * isValidSignupPersonalData runs every field check and posts one event per failing check, so a
 * view can mark several fields at once; its boolean only says whether any event was posted.
 * handleKnownError filters a server error through KNOWN_ERRORS and, on a match, lets
 * informViewError turn the code into the same kinds of field events.
 */
package com.zaltafen.app.signuppersonaldata.domain.usecase;

import com.zaltafen.app.base.datasource.api.exceptions.ApiErrorCode;
import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.events.FormErrorEvent;
import com.zaltafen.app.base.domain.events.form.FieldType;
import com.zaltafen.app.base.domain.events.form.InvalidFieldEvent;
import com.zaltafen.app.base.domain.events.form.InvalidLengthFieldEvent;
import com.zaltafen.app.base.domain.events.form.InvalidMaxLengthFieldEvent;
import com.zaltafen.app.base.domain.events.form.InvalidNumericFormatFieldEvent;
import com.zaltafen.app.base.domain.events.form.MissingMandatoryFieldEvent;
import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataModel;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

public class SignupPersonalDataValidator {

    /**
     * Built once when the class loads; handleKnownError treats only codes in this list as field
     * errors.
     */
    public static final List<String> KNOWN_ERRORS = initKnownErrors();
    Bus bus;

    public SignupPersonalDataValidator(Bus bus) {
        this.bus = bus;
    }

    public static List<String> initKnownErrors() {
        List<String> knownErrors = new ArrayList<>();

        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_DATE_OF_BIRTH.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DATE_OF_BIRTH.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_GENDER.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_COUNTRY.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_COUNTRY.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_PROVINCE.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_PROVINCE.getCode());
        knownErrors.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE.getCode());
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

    /**
     * A string counts as numeric whenever Double.parseDouble accepts it, so values such as "12.5"
     * or "-3" pass; only NumberFormatException is caught, so a null argument throws
     * NullPointerException instead of returning false.
     */
    public static boolean isNumeric(String str)
    {
        boolean res = false;

        try
        {
            Double.parseDouble(str);

            res = true;
        }
        catch(NumberFormatException e){}

        return res;
    }

    /**
     * The flag starts true and can only become false, since post always returns false; checks keep
     * running after a failure so each bad field gets its own event.
     */
    public boolean isValidSignupPersonalData(SignupPersonalDataModel model) {
        boolean signupPersonalDataOk = true;

        if (model.getBirthDay() == null) {
            signupPersonalDataOk = post(new MissingMandatoryFieldEvent(FieldType.DATE_OF_BIRTH));
        }

        // isLivesSameCountry returns a Boolean that may be null, which counts as missing; when it
        // is false the country, province, city and zip checks are skipped entirely.
        if (model.isLivesSameCountry() == null) {
            signupPersonalDataOk = post(new MissingMandatoryFieldEvent(FieldType.LIVES_SAME_COUNTRY));
        } else if (model.isLivesSameCountry()) {
            if (model.getCountry() == null || "".equals(model.getCountry().trim())) {
                signupPersonalDataOk = post(new MissingMandatoryFieldEvent(FieldType.COUNTRY));
            }

            if (model.getProvince() == null || "".equals(model.getProvince().trim())) {
                signupPersonalDataOk = post(new MissingMandatoryFieldEvent(FieldType.PROVINCE));
            }

            if (model.getCityName() == null || "".equals(model.getCityName().trim())) {
                signupPersonalDataOk = post(new MissingMandatoryFieldEvent(FieldType.CITY_NAME));
            }

            // Zip examples: " 12345 " trims to length 5 and passes isNumeric; "1234" posts
            // InvalidLengthFieldEvent with 5; "1234a" has length 5 but fails isNumeric and posts
            // InvalidNumericFormatFieldEvent; "   " trims to empty and is reported missing. The
            // length test runs first, so a zip yields at most one event.
            if (model.getZipCode() != null && !"".equals(model.getZipCode().trim())) {
                if(model.getZipCode().trim().length() != 5) {
                    signupPersonalDataOk = post(new InvalidLengthFieldEvent(FieldType.ZIPCODE, 5));
                } else if (!isNumeric(model.getZipCode())) {
                    signupPersonalDataOk = post(new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE));
                }
            } else {
                signupPersonalDataOk = post(new MissingMandatoryFieldEvent(FieldType.ZIPCODE));
            }
        }




        // Gender is rejected only when null or empty, without trimming, and it is reported as
        // invalid rather than missing, as is a blank phone.
        if (model.getGender() == null || model.getGender().isEmpty()) {
            signupPersonalDataOk = post(new InvalidFieldEvent(FieldType.GENDER));
        }

        if (model.getPhone() == null || "".equals(model.getPhone().trim())) {
            signupPersonalDataOk = post(new InvalidFieldEvent(FieldType.PHONE));
        }

        return signupPersonalDataOk;
    }

    /**
     * Returning false lets each check publish the event and record the failure in a single
     * assignment.
     */
    private boolean post(FormErrorEvent formErrorEvent) {
        bus.post(formErrorEvent);
        return false;
    }

    /**
     * For a code outside KNOWN_ERRORS nothing is posted and false is returned, leaving the error
     * to the caller; for a listed code the matching field events are posted and true is returned.
     */
    public boolean handleKnownError(ApiGeneralErrorException error) {

        boolean isKnownError = false;

        if (KNOWN_ERRORS.contains(error.getError())) {
            informViewError(error);
            isKnownError = true;
        }

        return isKnownError;

    }

    /**
     * Each code is tested with its own if rather than else-if, so every condition is evaluated.
     * Some codes share a target: INVALID_DATE_OF_BIRTH and INVALID_BIRTHDATE both post
     * InvalidFieldEvent for DATE_OF_BIRTH, and both zip format codes post
     * InvalidNumericFormatFieldEvent.
     */
    private void informViewError(ApiGeneralErrorException e){
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_DATE_OF_BIRTH.getCode().equals(e.getError()))
            bus.post(new MissingMandatoryFieldEvent(FieldType.DATE_OF_BIRTH));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DATE_OF_BIRTH.getCode().equals(e.getError()))
            bus.post(new InvalidFieldEvent(FieldType.DATE_OF_BIRTH));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_GENDER.getCode().equals(e.getError()))
            bus.post(new InvalidFieldEvent(FieldType.GENDER));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_COUNTRY.getCode().equals(e.getError()))
            bus.post(new InvalidFieldEvent(FieldType.COUNTRY));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_COUNTRY.getCode().equals(e.getError()))
            bus.post(new MissingMandatoryFieldEvent(FieldType.COUNTRY));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_PROVINCE.getCode().equals(e.getError()))
            bus.post(new InvalidFieldEvent(FieldType.PROVINCE));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_PROVINCE.getCode().equals(e.getError()))
            bus.post(new MissingMandatoryFieldEvent(FieldType.PROVINCE));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE.getCode().equals(e.getError()))
            bus.post(new MissingMandatoryFieldEvent(FieldType.ZIPCODE));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_FORMAT.getCode().equals(e.getError()))
            bus.post(new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_VALUE.getCode().equals(e.getError()))
            bus.post(new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_LENGTH.getCode().equals(e.getError()))
            bus.post(new InvalidLengthFieldEvent(FieldType.ZIPCODE, 5));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_PHONE.getCode().equals(e.getError()))
            bus.post(new InvalidFieldEvent(FieldType.PHONE));

        // The numbers carried in these events, 20 for the phone length and 50 for the city name
        // maximum, are only reported to the view; isValidSignupPersonalData checks neither.
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_PHONE_LENGTH.getCode().equals(e.getError()))
            bus.post(new InvalidLengthFieldEvent(FieldType.PHONE, 20));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_BIRTHDATE.getCode().equals(e.getError()))
            bus.post(new InvalidFieldEvent(FieldType.DATE_OF_BIRTH));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME_LENGTH.getCode().equals(e.getError()))
            bus.post(new InvalidMaxLengthFieldEvent(FieldType.CITY_NAME, 50));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_CODE.getCode().equals(e.getError()))
            bus.post(new InvalidFieldEvent(FieldType.CITY_CODE));

        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME.getCode().equals(e.getError()))
            bus.post(new InvalidFieldEvent(FieldType.CITY_NAME));

        // A missing city code or name is shown on the CITY_NAME field, the same field the
        // client-side check marks when the city is blank.
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_CITY_CODE_OR_CITY_NAME.getCode().equals(e.getError()))
            bus.post(new MissingMandatoryFieldEvent(FieldType.CITY_NAME));
    }
}
