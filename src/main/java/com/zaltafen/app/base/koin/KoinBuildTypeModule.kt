package com.zaltafen.app.base.koin

import com.zaltafen.app.advertising.appnexus.AdvertisingConfiguration
import com.zaltafen.app.advertising.appnexus.ProductionAdvertisingConfiguration
import com.zaltafen.app.base.theme.NoopThemeModeSwitcher
import com.zaltafen.app.base.theme.NoopThemeSwitcher
import com.zaltafen.app.base.theme.ThemeModeSwitcher
import com.zaltafen.app.base.theme.ThemeSwitcher
import org.koin.core.module.Module
import org.koin.dsl.module

object KoinBuildTypeModule {
    operator fun invoke(): Module {
        // Koin lets these bindings replace earlier definitions of the same types (overriding is on
        // by default); nothing is created until first requested.
        return module(createdAtStart = false) {
            // A factory, so each request builds a new ProductionAdvertisingConfiguration, while
            // the theme switchers below are shared singletons.
            factory<AdvertisingConfiguration> { ProductionAdvertisingConfiguration() }
            single<ThemeSwitcher> { NoopThemeSwitcher() }
            single<ThemeModeSwitcher> { NoopThemeModeSwitcher() }
        }
    }
}
