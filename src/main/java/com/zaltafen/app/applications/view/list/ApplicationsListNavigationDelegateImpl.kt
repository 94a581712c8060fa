/*
 * Implements the list screen's navigation interface by turning each request into an activity
 * launch. Three launchers are registered from the given component when the delegate is built, and
 * each navigate method passes its argument to the matching launcher.
 */
package com.zaltafen.app.applications.view.list

import android.content.ComponentCallbacks
import com.zaltafen.app.applications.view.detail.ApplicationDetailContract
import com.zaltafen.applications.ui.navigation.ApplicationDetailLegacyParams
import com.zaltafen.applications.ui.navigation.ApplicationsListNavigationDelegate
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.login.navigation.LoginActivityResultContract

class ApplicationsListNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    applicationDetailContract: ApplicationDetailContract,
    loginContract: LoginActivityResultContract,
    browserActivityContract: BrowserActivityContract
) : ApplicationsListNavigationDelegate {

    /**
     * Registered in property initializers, so every launcher exists before any navigate call. The
     * empty callbacks discard whatever the detail, login and browser screens return.
     */
    private val applicationDetailLauncher =
        componentCallbacks.registerForActivityResult(applicationDetailContract) { }
    private val loginLauncher =
        componentCallbacks.registerForActivityResult(loginContract) { }
    private val browserContract =
        componentCallbacks.registerForActivityResult(browserActivityContract) { }

    override fun navigateToApplicationDetail(params: ApplicationDetailLegacyParams) {
        applicationDetailLauncher.launch(params)
    }

    override fun navigateToLogin() {
        // The login contract is launched with a null input, since this screen has nothing to pass
        // to it.
        loginLauncher.launch(null)
    }

    override fun navigateToUrl(url: String) {
        browserContract.launch(url)
    }

}
