/*
 * Implements consents-boarding navigation by sending the user to a browser or to settings through
 * activity-result launchers, both registered on the given component when this object is
 * constructed. navigateToUrl passes the URL as the browser contract's input, and
 * navigateToSettings launches the settings contract with Unit.
 */
package com.zaltafen.app.navigation

import android.content.ComponentCallbacks
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.consents.ui.boarding.ConsentsBoardingNavigationDelegate
import com.zaltafen.settings.ui.SettingsContract

class ConsentsBoardingNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    browserContract: BrowserActivityContract,
    settingsContract: SettingsContract
) : ConsentsBoardingNavigationDelegate {

    /**
     * Created as a property initializer, so the launcher already exists before either navigate
     * method can call launch.
     */
    private val browserLauncher = componentCallbacks.registerForActivityResult(
        contract = browserContract,
        callback = {
            // NOT IMPLEMENTED
        }
    )

    private val settingsLauncher = componentCallbacks.registerForActivityResult(
        contract = settingsContract,
        callback = {
            // NOT IMPLEMENTED
        }
    )

    override fun navigateToUrl(url: String) {
        browserLauncher.launch(url)
    }

    override fun navigateToSettings() {
        settingsLauncher.launch(Unit)
    }
}
