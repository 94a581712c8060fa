/*
 * Builds the Koin module for the report-offer screen. It binds the dictionary factory, the
 * activity contract and the view model by their constructors.
 */
package com.zaltafen.reportoffer.ui.di

import com.zaltafen.reportoffer.ui.ReportOfferDictionaryFactory
import com.zaltafen.reportoffer.ui.ReportOfferViewModel
import com.zaltafen.reportoffer.ui.navigation.ReportOfferActivityContract
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object ReportOfferUiModule {
    /**
     * Each call to ReportOfferUiModule() builds a fresh Module, and factoryOf gives a new instance
     * per request.
     */
    operator fun invoke(): Module = module {
        factoryOf(::ReportOfferDictionaryFactory)
        factoryOf(::ReportOfferActivityContract)

        viewModelOf(::ReportOfferViewModel)
    }
}
