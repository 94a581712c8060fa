/*
 * Maps string codes to normalization types, and ofType returns the first type whose code matches.
 */
package com.zaltafen.app.normalization.domain.model

enum class NormalizationType(val type: String) {

    EXPERIENCE_COMPANY("EXPERIENCE_COMPANY");

    companion object {
        /**
         * An unknown code makes first throw NoSuchElementException.
         */
        fun ofType(type: String): NormalizationType = NormalizationType.values().first { it.type == type }
    }
}
