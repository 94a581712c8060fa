/*
 * Enumerates the dictionary kinds. Each kind carries a hyphenated string name, which is also its
 * printed form, and an optional parent key. The parent links form chains such as COUNTRY,
 * PROVINCE, CITY; STUDY, STUDY_DETAIL, STUDY_DEGREE; and CATEGORY to SUBCATEGORY.
 */
package com.zaltafen.dictionary.domain;

/**
 * If the 'parent' attribute is null this will be a top level dictionary.
 * If the 'parent' attribute is not null this will be a dependant dictionary
 */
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
     * The string name drops the OFFER_ prefix, so anything keyed by name sees "report-reasons".
     */
    OFFER_REPORT_REASONS("report-reasons"),
    SALARY_QUANTITY("salary-quantity"),
    SALARY_PERIOD("salary-period"),
    SKILL_LEVEL("skill-level"),
    STAFF("staff"),
    STUDY("study"),
    /**
     * STUDY_DETAIL hangs under STUDY and STUDY_DEGREE under STUDY_DETAIL, a three-level chain
     * declared outside the dependants block.
     */
    STUDY_DETAIL("study-detail", STUDY),
    STUDY_DEGREE("study-degree", STUDY_DETAIL),
    WORK_PERMIT("work-permit"),
    WORKDAY("workday"),

    // Dependants
    PROVINCE("province", COUNTRY),
    CITY("city", PROVINCE),
    SUBCATEGORY("subcategory", CATEGORY),

    SPEAKING_LEVEL("speaking-level"),
    READING_LEVEL("reading-level"),
    WRITING_LEVEL("writing-level"),
    LANGUAGE("language"),
    REVIEW_REPORT_REASONS("review-report-reasons"),
    UNSUBSCRIBE_REASONS("unsubscribe-reasons"),
    TELEWORKING("teleworking");

    private final String name;
    private final DictionaryKeys parent;

    DictionaryKeys(String name, DictionaryKeys parent) {
        this.name = name;
        this.parent = parent;
    }

    DictionaryKeys(String name) {
        this.name = name;
        this.parent = null;
    }

    @Override
    public String toString() {
        // Printing a key yields its name, so CONTRACT_TYPE prints as "contract-type" rather than
        // as the constant name.
        return this.getName();
    }

    public String getName() {
        return name;
    }
}
