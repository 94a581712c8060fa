/*
 * Names each form field that a FieldErrorEvent can point to, so filterByFieldType can pick out the
 * errors of one field.
 */
package com.zaltafen.base.form

/**
 * Entry order fixes each ordinal, so inserting or moving an entry changes the ordinals and
 * compareTo results of later entries, though their names stay the same.
 */
enum class FieldType {
    NAME,
    SURNAME1,
    NATIONAL_ID_CARD_TYPE,
    NATIONAL_ID_CARD,
    DATE_OF_BIRTH,
    COUNTRY,
    PROVINCE,
    CITY_NAME,
    CITY_CODE,
    ZIPCODE,
    ADDRESS,
    PREFERRED_CONTACT_PHONE,
    MOBILE_PHONE,
    LAND_LINE_PHONE,
    INTERNATIONAL_PHONE,
    CONTACT_DETAILS,
    URL,
    DRIVER_LICENSE,
    NATIONALITY,
    NIE,
    DNI,
    WORK_PERMIT,
    CITY_CODE_OR_CITY_NAME,
    PHONE,
    LIVES_SAME_COUNTRY,
    GENDER,

    EXP_COMPANY,
    EXP_JOB,
    EXP_START_DATE,
    EXP_END_DATE,

    FJ_WORKING,
    FJ_EMPLOYMENT_STATUS,
    FJ_PREFERRED_POSITION,
    FJ_TRAVEL_AVAILABILITY,
    FJ_CHANGE_HOME_ADDRESS_AVAILABILITY,
    FJ_PREFERRED_DESTINATIONS,
    FJ_WORKDAY,
    FJ_CONTRACTS,
    FJ_SALARY_PERIOD,
    FJ_SALARY_MIN,
    FJ_SALARY_PREFERRED,
    FJ_CATEGORIES,
}
