/*
 * Sealed set of location queries: none, by country only, or by country plus zip code.
 */
package com.zaltafen.userlocation.domain.model

internal sealed interface UserLocationRequest {
    data object None : UserLocationRequest
    data class ByCountry(val countryId: Int) : UserLocationRequest
    data class ByZipCode(val countryId: Int, val zipCode: String) : UserLocationRequest
}
