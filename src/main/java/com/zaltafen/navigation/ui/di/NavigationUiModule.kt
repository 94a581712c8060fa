/*
 * Builds a Koin module that creates a new BottomNavigationViewImpl, with constructor injection,
 * each time a BottomNavigationView is requested.
 */
package com.zaltafen.navigation.ui.di

import com.zaltafen.navigation.ui.BottomNavigationView
import com.zaltafen.navigation.ui.BottomNavigationViewImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object NavigationUiModule {

    operator fun invoke() = module {

        factoryOf(::BottomNavigationViewImpl) bind BottomNavigationView::class

    }

}
