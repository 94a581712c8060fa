package com.cyvinex.s2s.utils

import java.util.UUID

/**
 * Holds only the companion, so callers use IDGen.generateID() without creating an instance.
 */
class IDGen {
    companion object {
        /**
         * A random UUID; an all-zero value is never returned.
         */
        fun generateID(): String {
            var id = UUID.randomUUID().toString()
            while (RegexUtils.uuIdZeroRegex.matches(id)) {
                id = UUID.randomUUID().toString()
            }
            return id
        }
    }
}
