/*
 * Puts the filters feature's data, domain and legacy UI Koin modules into one list so they can be
 * loaded together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.filters.data.di.FiltersDataModule
import com.zaltafen.filters.domain.di.FiltersDomainModule
import com.zaltafen.filters.ui.legacy.di.FiltersUiLegacyModule
import org.koin.core.module.Module

val filterModules: List<Module> = listOf(FiltersDataModule(), FiltersDomainModule(), FiltersUiLegacyModule())
