/*
 * Koin definition that builds SDRNFactory from two scope bindings.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.sdrn.SDRNFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SDRNFactory combines CountryDataSource and Session from the scope; both must be bound before
 * this resolves.
 */
internal object DefaultSDRNFactory : Function2<Scope, DefinitionParameters, SDRNFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SDRNFactory {
        // Both lookups have explicit type arguments. Call parameters are ignored, and each
        // invocation builds a new factory.
        return SDRNFactory(scope.get<CountryDataSource>(), scope.get<Session>())
    }

}
