/*
 * Navigation contract for the personal-data step: a flow of sign-up results, plus a call that
 * moves onward.
 */
package com.zaltafen.signup.ui.personalData

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.signup.ui.SignUpResult

import kotlinx.coroutines.flow.Flow

interface SignUpPersonalDataNavigationDelegate : NavigationDelegate {

    val resultSuccess: Flow<SignUpResult>

    fun navigateToNext(cvCode: String, experiencesCount: Int)
}
