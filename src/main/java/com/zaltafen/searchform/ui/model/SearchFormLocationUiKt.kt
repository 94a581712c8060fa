/*
 * Converts a search result location into form state, taking the first known or unknown city, the
 * first province and the first country.
 */
@file:JvmName("SearchFormLocationUiKt")

package com.zaltafen.searchform.ui.model

import com.zaltafen.search.domain.model.SearchResultLocation

fun SearchResultLocation.toSearchFormLocationUi(): SearchFormLocationUi {
    // Known cities come before unknown ones, so an unknown city is used only when no known city
    // exists.
    val city = cities.plus(unknownCities).firstOrNull()
    val province = provinces.firstOrNull()
    val country = countries.firstOrNull()

    // Label and value fall back from city to province to country and finally to an empty string;
    // each id is set on its own and may be null.
    return SearchFormLocationUi(
        label = city?.label ?: province?.label ?: country?.label.orEmpty(),
        value = city?.value ?: province?.value ?: country?.value.orEmpty(),
        countryId = country?.item?.id,
        provinceId = province?.item?.id,
        cityId = city?.item?.id,
        radius = radius
    )
}
