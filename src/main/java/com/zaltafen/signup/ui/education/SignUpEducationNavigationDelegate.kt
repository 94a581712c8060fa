/*
 * Activity's navigation hooks: resultSuccess codes become its result, and navigateToNext receives
 * skipInterest.
 */
package com.zaltafen.signup.ui.education

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.signup.ui.SignUpResult
import kotlinx.coroutines.flow.Flow

internal interface SignUpEducationNavigationDelegate : NavigationDelegate {

    val resultSuccess: Flow<SignUpResult>

    fun navigateToNext(skipInterest: Boolean)
}
