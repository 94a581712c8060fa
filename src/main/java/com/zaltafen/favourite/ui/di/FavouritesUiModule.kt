/*
 * Builds the Koin module for the favourites screen. It registers the offer mapper and the list
 * ViewModel, and Koin fills their constructor arguments from the rest of the graph.
 */
package com.zaltafen.favourite.ui.di

import com.zaltafen.favourite.ui.list.FavoriteOffersUiMapper
import com.zaltafen.favourite.ui.list.FavoritesListViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object FavouritesUiModule {

    operator fun invoke(): Module = module {
        // A factory gives a new mapper on each request rather than sharing one.
        factoryOf(::FavoriteOffersUiMapper)
        viewModelOf(::FavoritesListViewModel)
    }
}
