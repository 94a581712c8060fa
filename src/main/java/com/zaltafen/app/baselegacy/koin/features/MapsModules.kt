/*
 * Wraps the maps feature's UI Koin module in a one-element list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.maps.ui.di.MapsUiModule
import org.koin.core.module.Module

val mapsModules: List<Module> = listOf(MapsUiModule())
