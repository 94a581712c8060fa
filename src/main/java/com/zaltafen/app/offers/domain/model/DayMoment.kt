/*
 * Models the part of the day as a closed set of five cases, each of which passes the same optional
 * user name up through its constructor.
 */
package com.zaltafen.app.offers.domain.model

sealed class DayMoment(open val userName: String?) {
    data class Breakfast(override val userName: String?) : DayMoment(userName)
    data class Morning(override val userName: String?) : DayMoment(userName)
    data class Lunch(override val userName: String?) : DayMoment(userName)
    data class Afternoon(override val userName: String?) : DayMoment(userName)
    data class Evening(override val userName: String?) : DayMoment(userName)
}
