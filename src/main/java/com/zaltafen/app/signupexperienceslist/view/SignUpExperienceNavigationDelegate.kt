/*
 * Declares navigation to add, edit or move past experiences, each keyed by a cvCode, with two
 * result flows back: resultSuccess emits a SignUpResult, while resultUpdated only signals a
 * change.
 */
package com.zaltafen.app.signupexperienceslist.view

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.signup.ui.SignUpResult
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem
import kotlinx.coroutines.flow.Flow

interface SignUpExperienceNavigationDelegate : NavigationDelegate {
    fun navigateToAdd(cvCode: String)
    fun navigateToEdit(cvCode: String, experience: SignUpExperienceItem.SignUpExperience)
    fun navigateToNext(cvCode: String, skipInterest: Boolean, educationCount: Int)

    val resultSuccess: Flow<SignUpResult>
    val resultUpdated: Flow<Unit>
}
