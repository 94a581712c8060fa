/*
 * Holds a byte count built from bytes or 1024-based megabytes, with ordering and fractional
 * kilobyte and megabyte views.
 */
package com.zaltafen.app.base.utils

data class FileSize private constructor(private val bytes: Long) {

    companion object {
        /**
         * The Int is multiplied by Long values, so the product is Long and 5000 MB does not
         * overflow.
         */
        fun megabytes(count: Int): FileSize = FileSize(count * 1024L * 1024L)
        fun bytes(count: Long): FileSize = FileSize(bytes = count)
    }

    operator fun compareTo(other: FileSize): Int =
        when {
            bytes < other.bytes -> -1
            bytes == other.bytes -> 0
            else -> +1
        }

    /** Returns the size in megabytes. */
    val inMegabytes: Float
        get() = (bytes.toFloat() / 1024f) / 1024f

    val inKilobytes: Float
        get() = bytes.toFloat() / 1024f
}
