/*
 * Lists the filter categories; each location category has a name-based and an id-based entry.
 */
package com.zaltafen.filters.domain.model

enum class FilterType {
    Country,
    CountryIds,
    Province,
    ProvinceIds,
    City,
    CityIds,
    Teleworking,
    Category,
    Study,
    ContractType,
    WorkDay,
    ExperienceMin,
    Salary,
    SinceDate
}
