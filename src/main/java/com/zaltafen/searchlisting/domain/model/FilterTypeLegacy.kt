package com.zaltafen.searchlisting.domain.model

/**
 * Legacy filter types.
 *
 * @property key The key for this filter type
 */
enum class FilterTypeLegacy(val key: String) {
    /**
     * Filter by province
     */
    Province("province"),

    /**
     * Filter by city
     */
    City("city"),

    /**
     * Filter by teleworking capability
     */
    Telework("teleworking"),

    /**
     * Filter by required study level
     */
    Study("study"),

    /**
     * Filter by contract type
     */
    ContractType("contractType"),

    /**
     * Filter by work day type
     */
    WorkDay("workDay"),

    /**
     * Filter by minimum experience required
     */
    Experience("experienceMin"),

    /**
     * Filter by salary range
     */
    Salary("salary"),

    /**
     * Filter by publication date
     */
    SinceDate("sinceDate"),

    /**
     * Filter by job category
     */
    Category("category"),
}
