/*
 * Wraps the help feature's only Koin module, its UI module, in a list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.help.ui.di.HelpUiModule
import org.koin.core.module.Module

val helpModules: List<Module> = listOf(HelpUiModule())
