/*
 * Wraps QmvUiModule, imported from the cvseen UI package, in a list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.cvseen.ui.di.QmvUiModule
import org.koin.core.module.Module

val qmvModules: List<Module> = listOf(QmvUiModule())
