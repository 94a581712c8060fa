/*
 * Defines the create-account screen's navigation: two forward moves, plus a flow that carries the
 * personal-data step's result back.
 */
package com.zaltafen.signup.ui.createaccount

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.signup.ui.SignUpResult
import kotlinx.coroutines.flow.Flow

interface CreateAccountNavigationDelegate : NavigationDelegate {
    val signUpPersonalDataResult: Flow<SignUpResult>

    fun navigateToPersonalData(cvCode: String)

    fun navigateToLogin()
}
