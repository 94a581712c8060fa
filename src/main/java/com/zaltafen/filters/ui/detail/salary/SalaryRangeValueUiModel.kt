/*
 * Slider model with float bounds, an Int value that defaults to the rounded lower bound, and a
 * step count.
 */
package com.zaltafen.filters.ui.detail.salary

import androidx.core.util.toRange
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

internal data class SalaryRangeValueUiModel(
    val range: ClosedFloatingPointRange<Float>,
    val value: Int = range.toRange().lower.toFloat().roundToInt(),
    val steps: Int
)
