/*
 * Registers Koin definitions for the match screen, creating a new contract and state mapper on
 * every request.
 */
package com.zaltafen.hym.ui.di

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.hym.ui.hym.HymContract
import com.zaltafen.hym.ui.hym.HymUiStateMapper
import com.zaltafen.hym.ui.hym.HymViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object HymUiModule {

    operator fun invoke() = module {
        factory { HymContract() }
        factory {
            HymUiStateMapper(get<StringProvider>())
        }
        // Callers must pass the offer code as a parameter; the remaining two arguments come from
        // Koin.
        viewModel { (offerCode: String) ->
            HymViewModel(offerCode, get(), get())
        }
    }
}
