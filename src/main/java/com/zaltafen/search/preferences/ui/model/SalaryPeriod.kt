/*
 * Salary periods, each subclass fixing the minimum, maximum and step of its value range.
 */
package com.zaltafen.search.preferences.ui.model

sealed class SalaryPeriod(
    val minValue: Int,
    val maxValue: Int,
    val stepBy: Int
) {
    abstract val id: Int

    /**
     * From 6000 to 60000 in steps of 1000, giving 55 possible values.
     */
    data class MinYear(
        override val id: Int,
        private val key: String
    ) : SalaryPeriod(6000, 60000, 1000)

    data class MinMonth(
        override val id: Int,
        private val key: String
    ) : SalaryPeriod(450, 6000, 100)

    data class MinHour(
        override val id: Int,
        private val key: String
    ) : SalaryPeriod(12, 60, 1)
}
