/*
 * Describes, as a Parcelable sealed hierarchy, the ways the education form can be opened: a blank
 * add, an add prefilled from a suggestion, an edit of a stored education by its id, or a sign-up
 * step. Every variant exposes an analytics origin.
 */
package com.zaltafen.education.ui

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.zaltafen.base.analytics.EventOrigin
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

sealed class EducationParams : Parcelable {

    abstract val origin: EventOrigin

    @Parcelize
    @Stable
    data class Add(override val origin: EventOrigin) : EducationParams()

    @Parcelize
    @Stable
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
        val institutionName: String?,
    ) : EducationParams()

    @Parcelize
    @Stable
    class Edit(override val origin: EventOrigin, val educationId: Long) : EducationParams()

    @Parcelize
    @Stable
    data class SignUpStep(
        val skipInterest: Boolean
    ) : EducationParams() {
        /**
         * The sign-up step takes no origin from its caller and always reports SIGNUP.
         */
        override val origin: EventOrigin = EventOrigin.SIGNUP
    }
}
