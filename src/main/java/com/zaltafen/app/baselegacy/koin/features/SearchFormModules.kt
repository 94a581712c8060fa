/*
 * Puts the search form feature's UI, domain and data Koin modules into one list so they can be
 * loaded together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.searchform.data.di.SearchFormDataModule
import com.zaltafen.searchform.domain.di.SearchFormDomainModule
import com.zaltafen.searchform.ui.di.SearchFormUiModule
import org.koin.core.module.Module

val searchFormModules: List<Module> = listOf(SearchFormUiModule(), SearchFormDomainModule(), SearchFormDataModule())
