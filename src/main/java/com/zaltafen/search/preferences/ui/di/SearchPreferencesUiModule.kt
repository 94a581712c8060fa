/*
 * Registers with Koin the contracts, view models and mappers behind editing search preferences and
 * listing offers matched by them; each constructor reference lets Koin fill its parameters from
 * the graph.
 */
package com.zaltafen.search.preferences.ui.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import com.zaltafen.search.preferences.ui.compose.EditSearchPreferencesViewModel
import com.zaltafen.search.preferences.ui.compose.SalaryPeriodMapper
import com.zaltafen.search.preferences.ui.mapper.OffersBySearchPrefsStateMapper
import com.zaltafen.search.preferences.ui.navigation.EditSearchPreferencesContract
import com.zaltafen.search.preferences.ui.offersbyprefs.OffersBySearchPrefsContract
import com.zaltafen.search.preferences.ui.offersbyprefs.OffersBySearchPrefsViewModel

object SearchPreferencesUiModule {
    /**
     * Each call builds a fresh Module, so callers write SearchPreferencesUiModule().
     */
    operator fun invoke(): Module = module {
        // factoryOf creates a new instance on every lookup.
        factoryOf(::EditSearchPreferencesContract)
        // viewModelOf keeps one instance per ViewModel store owner.
        viewModelOf(::EditSearchPreferencesViewModel)
        factoryOf(::SalaryPeriodMapper)
        factoryOf(::OffersBySearchPrefsContract)
        viewModelOf(::OffersBySearchPrefsViewModel)
        factoryOf(::OffersBySearchPrefsStateMapper)
    }
}
