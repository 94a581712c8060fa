/*
 * Builds a Koin module that registers the change-email contract and view model through their
 * constructors.
 */
package com.zaltafen.changeemail.ui.di

import com.zaltafen.changeemail.ui.ChangeEmailContract
import com.zaltafen.changeemail.ui.ChangeEmailViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object ChangeEmailUiModule {

    operator fun invoke(): Module = module {
        // Factory scope, so every injection gets a new contract instance.
        factoryOf(::ChangeEmailContract)

        viewModelOf(::ChangeEmailViewModel)
    }
}
