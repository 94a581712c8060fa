/*
 * Wraps the navigation feature's UI Koin module in a one-element list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.navigation.ui.di.NavigationUiModule
import org.koin.core.module.Module

val navigationModules: List<Module> = listOf(NavigationUiModule())
