/*
 * Registers the alerts UI classes with Koin as factories, so each injection builds a fresh
 * instance whose constructor dependencies come from the graph. Callers invoke AlertsUiModule() to
 * get the module and load it into Koin.
 */
package com.zaltafen.alerts.ui.di

import com.zaltafen.alerts.ui.joboffer.AlertJobOfferNavigationDelegate
import com.zaltafen.alerts.ui.joboffer.AlertJobOfferNavigationDelegateImpl
import com.zaltafen.alerts.ui.joboffer.CreateAlertByJobOfferViewModel
import com.zaltafen.alerts.ui.list.AlertsActivityContract
import com.zaltafen.alerts.ui.list.AlertsStateMapper
import com.zaltafen.alerts.ui.list.AlertsViewModel
import com.zaltafen.alerts.ui.listing.AlertListingMapper
import com.zaltafen.alerts.ui.listing.AlertListingNavigationDelegate
import com.zaltafen.alerts.ui.listing.AlertListingNavigationDelegateImpl
import com.zaltafen.alerts.ui.listing.AlertNormalizationViewMapper
import com.zaltafen.alerts.ui.listing.CreateAlertByFiltersViewModel
import com.zaltafen.alerts.ui.listing.CreateAlertsByFiltersSideEffectMapper
import com.zaltafen.alerts.ui.listing.CreateAlertsByFiltersStateMapper
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

internal object AlertsUiModule {
    /**
     * The invoke operator lets AlertsUiModule() be called like a function, and each call builds a
     * new Module.
     */
    operator fun invoke() = module {
        // factoryOf fills every constructor parameter from Koin, so resolution fails when a
        // parameter type is unregistered.
        factoryOf(::AlertsActivityContract)
        factoryOf(::AlertsStateMapper)
        factoryOf(::AlertNormalizationViewMapper)
        factoryOf(::CreateAlertsByFiltersSideEffectMapper)
        factoryOf(::AlertsViewModel)
        factoryOf(::CreateAlertByJobOfferViewModel)
        factoryOf(::AlertListingMapper)
        factoryOf(::CreateAlertsByFiltersStateMapper)
        factoryOf(::CreateAlertByFiltersViewModel)
        // bind also registers the Impl under the interface, so a request for
        // AlertListingNavigationDelegate yields a new AlertListingNavigationDelegateImpl.
        factoryOf(::AlertListingNavigationDelegateImpl) bind AlertListingNavigationDelegate::class
        factoryOf(::AlertJobOfferNavigationDelegateImpl) bind AlertJobOfferNavigationDelegate::class
    }
}
