/*
 * Parcelable outcome of the experience screen as the contract reports it: cancelled, or anything
 * else counted as success.
 */
package com.zaltafen.signup.ui.experience

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EditSignUpExperienceResponse : Parcelable {
    @Parcelize
    object Cancel : EditSignUpExperienceResponse()

    @Parcelize
    object Success : EditSignUpExperienceResponse()
}
