/*
 * Holds ad dimensions as a width and height pair, with a shared array of medium rectangle sizes.
 */
package com.zaltafen.advertising.saitama

class AdSize(val width: Int, val height: Int) {
    companion object {
        fun from(width: Int, height: Int) = AdSize(width, height)

        private val MEDIUM_RECTANGLE_STANDARD_SIZE = from(300, 250)
        private val MEDIUM_RECTANGLE_FENLELIA_ALTERNATIVE_SIZE = from(320, 250)

        /**
         * Order is standard 300x250 first, then 320x250.
         */
        val FENLELIA_MEDIUM_RECTANGLE_SIZES = arrayOf(
            MEDIUM_RECTANGLE_STANDARD_SIZE,
            MEDIUM_RECTANGLE_FENLELIA_ALTERNATIVE_SIZE
        )
    }
}
