/*
 * Navigation contract the preferences activity relies on: it collects result and forwards the
 * screen's completion flag.
 */
package com.zaltafen.signup.ui.preferences

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.signup.ui.SignUpResult
import kotlinx.coroutines.flow.Flow

interface SignUpPreferencesNavigationDelegate : NavigationDelegate {
    val result : Flow<SignUpResult>

    fun navigateToValidation(preferencesFilled: Boolean)
}
