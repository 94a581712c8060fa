/*
 * Registers the change-email domain objects with Koin as factories, so each injection builds a new
 * instance and get() resolves every constructor dependency from the Koin graph.
 */
package com.zaltafen.changeemail.domain.di

import com.zaltafen.changeemail.domain.ChangeEmailUseCase
import com.zaltafen.changeemail.domain.ChangeEmailValidator
import com.zaltafen.changeemail.domain.ObtainCandidateEmailUseCase
import org.koin.dsl.module

object ChangeEmailDomainModule {

    /**
     * The invoke operator lets callers write ChangeEmailDomainModule() to get a new module.
     */
    operator fun invoke() = module {
        factory {
            ObtainCandidateEmailUseCase(
                candidateDataSource = get()
            )
        }

        factory {
            ChangeEmailUseCase(
                changeEmailValidator = get(),
                changeEmailDataSource = get()
            )
        }

        factory { ChangeEmailValidator() }
    }
}
