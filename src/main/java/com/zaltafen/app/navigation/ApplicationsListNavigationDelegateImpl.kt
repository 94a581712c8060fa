/*
 * Routes the applications list screen to the hidden applications, application detail and browser
 * screens through activity-result launchers. Offer-list navigation is handed to the injected
 * delegate through Kotlin class delegation. Only the hidden-applications launcher reports back:
 * its result is wrapped in HiddenApplicationResult and emitted on navigationResult from the host's
 * lifecycle scope. The detail, login and browser launchers discard their results.
 */
package com.zaltafen.app.navigation

import android.content.ComponentCallbacks
import androidx.activity.result.launch
import com.zaltafen.applications.ui.detail.ApplicationDetailContract
import com.zaltafen.applications.ui.navigation.ApplicationDetailParams
import com.zaltafen.applications.ui.navigation.ApplicationsListNavigationDelegate
import com.zaltafen.applications.ui.navigation.ApplicationsNavigationResult.HiddenApplicationResult
import com.zaltafen.applications.ui.navigation.HiddenApplicationsContract
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.extension.lifecycleScope
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.login.navigation.LoginActivityResultContract
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ApplicationsListNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    hiddenApplicationsContract: HiddenApplicationsContract,
    applicationDetailContract: ApplicationDetailContract,
    loginContract: LoginActivityResultContract,
    browserActivityContract: BrowserActivityContract,
    offerListNavigationDelegate: OfferListNavigationDelegate,
) : ApplicationsListNavigationDelegate, OfferListNavigationDelegate by offerListNavigationDelegate {

    /**
     * Created with no replay or buffer, so a result emitted while nobody is collecting is dropped
     * rather than queued.
     */
    override val navigationResult = MutableSharedFlow<Any>()

    private val hiddenApplicationsLauncher = componentCallbacks.registerForActivityResult(hiddenApplicationsContract) { applied ->
        componentCallbacks.lifecycleScope().launch {
            navigationResult.emit(HiddenApplicationResult(applied))
        }
    }
    private val applicationDetailLauncher = componentCallbacks.registerForActivityResult(applicationDetailContract) { }
    private val loginLauncher = componentCallbacks.registerForActivityResult(loginContract) { }
    private val browserContract = componentCallbacks.registerForActivityResult(browserActivityContract) { }

    override fun navigateToHiddenApplications() {
        // The launcher takes Unit as input, so the androidx no-argument launch extension is enough
        // here.
        hiddenApplicationsLauncher.launch()
    }

    override fun navigateToApplicationDetail(params: ApplicationDetailParams) {
        applicationDetailLauncher.launch(params)
    }

    override fun navigateToUrl(url: String) {
        browserContract.launch(url)
    }
}
