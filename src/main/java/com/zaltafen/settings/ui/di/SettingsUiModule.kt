/*
 * Builds the Koin module for the settings UI, providing SettingsViewModel as a view model and a
 * new SettingsUiMapper on each request.
 */
package com.zaltafen.settings.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.settings.ui.SettingsRefactorFeatureFlag
import com.zaltafen.settings.ui.SettingsViewModel
import com.zaltafen.settings.ui.mapper.SettingsUiMapper
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

internal object SettingsUiModule {
    operator fun invoke(): Module = module {
        viewModelOf(::SettingsViewModel)
        factoryOf(::SettingsUiMapper)
        // A new SettingsRefactorFeatureFlag is also created per request, and the bind makes it
        // resolvable as a FeatureFlag as well.
        factoryOf(::SettingsRefactorFeatureFlag) bind FeatureFlag::class
    }
}
