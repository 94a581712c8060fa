/*
 * Three time-of-day buckets, where Evening also covers the hours after midnight.
 */
package com.zaltafen.home.ui.screen.composable.daymoment

internal enum class DayMoment {
    Evening,
    Morning,
    Afternoon
}
