/*
 * Puts the search order feature's UI, domain and data Koin modules into one list so they can be
 * loaded into Koin together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.searchorder.data.di.SearchOrderDataModule
import com.zaltafen.searchorder.domain.di.SearchOrderDomainModule
import com.zaltafen.searchorder.ui.di.SearchOrderUiModule
import org.koin.core.module.Module

val searchOrderModules: List<Module> = listOf(SearchOrderUiModule(), SearchOrderDomainModule(), SearchOrderDataModule())
