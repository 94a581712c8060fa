/*
 * Chooses a location lookup: none, by country id, or by country id with zip code.
 */
package com.zaltafen.signup.ui.personalData

internal sealed interface LocationRequest {
    data object None : LocationRequest

    data class ByCountry(val countryId: Int) : LocationRequest

    data class ByZipCode(val countryId: Int, val zipCode: String) : LocationRequest
}
