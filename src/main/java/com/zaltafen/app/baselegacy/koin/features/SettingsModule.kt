/*
 * Puts the settings feature's domain, data and UI Koin modules into one list so they can be loaded
 * together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.settings.data.di.SettingsDataModule
import com.zaltafen.settings.domain.di.SettingsDomainModule
import com.zaltafen.settings.ui.di.SettingsUiModule
import org.koin.core.module.Module

val settingsModules: List<Module> = listOf(SettingsDomainModule(), SettingsDataModule(), SettingsUiModule())
