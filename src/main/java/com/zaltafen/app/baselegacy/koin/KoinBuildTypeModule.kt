/*
 * Supplies no extra modules, yet KoinLoader still appends its result when starting Koin.
 */
package com.zaltafen.app.baselegacy.koin

import org.koin.core.module.Module

object KoinBuildTypeModule {
    fun allModules(): List<Module> = emptyList()
}
