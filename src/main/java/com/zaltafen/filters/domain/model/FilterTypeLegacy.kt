/*
 * Maps each legacy filter type to its string key.
 */
package com.zaltafen.filters.domain.model

@Deprecated("This needs to be revamped with #ML-1134")
enum class FilterTypeLegacy(
    val key: String
) {
    /**
     * Every key is a FilterType entry name with a lowercase first letter, even where the constant
     * name differs: Telework maps to teleworking and Experience maps to experienceMin.
     */
    Country("country"),
    CountryIds("countryIds"),
    Province("province"),
    ProvinceIds("provinceIds"),
    City("city"),
    CityIds("cityIds"),
    Telework("teleworking"),
    Study("study"),
    ContractType("contractType"),
    WorkDay("workDay"),
    Experience("experienceMin"),
    Salary("salary"),
    SinceDate("sinceDate"),
    Category("category")
}
