/*
 * Describes how the experience screen is opened: Add starts an empty entry and Edit carries an
 * existing experience. Both also say whether the screen is a sign-up step and which CV it belongs
 * to.
 */
package com.zaltafen.signup.ui.experience

import android.os.Parcelable
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem.SignUpExperience
import kotlinx.parcelize.Parcelize

sealed interface EditSignUpExperienceParams : Parcelable {
    /**
     * When true, the activity continues to the education list instead of returning right away.
     */
    val useAsStep: Boolean
    val cvCode: String
    val experienceId: String?
    val suggestionId: String?

    @Parcelize
    data class Add(
        override val useAsStep: Boolean,
        override val cvCode: String,
    ) : EditSignUpExperienceParams, Parcelable {
        // A new entry has no existing or suggested id yet.
        override val experienceId: String? = null
        override val suggestionId: String? = null
    }

    @Parcelize
    data class Edit(
        override val useAsStep: Boolean,
        override val cvCode: String,
        val experience: SignUpExperience,
    ) : EditSignUpExperienceParams, Parcelable {
        /**
         * Both ids are copied from the wrapped experience when the Edit is constructed.
         */
        override val experienceId: String? = experience.experienceId
        override val suggestionId: String? = experience.suggestionId
    }
}
