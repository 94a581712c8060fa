/*
 * Models a fixed, closed set of day moments; each case is a data class that overrides the shared
 * nullable userName with its own value.
 */
package com.zaltafen.home.domain.model

@Deprecated("")
sealed class LegacyDayMoment(open val userName: String?) {

    data class Morning(override val userName: String?) : LegacyDayMoment(userName)

    data class Breakfast(override val userName: String?) : LegacyDayMoment(userName)

    data class Lunch(override val userName: String?) : LegacyDayMoment(userName)

    data class Afternoon(override val userName: String?) : LegacyDayMoment(userName)

    data class Evening(override val userName: String?) : LegacyDayMoment(userName)
}
