/*
 * Koin module that creates a new ObtainHymUseCase for each injection, with both constructor
 * dependencies resolved by Koin.
 */
package com.zaltafen.hym.domain.di

import com.zaltafen.hym.domain.ObtainHymUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object HymDomainModule {

    operator fun invoke() = module {
        factoryOf(::ObtainHymUseCase)
    }
}
