/*
 * Builds the list of advertising dependency-injection modules, configured with the given app
 * version string.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.advertising.di.AdvertisingModule
import org.koin.core.module.Module

/**
 * A function rather than a property, so each call builds a new list and a new module for the given
 * version.
 */
fun advertisingModules(appVersion: String): List<Module> = listOf(
    AdvertisingModule(appVersion)
)
