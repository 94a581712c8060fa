/*
 * Koin module wiring the interceptor to the URL-matching provider, which gets its tokens from an
 * SDK wrapper built with the application context and a challenge URL; each is a singleton.
 */
package com.zaltafen.base.protection.di

import com.zaltafen.base.protection.ProtectionInterceptor
import com.zaltafen.base.protection.ProtectionProvider
import com.zaltafen.base.protection.imperva.ImpervaProtectionProvider
import com.zaltafen.base.protection.imperva.ImpervaSdkWrapper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object ProtectionModule {

    private const val BASE_URL = "https://api.jobsite.example"
    private const val CONTEXT_NAME_PATH = "/rSa9Vzy3KajA9f9m"
    /**
     * Joined at compile time, so editing either part changes the URL passed to the wrapper.
     */
    private const val CHALLENGE_URL = "$BASE_URL$CONTEXT_NAME_PATH/v1/challenge"

    operator fun invoke(): Module = module {

        single { ProtectionInterceptor(get()) }

        single { ImpervaProtectionProvider(get()) } bind ProtectionProvider::class

        single { ImpervaSdkWrapper(androidApplication(), CHALLENGE_URL) }
    }
}
