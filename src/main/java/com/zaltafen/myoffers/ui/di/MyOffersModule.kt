/*
 * Registers Koin factories, so each injection builds a new mapper or view model. Their constructor
 * arguments are resolved through get().
 */
package com.zaltafen.myoffers.ui.di

import com.zaltafen.myoffers.ui.MyOffersScreenMapper
import com.zaltafen.myoffers.ui.MyOffersViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object MyOffersModule {

    operator fun invoke(): Module = module {
        factory { MyOffersScreenMapper(get()) }
        factory { MyOffersViewModel(get(), get(), get(), get()) }
    }
}
