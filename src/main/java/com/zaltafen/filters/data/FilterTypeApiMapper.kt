package com.zaltafen.filters.data

import com.zaltafen.filters.domain.model.FilterType

class FilterTypeApiMapper {
    /**
     * The match is case-sensitive, and any unknown key, e.g. "salaryMin", yields null, so the
     * result must be null-checked.
     */
    fun toDomain(key: String): FilterType? =
        when (key) {
            "provinceIds" -> FilterType.ProvinceIds
            "contractType" -> FilterType.ContractType
            "teleworking" -> FilterType.Teleworking
            "countryIds" -> FilterType.CountryIds
            "province" -> FilterType.Province
            "city" -> FilterType.City
            "category" -> FilterType.Category
            "study" -> FilterType.Study
            "cityIds" -> FilterType.CityIds
            "country" -> FilterType.Country
            "workDay" -> FilterType.WorkDay
            "experienceMin" -> FilterType.ExperienceMin
            else -> null
        }

    /**
     * This when has no else branch, so adding a FilterType value forces a new branch here.
     */
    fun toApi(filterType: FilterType): String? =
        when (filterType) {
            FilterType.Country -> "country"
            // Salary has no single key; SalaryFilterApiMapper.toApi writes both salaryPeriod and
            // salaryMin instead.
            FilterType.Salary -> null
            FilterType.Province -> "province"
            FilterType.ProvinceIds -> "provinceIds"
            FilterType.City -> "city"
            FilterType.CityIds -> "cityIds"
            FilterType.CountryIds -> "countryIds"
            FilterType.Teleworking -> "teleworking"
            FilterType.Category -> "category"
            FilterType.Study -> "study"
            FilterType.ContractType -> "contractType"
            FilterType.WorkDay -> "workDay"
            FilterType.ExperienceMin -> "experienceMin"
            // SinceDate likewise has no key here; only its value string comes from
            // SinceDateFilterApiMapper.
            FilterType.SinceDate -> null
        }

    companion object
}
