/*
 * Supplies a Koin module that wires the login UI dependencies; each invoke call builds a new
 * module.
 */
package com.zaltafen.login.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.identity.login.IdentityLoginAssistant
import com.zaltafen.login.ui.LoginComposeFeatureFlag
import com.zaltafen.login.ui.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object LoginUiModule {
    operator fun invoke() = module {
        // The login assistant is supplied by the caller as a definition parameter
        viewModel { (assistant: IdentityLoginAssistant) ->
            LoginViewModel(assistant, get(), get(), get(), get(), get())
        }
        // A new flag is created for each request, and bind also makes it resolvable as a
        // FeatureFlag.
        factoryOf(::LoginComposeFeatureFlag) bind FeatureFlag::class
    }
}
