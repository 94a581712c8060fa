/*
 * Registers the consent domain layer with Koin so callers can inject the consent use cases. Each
 * use case is built from the consent data source, plus trackers or session where needed.
 */
package com.zaltafen.consents.domain.di

import com.zaltafen.consents.domain.ClearUserLoggedConsentsOriginUseCase
import com.zaltafen.consents.domain.ObtainConsentUseCase
import com.zaltafen.consents.domain.ObtainConsentsOriginUseCase
import com.zaltafen.consents.domain.ObtainConsentsUseCase
import com.zaltafen.consents.domain.ObtainLoggedUserConsentsRequestUseCase
import com.zaltafen.consents.domain.UpdateConsentUseCase
import com.zaltafen.consents.domain.service.LoggedUserConsentsService
import org.koin.dsl.module

object ConsentsDomainModule {

    /**
     * The operator lets callers write ConsentsDomainModule() and get a new module on each call.
     */
    operator fun invoke() = module {

        // Being a factory, each injection gets its own service instance, so no state is shared
        // between use cases.
        factory { LoggedUserConsentsService() }

        factory {
            // Each get() is resolved by parameter type only when this factory runs, so a missing
            // definition fails at injection, not at module creation.
            ObtainLoggedUserConsentsRequestUseCase(
                loggedUserConsentsService = get(),
                consentsAttributeTracker = get(),
                consentDataSource = get(),
                session = get()
            )
        }

        factory {
            ObtainConsentsOriginUseCase(
                consentDataSource = get()
            )
        }

        factory {
            ClearUserLoggedConsentsOriginUseCase(
                consentDataSource = get()
            )
        }

        factory {
            ObtainConsentUseCase(
                consentDataSource = get()
            )
        }

        factory {
            ObtainConsentsUseCase(
                consentDataSource = get()
            )
        }

        factory {
            UpdateConsentUseCase(
                consentDataSource = get(),
                consentsAttributeTracker = get(),
                eventTracker = get()
            )
        }
    }
}
