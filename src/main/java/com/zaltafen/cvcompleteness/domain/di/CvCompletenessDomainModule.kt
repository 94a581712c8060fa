/*
 * Builds a Koin module that creates a fresh ObtainCvCompletenessUseCase on each request, with its
 * one dependency resolved by get().
 */
package com.zaltafen.cvcompleteness.domain.di

import com.zaltafen.cvcompleteness.domain.ObtainCvCompletenessUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object CvCompletenessDomainModule {
    operator fun invoke(): Module = module {
        factory { ObtainCvCompletenessUseCase(get()) }
    }
}
