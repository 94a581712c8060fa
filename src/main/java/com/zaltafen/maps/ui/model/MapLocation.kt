/*
 * A map centre given by latitude and longitude, with a radius in whole kilometres.
 */
package com.zaltafen.maps.ui.model

data class MapLocation(
    val latitude: Double,
    val longitude: Double,
    val radiusInKm: Int
)
