/*
 * Declares the experience screens' navigation: flows that announce updated or successful sign-up
 * results, and calls that move to the next step or open the edit or add form.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem
import kotlinx.coroutines.flow.Flow

interface SignUpExperienceNavigationDelegate : NavigationDelegate {

    val resultUpdated: Flow<Unit>
    val resultSuccess: Flow<SignUpResult>

    fun navigateToNext(cvCode: String, skipInterest: Boolean, educationCount: Int)
    fun navigateToEdit(cvCode: String, experience: SignUpExperienceItem.SignUpExperience)
    fun navigateToAdd(cvCode: String)
}
