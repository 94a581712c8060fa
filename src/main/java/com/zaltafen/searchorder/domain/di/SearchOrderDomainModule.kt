/*
 * Koin module that registers the two search order use cases as factories, so each request builds a
 * new instance.
 */
package com.zaltafen.searchorder.domain.di

import com.zaltafen.searchorder.domain.usecase.ObtainSearchOrderAvailableSortingMethodsUseCase
import com.zaltafen.searchorder.domain.usecase.SaveSearchOrderUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object SearchOrderDomainModule {
    operator fun invoke(): Module {
        return module {
            factory {
                // get() resolves the constructor argument from the Koin graph by its type.
                SaveSearchOrderUseCase(get())
            }

            factory {
                ObtainSearchOrderAvailableSortingMethodsUseCase()
            }
        }
    }
}
