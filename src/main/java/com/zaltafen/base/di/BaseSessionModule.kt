/*
 * Builds a Koin module of session factories. Session and LogoutUseCase take dependencies not
 * declared here, while SDRNFactory gets a new Session from this module's own factory on each
 * request.
 */
package com.zaltafen.base.di

import com.zaltafen.base.session.LogoutUseCase
import com.zaltafen.base.session.Session
import com.zaltafen.base.sdrn.SDRNFactory
import org.koin.dsl.module

object BaseSessionModule {
    operator fun invoke() = module {
        factory { Session(oauthAuthorizeDataSource = get(), clock = get(), candidateIdDataSource = get()) }
        factory { SDRNFactory(countryDataSource = get(), session = get()) }
        factory { LogoutUseCase(eventTracker = get(), clearSessionService = get()) }
    }
}
