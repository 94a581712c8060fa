package com.zaltafen.base.compose.theme

/**
 * Alpha levels for dimmed content, from the lightest dimming (dim1) to the strongest (dim5).
 */
data class ZaltafenDims(
    val noDim: Float = 1f,
    val dim1: Float = 0.8f,
    val dim2: Float = 0.64f,
    val dim3: Float = 0.4f,
    val dim4: Float = 0.16f,
    val dim5: Float = 0.08f,
)

/**
 * Each call returns a new instance with the default levels; as a data class, instances compare
 * equal.
 */
fun ijDims(): ZaltafenDims = ZaltafenDims()
