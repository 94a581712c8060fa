/*
 * Holds a city id with its latitude and longitude as floats.
 */
package com.zaltafen.autocomplete.domain.model

data class AutocompleteLocationByCity(val cityId: Int, val latitude: Float, val longitude: Float)
