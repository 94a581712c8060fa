/*
 * Registers the zip-code use case as a Koin factory, so each injection gets a new instance built
 * on the bound CityDataSource.
 */
package com.zaltafen.city.domain.di

import com.zaltafen.city.domain.ObtainCitiesByZipCodeUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object CityDomainModule {

    operator fun invoke(): Module {
        return module {
            factory {
                ObtainCitiesByZipCodeUseCase(cityDataSource = get())
            }
        }
    }

}
