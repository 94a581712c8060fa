/*
 * Implements the settings screen as a passive view for SettingsController and LogoutPresenter,
 * forwarding row clicks to the controller and exposing callbacks that redraw rows or open other
 * screens. In onCreate the layout is inflated and the controller gets this view before
 * onViewCreated, and only then are click handlers attached. Other screens are opened through
 * result launchers registered as properties. Logout runs from the confirmation dialog through the
 * controller to goToLogout and LogoutPresenter, and ends in logoutSuccess. Consent edits toggle
 * loading modes through the show and hide progress pairs.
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
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.app.settings.view.controller.SettingsController
import com.zaltafen.app.tagging.sealed.HelpClicked
import com.zaltafen.app.tagging.sealed.MyAlertsSettingsClicked
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.application.AppVersionProvider
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.SnackBarNotificator
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.communication.ui.CommunicationCenterContract
import com.zaltafen.consents.ui.navigation.UpdateConsentContract
import com.zaltafen.consents.ui.update.ConsentTypeNavigationParam
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountActivityContract
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountResultResponse
import com.zaltafen.identity.logout.IdentityLogoutAssistant
import de.psdev.licensesdialog.LicensesDialogFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SettingsActivity : BaseActivity(), SettingsController.View, LogoutPresenter.View {

    /**
     * Lets the screen open without a session; setLoggedInMode and setLoggedOutMode decide which
     * account-only rows are shown.
     */
    override fun isAuthenticationRequired() = false

    private val identityLogoutAssistant: IdentityLogoutAssistant by inject()
    /**
     * The presenter receives this activity as its view, which is how logoutSuccess gets called
     * back here.
     */
    private val logoutPresenter by injectPresenter<LogoutPresenter> { this }

    private val settingsController by inject<SettingsController>()
    private val intentFactory by inject<IntentFactory>()
    private val consentUrlFactory by inject<ConsentUrlFactory>()
    private val eventTracker by inject<EventTracker>()
    private val consentsManager by inject<ConsentsManager>()
    private val appVersionProvider by inject<AppVersionProvider>()
    private val deleteAccountActivityContract by inject<DeleteAccountActivityContract>()
    /**
     * Result launchers must be registered before the activity reaches STARTED, so they are created
     * as property initializers rather than when a click arrives.
     */
    private val deleteAccountActivityLauncher =
        registerForActivityResult(contract = deleteAccountActivityContract) {
            onDeleteAccountResult(it)
        }

    private val alertsActivityContract by inject<AlertsActivityContract>()
    /**
     * The result is ignored; the launcher only opens the alerts screen.
     */
    private val alertsLauncher = registerForActivityResult(alertsActivityContract) { }

    private val updateConsentContract by inject<UpdateConsentContract>()
    /**
     * Shared by both consent screens; the ConsentTypeNavigationParam passed to launch selects
     * segmented advertising or personalized ads.
     */
    private val updatePersonalizedAdsConsentLauncher =
        registerForActivityResult(updateConsentContract) { }

    private val communicationCenterContract by inject<CommunicationCenterContract>()
    private val communicationCenterLauncher =
        registerForActivityResult(communicationCenterContract) { }

    private lateinit var binding: ActivitySettingsBinding
    /**
     * Looked up with findViewById on every read instead of being cached, so it can only be read
     * after setContentView in onCreate.
     */
    private val settingsGenericNotifications: SettingView get() = findViewById(R.id.settingsGenericNotifications)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.screenTitleSettings)
        // setView must come before onViewCreated so the controller's callbacks reach this view,
        // and clicks are wired only afterwards so none reach the controller before it has started.
        settingsController.setView(this)
        settingsController.onViewCreated()
        setOnClickButtons()
    }

    private fun onDeleteAccountResult(deleteAccountResultResponse: DeleteAccountResultResponse) {
        // Only Success leaves the screen; any other response keeps the user on settings.
        if (deleteAccountResultResponse == DeleteAccountResultResponse.Success) {
            openOfferListActivityCleaningTheStack()
        }
    }

    private fun setOnClickButtons() {
        binding.settingsCommunicationCenter.onClick {
            settingsController.onClickCommunicationCenter()
        }
        binding.settingsWhoVisitMyCvNotifications.onClick {
            // Passes the checked state read from the row at the moment the click is handled.
            settingsController.onClickNotifyWhoVisitMyCv(binding.settingsWhoVisitMyCvNotifications.isChecked)
        }
        // The alerts row is made visible here whether or not a session exists, unlike the rows
        // toggled by setLoggedInMode.
        binding.settingsJobAlerts.show()
        binding.settingsJobAlerts.onClick {
            eventTracker.track(MyAlertsSettingsClicked())
            settingsController.onClickAlert()
        }
        settingsGenericNotifications.onClick {
            settingsController.onClickGenericNotification(settingsGenericNotifications.isChecked)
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
        binding.settingsDataManagement.onClick {
            // Bypasses the controller and opens the URL directly; setManageDataLinkVisibility
            // hides this row when that URL is null or empty.
            intentFactory.browser.launchUrl(this, consentUrlFactory.buildManageDataUrl())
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
        binding.settingsLicenses.setOnClickListener {
            val notices =
                LicensesDialogFragment.Builder(this)
                    .setNotices(R.raw.notices)
                    .setShowFullLicenseText(false)
                    .setIncludeOwnLicense(true)
                    .build()
            // Shown with a null fragment tag, so repeated taps can stack more than one dialog.
            notices.show(supportFragmentManager, null)
        }
    }

    override fun logoutSuccess() {
        // Home is started with a cleared task first, then the identity logout is run with this
        // activity.
        openOfferListActivityCleaningTheStack()
        identityLogoutAssistant.logout(this)
    }

    private fun openOfferListActivityCleaningTheStack() {
        val intent = intentFactory.home.create(this)
        // CLEAR_TASK requires NEW_TASK; together they drop every activity in the task, so Back
        // cannot return to settings after logout or account deletion.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun showApkVersion() {
        binding.settingsApplicationVersion.text =
            getString(R.string.settings_application_version, appVersionProvider.versionName())
    }

    override fun updateGenericNotifications(isChecked: Boolean) {
        settingsGenericNotifications.setChecked(isChecked)
    }

    override fun updateNotifyWhoVisitMyCv(isChecked: Boolean) {
        binding.settingsWhoVisitMyCvNotifications.setChecked(isChecked)
    }

    override fun setLoggedInMode() {
        binding.settingsNotificationsSection.show()
        binding.settingsLogout.show()
        setManageDataLinkVisibility()
        binding.settingsWhoVisitMyCvNotifications.show()
    }

    private fun setManageDataLinkVisibility() {
        // Builds the URL again on each call; for example, an empty string gives GONE and any
        // non-empty URL gives VISIBLE.
        if (StringUtils.isNullOrEmpty(consentUrlFactory.buildManageDataUrl())) {
            binding.settingsDataManagement.visibility = View.GONE
        } else {
            binding.settingsDataManagement.visibility = View.VISIBLE
        }
    }

    override fun setLoggedOutMode() {
        binding.settingsNotificationsSection.hide()
        binding.settingsLogout.hide()
        binding.settingsWhoVisitMyCvNotifications.hide()
    }

    override fun showConfirmLogout() {
        // The positive button only forwards the confirmation to the controller; the negative
        // button has no listener and just dismisses the dialog.
        DialogFactory.create(this)
            .setTitle(R.string.settings_logout_dialog_title)
            .setMessage(R.string.settings_logout_dialog_body)
            .setPositiveButton(R.string.settings_logout) { _, _ -> settingsController.onConfirmedLogout() }
            .setNegativeButton(R.string.global_cancel, null)
            .show()
    }

    override fun goToLogout() {
        logoutPresenter.logout()
    }

    override fun openBrowser(url: String) {
        intentFactory.browser.launchUrl(this, url)
    }

    override fun goToDeleteAccount(url: String) {
        deleteAccountActivityLauncher.launch(Unit)
    }

    override fun openUpdateSegmentedAdvertisingConsent() {
        updatePersonalizedAdsConsentLauncher.launch(
            ConsentTypeNavigationParam.SegmentedAdvertising
        )
    }

    override fun openUpdatePersonalizedAdsConsent() {
        updatePersonalizedAdsConsentLauncher.launch(
            ConsentTypeNavigationParam.PersonalizedAds
        )
    }

    override fun openCommunicationCenter() {
        communicationCenterLauncher.launch(Unit)
    }

    override fun showError(event: Exception) {
        // The controller is told first so it can reset its state, and then the base activity shows
        // the error itself.
        settingsController.onErrorReceived()
        super.showError(event)
    }

    override fun showConsentsProgress() {
        // Puts the notifications row into loading and blocks segmented advertising taps while
        // consents are in progress; hideConsentsProgress undoes both.
        settingsGenericNotifications.mode = SettingView.SettingMode.LOADING
        binding.settingsSegmentedAdvertising.isClickable = false
    }

    override fun hideConsentsProgress() {
        settingsGenericNotifications.mode = SettingView.SettingMode.CHECKBOX
        binding.settingsSegmentedAdvertising.isClickable = true
    }

    override fun showEditConsents(onFinished: (Boolean) -> Unit) {
        // Runs in lifecycleScope, so if the activity is destroyed first the coroutine is cancelled
        // and onFinished is never called.
        lifecycleScope.launch {
            val consents = consentsManager.showEditConsents(this@SettingsActivity)
            // Reports true when the consents manager returns at least one consent, and false for
            // an empty result.
            onFinished(consents.isNotEmpty())
        }
    }

    override fun notifyRebootNeeded() {
        // Shown with the long duration so the notice about needing a restart stays visible longer.
        SnackBarNotificator().show(
            this,
            ScreenNotification(
                getString(R.string.settings_consents_reboot_required),
                ScreenNotification.Duration.LONG
            )
        )
    }

    override fun showNotifyWhoVisitMyCvProgress() {
        // Switches the row to its loading mode until hideNotifyWhoVisitMyCvProgress restores the
        // checkbox.
        binding.settingsWhoVisitMyCvNotifications.mode = SettingView.SettingMode.LOADING
    }

    override fun hideNotifyWhoVisitMyCvProgress() {
        binding.settingsWhoVisitMyCvNotifications.mode = SettingView.SettingMode.CHECKBOX
    }

    override fun openAlerts() {
        alertsLauncher.launch(Unit)
    }
}
