/*
 * Validates the personal-data form of a CV edit screen and reports each problem as a form error
 * event on an Otto Bus rather than through return values. isValidPersonalData checks the model on
 * the client and posts one event per failed rule, returning false if any rule failed.
 * handleKnownError handles errors that come back from the API: it checks the error code against a
 * shared static list and, if the code is listed, informViewError translates it into the matching
 * field event. Subscribers on the bus are expected to react to these events, for example by
 * marking the affected field.
 */
package com.zaltafen.app.cvedit.personaldata.domain;

import com.zaltafen.app.baselegacy.utils.StringUtils;
import com.zaltafen.app.cvedit.personaldata.domain.model.EditCVPersonalDataModel;
import com.zaltafen.base.country.Italy;
import com.zaltafen.base.country.Spain;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.base.form.FieldType;
import com.zaltafen.base.form.event.EmptyFieldEvent;
import com.zaltafen.base.form.event.FormErrorEvent;
import com.zaltafen.base.form.event.InvalidFieldEvent;
import com.zaltafen.base.form.event.InvalidLengthFieldEvent;
import com.zaltafen.base.form.event.InvalidMaxLengthFieldEvent;
import com.zaltafen.base.form.event.InvalidMaxSizeFieldEvent;
import com.zaltafen.base.form.event.InvalidNumericFormatFieldEvent;
import com.zaltafen.base.form.event.MissingMandatoryFieldEvent;
import com.zaltafen.candidate.domain.experiment.BirthDayOptionalFeatureFlag;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import static com.zaltafen.base.datasource.api.exceptions.ApiErrorCode.*;

/**
 * Stateless apart from its two collaborators, so one instance can validate any number of models.
 */
public class CvPersonalDataValidator {

	/**
	 * Receives every FormErrorEvent this class produces, both from local validation and from
	 * translated API errors.
	 */
	private final Bus bus;
	/**
	 * When enabled, a missing birth day is not reported by isValidPersonalData. API errors about
	 * the birth date are still translated by informViewError either way.
	 */
	private final BirthDayOptionalFeatureFlag birthDayOptionalFeatureFlag;

	public CvPersonalDataValidator(Bus bus, BirthDayOptionalFeatureFlag birthDayOptionalFeatureFlag) {
		this.bus = bus;
		this.birthDayOptionalFeatureFlag = birthDayOptionalFeatureFlag;
	}

	/**
	 * Shared by all instances and filled lazily by getKnownErrors. It holds code strings, not enum
	 * values, so lookups compare against ApiGeneralErrorException.getError().
	 */
	private static final List<String> KNOWN_ERRORS = new ArrayList<>();


	/**
	 * Uses emptiness as the "not yet initialised" marker. The first call fills the list, and later
	 * calls return the same filled list without adding codes again.
	 */
	private static List<String> getKnownErrors() {
		final List<String> knownErrors = KNOWN_ERRORS;
		if (knownErrors.isEmpty()) {initKnownErrors();}
		return knownErrors;
	}

	/**
	 * Defines which API error codes handleKnownError will consume. A code missing here is never
	 * passed to informViewError, even if informViewError has a branch for it. A new code therefore
	 * needs both an entry here and a branch there.
	 */
	private static void initKnownErrors() {
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_NAME.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_SURNAME1.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_SURNAME1.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONAL_ID_CARD_TYPE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD_TYPE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONAL_ID_CARD.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_DATE_OF_BIRTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_DATE_OF_BIRTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_GENDER.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_COUNTRY.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_COUNTRY.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_PROVINCE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_PROVINCE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME_LENGTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_CODE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_FORMAT.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_VALUE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_LENGTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_ADDRESS.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_ADDRESS_LENGTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_PREFERRED_CONTACT_PHONE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_LENGTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_PREFIX.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_LAND_LINE_PHONE_AS_PREFERRED_CONTACT.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_LAND_LINE_PHONE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_LENGTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_PREFIX.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_INTERNATIONAL_PHONE_AS_PREFERRED_CONTACT.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_NUMERIC_INTERNATIONAL_PHONE_LENGTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_CONTACT_DETAILS_LENGTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_URL_LENGTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_URL_TYPE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_URL.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_DRIVER_LICENSE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_DRIVER_LICENSE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITIES_SIZE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONALITY.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_NATIONALITY.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_DRIVER_LICENSE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY_WITH_CONTINENT_AS_COUNTRY.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_PENDING_WORK_PERMIT_LENGTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_BIRTHDATE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_NIE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_DNI.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_NIE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_DNI.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_DNI_LENGTH.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_WORK_PERMIT.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_PREFERRED_CONTACT_PHONE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_MOBILE_PHONE.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_MOBILE_PHONE_AS_PREFERRED_CONTACT.getCode());
		KNOWN_ERRORS.add(API_CURRICULUM_PERSONAL_DATA_REQUIRED_CITY_CODE_OR_CITY_NAME.getCode());
	}

	/**
	 * Accepts anything Double.parseDouble can parse, so signs, a decimal point and leading or
	 * trailing whitespace pass, not only plain digits. The argument must be non-null, because
	 * parseDouble(null) throws NullPointerException, which this catch does not handle.
	 */
	private static boolean isNumeric(String str) {
		try {
			Double.parseDouble(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Runs every rule in sequence without stopping at the first failure, so a form with three
	 * empty mandatory fields produces three events in one call. The countryId selects
	 * country-specific rules; null skips them. Returns true only if no rule posted an event.
	 */
	public boolean isValidPersonalData(EditCVPersonalDataModel editPersonalDataModel, Integer countryId) {
		// Starts true and can only be set to false, because post() always returns false. A later
		// passing rule therefore cannot restore it.
		boolean valid = true;

		//Name
		if (editPersonalDataModel.getName() == null || "".equals(editPersonalDataModel.getName().trim())) {
			// A name made only of spaces counts as missing, because the value is trimmed before
			// the empty-string comparison.
			valid = post(new MissingMandatoryFieldEvent(FieldType.NAME));
		}
		//Surname1
		if (editPersonalDataModel.getSurname1() == null || "".equals(editPersonalDataModel.getSurname1().trim())) {
			valid = post(new MissingMandatoryFieldEvent(FieldType.SURNAME1));
		}
		//Birth Day
		if (editPersonalDataModel.getBirthDay() == null && !birthDayOptionalFeatureFlag.isEnabled()) {
			// Fires only when the date is null and the optional-birthday flag is off. With the
			// flag on, a null birth day passes silently.
			valid = post(new MissingMandatoryFieldEvent(FieldType.DATE_OF_BIRTH));
		}

		//Country
		if (editPersonalDataModel.getCountry() == null || "".equals(editPersonalDataModel.getCountry().trim())) {
			valid = post(new MissingMandatoryFieldEvent(FieldType.COUNTRY));
		}
		//Province
		if (editPersonalDataModel.getProvince() == null || "".equals(editPersonalDataModel.getProvince().trim())) {
			valid = post(new MissingMandatoryFieldEvent(FieldType.PROVINCE));
		}

		//City Name
		if (editPersonalDataModel.getCityName() == null || "".equals(editPersonalDataModel.getCityName().trim())) {
			valid = post(new MissingMandatoryFieldEvent(FieldType.CITY_NAME));
		}

		//Zipcode
		if (countryId != null && (countryId == Spain.INSTANCE.getId() || countryId == Italy.INSTANCE.getId())) {
			// A missing zip code stops the next two checks from firing, since both require a
			// non-blank value. So at most one of "missing" and "length/format" applies.
			if (editPersonalDataModel.getZipCode() == null
					|| "".equals(editPersonalDataModel.getZipCode().trim())) {
				valid = post(new MissingMandatoryFieldEvent(FieldType.ZIPCODE));
			}
			// Length is measured after trimming, so " 1234 " has length 4 and posts an
			// InvalidLengthFieldEvent carrying 5. "12345" passes this check.
			if (editPersonalDataModel.getZipCode() != null
					&& !"".equals(editPersonalDataModel.getZipCode().trim())
					&& editPersonalDataModel.getZipCode().trim().length() != 5) {
				valid = post(new InvalidLengthFieldEvent(FieldType.ZIPCODE, 5));
			}
			// Runs independently of the length check, so "12a4" posts both a length event and a
			// numeric-format event. The numeric test uses the untrimmed value, which parseDouble
			// tolerates for surrounding whitespace.
			if (editPersonalDataModel.getZipCode() != null
					&& !"".equals(editPersonalDataModel.getZipCode().trim())
					&& !isNumeric(editPersonalDataModel.getZipCode())) {
				valid = post(new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE));
			}
		}

		//Contact phone
		if (editPersonalDataModel.getPreferredContactPhone() == null
				|| "".equals(editPersonalDataModel.getPreferredContactPhone().trim())) {
			valid = post(new MissingMandatoryFieldEvent(FieldType.PREFERRED_CONTACT_PHONE));
		}

		// A null list and an empty list are both reported as an EmptyFieldEvent, not a
		// MissingMandatoryFieldEvent.
		if (editPersonalDataModel.getDriverLicenses() == null || editPersonalDataModel.getDriverLicenses().isEmpty()) {
			valid = post(new EmptyFieldEvent(FieldType.DRIVER_LICENSE));
		}

		// The empty check and the size check below are mutually exclusive: an empty or null list
		// cannot exceed 5, so at most one nationality event is posted.
		if (editPersonalDataModel.getNationalities() == null || editPersonalDataModel.getNationalities().isEmpty()) {
			valid = post(new EmptyFieldEvent(FieldType.NATIONALITY));
		}
		// Six nationalities post an InvalidMaxSizeFieldEvent carrying 5; exactly five pass. This
		// matches the limit used when translating the API's nationalities-size error.
		if (editPersonalDataModel.getNationalities() != null && editPersonalDataModel.getNationalities().size() > 5) {
			valid = post(new InvalidMaxSizeFieldEvent(FieldType.NATIONALITY, 5));
		}

		//InternationalPhone
		if (!StringUtils.isNullOrEmpty(editPersonalDataModel.getInternationalPhone())
				&& editPersonalDataModel.getInternationalPhone().length() < 4 ) {
			valid = post(new InvalidFieldEvent(FieldType.INTERNATIONAL_PHONE));
		}

		return valid;
	}

	/**
	 * Lets each rule post its event and mark the result invalid in one assignment. Otto dispatches
	 * to subscribers during post(), so handlers run before the next rule is checked.
	 */
	private boolean post(FormErrorEvent formErrorEvent) {
		bus.post(formErrorEvent);
		return false;
	}

	/**
	 * If any known error is found it will be posted the appropriate event and consumed
	 * @param error the exception returned by the API
	 * @return true if the error was known and consumed, false otherwise.
	 */
	public boolean handleKnownError(ApiGeneralErrorException error) {
		// Returns true whenever the code is in the known list, even if no branch in
		// informViewError happens to match it.
		boolean errorHandled = false;
		// Membership is by exact string equality between the exception's error code and the codes
		// collected in KNOWN_ERRORS. Case or spacing differences make the error unknown, so the
		// caller must handle it.
		if (getKnownErrors().contains(error.getError())) {
			informViewError(error);
			errorHandled = true;
		}
		return errorHandled;
	}

	/**
	 * Compares the code against each constant in turn, using separate ifs rather than else-if.
	 * Every branch is evaluated, and any branch whose code equals the error posts its event.
	 * Several API codes deliberately map to the same event, such as the three URL codes all
	 * posting InvalidFieldEvent for URL.
	 */
	private void informViewError(ApiGeneralErrorException error) {
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_NAME.getCode().equals(error.getError())) {
			//Name
			bus.post(new MissingMandatoryFieldEvent(FieldType.NAME));
		}
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_SURNAME1.getCode().equals(error.getError())) {
			//Surname1
			bus.post(new MissingMandatoryFieldEvent(FieldType.SURNAME1));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_SURNAME1.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.SURNAME1));
		}
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONAL_ID_CARD_TYPE.getCode().equals(error.getError())) {
			//Document Type
			bus.post(new MissingMandatoryFieldEvent(FieldType.NATIONAL_ID_CARD_TYPE));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD_TYPE.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.NATIONAL_ID_CARD_TYPE));
		}
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONAL_ID_CARD.getCode().equals(error.getError())) {
			//Document Number
			bus.post(new MissingMandatoryFieldEvent(FieldType.NATIONAL_ID_CARD));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.NATIONAL_ID_CARD));
		}
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_DATE_OF_BIRTH.getCode().equals(error.getError()) ) {
			//Date of birth
			bus.post(new MissingMandatoryFieldEvent(FieldType.DATE_OF_BIRTH));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_DATE_OF_BIRTH.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.DATE_OF_BIRTH));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_GENDER.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.GENDER));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_COUNTRY.getCode().equals(error.getError())) {
			//Country
			bus.post(new InvalidFieldEvent(FieldType.COUNTRY));
		}
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_COUNTRY.getCode().equals(error.getError()) ) {
			bus.post(new MissingMandatoryFieldEvent(FieldType.COUNTRY));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_PROVINCE.getCode().equals(error.getError())) {
			//Province
			bus.post(new InvalidFieldEvent(FieldType.PROVINCE));
		}
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_PROVINCE.getCode().equals(error.getError()) ) {
			bus.post(new MissingMandatoryFieldEvent(FieldType.PROVINCE));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME_LENGTH.getCode().equals(error.getError())) {
			// The 50 is a fixed maximum carried by the event for display. It is not read from the
			// error or checked anywhere in this class.
			bus.post(new InvalidMaxLengthFieldEvent(FieldType.CITY_NAME, 50));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_CODE.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.CITY_CODE));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.CITY_NAME));
		}
		// The zip code branches here apply to API errors for any country, unlike the local zip
		// code rules, which run only for Spain and Italy.
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE.getCode().equals(error.getError())) {
			bus.post(new MissingMandatoryFieldEvent(FieldType.ZIPCODE));
		}
		// Both the format code and the numeric-value code collapse into the same
		// InvalidNumericFormatFieldEvent, so subscribers cannot tell them apart.
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_FORMAT.getCode().equals(error.getError())) {
			bus.post(new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_VALUE.getCode().equals(error.getError())) {
			bus.post(new InvalidNumericFormatFieldEvent(FieldType.ZIPCODE));
		}
		// Uses the same length of 5 as the local zip code check, so the API error and the
		// client-side error look identical to subscribers.
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_LENGTH.getCode().equals(error.getError())) {
			bus.post(new InvalidLengthFieldEvent(FieldType.ZIPCODE, 5));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.ZIPCODE));
		}
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_ADDRESS.getCode().equals(error.getError())) {
			//Address
			bus.post(new MissingMandatoryFieldEvent(FieldType.ADDRESS));
		}
		// The address limit of 100 exists only in this event. isValidPersonalData does not check
		// address length or presence.
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_ADDRESS_LENGTH.getCode().equals(error.getError())) {
			bus.post(new InvalidMaxLengthFieldEvent(FieldType.ADDRESS, 100));
		}
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_PREFERRED_CONTACT_PHONE.getCode().equals(error.getError()) ) {
			//Contact Phone
			bus.post(new MissingMandatoryFieldEvent(FieldType.PREFERRED_CONTACT_PHONE));
		}
		// The mobile and land-line length errors both carry 9 as the expected length. The
		// international length error below uses 20 as a maximum instead.
		if(API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_LENGTH.getCode().equals(error.getError())) {
			bus.post(new InvalidLengthFieldEvent(FieldType.MOBILE_PHONE, 9));
		}
		if(API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_PREFIX.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.MOBILE_PHONE));
		}
		// The "required as preferred contact" codes are reported against the specific phone field,
		// not against PREFERRED_CONTACT_PHONE.
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_LAND_LINE_PHONE_AS_PREFERRED_CONTACT.getCode().equals(error.getError()) ) {
			bus.post(new MissingMandatoryFieldEvent(FieldType.LAND_LINE_PHONE));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_LAND_LINE_PHONE.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.LAND_LINE_PHONE));
		}
		if (API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_LENGTH.getCode().equals(error.getError())) {
			bus.post(new InvalidLengthFieldEvent(FieldType.LAND_LINE_PHONE, 9));
		}
		if (API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_PREFIX.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.LAND_LINE_PHONE));
		}
		if (API_CURRICULUM_PERSONAL_DATA_REQUIRED_INTERNATIONAL_PHONE_AS_PREFERRED_CONTACT.getCode().equals(error.getError())) {
			bus.post(new MissingMandatoryFieldEvent(FieldType.INTERNATIONAL_PHONE));
		}
		if (API_CURRICULUM_PERSONAL_DATA_NUMERIC_INTERNATIONAL_PHONE_LENGTH.getCode().equals(error.getError())) {
			bus.post(new InvalidMaxLengthFieldEvent(FieldType.INTERNATIONAL_PHONE, 20));
		}
		// Contact-details length errors are reported as a plain InvalidFieldEvent, with no limit
		// attached.
		if (API_CURRICULUM_PERSONAL_DATA_CONTACT_DETAILS_LENGTH.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.CONTACT_DETAILS));
		}
		if (API_CURRICULUM_PERSONAL_DATA_INVALID_URL_LENGTH.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.URL));
		}
		if (API_CURRICULUM_PERSONAL_DATA_INVALID_URL_TYPE.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.URL));
		}
		if (API_CURRICULUM_PERSONAL_DATA_INVALID_URL.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.URL));
		}
		// The invalid, required and empty driver-licence codes produce three different event types
		// for the same field, so subscribers can tell these cases apart.
		if (API_CURRICULUM_PERSONAL_DATA_INVALID_DRIVER_LICENSE.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.DRIVER_LICENSE));
		}
		if (API_CURRICULUM_PERSONAL_DATA_REQUIRED_DRIVER_LICENSE.getCode().equals(error.getError())) {
			bus.post(new MissingMandatoryFieldEvent(FieldType.DRIVER_LICENSE));
		}
		// Reuses the limit of 5 that isValidPersonalData applies locally to nationalities.
		if (API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITIES_SIZE.getCode().equals(error.getError())) {
			bus.post(new InvalidMaxSizeFieldEvent(FieldType.NATIONALITY, 5));
		}
		if (API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.NATIONALITY));
		}

		if (API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONALITY.getCode().equals(error.getError())) {
			bus.post(new MissingMandatoryFieldEvent(FieldType.NATIONALITY));
		}

		// Posts the same EmptyFieldEvent as the local check for an empty or null nationality list.
		if (API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_NATIONALITY.getCode().equals(error.getError())) {
			bus.post(new EmptyFieldEvent(FieldType.NATIONALITY));
		}

		if (API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_DRIVER_LICENSE.getCode().equals(error.getError())) {
			bus.post(new EmptyFieldEvent(FieldType.DRIVER_LICENSE));
		}

		// Shares InvalidFieldEvent for NATIONALITY with the generic invalid-nationality code
		// above, so this specific cause is not visible to subscribers.
		if (API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY_WITH_CONTINENT_AS_COUNTRY.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.NATIONALITY));
		}
		// Uses InvalidMaxSizeFieldEvent with 5 for WORK_PERMIT, a field that isValidPersonalData
		// does not check.
		if (API_CURRICULUM_PERSONAL_DATA_PENDING_WORK_PERMIT_LENGTH.getCode().equals(error.getError())) {
			bus.post(new InvalidMaxSizeFieldEvent(FieldType.WORK_PERMIT, 5));
		}
		// Posts the same event as the invalid date-of-birth code above, so both codes look
		// identical to subscribers.
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_BIRTHDATE.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.DATE_OF_BIRTH));
		}
		// The NIE and DNI branches report against their own field types rather than
		// NATIONAL_ID_CARD, though both concern the identity document number.
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_NIE.getCode().equals(error.getError())) {
			//Document Number
			bus.post(new InvalidFieldEvent(FieldType.NIE));
		}
		if(API_CURRICULUM_PERSONAL_DATA_INVALID_DNI.getCode().equals(error.getError())) {
			//Document Number
			bus.post(new InvalidFieldEvent(FieldType.DNI));
		}
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_NIE.getCode().equals(error.getError())) {
			//Document Number
			bus.post(new MissingMandatoryFieldEvent(FieldType.NIE));
		}
		if(API_CURRICULUM_PERSONAL_DATA_REQUIRED_DNI.getCode().equals(error.getError())) {
			//Document Number
			bus.post(new MissingMandatoryFieldEvent(FieldType.DNI));
		}
		// The 15 is carried as a maximum length and is not checked locally.
		if(API_CURRICULUM_PERSONAL_DATA_DNI_LENGTH.getCode().equals(error.getError())) {
			//DNI Length
			bus.post(new InvalidMaxLengthFieldEvent(FieldType.DNI, 15));
		}
		if (API_CURRICULUM_PERSONAL_DATA_INVALID_WORK_PERMIT.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.WORK_PERMIT));
		}
		if (API_CURRICULUM_PERSONAL_DATA_INVALID_PREFERRED_CONTACT_PHONE.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.PREFERRED_CONTACT_PHONE));
		}
		if (API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_MOBILE_PHONE.getCode().equals(error.getError())) {
			bus.post(new InvalidFieldEvent(FieldType.MOBILE_PHONE));
		}
		if (API_CURRICULUM_PERSONAL_DATA_REQUIRED_MOBILE_PHONE_AS_PREFERRED_CONTACT.getCode().equals(error.getError())) {
			bus.post(new MissingMandatoryFieldEvent(FieldType.MOBILE_PHONE));
		}
		// Reported against a combined CITY_CODE_OR_CITY_NAME field type. The local city check
		// instead uses CITY_NAME and requires only the name.
		if (API_CURRICULUM_PERSONAL_DATA_REQUIRED_CITY_CODE_OR_CITY_NAME.getCode().equals(error.getError())) {
			bus.post(new MissingMandatoryFieldEvent(FieldType.CITY_CODE_OR_CITY_NAME));
		}
	}

}
