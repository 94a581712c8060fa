/*
 * Koin definition for CountryListener.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * CountryListener is built with no arguments and never reads the scope or parameters.
 */
internal object DefaultCountryListener : Function2<Scope, DefinitionParameters, CountryListener> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CountryListener {
        // Each invocation constructs a new instance, with no arguments taken from the scope or
        // from the caller.
        return CountryListener()
    }
}
