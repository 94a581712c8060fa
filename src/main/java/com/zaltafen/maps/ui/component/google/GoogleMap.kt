/*
 * Shows a Google map with gestures turned off, centred on a MapLocation, with a marker and, for a
 * positive radius, a circle whose radius animates. The camera starts at a zoom estimated from the
 * view's aspect ratio, the screen orientation and the radius. Once the map reports it has loaded,
 * a shared flag lets the marker and circle be drawn and starts an effect that animates the camera
 * to fit the circle. The circle's lat/lng box comes from converting the radius to degrees of
 * latitude and longitude.
 */
package com.zaltafen.maps.ui.component.google

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.zaltafen.base.compose.theme.getDim3
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.maps.ui.R
import com.zaltafen.maps.ui.model.MapLocation
import kotlin.math.cos
import kotlin.math.log2

@Composable
fun GoogleRadioMap(
    location: MapLocation,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Set by onMapLoaded. It gates both the marker drawing and the camera-fitting effect.
    val mapLoaded = remember {
        mutableStateOf(false)
    }
    // Longer side over shorter side in dp, so it is at least 1. It stays 1f until the first size
    // report, and it is also a key of the LaunchedEffect.
    val aspectRatio = remember {
        mutableFloatStateOf(1f)
    }
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Runs only when no saved camera state exists. At that point no size has been measured, so
    // aspectRatio is still 1f.
    val initCamera = { cameraPositionState: CameraPositionState ->
        val circleBounds = calculateCircleBounds(location)
        val zoom = calculateZoom(configuration, aspectRatio.floatValue, location)
        cameraPositionState.position = if (zoom != null) {
            CameraPosition.fromLatLngZoom(circleBounds.center, zoom)
        } else {
            // For a radius of zero or less, calculateZoom returns null, so only the target is set
            // and the builder's default zoom applies.
            CameraPosition
                .builder()
                .target(circleBounds.center)
                .build()
        }
    }
    // The Saver restores the camera after configuration changes, and in that case initCamera is
    // skipped.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().also(initCamera)
    }
    val clippedShapeModifier = modifier.clip(RoundedCornerShape(2.getDp()))
    // For example, a 300 x 200 dp view gives a ratio of 1.5, which feeds the zoom estimate and
    // restarts the fitting effect.
    val aspectRatioModifier = remember(density) {
        { size: IntSize ->
            val widthDP = with(density) { size.width.toDp() }
            val heightDP = with(density) { size.height.toDp() }
            val small = minOf(widthDP, heightDP)
            val big = maxOf(widthDP, heightDP)
            aspectRatio.floatValue = (big / small)
        }
    }
    // With scrolling and zooming disabled, the camera moves only through the code in this
    // function.
    val uiSettings = MapUiSettings(
        scrollGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = false
    )
    val onMapLoaded: () -> Unit = remember(onClick) {
        {
            mapLoaded.value = true
            onClick?.invoke()
        }
    }

    GoogleMap(
        modifier = clippedShapeModifier.onSizeChanged(aspectRatioModifier),
        cameraPositionState = cameraPositionState,
        uiSettings = uiSettings,
        onMapLoaded = onMapLoaded,
    ) {
        // animateFloatAsState starts at its first target, so the initial radius shows at once.
        // Later radius changes resize the circle over 1000 ms.
        if (mapLoaded.value) {
            val position = LatLng(location.latitude, location.longitude)
            val radiusTarget = radiusInMeters(location)
            val animatedRadius = animateFloatAsState(
                targetValue = radiusTarget,
                animationSpec = tween(durationMillis = 1000)
            )
            LocationFilterSearchMapMarker(
                position = position,
                radius = animatedRadius.value
            )
        }
    }
    // The effect restarts whenever the ratio, configuration, radius or load flag changes. With a
    // zero radius, the camera keeps its current position.
    LaunchedEffect(aspectRatio.floatValue, configuration, location.radiusInKm, mapLoaded.value) {
        if (location.radiusInKm > 0 && mapLoaded.value) {
            val circleBounds = calculateCircleBounds(location)
            // The padding of 25 is in pixels, and the bounds are the box around the circle.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(circleBounds, 25)
            cameraPositionState.animate(cameraUpdate, 1000)
        }
    }
}

@Composable
private fun LocationFilterSearchMapMarker(
    position: LatLng,
    radius: Float
) {
    // An anchor of 0.5, 0.5 centres the icon on the location instead of placing its bottom edge
    // there.
    Marker(
        state = rememberUpdatedMarkerState(position = position),
        anchor = Offset(0.5f, 0.5f),
        icon = buildLocationFilterPoiIcon(),
    )
    // While the radius animates, intermediate values above zero still draw the circle.
    if (radius > 0) {
        Circle(
            center = position,
            radius = radius.toDouble(),
            strokeColor = MaterialTheme.colors.primary,
            strokeWidth = 6f,
            fillColor = MaterialTheme.colors.primary.getDim3(),
        )
    }
}

@Composable
private fun buildLocationFilterPoiIcon(): BitmapDescriptor? {
    val context = LocalContext.current
    // If the drawable cannot be loaded, this returns null and the marker gets no custom icon.
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_map) ?: return null
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // Draws the drawable onto a bitmap at its intrinsic size, since the map icon needs a bitmap.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

private fun calculateZoom(
    configuration: Configuration,
    aspectRatio: Float,
    location: MapLocation
): Float? {
    // For example, a 10 km radius with aspect ratio 1 gives log2(4000) ≈ 11.97. In portrait that
    // becomes about 10.97, and in landscape about 12.17. A larger ratio or radius lowers the zoom.
    return if (location.radiusInKm > 0) {
        val zoomAdjustment = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            0.2f
        } else {
            -1f
        }
        // 40000 km is roughly the Earth's circumference at the equator
        (log2(40000.0 / (aspectRatio * location.radiusInKm)))
            .toFloat() + zoomAdjustment
    } else {
        null
    }
}

/**
 * For example, a 1 km radius at latitude 60 gives about 0.009° of latitude and about 0.018° of
 * longitude, because cos(60°) = 0.5.
 */
private fun calculateCircleBounds(location: MapLocation): LatLngBounds {
    val center = LatLng(location.latitude, location.longitude)
    val radiusInMeters = radiusInMeters(location)
    val latitudeDegrees = metersToLatitudeDegrees(radiusInMeters)
    val longitudeDegrees = metersToLongitudeDegrees(radiusInMeters, center.latitude)
    val southwest = LatLng(
        center.latitude - latitudeDegrees,
        center.longitude - longitudeDegrees
    )
    val northeast = LatLng(
        center.latitude + latitudeDegrees,
        center.longitude + longitudeDegrees
    )
    return LatLngBounds(southwest, northeast)
}

/**
 * MapLocation stores kilometres, while the circle and the degree conversions work in metres.
 */
private fun radiusInMeters(location: MapLocation) = location.radiusInKm.toFloat() * 1000

// 111132.92 is the approximate length in meters of one degree of latitude
private fun metersToLatitudeDegrees(meters: Float) = meters / 111132.92

/**
 * A degree of longitude shrinks by cos(latitude) away from the equator, so the same distance spans
 * more degrees.
 */
private fun metersToLongitudeDegrees(meters: Float, latitude: Double): Double {
    return meters / (cos(Math.toRadians(latitude)) * 111132.92)
}
