/*
 * Lists the city domain and data Koin modules, with no UI module.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.city.data.di.CityDataModule
import com.zaltafen.city.domain.di.CityDomainModule

val cityModules = listOf(
    CityDomainModule(),
    CityDataModule()
)
