/*
 * Builds a Koin module that creates a new LoginUseCase on each request and takes its
 * LoginDataSource argument from the container.
 */
package com.zaltafen.login.domain.di

import com.zaltafen.login.domain.LoginUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object LoginDomainModule {
    operator fun invoke(): Module {
        return module {
            factoryOf(::LoginUseCase)
        }
    }
}
