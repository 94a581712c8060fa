/*
 * Puts the search preferences UI, data and domain Koin modules into one list; they come from the
 * search.preferences packages, which are separate from the search packages.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.search.preferences.data.di.SearchPreferencesDataModule
import com.zaltafen.search.preferences.domain.di.SearchPreferencesDomainModule
import com.zaltafen.search.preferences.ui.di.SearchPreferencesUiModule
import org.koin.core.module.Module

val searchPreferencesModules: List<Module> = listOf(SearchPreferencesUiModule(), SearchPreferencesDataModule(),
    SearchPreferencesDomainModule())
