/*
 * Models an offer-search location as a province, country or city, each carrying id, value, label
 * and a country id. A city also carries its province id and name. The sealed interface lets a
 * `when` over these three cases be exhaustive.
 */
package com.zaltafen.autocomplete.domain.model

sealed interface AutocompleteOfferSearchLocation {
    val id: Int
    val value: String
    val label: String

    data class Province(
        override val id: Int,
        override val value: String,
        override val label: String,
        val countryId: Int
    ) : AutocompleteOfferSearchLocation

    data class Country(
        override val id: Int,
        override val value: String,
        override val label: String,
        val countryId: Int
    ) : AutocompleteOfferSearchLocation

    /**
     * provinceName is private, so callers cannot read it, but it still counts in equals, hashCode
     * and toString.
     */
    data class City(
        override val id: Int,
        override val value: String,
        override val label: String,
        val countryId: Int,
        val provinceId: Int,
        private val provinceName: String
    ) : AutocompleteOfferSearchLocation
}
