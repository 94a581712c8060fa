/*
 * Holds the state of one studies entry as the sign-up form edits it. Every field is nullable,
 * mutable and null by default, so an empty model is valid. equals, hashCode and toString are
 * written by hand over all twelve constructor properties, including the two private date strings.
 */
package com.zaltafen.app.signupstudies.view.model

/**
 * Because every field is var and hashCode reads all of them, changing a field after the model is
 * stored as a HashMap key or in a HashSet leaves it in the wrong bucket.
 */
class SignupStudiesUiModel(
        var id: Long? = null,
        var selectedStartMonth: Int? = null,
        var selectedStartYear: Int? = null,
        var selectedEndMonth: Int? = null,
        var selectedEndYear: Int? = null,
        var titleSpinnerKey: String? = null,
        var specialitySpinnerKey: String? = null,
        private var startDate: String? = null,
        private var endDate: String? = null,
        var stillEnrolled: Boolean? = null,
        var courseName: String? = null,
        var institutionName: String? = null
) {
        /**
         * Compares field by field with ==, returning false at the first mismatch, so two
         * default-constructed models with all fields null are equal.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SignupStudiesUiModel) return false

                if (id != other.id) return false
                if (selectedStartMonth != other.selectedStartMonth) return false
                if (selectedStartYear != other.selectedStartYear) return false
                if (selectedEndMonth != other.selectedEndMonth) return false
                if (selectedEndYear != other.selectedEndYear) return false
                if (titleSpinnerKey != other.titleSpinnerKey) return false
                if (specialitySpinnerKey != other.specialitySpinnerKey) return false
                // The private date strings count toward equality even without a public getter, so
                // two models with the same selected months and years can still be unequal.
                if (startDate != other.startDate) return false
                if (endDate != other.endDate) return false
                if (stillEnrolled != other.stillEnrolled) return false
                if (courseName != other.courseName) return false
                if (institutionName != other.institutionName) return false

                return true
        }

        override fun hashCode(): Int {
                // Folds each field in with the multiplier 31, and a null field adds 0. For
                // example, id=2 with every other field null gives 2·31^11, wrapped on Int
                // overflow.
                var result = id?.hashCode() ?: 0
                result = 31 * result + (selectedStartMonth?.hashCode() ?: 0)
                result = 31 * result + (selectedStartYear?.hashCode() ?: 0)
                result = 31 * result + (selectedEndMonth?.hashCode() ?: 0)
                result = 31 * result + (selectedEndYear?.hashCode() ?: 0)
                result = 31 * result + (titleSpinnerKey?.hashCode() ?: 0)
                result = 31 * result + (specialitySpinnerKey?.hashCode() ?: 0)
                result = 31 * result + (startDate?.hashCode() ?: 0)
                result = 31 * result + (endDate?.hashCode() ?: 0)
                result = 31 * result + (stillEnrolled?.hashCode() ?: 0)
                result = 31 * result + (courseName?.hashCode() ?: 0)
                result = 31 * result + (institutionName?.hashCode() ?: 0)
                return result
        }

        /**
         * Also prints the private date strings, so the output shows every field that equals
         * compares.
         */
        override fun toString(): String {
                return "SignupStudiesUiModel(" +
                        "id=$id, " +
                        "selectedStartMonth=$selectedStartMonth, " +
                        "selectedStartYear=$selectedStartYear, " +
                        "selectedEndMonth=$selectedEndMonth, " +
                        "selectedEndYear=$selectedEndYear, " +
                        "titleSpinnerKey=$titleSpinnerKey, " +
                        "specialitySpinnerKey=$specialitySpinnerKey, " +
                        "startDate=$startDate, " +
                        "endDate=$endDate, " +
                        "stillEnrolled=$stillEnrolled, " +
                        "courseName=$courseName, " +
                        "institutionName=$institutionName)"
        }

}
