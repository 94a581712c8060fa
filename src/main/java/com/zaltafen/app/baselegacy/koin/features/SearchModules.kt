/*
 * Puts the search feature's domain and data Koin modules into one list, and this list holds no UI
 * module.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.search.data.di.SearchDataModule
import com.zaltafen.search.domain.di.SearchDomainModule
import org.koin.core.module.Module

val searchModules: List<Module> = listOf(SearchDomainModule(), SearchDataModule())
