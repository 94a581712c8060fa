/*
 * Koin definition that creates a UrlParser with its no-argument constructor, ignoring the scope
 * and the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.UrlParser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UrlParserDefinition : Function2<Scope, DefinitionParameters, UrlParser> {

    override fun invoke(scope: Scope, params: DefinitionParameters): UrlParser {
        return UrlParser()
    }
}
