/*
 * Calling this object builds a Koin module that registers both email-validation use cases as
 * factories, so each injection gets a fresh instance with its constructor arguments resolved by
 * Koin.
 */
package com.zaltafen.emailvalidation.domain.di

import com.zaltafen.emailvalidation.domain.SendEmailValidationUseCase
import com.zaltafen.emailvalidation.domain.ShouldValidateEmailUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object EmailValidationDomainModule {
    operator fun invoke(): Module = module {
        factoryOf(::ShouldValidateEmailUseCase)
        factoryOf(::SendEmailValidationUseCase)
    }
}
