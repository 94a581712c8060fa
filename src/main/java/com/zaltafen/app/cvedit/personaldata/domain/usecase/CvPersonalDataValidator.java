/*
 * Validates a CV personal-data model on the client and turns server error codes for the same form
 * into form-error events posted on an Otto bus. isValidPersonalData runs every field check in
 * turn, posts one event per failed check and returns false if any was posted. handleKnownError
 * matches the code carried by an ApiGeneralErrorException against a static list that
 * getKnownErrors fills on first use, and for a match informViewError posts the events for that
 * code. Both paths publish only through the bus given to the constructor, so whatever listens on
 * that bus receives client-side and server-side errors in the same event types.
 */
package com.zaltafen.app.cvedit.personaldata.domain.usecase;

import com.zaltafen.app.base.datasource.api.exceptions.ApiErrorCode;
import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.events.FormErrorEvent;
import com.zaltafen.app.base.domain.events.form.EmptyFieldEvent;
import com.zaltafen.app.base.domain.events.form.FieldType;
import com.zaltafen.app.base.domain.events.form.InvalidFieldEvent;
import com.zaltafen.app.base.domain.events.form.InvalidLengthFieldEvent;
import com.zaltafen.app.base.domain.events.form.InvalidMaxLengthFieldEvent;
import com.zaltafen.app.base.domain.events.form.InvalidMaxSizeFieldEvent;
import com.zaltafen.app.base.domain.events.form.InvalidNumericFormatFieldEvent;
import com.zaltafen.app.base.domain.events.form.MissingMandatoryFieldEvent;
import com.zaltafen.app.base.utils.country.Country;
import com.zaltafen.app.cvedit.personaldata.domain.model.EditCVPersonalDataModel;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance holds only its bus, while the list of known error codes is static and shared by
 * every instance.
 */
public class CvPersonalDataValidator {

    /**
     * Starts empty and is filled by initKnownErrors. getKnownErrors fills it only while it is
     * still empty. Only membership is used, so the order of entries does not matter.
     */
    public static final List<String> KNOWN_ERRORS = new ArrayList<>();
    /**
     * Destination of every event produced by the validation and by the server-error mapping.
     */
    private final Bus bus;

    public CvPersonalDataValidator(Bus bus) {
        this.bus = bus;
    }

    /**
     * Lazy initialisation keyed on emptiness: the first call fills the list and later calls return
     * the same shared instance unchanged.
     */
    public static List<String> getKnownErrors() {
        if (KNOWN_ERRORS.isEmpty()) {
            initKnownErrors();
        }
        return KNOWN_ERRORS;
    }

    /**
     * Appends without clearing, so calling it directly a second time duplicates every code.
     * Lookups use contains, so duplicates do not change which errors are handled. Any code added
     * here also needs a matching branch in informViewError, or handleKnownError will report it
     * handled while posting nothing.
     */
    public static void initKnownErrors() {
        // Name/surname valid formats
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_NAME.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_SURNAME1.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_SURNAME1.getCode());
        // ID/ID Type valid formats
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONAL_ID_CARD_TYPE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD_TYPE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONAL_ID_CARD.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD.getCode());
        // Birthday valid format
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_DATE_OF_BIRTH.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DATE_OF_BIRTH.getCode());
        // Gender fixed valid values
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_GENDER.getCode());
        // Country valid values
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_COUNTRY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_COUNTRY.getCode());
        // Province valid values
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_PROVINCE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_PROVINCE.getCode());
        // City valid formats
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME_LENGTH.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_CODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME.getCode());
        // Zip code valid values
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_FORMAT.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_VALUE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_LENGTH.getCode());
        // Address valid formats
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_ADDRESS.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ADDRESS_LENGTH.getCode());
        //Mobile phone valid format
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_PREFERRED_CONTACT_PHONE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_LENGTH.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_PREFIX.getCode());
        // Land line phone valid format
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_LAND_LINE_PHONE_AS_PREFERRED_CONTACT.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_LAND_LINE_PHONE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_LENGTH.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_PREFIX.getCode());
        // International phone valid format
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_INTERNATIONAL_PHONE_AS_PREFERRED_CONTACT.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_INTERNATIONAL_PHONE_LENGTH.getCode());
        // Contact details valid format
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_CONTACT_DETAILS_LENGTH.getCode());
        // URL valid format
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_URL_LENGTH.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_URL_TYPE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_URL.getCode());
        // Driving License valid values
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DRIVER_LICENSE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_DRIVER_LICENSE.getCode());
        // Nationality valid values
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITIES_SIZE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONALITY.getCode());
        // Empty SELECTION valid values
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_NATIONALITY.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_DRIVER_LICENSE.getCode());
        // Continent valid values
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY_WITH_CONTINENT_AS_COUNTRY.getCode());
        // Work permits valid values
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_PENDING_WORK_PERMIT_LENGTH.getCode());
        // BirthDate
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_BIRTHDATE.getCode());
        // NIE/DNI Code
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NIE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DNI.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_NIE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_DNI.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_DNI_LENGTH.getCode());
        // Work Permit
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_WORK_PERMIT.getCode());
        // Contact details
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_PREFERRED_CONTACT_PHONE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_MOBILE_PHONE.getCode());
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_MOBILE_PHONE_AS_PREFERRED_CONTACT.getCode());
        // City codes
        KNOWN_ERRORS.add(ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_CITY_CODE_OR_CITY_NAME.getCode());
    }

    /**
     * Counts as numeric any string Double.parseDouble accepts, which includes signs, decimals,
     * exponents and surrounding whitespace: "-1.5" and " 42 " return true, "28a01" returns false.
     * A null argument throws NullPointerException rather than returning false, so callers check
     * for null first.
     */
    public static boolean isNumeric(String maybeNumber) {
        try {
            Double.parseDouble(maybeNumber);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * @param personalData personal data to validate
     * @return true if no errors were found
     */
    public boolean isValidPersonalData(EditCVPersonalDataModel personalData, Country country, Integer selectedCountryFormValueId) {
        // Starts true and is only ever overwritten with the false returned by post, so one failed
        // check is enough to make the result false. No check returns early, which lets every
        // problem in the form be reported in a single pass.
        boolean noErrors = true;

        // Name
        if (personalData.getName() == null || "".equals(personalData.getName().trim())) {
            // The trim makes a whitespace-only name count as missing, the same rule every text
            // check below follows.
            noErrors = post(new MissingMandatoryFieldEvent(FieldType.NAME));
        }

        // Surname 1
        if (personalData.getSurname1() == null || "".equals(personalData.getSurname1().trim())) {
            // Same null, empty or blank rule as the name, reported against the first surname.
            noErrors = post(new MissingMandatoryFieldEvent(FieldType.SURNAME1));
        }

        // The constant comes first in equals, so a null location simply skips the block, but the
        // country argument itself must not be null. The identity-card fields are required only
        // when this location matches.
        if ("spain".equals(country.getLocation())) {
            // ID CARD type
            if (personalData.getNationalIdentityCardType() == null || "".equals(personalData.getNationalIdentityCardType().trim())) {
                noErrors = post(new MissingMandatoryFieldEvent(FieldType.NATIONAL_ID_CARD_TYPE));
            }

            // ID CARD
            if (personalData.getNationalIdentityCard() == null || "".equals(personalData.getNationalIdentityCard().trim())) {
                noErrors = post(new MissingMandatoryFieldEvent(FieldType.NATIONAL_ID_CARD));
            }
        }

        // Date of birth
        if (personalData.getBirthDay() == null) {
            // Only presence is checked here; the content of the date is left to the server, whose
            // errors come back through informViewError.
            noErrors = post(new MissingMandatoryFieldEvent(FieldType.DATE_OF_BIRTH));

        }

        // Country
        if (personalData.getCountry() == null || "".equals(personalData.getCountry().trim())) {
            // Checks the country text stored in the model, not the Country argument used above.
            noErrors = post(new MissingMandatoryFieldEvent(FieldType.COUNTRY));
        }

        // Province
        if (personalData.getProvince() == null || "".equals(personalData.getProvince().trim())) {
            noErrors = post(new MissingMandatoryFieldEvent(FieldType.PROVINCE));
        }

        // City name
        if (personalData.getCityName() == null || "".equals(personalData.getCityName().trim())) {
            // Only the city name is required here, even though the server can also answer with a
            // city-code error.
            noErrors = post(new MissingMandatoryFieldEvent(FieldType.CITY_NAME));
        }

        // Zip code, only required for the country form values 17 and 26
        if (selectedCountryFormValueId != null && ((selectedCountryFormValueId == 17 ||
                selectedCountryFormValueId == 26))) {
            // An empty or blank zip posts only this event, since the two checks below require a
            // non-empty value.
            if (personalData.getZipCode() == null || "".equals(personalData.getZipCode().trim())) {
                noErrors = post(new MissingMandatoryFieldEvent(FieldType.ZIPCODE));
            }

            // Length is measured after trimming: " 2800 " has length 4 and posts a length event
            // carrying 5, while "28001" passes.
            if (personalData.getZipCode() != null && !"".equals(personalData.getZipCode().trim()) && personalData.getZipCode().trim().length() != 5) {
                noErrors = post(new InvalidLengthFieldEvent(FieldType.ZIPCODE, 5));
            }

            // The untrimmed value is passed, which gives the same answer as the trimmed one
            // because parseDouble ignores surrounding whitespace. The checks are independent, so
            // "abc" posts both a length and a numeric-format event, while "28a01" posts only the
            // numeric one.
            if (personalData.getZipCode() != null && !"".equals(personalData.getZipCode().trim()) && !isNumeric(personalData.getZipCode())) {
                noErrors = post(new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE));
            }
        }

        // Contact details
        if (personalData.getPreferredContactPhone() == null || "".equals(personalData.getPreferredContactPhone().trim())) {
            // Presence only; the phone's format and length are reported by the server codes mapped
            // in informViewError.
            noErrors = post(new MissingMandatoryFieldEvent(FieldType.PREFERRED_CONTACT_PHONE));
        }

        // Driver licenses
        if (personalData.getDriverLicenses() == null || personalData.getDriverLicenses().isEmpty()) {
            // Missing licenses are reported as an empty selection, not as a missing mandatory
            // field.
            noErrors = post(new EmptyFieldEvent(FieldType.DRIVER_LICENSE));
        }

        // Nationality
        if (personalData.getNationalities() == null || personalData.getNationalities().isEmpty()) {
            // A null or empty list posts the empty-selection event, and the size check below then
            // finds nothing to flag.
            noErrors = post(new EmptyFieldEvent(FieldType.NATIONALITY));
        }

        // Nationality - MAX SIZE
        if (personalData.getNationalities() != null && personalData.getNationalities().size() > 5) {
            // Five nationalities pass and six fail; the same limit of 5 is sent for the matching
            // server code.
            noErrors = post(new InvalidMaxSizeFieldEvent(FieldType.NATIONALITY, 5));
        }

        // Gender
        if (personalData.getGender() == null || personalData.getGender().isEmpty()) {
            // No trim is applied here, so only a null or empty gender fails, and it is reported as
            // invalid rather than missing.
            noErrors = post(new InvalidFieldEvent(FieldType.GENDER));
        }

        return noErrors;
    }

    /**
     * Always returns false so each check can post and record the failure in one assignment.
     */
    private boolean post(FormErrorEvent event) {
        bus.post(event);
        return false;
    }

    /**
     * Returns true only when the exception's code is one of the known codes, in which case the
     * matching field events have already been posted. A false result means the error was left
     * untouched for the caller to handle in some other way. Going through getKnownErrors rather
     * than the field ensures the list is filled before the lookup.
     */
    public boolean handleKnownError(ApiGeneralErrorException e) {
        boolean handled = false;

        if (getKnownErrors().contains(e.getError())) {
            informViewError(e);
            handled = true;
        }

        return handled;
    }

    /**
     * Every branch is a separate if with no else, so the code is compared against all of them;
     * more than one event is posted only if two branches test the same code. Several codes share
     * an event: both invalid date-of-birth codes, the three URL codes and the two
     * invalid-nationality codes. The limits sent with the length and size events are fixed here,
     * not read from the exception.
     */
    private void informViewError(ApiGeneralErrorException e) {
        // Name/surname valid formats
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_NAME.getCode().equals(e.getError())) {
            // Server counterpart of the client name check, posting the same event type so
            // listeners need not know where the error came from.
            bus.post(new MissingMandatoryFieldEvent(FieldType.NAME));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_SURNAME1.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.SURNAME1));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_SURNAME1.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.SURNAME1));
        }
        // ID/ID Type valid formats
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONAL_ID_CARD_TYPE.getCode().equals(e.getError())) {
            // These identity-card events match the ones the client raises only for the location
            // checked in isValidPersonalData.
            bus.post(new MissingMandatoryFieldEvent(FieldType.NATIONAL_ID_CARD_TYPE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD_TYPE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.NATIONAL_ID_CARD_TYPE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONAL_ID_CARD.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.NATIONAL_ID_CARD));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.NATIONAL_ID_CARD));
        }
        // Birthday valid format
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_DATE_OF_BIRTH.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.DATE_OF_BIRTH));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DATE_OF_BIRTH.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.DATE_OF_BIRTH));
        }
        // Gender fixed valid values
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_GENDER.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.GENDER));
        }
        // Country valid values
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_COUNTRY.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.COUNTRY));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_COUNTRY.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.COUNTRY));
        }
        // Province valid values
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_PROVINCE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.PROVINCE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_PROVINCE.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.PROVINCE));
        }
        // City valid formats
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME_LENGTH.getCode().equals(e.getError())) {
            // 50 is the maximum city-name length sent with the event; the client performs no
            // length check on the city name.
            bus.post(new InvalidMaxLengthFieldEvent(FieldType.CITY_NAME, 50));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_CODE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.CITY_CODE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.CITY_NAME));
        }
        // Zip code valid values
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.ZIPCODE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_FORMAT.getCode().equals(e.getError())) {
            // The format and numeric-value codes both post the same numeric-format event, so a
            // listener cannot tell them apart.
            bus.post(new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_VALUE.getCode().equals(e.getError())) {
            bus.post(new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_LENGTH.getCode().equals(e.getError())) {
            // Carries the same exact length of 5 that the client zip check uses.
            bus.post(new InvalidLengthFieldEvent(FieldType.ZIPCODE, 5));
        }
        // Address valid formats
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_ADDRESS.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.ADDRESS));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ADDRESS_LENGTH.getCode().equals(e.getError())) {
            // 100 is the maximum address length sent with the event; the address has no
            // client-side check.
            bus.post(new InvalidMaxLengthFieldEvent(FieldType.ADDRESS, 100));
        }
        //Mobile phone valid format
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_PREFERRED_CONTACT_PHONE.getCode().equals(e.getError())) {
            // The required preferred-contact code targets the preferred-contact field, even though
            // it sits among the mobile-phone codes.
            bus.post(new MissingMandatoryFieldEvent(FieldType.PREFERRED_CONTACT_PHONE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_LENGTH.getCode().equals(e.getError())) {
            // Mobile and land-line length errors carry an exact length of 9, while the
            // international one below carries a maximum of 20.
            bus.post(new InvalidLengthFieldEvent(FieldType.MOBILE_PHONE, 9));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_PREFIX.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.MOBILE_PHONE));
        }
        // Land line phone valid format
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_LAND_LINE_PHONE_AS_PREFERRED_CONTACT.getCode().equals(e.getError())) {
            // Each phone type being required as preferred contact is reported as a missing value
            // on that phone's own field.
            bus.post(new MissingMandatoryFieldEvent(FieldType.LAND_LINE_PHONE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_LAND_LINE_PHONE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.LAND_LINE_PHONE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_LENGTH.getCode().equals(e.getError())) {
            bus.post(new InvalidLengthFieldEvent(FieldType.LAND_LINE_PHONE, 9));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_PREFIX.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.LAND_LINE_PHONE));
        }
        // International phone valid format
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_INTERNATIONAL_PHONE_AS_PREFERRED_CONTACT.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.INTERNATIONAL_PHONE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_INTERNATIONAL_PHONE_LENGTH.getCode().equals(e.getError())) {
            // Reported as a maximum-length event, unlike the exact-length events sent for the
            // other phone types.
            bus.post(new InvalidMaxLengthFieldEvent(FieldType.INTERNATIONAL_PHONE, 20));
        }
        // Contact details valid format
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_CONTACT_DETAILS_LENGTH.getCode().equals(e.getError())) {
            // This length code produces a plain invalid event with no limit attached.
            bus.post(new InvalidFieldEvent(FieldType.CONTACT_DETAILS));
        }
        // URL valid format
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_URL_LENGTH.getCode().equals(e.getError())) {
            // The URL length, type and general codes all post the same invalid event, so the
            // listener cannot tell which rule failed.
            bus.post(new InvalidFieldEvent(FieldType.URL));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_URL_TYPE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.URL));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_URL.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.URL));
        }
        // Driving License valid values
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DRIVER_LICENSE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.DRIVER_LICENSE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_DRIVER_LICENSE.getCode().equals(e.getError())) {
            // The required code posts a missing-field event, while the empty-selection code
            // further down posts the empty event the client check uses.
            bus.post(new MissingMandatoryFieldEvent(FieldType.DRIVER_LICENSE));
        }
        // Nationality valid values
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITIES_SIZE.getCode().equals(e.getError())) {
            // Same limit of 5 as the client nationality check, so either source produces an
            // identical event.
            bus.post(new InvalidMaxSizeFieldEvent(FieldType.NATIONALITY, 5));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.NATIONALITY));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONALITY.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.NATIONALITY));
        }
        // Empty SELECTION valid values
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_NATIONALITY.getCode().equals(e.getError())) {
            // Posts the same empty-selection event as the client check, unlike the
            // required-nationality code above, which posts a missing-field event.
            bus.post(new EmptyFieldEvent(FieldType.NATIONALITY));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_DRIVER_LICENSE.getCode().equals(e.getError())) {
            bus.post(new EmptyFieldEvent(FieldType.DRIVER_LICENSE));
        }
        // Continent valid values
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY_WITH_CONTINENT_AS_COUNTRY.getCode().equals(e.getError())) {
            // A continent given as a nationality is reported as an ordinary invalid nationality.
            bus.post(new InvalidFieldEvent(FieldType.NATIONALITY));
        }
        // Work permits valid values
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_PENDING_WORK_PERMIT_LENGTH.getCode().equals(e.getError())) {
            // This work-permit length code is reported as a maximum-size event with a limit of 5.
            bus.post(new InvalidMaxSizeFieldEvent(FieldType.WORK_PERMIT, 5));
        }
        // BirthDate
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_BIRTHDATE.getCode().equals(e.getError())) {
            // Posts the same event as the invalid date-of-birth code, so both codes reach the
            // listener identically.
            bus.post(new InvalidFieldEvent(FieldType.DATE_OF_BIRTH));
        }
        // NIE/DNI Code
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NIE.getCode().equals(e.getError())) {
            // These two identity types have their own field types, separate from the generic
            // identity-card fields above.
            bus.post(new InvalidFieldEvent(FieldType.NIE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DNI.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.DNI));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_NIE.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.NIE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_DNI.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.DNI));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_DNI_LENGTH.getCode().equals(e.getError())) {
            // 15 is sent as the maximum identity-number length.
            bus.post(new InvalidMaxLengthFieldEvent(FieldType.DNI, 15));
        }
        // Work Permit
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_WORK_PERMIT.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.WORK_PERMIT));
        }
        // Contact details
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_PREFERRED_CONTACT_PHONE.getCode().equals(e.getError())) {
            // Invalid and required mobile-phone codes post on the mobile-phone field, while the
            // preferred-contact code posts on its own field.
            bus.post(new InvalidFieldEvent(FieldType.PREFERRED_CONTACT_PHONE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_MOBILE_PHONE.getCode().equals(e.getError())) {
            bus.post(new InvalidFieldEvent(FieldType.MOBILE_PHONE));
        }
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_MOBILE_PHONE_AS_PREFERRED_CONTACT.getCode().equals(e.getError())) {
            bus.post(new MissingMandatoryFieldEvent(FieldType.MOBILE_PHONE));
        }
        // City codes
        if (ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_CITY_CODE_OR_CITY_NAME.getCode().equals(e.getError())) {
            // Posts on a combined field type that stands for either the city code or the city
            // name.
            bus.post(new MissingMandatoryFieldEvent(FieldType.CITY_CODE_OR_CITY_NAME));
        }
    }

}
