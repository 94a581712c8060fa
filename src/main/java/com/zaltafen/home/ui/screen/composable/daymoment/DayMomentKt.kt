/*
 * Works out the time-of-day bucket from the device's local hour and exposes it as Compose state
 * that refreshes each minute. It also maps each bucket to a theme gradient, a theme colour and a
 * localized greeting. Callers get the state from rememberDayMoment and pass its value to the
 * mapping extensions inside a composition, because those extensions read the theme and string
 * resources.
 */
@file:JvmName("DayMomentKt")

package com.zaltafen.home.ui.screen.composable.daymoment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.LinearGradient
import com.zaltafen.home.ui.R
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoField
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.minutes

/**
 * The hour comes from the system default zone, so it follows device time-zone changes. Hours 21 to
 * 23 fall to else and give Evening. For example, 22:00 gives Evening and 13:00 gives Afternoon.
 */
private fun calculateDayMoment(): DayMoment = when (Instant.now().atZone(ZoneId.systemDefault()).get(ChronoField.HOUR_OF_DAY)) {
    in 0..5 -> DayMoment.Evening
    in 6..12 -> DayMoment.Morning
    in 13..20 -> DayMoment.Afternoon
    else -> DayMoment.Evening
}

// Emits the current day moment immediately and then re-checks it every minute.
@Composable
internal fun rememberDayMoment(): State<DayMoment> {
    // The flow is remembered so that recomposition does not build a new flow and restart
    // collection. The endless loop ends only when collectAsState cancels its collecting coroutine
    // as the caller leaves composition.
    val moments = remember {
        flow {
            emit(calculateDayMoment())

            while (true) {
                delay(1.minutes)
                emit(calculateDayMoment())
            }
        }
    }

    // The initial value is computed right away, so the first frame already has the correct moment.
    // Because checks run every minute, a bucket change can show up to a minute late.
    return moments.collectAsState(initial = calculateDayMoment())
}

/**
 * The when covers every enum value without else, so adding a moment fails to compile until each
 * mapping handles it.
 */
@Composable
internal fun DayMoment.gradient(): LinearGradient = when (this) {
    DayMoment.Morning -> ZaltafenTheme.gradients.moto()
    DayMoment.Afternoon -> ZaltafenTheme.gradients.miso()
    DayMoment.Evening -> ZaltafenTheme.gradients.sobu()
}

@Composable
internal fun DayMoment.solidColor(): Color = when (this) {
    DayMoment.Morning -> ZaltafenTheme.colors.errorContainer
    DayMoment.Afternoon -> ZaltafenTheme.colors.primaryContainer
    DayMoment.Evening -> ZaltafenTheme.colors.tertiaryContainer
}

@Composable
internal fun DayMoment.title(name: String?): String {
    val greeting = when (this) {
        DayMoment.Morning -> stringResource(R.string.day_moment_morning_title)
        DayMoment.Afternoon -> stringResource(R.string.day_moment_afternoon_title)
        DayMoment.Evening -> stringResource(R.string.day_moment_evening_title)
    }
    // A null or blank name yields only the greeting. Otherwise the result is the greeting, a comma
    // and space, and the name as given.
    return listOfNotNull(greeting, name?.takeUnless { it.isBlank() }).joinToString(", ")
}
