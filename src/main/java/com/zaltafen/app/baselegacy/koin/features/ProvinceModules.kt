/*
 * Puts the province feature's domain and data Koin modules into one list, and this list holds no
 * UI module.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.province.data.di.ProvinceDataModule
import com.zaltafen.province.domain.di.ProvinceDomainModule
import org.koin.core.module.Module

val provinceModules: List<Module> = listOf(ProvinceDomainModule(), ProvinceDataModule())
