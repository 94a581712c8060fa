/*
 * Registers the three favourite use cases as Koin factories, so each injection gets a new
 * instance. Constructor arguments are resolved by type through get(), and the two deprecated use
 * cases are built with the deprecation warning suppressed.
 */
package com.zaltafen.favourite.domain.di

import com.zaltafen.favourite.domain.SetOfferAsFavoriteUseCase
import com.zaltafen.favourite.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.favourite.domain.SetOfferFavouriteStateUseCase

import org.koin.dsl.module

object FavouriteDomainModule {

    operator fun invoke() = module {

        factory {
            @Suppress("DEPRECATION")
            SetOfferAsFavoriteUseCase(get(), get())
        }
        factory {
            @Suppress("DEPRECATION")
            SetOfferAsNoFavoriteUseCase(get(), get())
        }
        factory {
            SetOfferFavouriteStateUseCase(get(), get())
        }
    }
}
