/*
 * Compares sign-up education entries on starting date, then ending date, then the still-enrolled
 * flag; a positive result puts o1 after o2.
 */
package com.zaltafen.signup.domain.education

import com.zaltafen.signup.domain.education.model.SignUpEducation

// Entries without dates come first; dated ones are ordered from most recent to oldest.
class SignUpEducationDateComparator : Comparator<SignUpEducation> {

    override fun compare(o1: SignUpEducation, o2: SignUpEducation): Int {
        val startingDate1 = o1.startingDate
        val startingDate2 = o2.startingDate
        val endingDate1 = o1.endingDate
        val endingDate2 = o2.endingDate

        // When both starts are missing, an entry without an ending date goes first; otherwise the
        // later ending date does.
        return if (startingDate1 == null && startingDate2 == null) {
            if (endingDate1 == null && endingDate2 == null) {
                return 0
            }
            if (endingDate1 != null && endingDate2 == null) {
                return 1
            }
            if (endingDate1 == null && endingDate2 != null) {
                return -1
            }
            endingDate2!!.compareTo(endingDate1)
        } else if (startingDate1 != null && startingDate2 == null) {
            1
        } else if (startingDate1 == null && startingDate2 != null) {
            -1
        } else {
            if (endingDate1 == null && endingDate2 == null) {
                // When both have a start and neither has an end, entries not flagged as enrolled
                // (false or null) come before enrolled ones, then the later start comes first.
                if (o1.stillEnrolled == true && o2.stillEnrolled != true) {
                    return 1
                }
                if (o1.stillEnrolled != true && o2.stillEnrolled == true) {
                    return -1
                }
                return startingDate2!!.compareTo(startingDate1)
            }
            if (endingDate1 != null && endingDate2 == null) {
                return 1
            }
            if (endingDate1 == null && endingDate2 != null) {
                return -1
            }
            // If o1 ended later than o2, this is negative and o1 sorts first; equal ending dates
            // fall back to putting the later start first.
            val endingDateDiff = endingDate2!!.compareTo(endingDate1)
            if (endingDateDiff != 0) {
                endingDateDiff
            } else {
                startingDate2!!.compareTo(startingDate1)
            }
        }
    }
}
