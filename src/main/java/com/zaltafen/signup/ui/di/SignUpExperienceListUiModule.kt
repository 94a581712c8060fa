/*
 * Registers the Koin bindings for the sign-up experience list screen: a contract object and two
 * use cases, each declared with factory so every request builds a new instance. The use cases take
 * all their collaborators from the same Koin graph through get(), so those types must be bound by
 * modules loaded alongside this one.
 */
package com.zaltafen.signup.ui.di

import com.zaltafen.signup.domain.experience.CreateSignUpExperienceFromSuggestionUseCase
import com.zaltafen.signup.domain.experience.ObtainSignUpExperiencesUseCase
import com.zaltafen.signup.ui.experience.SignUpExperienceListContract
import org.koin.core.module.Module
import org.koin.dsl.module

object SignUpExperienceListUiModule {
    /**
     * Because of operator invoke, callers write SignUpExperienceListUiModule() and get a newly
     * built Module on each call.
     */
    operator fun invoke(): Module = module {
        factory {
            SignUpExperienceListContract()
        }

        factory {
            // Each get() resolves by the parameter's type. A missing binding fails only when this
            // factory is first resolved, not when the module loads.
            ObtainSignUpExperiencesUseCase(
                obtainCVUseCase = get(),
                obtainSignUpSuggestionsUseCase = get(),
                signUpExperienceAlertDataSource = get(),
                signUpExperienceMapper = get()
            )
        }

        factory {
            CreateSignUpExperienceFromSuggestionUseCase(
                editSignUpExperienceUseCase = get(),
                acceptExperienceSuggestionUseCase = get()
            )
        }
    }
}
