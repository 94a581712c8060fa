/*
 * Registers the alert domain use cases in a Koin module; each factory builds a new instance per
 * lookup.
 */
package com.zaltafen.alerts.domain.di

import com.fenlelia.android.abtesting.OneShotFeature
import com.zaltafen.alerts.domain.AutomaticAlertOneShoot
import com.zaltafen.alerts.domain.CheckAlertCreationStatusUseCase
import com.zaltafen.alerts.domain.CreateAlertUseCase
import com.zaltafen.alerts.domain.DeleteAlertUseCase
import com.zaltafen.alerts.domain.GetLastAlertUseCase
import com.zaltafen.alerts.domain.GetSearchAlertsUseCase
import com.zaltafen.alerts.domain.ObtainAlertNormalizationParamsUseCase
import org.koin.dsl.bind
import org.koin.dsl.module

object AlertsDomainModule {

    /**
     * As an invoke operator, AlertsDomainModule() returns a new module on each call.
     */
    operator fun invoke() = module {
        factory { DeleteAlertUseCase(get()) }
        factory { GetSearchAlertsUseCase(get()) }
        factory { ObtainAlertNormalizationParamsUseCase(get()) }
        factory { GetLastAlertUseCase(get()) }
        // The bind also exposes this factory under OneShotFeature.
        factory { AutomaticAlertOneShoot(get()) } bind OneShotFeature::class
        // Each get() resolves one constructor argument by type from loaded modules.
        factory { CreateAlertUseCase(get(), get(), get(), get()) }
        factory { CheckAlertCreationStatusUseCase(get()) }
    }
}
