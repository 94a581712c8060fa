/*
 * Koin module that registers the notifications use case as a factory.
 */
package com.zaltafen.notifications.domain.di

import com.zaltafen.notifications.domain.TrackAppNotificationsUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object NotificationsDomainModule {

    operator fun invoke(): Module = module {
        // Koin resolves the constructor arguments at each injection.
        factoryOf(::TrackAppNotificationsUseCase)
    }
}
