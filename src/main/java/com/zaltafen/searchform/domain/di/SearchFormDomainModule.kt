/*
 * Koin module that provides ObtainSearchFormItemsUseCase as a factory, so every injection gets a
 * new instance.
 */
package com.zaltafen.searchform.domain.di

import com.zaltafen.searchform.domain.ObtainSearchFormItemsUseCase
import org.koin.dsl.module

object SearchFormDomainModule {
    operator fun invoke() = module {
        factory {
            // Each get() is resolved by its parameter's type, so all seven dependencies must be
            // registered in a loaded module.
            ObtainSearchFormItemsUseCase(get(), get(), get(), get(), get(), get(), get())
        }
    }
}
