/*
 * Converts a filter name into a FilterType by exact, case-sensitive match on eight names.
 */
package com.zaltafen.filters.domain.model

@Deprecated("")
fun String.toFilterType(): FilterType = when (this) {
    "contractType" -> FilterType.ContractType
    "teleworking" -> FilterType.Teleworking
    "province" -> FilterType.Province
    "city" -> FilterType.City
    "category" -> FilterType.Category
    "study" -> FilterType.Study
    "workDay" -> FilterType.WorkDay
    "experienceMin" -> FilterType.ExperienceMin
    else -> throw IllegalArgumentException("Filter name $this is not a valid AlertFilter type")
}
