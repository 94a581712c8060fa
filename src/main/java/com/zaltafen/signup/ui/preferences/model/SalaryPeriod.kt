/*
 * Holds the three salary periods, each passing its fixed minimum, maximum and step to the sealed
 * parent while carrying a dictionary id and key. Equality, hashing and toString use only id and
 * key, and each subtype writes them by hand.
 */
package com.zaltafen.signup.ui.preferences.model

/**
 * Values run from minValue to maxValue in stepBy increments; for MinYear, 6000 to 60000 by 1000
 * gives 55 values.
 */
sealed class SalaryPeriod(val minValue: Int, val maxValue: Int, val stepBy: Int) {
    abstract val id: Int

    class MinYear(
        override val id: Int,
        private val key: String,
    ) : SalaryPeriod(
        minValue = 6000,
        maxValue = 60000,
        stepBy = 1000
    ) {
        /**
         * Objects are equal only when they are the same type with matching id and key, so a
         * MinMonth with identical id and key is still unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MinYear) return false

            if (id != other.id) return false
            if (key != other.key) return false

            return true
        }

        /**
         * Uses the same 31-multiplier scheme over id and then key, which keeps it consistent with
         * equals.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + key.hashCode()
            return result
        }

        override fun toString(): String {
            return "MinYear(id=$id, key=$key)"
        }
    }

    /**
     * Monthly range is 400 to 6000 by 100, which gives 57 values.
     */
    class MinMonth(
        override val id: Int,
        private val key: String,
    ) : SalaryPeriod(
        minValue = 400,
        maxValue = 6000,
        stepBy = 100
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MinMonth) return false

            if (id != other.id) return false
            if (key != other.key) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + key.hashCode()
            return result
        }

        override fun toString(): String {
            return "MinMonth(id=$id, key=$key)"
        }
    }

    /**
     * Hourly range is 12 to 60 by 1, which gives 49 values.
     */
    class MinHour(
        override val id: Int,
        private val key: String,
    ) : SalaryPeriod(
        minValue = 12,
        maxValue = 60,
        stepBy = 1
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MinHour) return false

            if (id != other.id) return false
            if (key != other.key) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + key.hashCode()
            return result
        }

        override fun toString(): String {
            return "MinHour(id=$id, key=$key)"
        }
    }
}
