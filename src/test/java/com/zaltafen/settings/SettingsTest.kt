package com.zaltafen.settings

import com.zaltafen.base.country.Italy
import com.zaltafen.base.domain.Either
import com.zaltafen.settings.data.api.CandidateSettingsApiModel
import com.zaltafen.settings.data.api.SettingsRestApi
import com.zaltafen.settings.data.di.SettingsDataModule
import com.zaltafen.settings.domain.ObtainSettingsUseCase
import com.zaltafen.settings.domain.di.SettingsDomainModule
import com.zaltafen.settings.domain.model.Settings
import com.zaltafen.settings.ui.AppInfoUiModel
import com.zaltafen.settings.ui.SettingsState
import com.zaltafen.settings.ui.di.SettingsUiModule
import com.zaltafen.settings.ui.mapper.SettingsUiMapper
import com.zaltafen.testing.AppKoinTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner

/** Settings: the candidate's settings from the backend, and what the screen shows of them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppKoinTest() {

    private fun Koin.settings() = runBlocking { get<ObtainSettingsUseCase>().obtainSettings() }

    @Test
    fun `the candidate's settings are loaded from the backend once logged in, and a change is stored`() {
        val koin = koin(SettingsDataModule(), SettingsDomainModule())
        assertEquals(Either.Right(Settings.NotLogged("1.2.0")), koin.settings())

        koin.login()
        val takeout = "https://www.jobsite.example/candidate/account/takeout.xhtml"
        assertEquals(true, ((koin.settings() as Either.Right).right as Settings.Logged).whoVisitsMyCvEnabled)
        assertEquals(false, koin.get<SettingsRestApi>().updateCandidateSettings(CandidateSettingsApiModel(false)).notifyCvSeen)
        assertEquals(
            Either.Right(Settings.Logged(false, "1.2.0", "https://nosotros.zaltafen.net/sobre-tus-datos/zaltafen-transparente-contigo", takeout)),
            koin.settings()
        )
    }

    @Test
    fun `the data-management row needs the country's page, the change-email row its flag, logged out shows the app version only`() {
        val koin = koin(SettingsDataModule(), SettingsDomainModule(), SettingsUiModule())
        val mapper = koin.get<SettingsUiMapper>()
        fun state() = mapper.mapSettings((koin.settings() as Either.Right).right)
        assertEquals(AppInfoUiModel("1.2.0"), (state() as SettingsState.NotLogged).appInfo)

        koin.login()
        with(state() as SettingsState.Logged) { assertEquals(true to false, privacy.showDataManagement to showChangeEmailOption) }

        country = Italy
        enabledFlags += "ff_android_native_change_email"
        with(state() as SettingsState.Logged) { assertEquals(false to true, privacy.showDataManagement to showChangeEmailOption) }
    }
}
