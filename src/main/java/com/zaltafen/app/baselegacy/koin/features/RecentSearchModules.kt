/*
 * Puts the recent search feature's domain and data Koin modules into one list, and this list holds
 * no UI module.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.recentsearch.data.di.RecentSearchDataModule
import com.zaltafen.recentsearch.domain.di.RecentSearchDomainModule
import org.koin.core.module.Module

val recentSearchModules: List<Module> = listOf(RecentSearchDomainModule(), RecentSearchDataModule())
