/*
 * Koin definition that builds ApplicationsListFragmentFactory.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.myoffers.ApplicationsListFragmentFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The fragment factory has no dependencies, so resolution never depends on other bindings or
 * parameters.
 */
internal object DefaultApplicationsListFragmentFactory : Function2<Scope, DefinitionParameters, ApplicationsListFragmentFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApplicationsListFragmentFactory {
        // One constructor argument comes from the scope, typed by the parameter it fills, so that
        // type must be bound. Call parameters are ignored.
        return ApplicationsListFragmentFactory(scope.get())
    }
}
