/*
 * Holds a city id with its coordinates as a value object whose equality covers all three fields,
 * including the id, which is private.
 */
package com.zaltafen.filters.ui.model

class CityLocation(
    private val cityId: Int,
    val latitude: Float,
    val longitude: Float,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityLocation) return false

        if (cityId != other.cityId) return false
        // compareTo gives total-order equality: NaN matches NaN and 0.0f differs from -0.0f, which
        // keeps equals consistent with the bit-based Float hashCode below.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cityId
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "CityLocation(cityId=$cityId, latitude=$latitude, longitude=$longitude)"
    }
}
