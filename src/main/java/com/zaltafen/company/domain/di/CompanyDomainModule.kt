/*
 * Builds a Koin module; invoking the object returns it, and the factory creates a new use case on
 * each injection, resolving its one argument with get().
 */
package com.zaltafen.company.domain.di

import com.zaltafen.company.domain.ObtainCompanyRatingSummaryUseCase
import org.koin.dsl.module

object CompanyDomainModule {

    operator fun invoke() = module {
        factory { ObtainCompanyRatingSummaryUseCase(get()) }
    }
}
