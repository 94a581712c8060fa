/*
 * Catalogues the API's error codes. Each constant pairs a numeric code, kept as a String, with a
 * plain-English description. Only the four login errors also carry an Android string resource id
 * for a translatable message. ApiForbiddenException and ApiInternalServerErrorException hand a
 * constant to their superclass. ApiGeneralErrorException instead parses the code of
 * API_HTTP_ERROR_500 into the int 500. Constants are grouped by feature (HTTP, login, offers,
 * experience, education, curriculum personal data, future job, sign up, preferences, report offer)
 * rather than sorted by code, and the enum only stores and returns its three values.
 */
package com.zaltafen.app.base.datasource.api.exceptions;

import com.zaltafen.app.R;

/**
 * Each constant is a single shared instance, so its code, description and resource id are the same
 * wherever it is used. values() returns the constants in the declaration order below, not in code
 * order.
 */
public enum ApiErrorCode {

    /**
     * Its code is the string "200", which is not in the HTTP error group that follows. Like every
     * constant outside the login group, it is built without a resource id, so
     * getLocalizedMessageResourceId returns 0 for it.
     */
    API_DOWNTIME("200", "API DOWN"),

    /**
     * These five codes are the HTTP status numbers themselves, kept as strings: Integer.parseInt
     * on API_HTTP_ERROR_500's code gives 500. Every code in this enum is all digits, so parseInt
     * would succeed on any of them, for example "2521" gives 2521.
     */
    API_HTTP_BAD_REQUEST("400", "HTTP_BAD_REQUEST"),
    API_HTTP_UNAUTHORIZED("401", "HTTP UNAUTHORIZED"),
    API_HTTP_FORBIDDEN("403", "HTTP FORBIDDEN"),
    API_HTTP_NOT_FOUND("404", "HTTP NOT_FOUND"),
    API_HTTP_ERROR_500("500", "HTTP ERROR 500"),

    /**
     * Only these four constants use the three-argument constructor, so only they return an
     * R.string id from getLocalizedMessageResourceId. Code 751 is also given to
     * API_SIGNUP_MISSING_REQUIRED_FIELD_PASSWORD_CODE, so the code string alone does not tell the
     * two apart.
     */
    API_LOGIN_REQUIRED_USERNAME("750", "API_LOGIN_REQUIRED_USERNAME", R.string.ApiLoginRequiredUsernameControlledException_message),
    API_LOGIN_REQUIRED_PASSWORD("751", "API_LOGIN_REQUIRED_PASSWORD", R.string.ApiLoginRequiredPasswordControlledException_message),
    API_LOGIN_ACCOUNT_BLOCKED("752", "API_LOGIN_ACCOUNT_BLOCKED", R.string.ApiLoginAccountBlockedControlledException_message),
    API_LOGIN_WRONG_EMAIL_OR_PASSWORD("753", "API_LOGIN_WRONG_EMAIL_OR_PASSWORD", R.string.ApiLoginWrongEmailOrPasswordControlledException_message),

    /**
     * The description here is the constant's name rather than a sentence; getDescription returns
     * it as written.
     */
    API_OFFER_NOT_FOUND("313", "API_OFFER_NOT_FOUND"),

    /**
     * The length limits in these descriptions (150 characters for job and company, 1500 for
     * description) are text only; nothing in this enum checks a value against them. Codes in this
     * group are not in numeric order, for example 686 and 687 follow 691.
     */
    API_EXPERIENCE_INVALID_FIELD_JOB("683", "Invalid field job. Should be less than 150 characters long."),
    API_EXPERIENCE_INVALID_FIELD_COMPANY("684", "Invalid field company. Should be less than 150 characters long."),
    API_EXPERIENCE_INVALID_FIELD_DESCRIPTION("685", "Invalid field description. Should be less than 1500 characters long."),
    API_EXPERIENCE_INVALID_FIELD_CATEGORY("688", "Invalid field category."),
    API_EXPERIENCE_INVALID_FIELD_SUBCATEGORY("689", "Invalid field subcategory."),
    API_EXPERIENCE_INVALID_FIELD_INDUSTRY("690", "Invalid field industry."),
    API_EXPERIENCE_INVALID_FIELD_LEVEL("691", "Invalid field level."),
    API_EXPERIENCE_INVALID_FIELD_SALARY_PERIOD("686", "Invalid field salary period."),
    API_EXPERIENCE_INVALID_FIELD_SALARY_MIN("687", "Invalid field salary min."),
    API_EXPERIENCE_INVALID_FIELD_SALARY_MAX("692", "Invalid field salary max."),
    API_EXPERIENCE_INVALID_FIELD_REPORTING_TO("695", "Invalid field reporting to."),
    API_EXPERIENCE_INVALID_FIELD_STAFF("696", "Invalid field staff."),
    /**
     * These codes cover rules between fields rather than single fields: 654 for date order, 658
     * for an end date sent together with currently working, 656 for partial salary details and 659
     * for a maximum below the minimum.
     */
    API_EXPERIENCE_DATE_ORDER("654", "The finishingDate should be more recent than the startingDate"),
    API_EXPERIENCE_CONTRADICTORY_VALUES("658", "Either inform currently working or an ending date for the experience, but not both."),
    API_EXPERIENCE_FULL_SALARY_DETAILS("656", "Only a part of the salary details has been sent."),
    API_EXPERIENCE_SALARY_INVALID("659", "The salary maximum value is lower than the minimum value."),
    /**
     * Code 716 is shared with API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_MIN, which has a
     * different description. Which text a caller gets depends on the constant it picks, not on the
     * code.
     */
    API_CURRICULUM_FT_INVALID_SALARY_MIN("716", "The value of salaryMin is not valid for the period selected."),
    API_EXPERIENCE_CATEGORY_HIERARCHY("670", "The subcategory informed is not related to category selected."),

    /**
     * Required-field errors. The last two, 749 and 657, apply only for certain professional
     * levels, as their descriptions state.
     */
    API_EXPERIENCE_REQUIRED_JOB("671", "Field job is required."),
    API_EXPERIENCE_REQUIRED_COMPANY("672", "Field company is required."),
    API_EXPERIENCE_REQUIRED_STARTING_DATE("673", "Field starting date is required."),
    API_EXPERIENCE_REQUIRED_FINISHING_DATE("674", "Field finishing date or onCourse is required."),
    API_EXPERIENCE_REQUIRED_CATEGORY("675", "Field category is required."),
    API_EXPERIENCE_REQUIRED_SUBCATEGORY("676", "Field subcategory is required."),
    API_EXPERIENCE_REQUIRED_LEVEL("677", "Field level is required"),
    API_EXPERIENCE_REQUIRED_SALARY_PERIOD("678", "Field salary period is required."),
    API_EXPERIENCE_REQUIRED_SALARY_MIN("679", "Field salary min is required."),
    API_EXPERIENCE_REQUIRED_SALARY_MAX("682", "Field salary max is required."),
    API_EXPERIENCE_REQUIRED_REPORTING_TO("749", "Reporting to parameter is required for the professional level informed."),
    API_EXPERIENCE_REQUIRED_STAFF("657", "Staff parameter is required for the given professional level."),

    /**
     * Two separate constants report an invalid level code: 602 names educationLevelCode and 608
     * names a level code. Each has its own code and description.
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
     * {0} stands for the curriculum and {1} for the authenticated user. Nothing in this enum
     * substitutes them, so getDescription returns the braces as written.
     */
    API_CURRICULUM_NOT_FOUND_OR_NOT_OWNER("361", "The curriculum {0} was not found or the authenticated user {1} is not the owner"),

    //Curriculum Personal Data
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_PHONE("540", "The field phone is required."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_NAME("541", "The field name is required."),
    /**
     * Code 542 here and 543 on the next constant are reused by the sign-up surname constants. In
     * most of this group {0} is the rejected value and {1} and {2} the bounds of a length or
     * range, as in 562 for a zip code whose numeric length is out of range.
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
    API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME_LENGTH("556", "The value of cityName {0} is not valid. Its length should be between {1} and {2}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_CODE("557", "The value of cityCode {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME("558", "The value of cityName {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE("559", "The zipCode field is required."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_FORMAT("560", "The value of zipCode {0} is not valid. The format should be {1}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_VALUE("561", "The value of zipCode {0} is not valid. Code should be numeric."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_LENGTH("562", "The value of zipCode {0} is not valid. Numeric code length length should be between {1} and {2}"),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_ADDRESS("563", "The address field is required."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_ADDRESS_LENGTH("564", "The value of address {0} is not valid. Its length should be at most {1}"),
    /**
     * Here {0} is the list of allowed values, not the rejected value. In 595 below, the rejected
     * value is {0} and the allowed list moves to {1}.
     */
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_PREFERRED_CONTACT_PHONE("565", "The preferredContactPhone is required. Possible values are: {0}"),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_LENGTH("566", "The numeric value of mobilePhone {0} is not valid. Its length should be between {1} and {2}"),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_PREFIX("567", "The numeric value of mobilePhone {0} is not valid. Its should begin with one of the following: {1}"),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_LAND_LINE_PHONE_AS_PREFERRED_CONTACT("568", "The value of landLinePhone is required if selected as preferred contact."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_LAND_LINE_PHONE("569", "The numeric value of landLinePhone {0} is not a valid number."),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_LENGTH("570", "The numeric value of landLinePhone {0} is not valid. Its length should be between {1} and {2}"),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_PREFIX("571", "The numeric value of landLinePhone {0} is not valid. Its should begin with one of the following: {1}"),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_INTERNATIONAL_PHONE_AS_PREFERRED_CONTACT("572", "The value of internationalPhone is required if selected as preferred contact."),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_INTERNATIONAL_PHONE_LENGTH("573", "The numeric value of internationalPhone {0} is not valid. Its length should be between {1} and {2}"),
    API_CURRICULUM_PERSONAL_DATA_CONTACT_DETAILS_LENGTH("574", "The value of contactDetails {0} is not valid. Its length should be at most {1}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_URL_LENGTH("575", "The webpages field contains the url value {0} that is not valid. Its length should be between {1} and {2}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_URL_TYPE("576", "The webpages field contains the url type {0} that is not valid. Look at the posible dictionary values for url-types"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_URL("577", "The webpage field contains the url value {0} that is not a valid URL."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_DRIVER_LICENSE("578", "The driverLicenses field contains the value {0} that is not valid."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_DRIVER_LICENSE("579", "The driverLicenses field is required to contain at least one item."),
    /**
     * {0} is the number of items sent and {1} the allowed maximum, so here {0} is a count rather
     * than a value.
     */
    API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITIES_SIZE("580", "The nationalities field contains {0} items. It can contain at most {1} items."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY("581", "The nationalities field contains the value {0} that is not valid."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_NATIONALITY("582", "The nationalities field is required to contain at least one item."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_NATIONALITY("583", "The nationalities field should not contain an empty value"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_EMPTY_DRIVER_LICENSE("584", "The driverLicense field should not contain an empty value"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY_WITH_CONTINENT_AS_COUNTRY("585", "The nationalities field contains a value which is a continent, the value should be a country."),
    API_CURRICULUM_PERSONAL_DATA_PENDING_WORK_PERMIT_LENGTH("586", "The pendigWorkPermit field contains an invalid length, it should be from {0} up to {1} characters long"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_BIRTHDATE("588", "The birthdate is invalid"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NIE("589", "The NIE {0} is invalid"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_DNI("590", "The DNI {0} is invalid"),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_NIE("591", "The NIE is required"),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_DNI("592", "The DNI is required"),
    API_CURRICULUM_PERSONAL_DATA_DNI_LENGTH("593", "The DNI {0} length is invalid. It should be from {1} up to {2}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_WORK_PERMIT("594", "The value of the work permit code {0} is not valid."),
    API_CURRICULUM_PERSONAL_DATA_INVALID_PREFERRED_CONTACT_PHONE("595", "The value of preferredContactPhone {0} is not valid. Possible values are: {1}"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_MOBILE_PHONE("596", "The numeric value of mobilePhone {0} is not a valid number."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_MOBILE_PHONE_AS_PREFERRED_CONTACT("597", "The value of mobilePhone is required if selected as preferred contact."),
    API_CURRICULUM_PERSONAL_DATA_REQUIRED_CITY_CODE_OR_CITY_NAME("598", "The value of cityCode or cityName are invalid"),
    API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_PHONE("599", "The numeric value of phone {0} is not a valid number."),
    API_CURRICULUM_PERSONAL_DATA_NUMERIC_PHONE_LENGTH("600", "The numeric value of phone {0} is not valid. Its length should be between {1} and {2}"),

    //Curriculum Future Job
    API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_WORKING("699", "The value of the field working is mandatory"),
    /**
     * Code 714 is raised when the chosen subcategories span more than three categories, a limit
     * stated only in the description.
     */
    API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_EMPLOYMENT_STATUS("700", "The value of employmentStatus is mandatory"),
    API_CURRICULUM_FUTURE_JOB_INVALID_EMPLOYMENT_STATUS("701", "The value of employmentStatus is not valid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_LAST_JOB_SEARCH("703", "The value of lastJobSearch is not valid"),
    API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_PREFERRED_POSITION("704", "The preferredPosition field is required"),
    API_CURRICULUM_FUTURE_JOB_MISSING_MANDATORY_FIELD_SUBCATEGORY("705", "The subcategories must contain at least one subcategory"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SUBCATEGORY("706", "The subcategory is not valid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_CONTRACT_TYPE("707", "The contractType is not valid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_CHANGE_HOME_ADDRESS("708", "The availabilityToChangeHomeAddress is invalid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_AVAILABILITY_TO_TRAVEL("709", "The availabilityToTravel is invalid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_WORK_DAY("710", "The workDay is not valid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_DESTINATION("711", "The preferredDestinations is invalid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_MOTIVATION_TO_CHANGE("712", "The field motivationToChanges is invalid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_FUTURE_GOALS("713", "The value of the field futureJobGoals is not valid"),
    API_CURRICULUM_FUTURE_JOB_INVALID_NUMBER_OF_CATEGORIES("714", "The subcategories belong to more than 3 categories"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SEARCH_DETAILS("715", "The value of lastJobSearchDetails {0} is not valid. It should be between {1} and {2} characters long"),
    /**
     * Shares code 716 with API_CURRICULUM_FT_INVALID_SALARY_MIN. This one's description carries
     * the value and its bounds as {0}, {1} and {2}.
     */
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_MIN("716", "The value of salaryMin {0} is not valid. It should be between {1} and {2}"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_PREFERRED_SALARY("717", "The value of preferredSalary {0} is not valid. It should be between {1} and {2}"),
    API_CURRICULUM_FUTURE_JOB_INVALID_FIELD_SALARY_PERIOD("718", "The value of the field salaryPeriod is invalid"),

    //Sign Up
    API_SIGNUP_MISSING_REQUIRED_FIELD_EMAIL_CODE("616", "Missing required field email."),
    API_SIGNUP_MISSING_REQUIRED_FIELD_NAME_CODE("617", "Missing required field name."),
    /**
     * The sign-up group reuses codes from other groups: surname takes 542 and 543 from curriculum
     * personal data, and password takes 751 from API_LOGIN_REQUIRED_PASSWORD. Because these
     * sign-up constants have no resource id, getLocalizedMessageResourceId returns 0 for them,
     * even where the login constant with the same code returns one.
     */
    API_SIGNUP_MISSING_REQUIRED_FIELD_SURNAME_CODE("542", "Missing required field surname."),
    API_SIGNUP_MISSING_REQUIRED_FIELD_PASSWORD_CODE("751", "Missing required field password."),
    /**
     * Code 350 covers the email format and 614 its length (1 to 50 characters). Code 615 is for an
     * email that already exists.
     */
    API_SIGNUP_INVALID_FIELD_EMAIL_FORMAT_CODE("350", "The format of the email provided is invalid."),
    API_SIGNUP_INVALID_FIELD_EMAIL_CODE("614", "The field email is invalid, should be between 1 and 50 characters long."),
    API_SIGNUP_INVALID_FIELD_EMAIL_ALREADY_EXISTS_CODE("615", "The email provided already exists."),
    API_SIGNUP_INVALID_FIELD_NAME_CODE("755", "The field name is invalid, should be between 1 and 50 characters long."),
    API_SIGNUP_INVALID_FIELD_SURNAME_CODE("543", "The field surname is invalid, should be between 1 and 50 characters long."),
    API_SIGNUP_INVALID_FIELD_PASSWORD_CODE("756", "The field password is not valid, it should be at least 8 characters long."),
    API_SIGNUP_INVALID_FIELD_HOW_DID_YOU_KNOW_US_CODE("757", "The field how did you know us is invalid."),

    //Sign Up Preferences
    API_SIGNUP_PREFERENCES_INVALID_FIELD_KEYWORD("2521", "Keyword's max length exceeded : 200 characters"),
    /**
     * This group mixes the four-digit codes 2520 and 2521 with the three-digit 301; all are still
     * digit strings, so Integer.parseInt handles them.
     */
    API_SIGNUP_PREFERENCES_INVALID_FIELD_PROVINCES("301", "There are some wrong provinces"),
    API_SIGNUP_PREFERENCES_MISSING_REQUIRED_FIELD_KEYWORD("2520", "It's incorrect to create an alert without keyword at registration."),

    //Report Offer
    API_REPORT_OFFER_INVALID_FIELD_REASON_ID("364", "The field reasonId is invalid. It is not a value contained in the dictionary report-reasons."),
    /**
     * Code 365 states the 2000-character limit on reasonText. Codes 368 and 369 concern the
     * offer's state rather than the submitted fields. The semicolon after 369 ends the constant
     * list, so a new constant must go before it.
     */
    API_REPORT_OFFER_INVALID_FIELD_REASON_TEXT("365", "The field reasonText is invalid. The maximum length allowed for this field is 2000 characters."),
    API_REPORT_OFFER_MISSING_REQUIRED_FIELD_REASON_ID("366", "You must inform the mandatory field reasonId."),
    API_REPORT_OFFER_MISSING_REQUIRED_FIELD_REASON_TEXT("367", "You must inform the mandatory field reasonText."),
    API_REPORT_OFFER_ALREADY_REPORTED("368", "You already reported this offer."),
    API_REPORT_OFFER_NO_LONGER_ACTIVE("369", "You cannot report an offer that is no longer active.");

    /**
     * INVALID_GRANT and INVALID_TOKEN are plain String fields, not enum constants. values() does
     * not include them, and they carry no code, description or resource id.
     */
    public static final String INVALID_GRANT = "invalid_grant";
    public static final String INVALID_TOKEN = "invalid_token";
    /**
     * Holds the code as a String of digits; a caller that needs a number parses it, as
     * ApiGeneralErrorException does.
     */
    String code;
    String description;
    /**
     * Set only by the three-argument constructor. Every other constant keeps Java's default of 0,
     * which Android never assigns to a resource, so check for 0 before looking the id up.
     */
    int localizedMessageResourceId;

    /**
     * Used by every constant except the four login ones; it leaves localizedMessageResourceId at
     * 0.
     */
    ApiErrorCode(String code, String desc) {
        this.code = code;
        description = desc;
    }

    /**
     * Every call passes an R.string id, which is stored as given without a check.
     */
    ApiErrorCode(String code, String desc, int res) {
        this.code = code;
        description = desc;
        localizedMessageResourceId = res;
    }


    /**
     * Returns the code as written, for example "500" for API_HTTP_ERROR_500. A code does not
     * always identify one constant, since 542, 543, 716 and 751 each belong to two.
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns the description with any {0}, {1} or {2} placeholders left unfilled.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns 0 for every constant except the four login errors.
     */
    public int getLocalizedMessageResourceId() {
        return localizedMessageResourceId;
    }
}
