/*
 * Adds the app-level Koin module objects together with the plus operator into one value, which
 * KoinLoader passes to startKoin first among the module groups.
 */
package com.zaltafen.app.baselegacy.koin

import com.zaltafen.app.baselegacy.koin.modules.CachesModule
import com.zaltafen.app.baselegacy.koin.modules.ControllersModule
import com.zaltafen.app.baselegacy.koin.modules.CookiesModule
import com.zaltafen.app.baselegacy.koin.modules.DataSourcesModule
import com.zaltafen.app.baselegacy.koin.modules.DatesModule
import com.zaltafen.app.baselegacy.koin.modules.ExperimentsModule
import com.zaltafen.app.baselegacy.koin.modules.MappersModule
import com.zaltafen.app.baselegacy.koin.modules.NavigationModule
import com.zaltafen.app.baselegacy.koin.modules.NetworkModule
import com.zaltafen.app.baselegacy.koin.modules.OthersModule
import com.zaltafen.app.baselegacy.koin.modules.PreferencesModule
import com.zaltafen.app.baselegacy.koin.modules.PresentersModule
import com.zaltafen.app.baselegacy.koin.modules.SdksModule
import com.zaltafen.app.baselegacy.koin.modules.TrackingModule
import com.zaltafen.app.baselegacy.koin.modules.UseCasesModule
import com.zaltafen.app.deeplink.di.DeepLinkModule
import com.zaltafen.signup.ui.di.SignUpExperienceListUiModule

/**
 * The TrackingModule here is the one from the koin.modules package, not the tracking.di one listed
 * in infrastructureModules. All these groups are loaded together, so a definition declared in two
 * loaded modules clashes, and Koin's override setting decides what happens then.
 */
val appModules =
    CachesModule() +
    ControllersModule() +
    DataSourcesModule() +
    DatesModule() +
    MappersModule() +
    NetworkModule() +
    PreferencesModule() +
    PresentersModule() +
    SdksModule() +
    TrackingModule() +
    UseCasesModule() +
    NavigationModule() +
    OthersModule() +
    ExperimentsModule() +
    CookiesModule() +
    DeepLinkModule() +
    SignUpExperienceListUiModule()
