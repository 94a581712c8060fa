/*
 * Supplies the deprecated-version contract through Koin, which must already bind a
 * DeprecatedAppVersionIntentFactory for resolution to succeed.
 */
package com.zaltafen.deprecated.navigation.di

import com.zaltafen.deprecated.navigation.DeprecatedAppVersionContract
import com.zaltafen.deprecated.navigation.DeprecatedAppVersionIntentFactory

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Dependency injection module to create and inject [DeprecatedAppVersionContract]
 */
object DeprecatedAppNavigationModule {

    operator fun invoke(): Module = module {

        // A factory definition gives every injection its own new contract rather than a shared
        // one.
        factory { DeprecatedAppVersionContract(get<DeprecatedAppVersionIntentFactory>()) }
    }
}
