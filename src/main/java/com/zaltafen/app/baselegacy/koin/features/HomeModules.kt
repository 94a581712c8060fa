/*
 * Puts the home feature's domain, data and UI Koin modules into one list so they can be loaded
 * together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.home.data.di.HomeDataModule
import com.zaltafen.home.domain.di.HomeDomainModule
import com.zaltafen.home.ui.di.HomeUiModule
import org.koin.core.module.Module

val homeModules: List<Module> = listOf(HomeDomainModule(), HomeDataModule(), HomeUiModule())
