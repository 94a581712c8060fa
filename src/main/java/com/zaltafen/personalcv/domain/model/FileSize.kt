package com.zaltafen.personalcv.domain.model

/**
 * Byte count is private; sizes are built only through the factories below.
 */
data class FileSize private constructor(private val bytes: Long) {

    companion object {
        fun megabytes(count: Int): FileSize = FileSize(count * 1024L * 1024L)
        fun bytes(count: Long): FileSize = FileSize(bytes = count)
    }

    operator fun compareTo(other: FileSize): Int = bytes.compareTo(other.bytes)

    val inMegabytes: Float
        get() = (bytes.toFloat() / 1024f) / 1024f

    val inKilobytes: Float
        get() = bytes.toFloat() / 1024f
}
