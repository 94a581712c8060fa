/*
 * Assembles UriToIntentConverter from six scope lookups, resolved by the types of the named
 * constructor parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.UriToIntentConverter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UriToIntentConverterDefinition : Function2<Scope, DefinitionParameters, UriToIntentConverter> {
    /**
     * If any one of the six bindings is missing, constructing the converter fails when it is
     * requested, and since this is a factory, all six lookups run again on every request.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.base.utils.UriToIntentConverter(
            urlParser = scope.get(),
            firebaseAnalyticsWrapper = scope.get(),
            sdrnFactory = scope.get(),
            intentFactory = scope.get(),
            sendPushImpressions = scope.get(),
            countryDataSource = scope.get()
        )
}
