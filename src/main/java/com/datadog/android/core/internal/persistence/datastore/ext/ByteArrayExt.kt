/*
 * Helpers that decode big-endian numbers from byte arrays through ByteBuffer, and copy a sub-range
 * that yields an empty array on invalid bounds instead of throwing.
 */
package com.datadog.android.core.internal.persistence.datastore.ext

import java.nio.ByteBuffer

internal fun ByteArray.toInt(): Int {
    // Reads only the first four bytes; an array shorter than four throws BufferUnderflowException.
    return ByteBuffer.wrap(this).int
}

internal fun ByteArray.toShort(): Short {
    return ByteBuffer.wrap(this).short
}

internal fun ByteArray.copyOfRangeSafe(start: Int, end: Int): ByteArray {
    return try {
        copyOfRange(start, end)
    } catch (e: IndexOutOfBoundsException) {
        byteArrayOf()
    } catch (e: IllegalArgumentException) {
        byteArrayOf()
    }
}
