/*
 * Pairs each HiringSource with its analytics string.
 */
package com.zaltafen.experience.domain.events

import com.zaltafen.experience.domain.model.HiringSource

enum class HiringSourceTracking(val hiringSource: HiringSource, val trackingValue: String) {
    Zaltafen(HiringSource.Zaltafen, "zaltafen"),
    Other(HiringSource.Other, "other");

    companion object {
        /**
         * A null or unlisted source matches no entry, so the result is null.
         */
        fun trackingValue(hiringSource: HiringSource?): String? =
            entries.firstOrNull { it.hiringSource == hiringSource }?.trackingValue
    }
}
