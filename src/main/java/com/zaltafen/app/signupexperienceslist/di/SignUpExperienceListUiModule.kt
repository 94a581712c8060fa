/*
 * Builds a Koin module for the signup experience list screen, covering the contract
 * implementation, its presenter, two experience use cases and the navigation delegate. Each
 * definition is a factory, so every injection gets a new instance, and bind lets callers request
 * the contract and the navigation delegate by interface. Constructor arguments are resolved by
 * type through get(), so each needed type must be defined in some loaded module.
 */
package com.zaltafen.app.signupexperienceslist.di

import androidx.activity.ComponentActivity
import com.zaltafen.app.signupexperienceslist.presenter.SignUpExperienceListPresenter
import com.zaltafen.app.signupexperienceslist.view.SignUpExperienceListContractImpl
import com.zaltafen.app.signupexperienceslist.view.SignUpExperienceNavigationDelegateImpl
import com.zaltafen.signup.domain.experience.CreateSignUpExperienceFromSuggestionUseCase
import com.zaltafen.signup.domain.experience.ObtainSignUpExperiencesUseCase
import com.zaltafen.signup.ui.experience.SignUpExperienceListContract
import com.zaltafen.signup.ui.experience.SignUpExperienceNavigationDelegate
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object SignUpExperienceListUiModule {
    /**
     * Defining invoke lets callers write SignUpExperienceListUiModule() to get a new Module each
     * time.
     */
    operator fun invoke(): Module = module {
        factory { SignUpExperienceListContractImpl(get(), get()) } bind SignUpExperienceListContract::class
        factory {
            SignUpExperienceListPresenter(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        factory { ObtainSignUpExperiencesUseCase(get(), get(), get(), get()) }
        factory { CreateSignUpExperienceFromSuggestionUseCase(get(), get()) }
        factory {
            // The explicit type argument asks Koin for the ComponentActivity itself, which must be
            // resolvable wherever this module is loaded.
            SignUpExperienceNavigationDelegateImpl(
                get<ComponentActivity>(),
                get(),
                get()
            )
        } bind SignUpExperienceNavigationDelegate::class
    }
}
