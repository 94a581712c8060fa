/*
 * Puts the search listing feature's data, domain and UI Koin modules into one list so that all
 * three can be registered with Koin together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.searchlisting.data.di.SearchListingDataModule
import com.zaltafen.searchlisting.domain.di.SearchListingDomainModule
import com.zaltafen.searchlisting.ui.di.SearchListingUiModule
import org.koin.core.module.Module

val searchListingModules: List<Module> =
    listOf(SearchListingDataModule(), SearchListingDomainModule(), SearchListingUiModule())
