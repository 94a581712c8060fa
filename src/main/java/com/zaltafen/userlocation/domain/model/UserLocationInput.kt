/*
 * Raw location input: an optional country id plus a zip code string.
 */
package com.zaltafen.userlocation.domain.model

data class UserLocationInput(
    val countryId: Int?,
    val zipCode: String
)
