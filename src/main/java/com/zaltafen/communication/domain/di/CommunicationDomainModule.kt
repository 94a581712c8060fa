/*
 * Registers the communication domain classes with Koin. The two services are built from consent
 * use cases, a consent info provider, a settings data source and a string provider. Both use cases
 * are then built on those two services. Every definition is a factory, so each request builds
 * fresh instances all the way down the chain.
 */
package com.zaltafen.communication.domain.di

import com.zaltafen.communication.domain.CommunicationConsentsService
import com.zaltafen.communication.domain.CommunicationSettingsService
import com.zaltafen.communication.domain.ObtainCommunicationsUseCase
import com.zaltafen.communication.domain.UpdateCommunicationUseCase
import com.zaltafen.communication.domain.datasource.CommunicationSettingsDataSource
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.consents.domain.ObtainConsentsUseCase
import com.zaltafen.consents.domain.UpdateConsentUseCase
import com.zaltafen.consents.domain.service.ConsentInfoProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object CommunicationDomainModule {
    /**
     * Each get<> is resolved only when an instance is requested, so the order of definitions here
     * does not matter. Every requested type must still be registered in some loaded module.
     */
    operator fun invoke(): Module = module {
        factory {
            CommunicationConsentsService(
                get<ObtainConsentsUseCase>(),
                get<UpdateConsentUseCase>(),
                get<ConsentInfoProvider>()
            )
        }
        factory {
            CommunicationSettingsService(
                get<CommunicationSettingsDataSource>(),
                get<StringProvider>()
            )
        }
        factory {
            ObtainCommunicationsUseCase(
                get<CommunicationConsentsService>(),
                get<CommunicationSettingsService>()
            )
        }
        factory {
            UpdateCommunicationUseCase(
                get<CommunicationConsentsService>(),
                get<CommunicationSettingsService>()
            )
        }
    }
}
