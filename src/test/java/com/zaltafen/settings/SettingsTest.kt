package com.zaltafen.settings

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zaltafen.alerts.ui.list.AlertsActivity
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.app.baselegacy.view.widget.SettingView
import com.zaltafen.app.consent.ConsentUrlFactory
import com.zaltafen.app.help.view.activity.phone.HelpActivity
import com.zaltafen.app.settings.view.activity.phone.SettingsLegacyActivity
import com.zaltafen.app.tagging.segment.FenleliaAnalyticsWrapper
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.communication.ui.CommunicationCenterActivity
import com.zaltafen.consents.ui.update.UpdateConsentActivity
import com.zaltafen.deleteaccount.ui.DeleteAccountActivity
import com.zaltafen.settings.domain.ObtainSettingsUseCase
import com.zaltafen.settings.domain.model.Settings
import com.zaltafen.settings.ui.SettingsState
import com.zaltafen.settings.ui.mapper.SettingsUiMapper
import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.testing.awaitMain
import de.psdev.licensesdialog.LicensesDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings: the legacy screen (the flag's default) on the live graph, and the rules of the new screen's rows. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : LiveGraphTest() {

    /**
     * setup() drives create, start, resume and visible, so the rows are laid out.
     */
    private fun open() = Robolectric.buildActivity(SettingsLegacyActivity::class.java).setup().get()

    private fun SettingsLegacyActivity.row(id: Int) = findViewById<SettingView>(id)

    private fun SettingsLegacyActivity.tap(id: Int) {
        // The click goes to the row's root view; idling then runs the work it posts.
        row(id).findViewById<View>(R.id.settingViewRoot).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the settings as stored, blocking, for the checks after each change.
     */
    private fun settings() = (runBlocking { koin.get<ObtainSettingsUseCase>().obtainSettings() } as Either.Right).right

    @Test
    fun `the legacy list shows its labelled rows, stores the CV-visits switch and opens each entry`() {
        login()
        val screen = open()
        val rows = mapOf(
            R.id.settingsCommunicationCenter to R.string.settings_section_notifications_communication_center_title,
            R.id.settingsWhoVisitMyCvNotifications to R.string.settings_section_notifications_who_visit_my_cv_title,
            R.id.settingsJobAlerts to R.string.settings_section_notifications_alert_title,
            R.id.settingsMyConsents to R.string.settings_section_privacy_consents_title,
            R.id.settingsPersonalizedAdsConsent to R.string.settings_section_privacy_consent_personalized_ads_title,
            R.id.settingsSegmentedAdvertising to R.string.settings_section_privacy_consent_segmented_advertising_title,
            R.id.settingsDataManagement to R.string.settings_section_privacy_management_title,
            R.id.settingsPrivacyTakeout to R.string.settings_section_privacy_takeout_title,
            R.id.settingsHelp to R.string.settings_section_help_help_and_suggestions_title,
            R.id.settingsLogout to R.string.settings_section_session_logout_title,
            R.id.settingsUnregister to R.string.settings_section_account_unregister_title,
            R.id.settingsLicenses to R.string.settings_section_application_info_licenses_title,
        )
        // Every row must be visible and show its own title.
        for ((id, title) in rows) {
            assertTrue(screen.row(id).isShown)
            assertEquals(screen.getString(title), screen.row(id).findViewById<TextView>(R.id.settingViewTitle).text.toString())
        }
        assertEquals("Version 1.0", screen.findViewById<TextView>(R.id.settingsApplicationVersion).text.toString())

        val visits = screen.row(R.id.settingsWhoVisitMyCvNotifications)
        // The switch state arrives later; tapping before it shows checked would store the wrong
        // value.
        awaitMain { visits.mode == SettingView.SettingMode.CHECKBOX && visits.isChecked }
        screen.tap(R.id.settingsWhoVisitMyCvNotifications)
        // Polled until the stored setting reads off.
        awaitMain({ "the CV-visits switch is not stored off" }) { !(settings() as Settings.Logged).whoVisitsMyCvEnabled }

        // nextStartedActivity takes the intent off the queue, so each tap is checked against its
        // own intent.
        fun opened(id: Int): Intent = screen.tap(id).let { shadowOf(screen).nextStartedActivity }
        assertEquals(UpdateConsentActivity::class.java.name, opened(R.id.settingsPersonalizedAdsConsent).component!!.className)
        assertEquals(UpdateConsentActivity::class.java.name, opened(R.id.settingsSegmentedAdvertising).component!!.className)
        assertEquals(DeleteAccountActivity::class.java.name, opened(R.id.settingsUnregister).component!!.className)
        assertEquals(CommunicationCenterActivity::class.java.name, opened(R.id.settingsCommunicationCenter).component!!.className)
        assertEquals(AlertsActivity::class.java.name, opened(R.id.settingsJobAlerts).component!!.className)
        // Help opens its own screen, which in turn opens the country's help page.
        val help = Robolectric.buildActivity(HelpActivity::class.java, opened(R.id.settingsHelp)).setup().get()
        assertEquals(Uri.parse(Spain.helpUrl), shadowOf(help).nextStartedActivity.data)
        // The takeout page is a fixed address.
        assertEquals("https://www.jobsite.example/candidate/account/takeout.xhtml", opened(R.id.settingsPrivacyTakeout).data.toString())
        // Data management opens the URL built by ConsentUrlFactory.
        assertEquals(Uri.parse(koin.get<ConsentUrlFactory>().buildManageDataUrl()), opened(R.id.settingsDataManagement).data)

        // Licenses opens a dialog fragment, not a screen.
        screen.tap(R.id.settingsLicenses)
        assertTrue(screen.supportFragmentManager.fragments.any { it is LicensesDialogFragment })
        // My consents opens a dialog, not a screen.
        screen.tap(R.id.settingsMyConsents)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        koin.get<FenleliaAnalyticsWrapper>().initFor(Spain) // as the Application does once the country is known; the logout resets them
        screen.tap(R.id.settingsLogout)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The logout finishes later; wait until the home is started.
        awaitMain { shadowOf(screen).peekNextStartedActivity() != null }
        assertFalse(koin.get<Session>().isLoggedIn())
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, home.component!!.className)
        // New task and clear task, so nothing from the session stays on the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }

    @Test
    fun `logged out the list hides notifications and logout, and the new screen's rows follow the country's page and the change-email flag`() {
        val mapper = koin.get<SettingsUiMapper>()
        val screen = open()
        // Logged out, notifications and logout are hidden, while job alerts stay shown.
        assertFalse(screen.findViewById<View>(R.id.settingsNotificationsSection).isShown)
        assertFalse(screen.row(R.id.settingsLogout).isShown)
        assertTrue(screen.row(R.id.settingsJobAlerts).isShown)

        assertTrue(mapper.mapSettings(settings()) is SettingsState.NotLogged)
        login()
        // Spain with the flag off: data management shown, change e-mail hidden.
        with(mapper.mapSettings(settings()) as SettingsState.Logged) { assertEquals(true to false, privacy.showDataManagement to showChangeEmailOption) }
        // Italy hides data management; the flag below shows change e-mail.
        koin.get<CountryDataSource>().storeCountrySelected(Italy)
        enabledFlags += "ff_android_native_change_email"
        with(mapper.mapSettings(settings()) as SettingsState.Logged) { assertEquals(false to true, privacy.showDataManagement to showChangeEmailOption) }
    }
}
