package com.fenlelia.android.saitama.domain.size

/**
 * A size given in pixels, e.g. 300x250.
 */
data class DimensionalSize(val width: Int, val height: Int) : Size
