/*
 * Puts the favourite feature's domain, data and UI Koin modules into one read-only list so they
 * can be loaded together.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.favourite.data.di.FavouriteDataModule
import com.zaltafen.favourite.domain.di.FavouriteDomainModule
import com.zaltafen.favourite.ui.di.FavouritesUiModule
import org.koin.core.module.Module

val favouriteModules: List<Module> = listOf(FavouriteDomainModule(), FavouriteDataModule(), FavouritesUiModule())
