/*
 * Parcelable launch parameters for the education edit contract, with one subclass per entry point,
 * each exposing an EventOrigin.
 */
package com.zaltafen.education.ui.education

import android.os.Parcelable
import com.zaltafen.base.analytics.EventOrigin
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

sealed class EducationParams: Parcelable {
    abstract val origin: EventOrigin

    @Parcelize
    data class SignUpStep(val skipInterest: Boolean): EducationParams() {
        /**
         * This value is fixed to SIGNUP and declared in the body, so it is not written to the
         * parcel and is not part of equals.
         */
        override val origin = EventOrigin.SIGNUP
    }

    @Parcelize
    data class Add(override val origin: EventOrigin): EducationParams()

    /**
     * This is not a data class, so two instances with equal fields are not equal. Every prefilled
     * field except suggestionId may be null.
     */
    @Parcelize
    class AddWithSuggestion(
        override val origin: EventOrigin,
        val suggestionId: String,
        val educationLevelId: Int?,
        val courseName: String?,
        val courseId: Int?,
        val courseDegree: Int?,
        val startingDate: LocalDate?,
        val finishingDate: LocalDate?,
        val stillEnrolled: Boolean?,
        val institutionName: String?
    ): EducationParams()

    /**
     * Points at the existing entry to edit by its Long id.
     */
    @Parcelize
    class Edit(override val origin: EventOrigin, val educationId: Long): EducationParams()
}
