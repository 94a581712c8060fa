/*
 * Koin module that binds the intent factory interface to its implementation and builds the
 * navigation contract on top of it. Both are factory bindings, so each lookup creates a new
 * instance.
 */
package com.zaltafen.deprecated.ui.di

import com.zaltafen.deprecated.navigation.DeprecatedAppVersionContract
import com.zaltafen.deprecated.navigation.DeprecatedAppVersionIntentFactory
import com.zaltafen.deprecated.ui.DeprecatedAppVersionIntentFactoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module

object DeprecatedAppUiModule {
    operator fun invoke(): Module = module {
        factory<DeprecatedAppVersionIntentFactory> {
            DeprecatedAppVersionIntentFactoryImpl()
        }

        factory {
            // get() resolves the factory binding declared just above.
            DeprecatedAppVersionContract(
                deprecatedAppVersionIntentFactory = get()
            )
        }
    }
}
