/*
 * Registers ObtainUserLocationDelegate in a Koin module as a factory, so each injection gets a new
 * instance.
 */
package com.zaltafen.userlocation.domain.di

import com.zaltafen.userlocation.domain.ObtainUserLocationDelegate
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

internal object UserLocationDomainModule {

    operator fun invoke(): Module = module {

        factoryOf(::ObtainUserLocationDelegate)
    }
}
