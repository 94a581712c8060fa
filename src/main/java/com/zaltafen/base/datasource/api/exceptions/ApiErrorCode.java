/*
 * Enumerates API error conditions, each pairing a string code with a description that is either
 * plain text or a template with indexed placeholders such as {0}. Most codes are numeric strings,
 * and a few are words. parseError turns a received code string back into a constant by scanning
 * the constants in declaration order. The exception classes in this package take a constant
 * together with an HTTP status and a cause. Several codes are declared on more than one constant,
 * so the reverse lookup always yields the earliest of them.
 */
package com.zaltafen.base.datasource.api.exceptions;

import org.jetbrains.annotations.NotNull;

public enum ApiErrorCode {
    /**
     * These first three constants use word codes instead of numeric strings and have no
     * description text. Matching is exact and case-sensitive, so parseError("invalid_token")
     * returns this constant while parseError("INVALID_TOKEN") returns null.
     */
    API_INVALID_TOKEN ("invalid_token", ""),
    API_INVALID_GRANT ("invalid_grant", ""),
    API_BAD_ARGUMENT("BadArgument", ""),
    /**
     * Codes are compared as strings, not numbers, so parseError("010") or parseError(" 10") finds
     * nothing and returns null; callers must pass the code exactly as declared here.
     */
    API_DEPRECATED_APP_VERSION ("10", "The api client version is deprecated"),
    API_LOGIN_REQUIRED_USERNAME("750", "API_LOGIN_REQUIRED_USERNAME"),
    /**
     * Code "751" is declared again on API_SIGNUP_MISSING_REQUIRED_FIELD_PASSWORD_CODE. Since
     * parseError stops at the first match in declaration order, a received "751" resolves to this
     * constant, and the signup one is reachable only by direct reference.
     */
    API_LOGIN_REQUIRED_PASSWORD("751", "API_LOGIN_REQUIRED_PASSWORD"),
    API_LOGIN_ACCOUNT_BLOCKED("752", "API_LOGIN_ACCOUNT_BLOCKED"),
    API_LOGIN_WRONG_EMAIL_OR_PASSWORD("753", "API_LOGIN_WRONG_EMAIL_OR_PASSWORD"),
    /**
     * getDescription returns the quoted text, which here spells out AUTHENTICATION, whereas name()
     * returns the constant identifier; code that matches on either must use the matching one.
     */
    API_LOGIN_2FA_REQUESTED("758", "API_LOGIN_2FA_AUTHENTICATION_REQUESTED"),
    API_LOGIN_PASSWORD_EXPIRED("759", "API_LOGIN_PASSWORD_EXPIRED"),
    API_OFFER_NOT_FOUND ("313", "API_OFFER_NOT_FOUND"),
    /**
     * The length limits stated in these descriptions are text only; this enum enforces nothing.
     * Codes in this block are not in numeric order (688 precedes 686), which is harmless because
     * parseError scans every constant regardless of position.
     */
    API_EXPERIENCE_INVALID_FIELD_JOB ("683", "Invalid field job. Should be less than 150 characters long."),
    API_EXPERIENCE_INVALID_FIELD_COMPANY ("684", "Invalid field company. Should be less than 150 characters long."),
    API_EXPERIENCE_INVALID_FIELD_DESCRIPTION ("685", "Invalid field description. Should be less than 1500 characters long."),
    API_EXPERIENCE_INVALID_FIELD_CATEGORY ("688", "Invalid field category."),
    API_EXPERIENCE_INVALID_FIELD_SUBCATEGORY ("689", "Invalid field subcategory."),
    API_EXPERIENCE_INVALID_FIELD_INDUSTRY ("690", "Invalid field industry."),
    API_EXPERIENCE_INVALID_FIELD_LEVEL ("691", "Invalid field level."),
    API_EXPERIENCE_INVALID_FIELD_SALARY_PERIOD ("686", "Invalid field salary period."),
    API_EXPERIENCE_INVALID_FIELD_SALARY_MIN ("687", "Invalid field salary min."),
    API_EXPERIENCE_INVALID_FIELD_SALARY_MAX ("692", "Invalid field salary max."),
    API_EXPERIENCE_INVALID_FIELD_REPORTING_TO ("695", "Invalid field reporting to."),
    API_EXPERIENCE_INVALID_FIELD_STAFF ("696", "Invalid field staff."),
    API_EXPERIENCE_DATE_ORDER ("654", "The finishingDate should be more recent than the startingDate"),
    API_EXPERIENCE_CONTRADICTORY_VALUES ("658", "Either inform currently working or an ending date for the experience, but not both."),
    API_EXPERIENCE_FULL_SALARY_DETAILS ("656", "Only a part of the salary details has been sent."),
    API_EXPERIENCE_SALARY_INVALID ("659", "The salary maximum value is lower than the minimum value."),
    /**
     * Shares code "716" with API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_MIN further down.
     * Being declared first, this constant is what parseError("716") returns, and its description
     * has no placeholders, whereas the later one expects a value and two bounds.
     */
    API_CURRICULUM_FT_INVALID_SALARY_MIN ("716", "The value of salaryMin is not valid for the period selected."),
    API_EXPERIENCE_CATEGORY_HIERARCHY ("670", "The subcategory informed is not related to category selected."),
    API_EXPERIENCE_REQUIRED_JOB ("671", "Field job is required."),
    API_EXPERIENCE_REQUIRED_COMPANY ("672", "Field company is required."),
    API_EXPERIENCE_REQUIRED_STARTING_DATE ("673", "Field starting date is required."),
    API_EXPERIENCE_REQUIRED_FINISHING_DATE ("674", "Field finishing date or onCourse is required."),
    API_EXPERIENCE_REQUIRED_CATEGORY ("675", "Field category is required."),
    API_EXPERIENCE_REQUIRED_SUBCATEGORY ("676", "Field subcategory is required."),
    API_EXPERIENCE_REQUIRED_LEVEL ("677", "Field level is required"),
    API_EXPERIENCE_REQUIRED_SALARY_PERIOD ("678", "Field salary period is required."),
    API_EXPERIENCE_REQUIRED_SALARY_MIN ("679", "Field salary min is required."),
    API_EXPERIENCE_REQUIRED_SALARY_MAX ("682", "Field salary max is required."),
    API_EXPERIENCE_REQUIRED_REPORTING_TO ("749", "Reporting to parameter is required for the professional level informed."),
    API_EXPERIENCE_REQUIRED_STAFF ("657", "Staff parameter is required for the given professional level."),
    /**
     * The education codes use two name prefixes, API_CURRICULUM_EDUCATION_ and API_EDUCATION_;
     * only the code string takes part in lookup, so the prefix carries no meaning for parseError.
     */
    API_CURRICULUM_EDUCATION_INVALID_EDUCATION_LEVEL_CODE("602", "The value of educationLevelCode provided is not valid."),
    API_EDUCATION_INVALID_NIVEL_ESTUDIOS("608", "The level code is invalid."),
    API_CURRICULUM_EDUCATION_EDUCATION_LEVEL_CODE_REQUIRED("603", "The educationLevelCode is required"),
    API_CURRICULUM_EDUCATION_INVALID_STARTING_DATE("605", "The startingDate parameter is required for the levelCode selected"),
    API_CURRICULUM_EDUCATION_FINISHING_DATE_REQUIRED("606", "Either finishingDate or stillEnrolled must be informed."),
    API_CURRICULUM_EDUCATION_FINISHING_DATE_INVALID("607", "The finishingDate should be bigger than the startingDate."),
    API_EDUCATION_INVALID_COURSE_NAME("609", "The course name provided for the educationLevelCode provided is invalid."),
    API_EDUCATION_INVALID_COURSE_CODE("610", "The course code provided is invalid for the educationLevelCode informed."),
    API_EDUCATION_INVALID_INSTITUTION_NAME("611", "The institutionName provided is invalid"),
    API_EDUCATION_INVALID_FIELD_PROVIDED("613", "One of the fields should NOT be informed for the educationLevelCode selected."),
    /**
     * Descriptions containing {0}, {1} and similar are templates that getDescription returns
     * unfilled; here {0} and {1} stand for the curriculum and the user, and any caller showing the
     * text must substitute them itself.
     */
    API_CURRICULUM_NOT_FOUND_OR_NOT_OWNER("361", "The curriculum {0} was not found or the authenticated user {1} is not the owner"),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_PHONE("540", "The field phone is required."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_NAME("541", "The field name is required."),
    /**
     * Codes "542" and "543" reappear on the signup surname constants; because these two are
     * declared earlier, parseError("542") and parseError("543") always return the personal-data
     * constants, never the signup ones.
     */
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_SURNAME1("542", "The field surname1 is required."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_SURNAME1("543", "The field surname1:{0} is invalid. It must be between {1} and {2} characters long."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONAL_ID_CARD_TYPE("544", "The field nationalIdCardType is required."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD_TYPE("545", "The value of the national identity card type {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONAL_ID_CARD("546", "The field nationalIdCard is required."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD("547", "The value of the national identity card {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_DATE_OF_BIRTH("548", "The value of the birthDay is required."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_DATE_OF_BIRTH("549", "The value of the birthDay: {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_GENDER("550", "The value of the gender {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_COUNTRY("551", "The value of country {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_COUNTRY("552", "The value of country is required."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_PROVINCE("553", "The value of province {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_PROVINCE("554", "The value of province is required."),
    /**
     * The placeholders follow the sentence: {0} is the rejected value, and {1} and {2} are the
     * lower and upper length bounds, so a caller filling the template must pass its arguments in
     * that order.
     */
    API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME_LENGTH("556", "The value of cityName {0} is not valid. Its length should be between {1} and {2}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_CODE("557", "The value of cityCode {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME("558", "The value of cityName {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE("559", "The zipCode field is required."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_FORMAT("560", "The value of zipCode {0} is not valid. The format should be {1}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_VALUE("561","The value of zipCode {0} is not valid. Code should be numeric."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_LENGTH("562", "The value of zipCode {0} is not valid. Numeric code length length should be between {1} and {2}"),
    /**
     * This zip code constant uses "2650" rather than a code in the 560s; lookup is an exact string
     * match, so code values need no numeric grouping.
     */
    API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE("2650", "The value of zipCode {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_ADDRESS("563", "The address field is required."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_ADDRESS_LENGTH("564","The value of address {0} is not valid. Its length should be at most {1}"),
    /**
     * The preferred-contact constants differ in placeholder count: this one takes only {0} for the
     * allowed values, while API_CURRICULUM_PERSONAL_DATA_INVALID_PREFERRED_CONTACT_PHONE below
     * takes the rejected value as {0} and the allowed values as {1}.
     */
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_PREFERRED_CONTACT_PHONE("565", "The preferredContactPhone is required. Possible values are: {0}"),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_LENGTH("566", "The numeric value of mobilePhone {0} is not valid. Its length should be between {1} and {2}"),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_PREFIX("567", "The numeric value of mobilePhone {0} is not valid. Its should begin with one of the following: {1}"),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_LAND_LINE_PHONE_AS_PREFERRED_CONTACT("568", "The value of landLinePhone is required if selected as preferred contact."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_LAND_LINE_PHONE("569","The numeric value of landLinePhone {0} is not a valid number."),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_LENGTH("570", "The numeric value of landLinePhone {0} is not valid. Its length should be between {1} and {2}"),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_PREFIX("571", "The numeric value of landLinePhone {0} is not valid. Its should begin with one of the following: {1}"),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_INTERNATIONAL_PHONE_AS_PREFERRED_CONTACT("572", "The value of internationalPhone is required if selected as preferred contact."),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_INTERNATIONAL_PHONE_LENGTH("573", "The numeric value of internationalPhone {0} is not valid. Its length should be between {1} and {2}"),
    API_CURRICULUM_PERSONAL_DATA_CONTACT_DETAILS_LENGTH("574","The value of contactDetails {0} is not valid. Its length should be at most {1}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_URL_LENGTH("575", "The webpages field contains the url value {0} that is not valid. Its length should be between {1} and {2}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_URL_TYPE("576","The webpages field contains the url type {0} that is not valid. Look at the posible dictionary values for url-types"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_URL("577", "The webpage field contains the url value {0} that is not a valid URL."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_DRIVER_LICENSE("578", "The driverLicenses field contains the value {0} that is not valid."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_DRIVER_LICENSE("579", "The driverLicenses field is required to contain at least one item."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITIES_SIZE("580", "The nationalities field contains {0} items. It can contain at most {1} items."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY("581", "The nationalities field contains the value {0} that is not valid."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONALITY("582", "The nationalities field is required to contain at least one item."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_NATIONALITY("583", "The nationalities field should not contain an empty value"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_DRIVER_LICENSE("584", "The driverLicense field should not contain an empty value"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY_WITH_CONTINENT_AS_COUNTRY("585","The nationalities field contains a value which is a continent, the value should be a country."),
    API_CURRICULUM_PERSONAL_DATA_PENDING_WORK_PERMIT_LENGTH("586", "The pendigWorkPermit field contains an invalid length, it should be from {0} up to {1} characters long"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_BIRTHDATE("588", "The birthdate is invalid"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NIE("589", "The NIE {0} is invalid"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_DNI("590", "The DNI {0} is invalid"),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_NIE("591", "The NIE is required"),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_DNI("592", "The DNI is required"),
    API_CURRICULUM_PERSONAL_DATA_DNI_LENGTH("593", "The DNI {0} length is invalid. It should be from {1} up to {2}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_WORK_PERMIT("594", "The value of the work permit code {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_PREFERRED_CONTACT_PHONE("595","The value of preferredContactPhone {0} is not valid. Possible values are: {1}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_MOBILE_PHONE("596","The numeric value of mobilePhone {0} is not a valid number."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_MOBILE_PHONE_AS_PREFERRED_CONTACT("597","The value of mobilePhone is required if selected as preferred contact."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_CITY_CODE_OR_CITY_NAME("598","The value of cityCode or cityName are invalid"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_PHONE("599","The numeric value of phone {0} is not a valid number."),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_PHONE_LENGTH("600", "The numeric value of phone {0} is not valid. Its length should be between {1} and {2}"),
    /**
     * Codes 700, 701, 708 and 709 are declared again on the employment-status constants at the
     * end; these future-job constants come first, so parseError returns them for those four codes.
     */
    API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_WORKING("699", "The value of the field working is mandatory"),
    API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_EMPLOYMENT_STATUS("700", "The value of employmentStatus is mandatory"),
    API_CURRICULUM_FUTURE_JOB_INVALID_EMPLOYMENT_STATUS("701", "The value of employmentStatus is not valid"),
    API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_PREFERRED_POSITION("704", "The preferredPosition field is required"),
    API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_SUBCATEGORY("705", "The subcategories must contain at least one subcategory"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SUBCATEGORY("706", "The subcategory is not valid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_CONTRACT_TYPE("707", "The contractType is not valid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_CHANGE_HOME_ADDRESS("708", "The availabilityToChangeHomeAddress is invalid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_TRAVEL("709", "The availabilityToTravel is invalid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_WORK_DAY("710", "The workDay is not valid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_DESTINATION("711", "The preferredDestinations is invalid"),
    /**
     * The limit of three categories exists only in the description; nothing in this enum counts
     * categories.
     */
    API_CURRICULUM_FUTURE_JOB_INVALID_NUMBER_OF_CATEGORIES("714", "The subcategories belong to more than 3 categories"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SEARCH_DETAILS("715", "The value of lastJobSearchDetails {0} is not valid. It should be between {1} and {2} characters long"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_MIN("716","The value of salaryMin {0} is not valid. It should be between {1} and {2}"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_SALARY("717","The value of preferredSalary {0} is not valid. It should be between {1} and {2}"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_PERIOD("718", "The value of the field salaryPeriod is invalid"),
    /**
     * Of the signup codes, 616, 617, 350, 614, 615 and 755 to 757 occur nowhere else, so they
     * round-trip through parseError; the surname and password constants reuse earlier codes and do
     * not.
     */
    API_SIGNUP_MISSING_REQUIRED_FIELD_EMAIL_CODE ("616", "Missing required field email."),
    API_SIGNUP_MISSING_REQUIRED_FIELD_NAME_CODE ("617", "Missing required field name."),
    API_SIGNUP_MISSING_REQUIRED_FIELD_SURNAME_CODE ("542", "Missing required field surname."),
    API_SIGNUP_MISSING_REQUIRED_FIELD_PASSWORD_CODE ("751", "Missing required field password."),
    API_SIGNUP_INVALID_FIELD_EMAIL_FORMAT_CODE ("350", "The format of the email provided is invalid."),
    API_SIGNUP_INVALID_FIELD_EMAIL_CODE ("614", "The field email is invalid, should be between 1 and 50 characters long."),
    API_SIGNUP_INVALID_FIELD_EMAIL_ALREADY_EXISTS_CODE ("615", "The email provided already exists."),
    API_SIGNUP_INVALID_FIELD_NAME_CODE ("755", "The field name is invalid, should be between 1 and 50 characters long."),
    API_SIGNUP_INVALID_FIELD_SURNAME_CODE ("543", "The field surname is invalid, should be between 1 and 50 characters long."),
    API_SIGNUP_INVALID_FIELD_PASSWORD_CODE ("756", "The field password is not valid, it should be at least 8 characters long."),
    API_SIGNUP_INVALID_FIELD_HOW_DID_YOU_KNOW_US_CODE ("757", "The field how did you know us is invalid."),

    /**
     * Each code from here through the cover-letter block appears on a single constant, so
     * parseError maps it back to that constant without ambiguity.
     */
    API_SIGNUP_PREFERENCES_INVALID_FIELD_KEYWORD("2521", "Keyword's max length exceeded : 200 characters"),
    API_SIGNUP_PREFERENCES_INVALID_FIELD_PROVINCES("301", "There are some wrong provinces"),
    API_SIGNUP_PREFERENCES_MISSING_REQUIRED_FIELD_KEYWORD("2520", "It's incorrect to create an alert without keyword at registration."),

    API_REPORT_OFFER_INVALID_FIELD_REASON_ID("364","The field reasonId is invalid. It is not a value contained in the dictionary report-reasons."),
    API_REPORT_OFFER_INVALID_FIELD_REASON_TEXT("365", "The field reasonText is invalid. The maximum length allowed for this field is 2000 characters."),
    API_REPORT_OFFER_MISSING_REQUIRED_FIELD_REASON_ID("366", "You must inform the mandatory field reasonId."),
    API_REPORT_OFFER_MISSING_REQUIRED_FIELD_REASON_TEXT("367", "You must inform the mandatory field reasonText."),
    API_REPORT_OFFER_ALREADY_REPORTED ("368", "You already reported this offer."),
    /**
     * Its place among the report-offer constants affects only values() order, which parseError
     * relies on solely to choose between equal codes; 2541 has no such tie.
     */
    API_CV_EDIT_EXPERIENCE_RATING_NOT_EXIST("2541","Experience rating not exist"),
    API_REPORT_OFFER_NO_LONGER_ACTIVE ("369", "You cannot report an offer that is no longer active."),
    API_MAX_ALERTS("2571", "The maximum number of alerts have been exceeded."),
    API_CHECKS_ALERTS_FORBIDDEN("2572", "The search provided does not belong to the user."),
    API_CHECKS_ALERTS_NOT_FOUND("2573", "The search provided does not exists."),
    API_CHECKS_ALERTS_INVALID_FILTER_PARAMS("2576", "Invalid filter params."),

    API_COVER_LETTER_NAME_EMPTY("1243", "The value of name is mandatory."),
    API_COVER_LETTER_TEXT_EMPTY("342", "The coverletter text should be greater than 1 characters long."),
    API_COVER_LETTER_MAX_COVER_LETTERS("739", "The maximum number of coverletters saved has been exceeded."),
    API_COVER_LETTER_NAME_ALREADY_EXISTS("345", "The coverletter name already exist."),

    /**
     * Except for 766, these constants are never returned by parseError because their codes were
     * claimed earlier. The difference shows in getDescription: parseError("701") yields a text
     * without the {0} placeholder, unlike API_EMPLOYMENT_STATUS_EMPLOYMENT_STATUS_INVALID.
     */
    API_EMPLOYMENT_STATUS_EMPLOYMENT_STATUS_REQUIRED("700", "The value of employmentStatus is mandatory."),
    API_EMPLOYMENT_STATUS_EMPLOYMENT_STATUS_INVALID("701", "The value of employmentStatus {0} is not valid."),
    API_EMPLOYMENT_STATUS_AVAILABILITY_TO_CHANGE_HOME_ADDRESS_REQUIRED("766", "The value of availabilityToChangeHomeAddress is mandatory."),
    API_EMPLOYMENT_STATUS_AVAILABILITY_TO_CHANGE_HOME_ADDRESS_INVALID("708", "The availabilityToChangeHomeAddress {0} is not valid."),
    /**
     * No comma follows this last constant, and the lone semicolon below ends the constant list, so
     * a constant added after this one needs a comma appended here.
     */
    API_EMPLOYMENT_STATUS_AVAILABILITY_TO_TRAVEL_INVALID("709", "The availabilityToTravel {0} is not valid.")

    ;

    /**
     * Package-private and final, set once per constant by the constructor. parseError reads it
     * directly; classes outside this package must use getCode.
     */
    final String code;
    final String description;

    ApiErrorCode(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Returns the code as declared, e.g. "753" for API_LOGIN_WRONG_EMAIL_OR_PASSWORD; passing it
     * back to parseError returns the same constant only when no earlier constant shares that code.
     */
    @NotNull
    public String getCode() {
        return code;
    }

    /**
     * Returns the stored text without formatting: the three word-code constants give no text, and
     * templates keep their placeholders, so a caller displaying it must handle both cases.
     */
    @NotNull
    public String getDescription() {
        return description;
    }

    /**
     * Returns the first constant whose code equals value, or null when none does. Example: "615"
     * gives API_SIGNUP_INVALID_FIELD_EMAIL_ALREADY_EXISTS_CODE and "9999" gives null, so callers
     * must check the result before using it.
     */
    public static ApiErrorCode parseError(@NotNull final String value) {
        // values() returns a fresh copy of the constant array in declaration order on each call,
        // so each lookup allocates an array and then compares against up to every constant.
        for (ApiErrorCode code : ApiErrorCode.values()) {
            // equals is invoked on the stored code, not on value, so a null argument, despite
            // @NotNull, makes every comparison false and the method returns null instead of
            // throwing.
            if (code.code.equals(value)) {
                return code;
            }
        }

        // Reached only when no constant matched; unknown codes are reported as null rather than as
        // an exception.
        return null;
    }

}
