/*
 * Builds a Koin module that gives out a new contract and view mapper on each request and creates
 * the communication center view model.
 */
package com.zaltafen.communication.ui.di

import com.zaltafen.communication.ui.CommunicationCenterContract
import com.zaltafen.communication.ui.CommunicationCenterViewMapper
import com.zaltafen.communication.ui.CommunicationCenterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object CommunicationUiModule {

    operator fun invoke(): Module =
        module {
            factory { CommunicationCenterContract() }
            factory { CommunicationCenterViewMapper() }
            // Each get() fills one constructor argument by type when the view model is created.
            viewModel { CommunicationCenterViewModel(get(), get(), get(), get()) }
        }
}
