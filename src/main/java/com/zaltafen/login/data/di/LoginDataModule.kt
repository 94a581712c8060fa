/*
 * Builds a Koin module that creates a new LoginDataSourceImpl each time one is requested and
 * exposes it under the LoginDataSource interface.
 */
package com.zaltafen.login.data.di

import com.zaltafen.login.data.LoginDataSourceImpl
import com.zaltafen.login.domain.LoginDataSource
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object LoginDataModule {
    operator fun invoke(): Module {
        return module {
            factoryOf(::LoginDataSourceImpl) bind LoginDataSource::class
        }
    }
}
