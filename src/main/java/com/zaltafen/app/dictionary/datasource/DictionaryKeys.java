/*
 * Lists the dictionaries the app can request, each with the string name it is known by. Nested
 * dictionaries also carry the key they depend on, as CITY under PROVINCE under COUNTRY. toString
 * returns the name, so a key can be used directly where its string is needed.
 */
package com.zaltafen.app.dictionary.datasource;

public enum DictionaryKeys {
    AVAILABILITY("availability"),
    CANDIDATE_EXPERIENCE("candidate-experience"),
    CONTRACT_TYPE("contract-type"),
    EMPLOYMENT_STATUS("employment-status"),
    COUNTRY("country"),
    /**
     * Enum constants may only refer to constants declared earlier, so each parent sits above its
     * children.
     */
    PROVINCE("province", COUNTRY),
    CITY("city", PROVINCE),
    CATEGORY("category"),
    STUDY("study"),
    SKILL_LEVEL("skill-level"),
    DRIVER_LICENSE("driver-license"),
    WORK_PERMIT("work-permit"),
    STUDY_DETAIL("study-detail", STUDY),
    INDUSTRY("industry"),
    PROFESSIONAL_LEVEL("professional-level"),
    REGION("region"),
    STAFF("staff"),
    SUBCATEGORY("subcategory", CATEGORY),
    SALARY_QUANTITY("salary-quantity"),
    SALARY_PERIOD("salary-period"),
    GENDER("gender"),
    LAST_JOB_SEARCH("last-job-search"),
    MANAGER_PROFESSIONAL_LEVEL("manager-professional-level"),
    WORKDAY("workday"),
    ID_TYPE("id-type"),
    REPORT_REASONS("report-reasons");

    private final String name;
    /**
     * Null for top-level dictionaries, which is what hasParent checks.
     */
    private final DictionaryKeys parent;

    DictionaryKeys(String key) {
        this.name = key;
        this.parent =  null;
    }

    DictionaryKeys(String key,DictionaryKeys parent) {
        this.name = key;
        this.parent = parent;
    }

    public DictionaryKeys getParent() {
        return parent;
    }

    public boolean hasParent() {
        return parent!=null;
    }

    @Override
    public String toString(){
        return this.getName();
    }

    public String getName() {
        return name;
    }
}
