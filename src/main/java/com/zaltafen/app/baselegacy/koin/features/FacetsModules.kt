/*
 * Pairs the facets data and domain modules with the filters UI module in one list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.facets.data.di.FacetsDataModule
import com.zaltafen.facets.domain.di.FacetsDomainModule
import com.zaltafen.filters.ui.di.FiltersUiModule

val facetsModules = listOf(
    FacetsDataModule(),
    FacetsDomainModule(),
    FiltersUiModule()
)
