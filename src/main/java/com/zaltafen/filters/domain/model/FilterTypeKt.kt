/*
 * Groups filter types into country, province and city families, each pairing a name-based type
 * with its id-based counterpart.
 */
@file:JvmName("FilterTypeKt")

package com.zaltafen.filters.domain.model

/**
 * True for any of the six location types; for example, CityIds matches through isCityFilterType.
 */
val FilterType.isLocationFilterType: Boolean
    get() = isCountryFilterType || isProvinceFilterType || isCityFilterType

val FilterType.isCountryFilterType: Boolean
    get() = setOf(FilterType.Country, FilterType.CountryIds).contains(this)

val FilterType.isProvinceFilterType: Boolean
    get() = setOf(FilterType.Province, FilterType.ProvinceIds).contains(this)

val FilterType.isCityFilterType: Boolean
    get() = setOf(FilterType.City, FilterType.CityIds).contains(this)
