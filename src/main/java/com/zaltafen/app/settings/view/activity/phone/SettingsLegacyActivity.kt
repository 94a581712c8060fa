/*
 * Hosts the settings screen: clicks on each row go to SettingsLegacyController, which decides what
 * to do and calls back through the View interface to switch modes, show dialogs or open other
 * screens. onCreate inflates the binding, attaches itself as the controller's view, calls
 * onViewCreated and only then wires the click handlers. Logout runs from the confirm dialog to the
 * controller, then goToLogout and LogoutPresenter, which calls back logoutSuccess. Activity result
 * launchers are created as fields, and only the delete-account result is acted on.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.alerts.ui.navigation.AlertsActivityContract
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.StringUtils
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.baselegacy.view.widget.SettingView
import com.zaltafen.app.consent.ConsentUrlFactory
import com.zaltafen.app.databinding.ActivitySettingsBinding
import com.zaltafen.app.logout.view.controller.LogoutPresenter
import com.zaltafen.app.settings.view.controller.SettingsLegacyController
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.application.AppVersionProvider
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.SnackBarNotificator
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.communication.ui.CommunicationCenterContract
import com.zaltafen.consents.ui.navigation.UpdateConsentContract
import com.zaltafen.consents.ui.update.ConsentTypeNavigationParam
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountActivityContract
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountResultResponse
import com.zaltafen.identity.logout.IdentityLogoutAssistant
import com.zaltafen.settings.ui.events.HelpClicked
import com.zaltafen.settings.ui.events.MyAlertsSettingsClicked
import de.psdev.licensesdialog.LicensesDialogFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Serves as the view for both the settings controller and the logout presenter, so callbacks from
 * either land on this one screen.
 */
class SettingsLegacyActivity : BaseActivity(),
    SettingsLegacyController.View,
    LogoutPresenter.View {

    /**
     * Assigned in onCreate; any view callback that runs before then throws because the lateinit
     * field is still unset.
     */
    private lateinit var binding: ActivitySettingsBinding

    private val identityLogoutAssistant by inject<IdentityLogoutAssistant>()
    private val logoutPresenter by injectPresenter<LogoutPresenter>()
    private val settingsController by inject<SettingsLegacyController>()
    private val intentFactory by inject<IntentFactory>()
    private val consentUrlFactory by inject<ConsentUrlFactory>()
    private val eventTracker by inject<EventTracker>()
    private val consentsManager by inject<ConsentsManager>()
    private val appVersionProvider by inject<AppVersionProvider>()

    private val deleteAccountActivityContract by inject<DeleteAccountActivityContract>()
    /**
     * The contract is resolved through Koin when this field is initialised during construction,
     * which registers the launcher before the activity starts, as the result API requires.
     */
    private val deleteAccountActivityLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(
            deleteAccountActivityContract,
            ::onDeleteAccountResult
        )

    // The results of the following screens are ignored
    private val alertsActivityContract by inject<AlertsActivityContract>()
    private val alertsLauncher = registerForActivityResult(alertsActivityContract) {}

    private val updateConsentContract by inject<UpdateConsentContract>()
    /**
     * This one launcher opens both consent screens; the ConsentTypeNavigationParam passed to
     * launch picks whether segmented advertising or personalized ads is edited.
     */
    private val updatePersonalizedAdsConsentLauncher = registerForActivityResult(updateConsentContract) {}

    private val communicationCenterContract by inject<CommunicationCenterContract>()
    private val communicationCenterLauncher = registerForActivityResult(communicationCenterContract) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title =
            getString(R.string.screenTitleSettings)

        // The view is attached before onViewCreated so that callbacks made during that call, such
        // as setLoggedInMode or showApkVersion, reach this activity.
        settingsController.view = this
        settingsController.onViewCreated()

        setOnClickButtons()
    }

    /**
     * Only Success resets the app to the home screen; any other response leaves the user on
     * settings.
     */
    private fun onDeleteAccountResult(deleteAccountResultResponse: DeleteAccountResultResponse) {
        if (deleteAccountResultResponse == DeleteAccountResultResponse.Success) {
            openOfferListActivityCleaningTheStack()
        }
    }

    private fun setOnClickButtons() {
        binding.settingsCommunicationCenter.onClick {
            settingsController.onClickCommunicationCenter()
        }

        binding.settingsJobAlerts.show()
        binding.settingsJobAlerts.onClick {
            eventTracker.track(MyAlertsSettingsClicked())
            settingsController.onClickAlert()
        }

        // The checkbox state read at click time is passed on, and the controller reports back
        // through the progress and updateNotifyWhoVisitMyCv callbacks.
        binding.settingsWhoVisitMyCvNotifications.onClick {
            settingsController.onClickNotifyWhoVisitMyCv(binding.settingsWhoVisitMyCvNotifications.isChecked)
        }

        binding.settingsMyConsents.onClick {
            settingsController.onClickMyConsents()
        }

        binding.settingsSegmentedAdvertising.onClick {
            settingsController.onClickSegmentedAdvertising()
        }

        binding.settingsPersonalizedAdsConsent.onClick {
            settingsController.onClickPersonalizedAdsConsent()
        }

        binding.settingsPrivacyTakeout.onClick {
            settingsController.onClickTakeout()
        }

        // The URL is rebuilt on each click; the row itself is only shown when
        // setManageDataLinkVisibility found a non-empty URL.
        binding.settingsDataManagement.onClick {
            val dataManagementUrl = consentUrlFactory.buildManageDataUrl()
            intentFactory.browser.launchUrl(this, dataManagementUrl)
        }

        binding.settingsLogout.onClick {
            settingsController.onClickLogout()
        }

        binding.settingsUnregister.onClick {
            settingsController.onClickUnregister()
        }

        binding.settingsHelp.setOnClickListener {
            startActivity(intentFactory.help.buildIntent(this))
            eventTracker.track(HelpClicked())
        }

        // Lists the notices from the raw resource as short summaries rather than full texts, and
        // also includes the app's own license.
        binding.settingsLicenses.setOnClickListener {
            LicensesDialogFragment.Builder(this)
                .setNotices(R.raw.notices)
                .setShowFullLicenseText(false)
                .setIncludeOwnLicense(true)
                .build()
                .show(supportFragmentManager, null)
        }
    }

    /**
     * The home screen is started with a cleared task before the identity logout runs, so the user
     * does not come back to settings afterwards.
     */
    override fun logoutSuccess() {
        openOfferListActivityCleaningTheStack()
        identityLogoutAssistant.logout(this)
    }

    private fun openOfferListActivityCleaningTheStack() {
        val intent = intentFactory.home.create(this)
        // CLEAR_TASK takes effect only together with NEW_TASK; together they drop every activity
        // in the current task, so Back cannot return to settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun showApkVersion() =
        with(binding) {
            settingsApplicationVersion.text = getString(
                R.string.settings_section_application_info_version_title,
                appVersionProvider.versionName()
            )
        }

    override fun setLoggedInMode() {
        binding.settingsNotificationsSection.show()
        binding.settingsLogout.show()
        setManageDataLinkVisibility()
    }

    /**
     * Hidden when the built URL is null or empty, visible otherwise.
     */
    private fun setManageDataLinkVisibility() {
        binding.settingsDataManagement.visibility =
            if (StringUtils.isNullOrEmpty(consentUrlFactory.buildManageDataUrl())) View.GONE else View.VISIBLE
    }

    /**
     * The data-management row is left as it was, since only setLoggedInMode sets its visibility.
     */
    override fun setLoggedOutMode() {
        binding.settingsNotificationsSection.hide()
        binding.settingsLogout.hide()
    }

    /**
     * Confirming hands control back to the controller's onConfirmedLogout; the negative button has
     * no listener and just closes the dialog.
     */
    override fun showConfirmLogout() {
        DialogFactory.create(this)
            .setTitle(R.string.settings_section_session_logout_confirm_title)
            .setMessage(R.string.settings_section_session_logout_confirm_body)
            .setPositiveButton(R.string.settings_section_session_logout_title) { _, _ ->
                settingsController.onConfirmedLogout()
            }
            .setNegativeButton(R.string.settings_section_session_logout_confirm_button_negative, null)
            .show()
    }

    override fun goToLogout() {
        logoutPresenter.logout()
    }

    override fun openBrowser(url: String) {
        intentFactory.browser.launchUrl(this, url)
    }

    override fun goToDeleteAccount() {
        deleteAccountActivityLauncher.launch(Unit)
    }

    override fun openUpdateSegmentedAdvertisingConsent() {
        updatePersonalizedAdsConsentLauncher.launch(ConsentTypeNavigationParam.SegmentedAdvertising)
    }

    override fun openUpdatePersonalizedAdsConsent() {
        updatePersonalizedAdsConsentLauncher.launch(ConsentTypeNavigationParam.PersonalizedAds)
    }

    override fun openCommunicationCenter() {
        communicationCenterLauncher.launch(Unit)
    }

    /**
     * The controller is told about the error before the base class presents it.
     */
    override fun showError(event: Exception) {
        settingsController.onErrorReceived()
        super.showError(event)
    }

    /**
     * The screen opens without a session, which is why it has both logged-in and logged-out modes.
     */
    override fun isAuthenticationRequired(): Boolean = false

    override fun showEditConsents(onFinished: (Boolean) -> Unit) {
        // Runs in lifecycleScope, so if the activity is destroyed while the consent editor is
        // open, the coroutine is cancelled and onFinished is never called.
        lifecycleScope.launch {
            val updatedConsents = consentsManager.showEditConsents(this@SettingsLegacyActivity)
            // Reports true when at least one consent came back updated, for example a single
            // changed consent gives true and an empty list gives false.
            onFinished(updatedConsents.isNotEmpty())
        }
    }

    /**
     * Shown as a long snackbar so the user has time to read that a restart is needed.
     */
    override fun notifyRebootNeeded() {
        val notification = ScreenNotification(
            getString(R.string.settings_section_privacy_consents_reboot),
            ScreenNotification.Duration.LONG
        )
        SnackBarNotificator().show(this, notification)
    }

    override fun updateNotifyWhoVisitMyCv(isChecked: Boolean) {
        binding.settingsWhoVisitMyCvNotifications.isChecked = isChecked
    }

    override fun showNotifyWhoVisitMyCvProgress() {
        // LOADING replaces the checkbox while the controller waits on the change, and
        // hideNotifyWhoVisitMyCvProgress switches back to CHECKBOX.
        binding.settingsWhoVisitMyCvNotifications.mode = SettingView.SettingMode.LOADING
    }

    override fun hideNotifyWhoVisitMyCvProgress() {
        binding.settingsWhoVisitMyCvNotifications.mode = SettingView.SettingMode.CHECKBOX
    }

    override fun openAlerts() {
        alertsLauncher.launch(Unit)
    }
}
