/*
 * Immutable value pairing a width and a height, both as Long.
 */
package com.datadog.android.sessionreplay.internal.utils

data class DrawableDimensions(
    val width: Long,
    val height: Long
)
