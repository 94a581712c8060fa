/*
 * Handles navigation from the login screen through two activity-result launchers registered on the
 * host activity. One opens the selected country's password recovery page in a browser, and the
 * other starts account creation. Only the two sign-up-completed results become an AccountCreated
 * event on result, emitted from the activity's lifecycle scope.
 */
package com.zaltafen.app.navigation

import androidx.activity.ComponentActivity
import androidx.activity.result.launch
import androidx.lifecycle.lifecycleScope
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.login.ui.LoginNavigationDelegate
import com.zaltafen.login.ui.LoginNavigationResult
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountContract
import com.zaltafen.signup.ui.createaccount.navigation.CreateAccountResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LoginNavigationDelegateImpl(
    private val activity: ComponentActivity,
    createAccountContract: CreateAccountContract,
    browserActivityContract: BrowserActivityContract,
    private val countryDataSource: CountryDataSource
) : LoginNavigationDelegate {

    /**
     * This flow has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    override val result = MutableSharedFlow<LoginNavigationResult>()

    /**
     * Registration runs during construction because launchers must be registered before the
     * activity reaches STARTED.
     */
    private val browserLauncher = activity.registerForActivityResult(browserActivityContract) {}

    private val createAccountLauncher = activity.registerForActivityResult(createAccountContract) {
        activity.lifecycleScope.launch {
            if (it == CreateAccountResult.SignUpCompletedWithPreferences || it == CreateAccountResult.SignUpCompleted)
                result.emit(LoginNavigationResult.AccountCreated)
        }
    }

    override fun navigateToChangePassword() {
        browserLauncher.launch(countryDataSource.requireCountrySelected().recoverPasswordUrl)
    }

    override fun navigateToSignup() {
        createAccountLauncher.launch()
    }

}
