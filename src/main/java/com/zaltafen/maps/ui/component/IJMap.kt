/*
 * Shows a radio map for a location by handing everything to the Google implementation.
 */
package com.zaltafen.maps.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltafen.maps.ui.component.google.GoogleRadioMap
import com.zaltafen.maps.ui.model.MapLocation

@Composable
internal fun IJRadioMap(
    location: MapLocation,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // A null onClick is passed through unchanged.
    GoogleRadioMap(location, modifier, onClick)
}
