/*
 * Koin module factory; calling BaseComposeModule() builds a module that registers no definitions.
 */
package com.zaltafen.base.compose.di

import org.koin.core.module.Module
import org.koin.dsl.module

object BaseComposeModule {
    operator fun invoke(): Module = module {
    }
}
