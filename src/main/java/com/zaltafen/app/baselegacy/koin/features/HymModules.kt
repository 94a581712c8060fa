/*
 * Puts the hym feature's UI, domain and data Koin modules into one list so they load as a unit.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.hym.data.di.HymDataModule
import com.zaltafen.hym.domain.di.HymDomainModule
import com.zaltafen.hym.ui.di.HymUiModule
import org.koin.core.module.Module

val hymModules: List<Module> = listOf(HymUiModule(), HymDomainModule(), HymDataModule())
