/*
 * Builds the Koin module for the personal data screen. Each injection gets a new
 * EditPersonalDataContract, and the view model is scoped to its owner, with both constructors'
 * parameters resolved from the graph.
 */
package com.zaltafen.personaldata.ui.di

import com.zaltafen.personaldata.ui.EditPersonalDataContract
import com.zaltafen.personaldata.ui.EditPersonalDataViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object PersonalDataUiModule {

    operator fun invoke(): Module = module {
        factoryOf(::EditPersonalDataContract)
        viewModelOf(::EditPersonalDataViewModel)
    }
}
