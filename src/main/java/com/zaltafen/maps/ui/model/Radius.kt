package com.zaltafen.maps.ui.model

// Selectable search radii in km; 0 means no radius. Sliders move through their indexes.
val radiusValues: List<Int> = listOf(0, 5, 10, 20, 30, 50, 100)

val radiusRange: ClosedFloatingPointRange<Float> = 0f..(radiusValues.size - 1).toFloat()
