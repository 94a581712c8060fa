/*
 * Models salary period choices, each with slider bounds and a step, and derives a Salary from the
 * minimum value and the period id. The three Min variants use this default; AnySalary keeps zero
 * bounds and reports no Salary.
 */
package com.zaltafen.search.preferences.ui.compose.model

import com.zaltafen.search.preferences.domain.model.Salary

sealed interface SalaryPeriod {
    val id: Int
    val minValue: Int
    val maxValue: Int
    val stepBy: Int

    /**
     * Built anew on each read from minValue and id: minValue 50000 with id 1 gives Salary(50000,
     * 1).
     */
    val salary: Salary?
        get() = Salary(minValue, id)

    data class MinYear(
        override val id: Int,
        private val key: String,
        override val minValue: Int,
        override val maxValue: Int,
        override val stepBy: Int
    ) : SalaryPeriod {

    }

    data class MinMonth(
        override val id: Int,
        private val key: String,
        override val minValue: Int,
        override val maxValue: Int,
        override val stepBy: Int
    ) : SalaryPeriod {

    }

    data class MinHour(
        override val id: Int,
        private val key: String,
        override val minValue: Int,
        override val maxValue: Int,
        override val stepBy: Int
    ) : SalaryPeriod {

    }

    data class AnySalary(
        override val id: Int = 0,
        private val key: String = ""
    ) : SalaryPeriod {
        /**
         * The bounds start at zero, and the private setters mean that code outside this class
         * cannot change them.
         */
        override var minValue: Int = 0
            private set
        override var maxValue: Int = 0
            private set
        override var stepBy: Int = 0
            private set
        override val salary: Salary?
            get() = null
    }
}
