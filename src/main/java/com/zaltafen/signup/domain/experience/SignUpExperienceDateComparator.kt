/*
 * Orders sign-up experiences in an ascending sort. Entries without a starting date come first.
 * Within each group, entries with no finishing date precede dated ones, and dated entries run from
 * latest to earliest finishing date.
 */
package com.zaltafen.signup.domain.experience

import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel

class SignUpExperienceDateComparator : Comparator<SignupExperiencesModel> {
    override fun compare(o1: SignupExperiencesModel, o2: SignupExperiencesModel): Int {
        val o1StartingDate = o1.startingDate
        val o2StartingDate = o2.startingDate
        val o1EndingDate = o1.finishingDate
        val o2EndingDate = o2.finishingDate

        if ((o1StartingDate == null && o2StartingDate == null)) {
            if (o1EndingDate == null && o2EndingDate == null) {
                return 0
            } else if (o1EndingDate != null && o2EndingDate == null) {
                return 1
            } else if (o1EndingDate == null && o2EndingDate != null) {
                return -1
            }
            // Reached only when both finishing dates are set; comparing o2 to o1 puts the later
            // date first.
            return o2EndingDate!!.compareTo(o1EndingDate!!)
        }

        if (o1StartingDate != null && o2StartingDate == null) {
            return 1
        } else if (o1StartingDate == null && o2StartingDate != null) {
            return -1
        }

        if (o1EndingDate == null && o2EndingDate == null) {
            val onCourse1 = o1.onCourse
            val onCourse2 = o2.onCourse
            // Among entries with no finishing date, one flagged onCourse sorts after one that is
            // not; a null flag counts as not on course.
            if (onCourse1 == true && onCourse2 != true) {
                return 1
            } else if (onCourse1 != true && onCourse2 == true) {
                return -1
            }
            return o2StartingDate!!.compareTo(o1StartingDate!!)
        }
        if (o1EndingDate != null && o2EndingDate == null) {
            return 1
        } else if (o1EndingDate == null && o2EndingDate != null) {
            return -1
        }
        // Example: if o1 ends in 2020 and o2 in 2022, the result is positive and o2 comes first;
        // equal finishing dates fall back to the later starting date first.
        val compareEndingDate = o2EndingDate!!.compareTo(o1EndingDate!!)
        if (compareEndingDate == 0) {
            return o2StartingDate!!.compareTo(o1StartingDate!!)
        }
        return compareEndingDate
    }
}
