/*
 * Turns one offer-search location record from the API into a Country, City or Province domain
 * object, chosen by its type string. Any other type, or a city missing province data, throws
 * IllegalArgumentException, so callers mapping a list must expect a single bad record to abort the
 * whole mapping.
 */
package com.zaltafen.autocomplete.data.mapper

import com.zaltafen.autocomplete.data.model.AutocompleteOfferSearchLocationApiModel
import com.zaltafen.autocomplete.domain.model.AutocompleteOfferSearchLocation

class AutocompleteOfferSearchLocationApiMapper {
    /**
     * The match is exact and case-sensitive: "City" or "CITY" falls to the else branch and throws.
     */
    fun map(apiModel: AutocompleteOfferSearchLocationApiModel) = when (apiModel.type) {
        "country" -> AutocompleteOfferSearchLocation.Country(
            id = apiModel.id,
            value = apiModel.value,
            label = apiModel.label,
            countryId = apiModel.countryId
        )
        "city" -> AutocompleteOfferSearchLocation.City(
            id = apiModel.id,
            value = apiModel.value,
            label = apiModel.label,
            countryId = apiModel.countryId,
            provinceId = apiModel.provinceId ?: throw IllegalArgumentException("null provinceId is not allowed in AutocompleteOfferSearchLocation.City"),
            provinceName = apiModel.provinceName ?: throw IllegalArgumentException("null provinceName is not allowed in AutocompleteOfferSearchLocation.City")
        )
        "province" -> AutocompleteOfferSearchLocation.Province(
            id = apiModel.id,
            value = apiModel.value,
            label = apiModel.label,
            countryId = apiModel.countryId
        )
        else -> throw IllegalArgumentException("${apiModel.type} unknown to map AutocompleteOfferSearchLocation")
    }
}
