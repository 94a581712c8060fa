/*
 * Shows a bottom sheet for choosing a search radius. A slider moves over indices into
 * listOfValues, and the index it lands on both labels the slider and sets the radius of a map
 * preview. The slider position and the map location live in remembered state, and each slider
 * change snaps to a whole index and copies that index's radius into the map location. The apply
 * button reports the radius value at the current index through onRadioSelected, not the index
 * itself.
 */
package com.zaltafen.filters.ui.detail.distance

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.slider.Slider
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim3
import com.zaltafen.filters.ui.R
import com.zaltafen.filters.ui.model.CityLocation
import com.zaltafen.maps.ui.component.IJRadioMap
import com.zaltafen.maps.ui.model.MapLocation
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

/**
 * valueRange should cover only valid indices of listOfValues, for example 0f..4f for five radii,
 * because every slider label and the apply button index into that list. When location is non-null,
 * initialIndex must also be a valid index.
 */
@Composable
fun FacetsDistanceRadioBottomSheet(
    initialIndex: Int,
    steps: Int,
    listOfValues: List<Int>,
    valueRange: ClosedFloatingPointRange<Float>,
    location: CityLocation? = null,
    onMapClick: (() -> Unit)? = null,
    onRadioSelected: (Int) -> Unit,
) {

    // Nothing in this function changes this flag, so the slider stays enabled.
    val sliderEnabled = remember { mutableStateOf(true) }
    // Holds an index, not a radius, stored as a float because the slider works in floats. Reads
    // convert it back with toInt or roundToInt.
    val sliderValue = remember { mutableFloatStateOf(initialIndex.toFloat()) }
    // Built once, with the radius taken from initialIndex: initialIndex 2 with listOfValues [0, 5,
    // 10] gives a 10 km circle. It is null without a location and stays null, since the safe-call
    // copy in onValueChange keeps null as null.
    val selectedLocation = remember {
        mutableStateOf(
            location?.let { MapLocation(location.latitude.toDouble(), location.longitude.toDouble(), listOfValues[sliderValue.floatValue.toInt()]) }
        )
    }

    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.filter_distance_title),
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
            style = ZaltafenTheme.typography.title3,
        )

        Text(
            text = stringResource(id = R.string.filter_distance_description),
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
            style = ZaltafenTheme.typography.caption,
        )

        Spacer(modifier = Modifier.size(24.dp))

        // The map is hidden at index 0 whatever value that index holds, and also when no location
        // was given.
        AnimatedVisibility(
            sliderValue.floatValue > 0 && selectedLocation.value != null
        ) {
            // Reads the state again through let so the non-null location can be passed to the map.
            selectedLocation.value?.let { currentLocation ->
                IJRadioMap(
                    location = currentLocation,
                    modifier = Modifier.fillMaxWidth().height(184.dp),
                    onClick = onMapClick
                )
            }
        }

        Spacer(modifier = Modifier.size(40.dp))

        // onValueChange rounds the raw position, so 2.6 becomes 3.0 and the map radius becomes
        // listOfValues[3]. The value and min labels show a string resource for a radius of 0 and
        // "NKm" for any other radius. The max label always uses the "NKm" form.
        Slider(
            value = sliderValue.floatValue,
            onValueChange = {
                // Snap to a whole index and keep the map radius in sync with it
                sliderValue.floatValue = it.roundToInt().toFloat()
                selectedLocation.value = selectedLocation.value?.copy(
                    latitude = selectedLocation.value!!.latitude,
                    longitude = selectedLocation.value!!.longitude,
                    radiusInKm = listOfValues[sliderValue.floatValue.toInt()]
                )
            },
            enabled = sliderEnabled.value,
            valueRange = valueRange,
            steps = steps,
            valueContent = { offset ->
                val number = listOfValues[offset.roundToInt()]
                val value = if (number == 0) stringResource(id = R.string.filter_radius_km_zero)
                else "${number}Km"

                Text(
                    text = value,
                    color = ZaltafenTheme.colors.onSurface,
                    style = ZaltafenTheme.typography.body2,
                )
            },
            minContent = { offset ->
                val number = listOfValues[offset.roundToInt()]
                val value = if (number == 0) stringResource(id = R.string.filter_radius_km_zero)
                else "${number}Km"
                Text(
                    text = value,
                    color = ZaltafenTheme.colors.onSurface.getDim3(),
                    style = ZaltafenTheme.typography.caption,
                    )
            },
            maxContent = { offset ->
                val value = "${listOfValues[offset.roundToInt()]}Km"
                Text(
                    text = value,
                    color = ZaltafenTheme.colors.onSurface.getDim3(),
                    style = ZaltafenTheme.typography.caption,
                )
            }
        )

        Spacer(modifier = Modifier.size(32.dp))

        // sliderValue already holds a whole number, so roundToInt gives the same index that the
        // map radius uses.
        IJFilledButton(
            text = { Text(text = stringResource(id = R.string.filter_apply)) },
            onClick = { onRadioSelected(listOfValues[sliderValue.floatValue.roundToInt()]) },
            modifier = Modifier.fillMaxWidth(),
            size = IjButtonDefaults.ButtonSize.Big,
            colors = IjButtonDefaults.Color.Filled.primaryColors(),
        )
    }
}
