/*
 * Supplies an OauthAuthorizeResultApiModelMapper with no constructor dependencies, so nothing is
 * resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.login.datasource.api.mapper.OauthAuthorizeResultApiModelMapper
import kotlin.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OauthAuthorizeResultApiModelMapperDefinition : Function2<Scope, DefinitionParameters, OauthAuthorizeResultApiModelMapper> {
    /**
     * Each invocation constructs a new mapper. Whether one instance is shared is left to how Koin
     * registers this definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OauthAuthorizeResultApiModelMapper {
        return OauthAuthorizeResultApiModelMapper()
    }
}
