/*
 * Builds a Koin module registering the dictionary use case, filterer and salary range calculator
 * as factories, so each request gets a new instance.
 */
package com.zaltafen.dictionary.domain.di

import com.zaltafen.dictionary.domain.ObtainDictionaryUseCase
import com.zaltafen.dictionary.domain.filterer.DictionaryFilterer
import com.zaltafen.dictionary.domain.filterer.SalaryRangeMinMaxCalculator
import org.koin.core.module.Module
import org.koin.dsl.module

object DictionaryDomainModule {

    operator fun invoke(): Module {
        return module {
            factory {
                // Both arguments are resolved by type from the loaded modules.
                ObtainDictionaryUseCase(
                    get(),
                    get()
                )
            }

            factory { DictionaryFilterer() }

            factory {
                SalaryRangeMinMaxCalculator()
            }
        }
    }
}
