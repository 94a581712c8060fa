/*
 * Builds a Koin module of string, drawable and screen helpers, with each request getting a new
 * instance through factory. ScreenDensity and ScreenSize get their providers from this same
 * module, and those providers need a context that is not declared here.
 */
package com.zaltafen.base.di

import com.zaltafen.base.resources.DrawableProvider
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.screen.ScreenDensity
import com.zaltafen.base.screen.ScreenDensityProvider
import com.zaltafen.base.screen.ScreenSize
import com.zaltafen.base.screen.ScreenSizeProvider
import org.koin.dsl.module

object BaseAndroidModule {
    operator fun invoke() = module {
        factory { StringProvider(context = get()) }

        factory { DrawableProvider(context = get()) }

        // get() runs only when ScreenDensity is requested, so listing its provider further down
        // still works.
        factory { ScreenDensity(screenDensityProvider = get()) }

        factory { ScreenSize(screenSizeProvider = get()) }

        factory { ScreenDensityProvider(context = get()) }

        factory { ScreenSizeProvider(context = get()) }
    }
}
