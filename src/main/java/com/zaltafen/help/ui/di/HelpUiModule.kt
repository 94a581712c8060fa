/*
 * Koin module that builds a new HelpContract on every request, injecting its three constructor
 * dependencies.
 */
package com.zaltafen.help.ui.di

import com.zaltafen.help.ui.HelpContract
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object HelpUiModule {
    operator fun invoke(): Module = module {
        factoryOf(::HelpContract)
    }
}
