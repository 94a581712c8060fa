/*
 * Turns the domain Settings into a UI SettingsState, picking the Logged or NotLogged state by
 * subtype. Both states use the same app-info mapping, and only the logged state adds privacy and
 * change-email options.
 */
package com.zaltafen.settings.ui.mapper

import com.zaltafen.settings.domain.experiment.NativeChangeEmailFeatureFlag
import com.zaltafen.settings.domain.model.Settings
import com.zaltafen.settings.ui.AppInfoUiModel
import com.zaltafen.settings.ui.PrivacyUiModel
import com.zaltafen.settings.ui.SettingsState

class SettingsUiMapper(
    private val nativeChangeEmailFeatureFlag: NativeChangeEmailFeatureFlag,
) {

    fun mapSettings(settings: Settings): SettingsState {
        return when (settings) {
            is Settings.Logged -> mapSettingsLogged(settings)
            is Settings.NotLogged -> mapSettingsNotLogged(settings)
        }
    }

    private fun mapSettingsLogged(settings: Settings.Logged): SettingsState.Logged {
        // Data management is shown only when a URL is present, and the change-email flag is read
        // on every mapping call, so the state follows the flag's current value.
        return SettingsState.Logged(
            privacy = PrivacyUiModel(showDataManagement = settings.dataManagementUrl != null),
            appInfo = mapAppInfo(settings),
            showChangeEmailOption = nativeChangeEmailFeatureFlag.isEnabled(),
        )
    }

    private fun mapSettingsNotLogged(settings: Settings.NotLogged): SettingsState.NotLogged {
        return SettingsState.NotLogged(
            appInfo = mapAppInfo(settings),
        )
    }

    /**
     * A null app version yields null app info rather than an empty model.
     */
    private fun mapAppInfo(settings: Settings): AppInfoUiModel? = settings.appVersion?.let(::AppInfoUiModel)
}
