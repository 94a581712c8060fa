/*
 * Koin module that binds NotificationsDataSource to a new NotificationsDataSourceImpl each time it
 * is requested.
 */
package com.zaltafen.notifications.data.di

import com.zaltafen.notifications.data.NotificationsDataSourceImpl
import com.zaltafen.notifications.domain.NotificationsDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

object NotificationsDataModule {

    operator fun invoke() = module {

        factory {
            // androidContext() works only if Koin was started with an Android context; without
            // one, resolving this definition fails.
            NotificationsDataSourceImpl(androidContext())
        } bind NotificationsDataSource::class
    }
}
