/*
 * Builds a Koin module that supplies the resources provider and the provinces service as
 * factories; the service gets the provider injected and is also reachable through the
 * AllProvincesService interface.
 */
package com.zaltafen.dictionary.ui.di

import com.zaltafen.dictionary.domain.AllProvincesService
import com.zaltafen.dictionary.ui.service.AllProvincesServiceImpl
import com.zaltafen.dictionary.ui.utils.CountryAwareResourcesProvider
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

object DictionaryUiModule {

    operator fun invoke(): Module {

        // The definition lambda ignores its parameters holder and resolves both constructor
        // arguments by type.
        val countryAwareResourcesProvider: Scope.(ParametersHolder) -> CountryAwareResourcesProvider = {
            CountryAwareResourcesProvider(get(), get())
        }

        return module {

            factory { countryAwareResourcesProvider.invoke(this, it) }

            factory {
                AllProvincesServiceImpl(get())
            } bind AllProvincesService::class
        }
    }

}
