/*
 * Builds the greeting text for a day moment through StringProvider and wraps it, with the moment,
 * in a DayMomentUiModel. map prefers a personalised string when a user name is present and
 * otherwise uses the generic one.
 */
package com.zaltafen.app.offers.view.mapper

import androidx.annotation.VisibleForTesting
import com.zaltafen.app.R
import com.zaltafen.app.offers.view.model.DayMomentUiModel
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.home.domain.model.LegacyDayMoment

class DayMomentViewMapper(
    private val stringProvider: StringProvider
) {

    suspend fun map(legacyDayMoment: LegacyDayMoment): DayMomentUiModel {
        return viewMapper {
            // mapLoggedText returns null for every moment except Breakfast and Morning. The elvis
            // then falls back to mapText, both when userName is null and when a name is present
            // but there is no personalised string, as for Lunch.
            val text = legacyDayMoment.userName?.let { mapLoggedText(legacyDayMoment, it) } ?: mapText(legacyDayMoment)
            DayMomentUiModel(text, legacyDayMoment)
        }
    }

    @VisibleForTesting
    internal fun mapText(legacyDayMoment: LegacyDayMoment): String {
        return stringProvider.getString(
            when (legacyDayMoment) {
                is LegacyDayMoment.Breakfast -> R.string.day_moment_breakfast
                is LegacyDayMoment.Morning -> R.string.day_moment_morning
                is LegacyDayMoment.Lunch -> R.string.day_moment_lunch
                is LegacyDayMoment.Afternoon -> R.string.day_moment_afternoon
                is LegacyDayMoment.Evening -> R.string.day_moment_evening
            }
        )
    }

    @VisibleForTesting
    internal fun mapLoggedText(legacyDayMoment: LegacyDayMoment, userName: String): String? {
        // Only Breakfast and Morning have a personalised string; the null from else is what sends
        // map to the generic text.
        return when (legacyDayMoment) {
            is LegacyDayMoment.Breakfast -> stringProvider.getString(R.string.day_moment_breakfast_logged, userName)
            is LegacyDayMoment.Morning -> stringProvider.getString(R.string.day_moment_morning_logged, userName)
            else -> null
        }
    }
}
