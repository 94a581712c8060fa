/*
 * Lists dictionary keys, each holding a name string that getName and toString return. Some
 * constants name a parent key, as CITY names PROVINCE, which names COUNTRY, but the two-argument
 * constructor stores only the name, so the parent is not available at run time.
 */
package com.zaltafen.feature.dictionary.domain;

public enum DictionaryKeys {
    AVAILABILITY("availability"),
    CANDIDATE_EXPERIENCE("candidate-experience"),
    CATEGORY("category"),
    CONTRACT_TYPE("contract-type"),
    COUNTRY("country"),
    DRIVER_LICENSE("driver-license"),
    EMPLOYMENT_STATUS("employment-status"),
    GENDER("gender"),
    ID_TYPE("id-type"),
    INDUSTRY("industry"),
    LAST_JOB_SEARCH("last-job-search"),
    MANAGER_PROFESSIONAL_LEVEL("manager-professional-level"),
    PROFESSIONAL_LEVEL("professional-level"),
    REGION("region"),
    /**
     * The constant name and its name string differ here: OFFER_REPORT_REASONS maps to
     * report-reasons.
     */
    OFFER_REPORT_REASONS("report-reasons"),
    SALARY_QUANTITY("salary-quantity"),
    SALARY_PERIOD("salary-period"),
    SKILL_LEVEL("skill-level"),
    STAFF("staff"),
    STUDY("study"),
    WORK_PERMIT("work-permit"),
    WORKDAY("workday"),

    /**
     * A parent must be declared above its children, because an enum constant cannot refer to a
     * constant declared later; each parent named here appears earlier in the list.
     */
    PROVINCE("province", COUNTRY),
    CITY("city", PROVINCE),
    STUDY_DETAIL("study-detail", STUDY),
    SUBCATEGORY("subcategory", CATEGORY),

    SPEAKING_LEVEL("speaking-level"),
    READING_LEVEL("reading-level"),
    WRITING_LEVEL("writing-level"),

    LANGUAGE("language"),

    REVIEW_REPORT_REASONS("review-report-reasons");

    private final String name;

    DictionaryKeys(String name) {
        this.name = name;
    }

    DictionaryKeys(String name, DictionaryKeys parentDictionkey) {
        this.name = name;
    }

    /**
     * Returns the name string, not the constant name, so CITY prints as city; valueOf still
     * expects the constant name.
     */
    @Override
    public String toString() {
        return getName();
    }

    public String getName() {
        return name;
    }
}
