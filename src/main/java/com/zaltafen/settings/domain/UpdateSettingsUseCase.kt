/*
 * Wraps a SettingsDataSource supplied by constructor injection through SettingsDomainModule.
 */
package com.zaltafen.settings.domain

import com.zaltafen.settings.domain.datasource.SettingsDataSource

class UpdateSettingsUseCase(private val settingsDataSource: SettingsDataSource)
