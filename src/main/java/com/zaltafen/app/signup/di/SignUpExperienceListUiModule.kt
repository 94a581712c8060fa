/*
 * Koin module that wires the experience-list step of sign-up. It binds the contract and
 * navigation-delegate implementations to their abstract types and provides the two use cases.
 * Every definition is a factory, so each lookup builds a new instance, and each get() resolves a
 * constructor argument by type from the loaded modules.
 */
package com.zaltafen.app.signup.di

import com.zaltafen.app.signup.view.SignUpExperienceListContractImpl
import com.zaltafen.app.signup.view.SignUpExperienceNavigationDelegateImpl
import com.zaltafen.signup.domain.experience.CreateSignUpExperienceFromSuggestionUseCase
import com.zaltafen.signup.domain.experience.ObtainSignUpExperiencesUseCase
import com.zaltafen.signup.ui.experience.SignUpExperienceListContract
import com.zaltafen.signup.ui.experience.SignUpExperienceNavigationDelegate
import org.koin.dsl.bind
import org.koin.dsl.module

object SignUpExperienceListUiModule {

    /**
     * The invoke operator lets callers write SignUpExperienceListUiModule() and get a freshly
     * built Module on each call.
     */
    operator fun invoke() = module {
        factory { SignUpExperienceListContractImpl() } bind SignUpExperienceListContract::class
        factory {
            ObtainSignUpExperiencesUseCase(
                get(),
                get(),
                get(),
                get()
            )
        }
        factory {
            CreateSignUpExperienceFromSuggestionUseCase(get(), get())
        }
        factory {
            // If any of the three argument types has no definition in a loaded module, this fails
            // when the delegate is resolved, not when the module is built.
            SignUpExperienceNavigationDelegateImpl(get(), get(), get())
        } bind SignUpExperienceNavigationDelegate::class
    }
}
