/*
 * Models five moments of the day, each carrying an optional user name, as a sealed hierarchy, so a
 * when over DayMoment can be exhaustive.
 */
package com.zaltafen.home.domain.model

sealed class DayMoment(open val userName: String?) {
    data class Morning(override val userName: String?) : DayMoment(userName)
    data class Breakfast(override val userName: String?) : DayMoment(userName)
    data class Lunch(override val userName: String?) : DayMoment(userName)
    data class Afternoon(override val userName: String?) : DayMoment(userName)
    data class Evening(override val userName: String?) : DayMoment(userName)
}
