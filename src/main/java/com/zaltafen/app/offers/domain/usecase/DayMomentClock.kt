/*
 * Gives the current time, or the configured clock time when the config is mocked and has a stored
 * moment.
 */
package com.zaltafen.app.offers.domain.usecase

import com.zaltafen.app.base.utils.Clock
import org.joda.time.DateTime

class DayMomentClock(
    private val clock: Clock,
    private val config: DayMomentClockConfig
) {
    fun now(): DateTime {
        return when {
            config.isMocked -> {
                config.clockTime ?: clock.now()
            }
            else -> {
                clock.now()
            }
        }
    }
}
