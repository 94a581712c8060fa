/*
 * Wraps a size string and parses it into a width and height on demand.
 */
package com.fenlelia.android.saitama.domain.product

data class Size(val value: String) {

    data class Dimension(
        val width: Int,
        val height: Int,
    ) {

        companion object {
        fun fromString(value: String): Dimension? {
            // Splits only on lowercase "x": "300x250" gives 300 by 250, while "300X250", "fluid",
            // "1x2x3" and "300x" all give null.
            val split = value.split("x")
            if (split.size != 2) {
                return null
            }
            val width = split[0].toIntOrNull() ?: return null
            val height = split[1].toIntOrNull() ?: return null
            return Dimension(
                width,
                height,
            )
        }
    }
    }

    fun toDimensionOrNull(): Dimension? =
        Dimension.fromString(value)
}
