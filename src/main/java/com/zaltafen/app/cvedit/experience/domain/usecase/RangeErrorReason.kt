/*
 * Lists why a min/max pair fails; only the inverted case exists.
 */
package com.zaltafen.app.cvedit.experience.domain.usecase

enum class RangeErrorReason {
    MAX_IS_LOWER_THAN_MIN,
}
