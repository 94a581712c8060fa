/*
 * Width and height pair for ad slots, with predefined medium-rectangle sizes built through from
 * and shared as one array.
 */
package com.zaltafen.advertising.appnexus

class AdSize(
    val width: Int,
    val height: Int
) {
    companion object {
        private val MEDIUM_RECTANGLE_STANDARD_SIZE = from(300, 250)
        private val MEDIUM_RECTANGLE_FENLELIA_ALTERNATIVE_SIZE = from(320, 250)
        /**
         * Offers both 300x250 and 320x250; HOME, LIST and listInPage in AdvertisingProvider all
         * reuse this same array instance.
         */
        val FENLELIA_MEDIUM_RECTANGLE_SIZES = arrayOf(
            MEDIUM_RECTANGLE_STANDARD_SIZE,
            MEDIUM_RECTANGLE_FENLELIA_ALTERNATIVE_SIZE,
        )

        fun from(width: Int, height: Int): AdSize = AdSize(width, height)
    }
}
