/*
 * Drives settings-screen navigation from a ComponentActivity by registering one activity-result
 * launcher per destination when the object is built, then launching the matching one from each
 * navigate method. The change-email, delete-account and cookie-editor flows turn their outcomes
 * into SettingsResult values and emit them on resultSuccess from the activity's lifecycleScope;
 * the other launchers ignore their results. The launchers are registered in property initializers,
 * and AndroidX only allows that before the activity reaches STARTED, so the object must be built
 * before then.
 */
package com.zaltafen.app.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.alerts.ui.list.AlertsActivityContract
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.changeemail.ui.ChangeEmailContract
import com.zaltafen.communication.ui.CommunicationCenterContract
import com.zaltafen.consents.ui.navigation.UpdateConsentContract
import com.zaltafen.consents.ui.update.ConsentTypeNavigationParam
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountActivityContract
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountResultResponse
import com.zaltafen.help.ui.HelpContract
import com.zaltafen.settings.ui.SettingsNavigationDelegate
import com.zaltafen.settings.ui.SettingsResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class SettingsNavigationDelegateImpl(
    private val activity: ComponentActivity,
    alertsActivityContract: AlertsActivityContract,
    communicationCenterContract: CommunicationCenterContract,
    private val consentsManager: ConsentsManager,
    updateConsentContract: UpdateConsentContract,
    changeEmailContract: ChangeEmailContract,
    deleteAccountContract: DeleteAccountActivityContract,
    launchAppContract: LaunchAppContract,
    browserContract: BrowserActivityContract,
    helpContract: HelpContract,
) : SettingsNavigationDelegate {

    /**
     * The flow is built with no replay or buffer, so a result emitted while nothing collects it is
     * dropped. With a collector attached, emit suspends until that collector takes the value.
     */
    override val resultSuccess = MutableSharedFlow<SettingsResult>()

    /**
     * These launchers have no result handling, so returning from alerts, communications,
     * update-consent or help emits nothing.
     */
    private val alertsLauncher = activity.registerForActivityResult(alertsActivityContract) { Unit }
    private val communicationsLauncher = activity.registerForActivityResult(communicationCenterContract) { Unit }
    private val updateConsentLauncher = activity.registerForActivityResult(updateConsentContract) { Unit }
    private val helpLauncher = activity.registerForActivityResult(helpContract) { Unit }

    private val changeEmailLauncher =
        activity.registerForActivityResult(changeEmailContract) { email ->
            activity.lifecycleScope.launch {
                // A null result from the change-email flow emits nothing; a non-null email is
                // passed on inside ChangeEmail.
                email?.let {
                    resultSuccess.emit(SettingsResult.ChangeEmail(it))
                }
            }
        }

    private val deleteAccountLauncher =
        activity.registerForActivityResult(deleteAccountContract) { deleteAccountResult ->
            activity.lifecycleScope.launch {
                // Each outcome of the delete-account flow maps one-to-one onto a CloseAccount
                // result.
                when (deleteAccountResult) {
                    DeleteAccountResultResponse.Success -> resultSuccess.emit(SettingsResult.CloseAccount.Success)
                    DeleteAccountResultResponse.Cancel -> resultSuccess.emit(SettingsResult.CloseAccount.Cancel)
                }
            }
        }

    private val launchAppLauncher = activity.registerForActivityResult(launchAppContract) { Unit }

    private val browserLauncher = activity.registerForActivityResult(browserContract) { Unit }

    override fun navigateToAlerts() {
        alertsLauncher.launch(Unit)
    }

    override fun navigateToCommunications() {
        communicationsLauncher.launch(Unit)
    }

    override fun manageMyCookies() {
        // showEditConsents suspends, so it runs in the lifecycleScope, and the emit happens after
        // the consent editor returns.
        activity.lifecycleScope.launch {
            val result = consentsManager.showEditConsents(activity)
            // An empty result from the consent editor is reported as Canceled, and a non-empty one
            // as Updated.
            if (result.isNotEmpty()) {
                resultSuccess.emit(SettingsResult.ManageCookies.Updated)
            } else {
                resultSuccess.emit(SettingsResult.ManageCookies.Canceled)
            }
        }
    }

    override fun navigateToConsent(consent: String) {
        // The incoming string is matched against each parameter's consentName. For example,
        // PersonalizedAds.consentName selects PersonalizedAds, while any unrecognised string gives
        // null.
        val consentType = when (consent) {
            ConsentTypeNavigationParam.PersonalizedAds.consentName -> ConsentTypeNavigationParam.PersonalizedAds
            ConsentTypeNavigationParam.SegmentedAdvertising.consentName -> ConsentTypeNavigationParam.SegmentedAdvertising
            else -> null
        }

        // A null consent type launches nothing, so unknown consent names are silently ignored.
        consentType?.let { updateConsentLauncher.launch(consentType) }
    }

    override fun navigateToChangeEmail() {
        changeEmailLauncher.launch(Unit)
    }

    override fun navigateToCloseAccount() {
        deleteAccountLauncher.launch(Unit)
    }

    override fun relaunchApplication() {
        // The launch parameters are passed as a list, here holding only ClearStack.
        launchAppLauncher.launch(listOf(LaunchAppParams.ClearStack))
    }

    override fun navigateToUrl(url: String) {
        browserLauncher.launch(url)
    }

    override fun navigateToHelp() {
        helpLauncher.launch(Unit)
    }
}
