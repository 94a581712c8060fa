/*
 * Builds the dependency-free SocialNetworksCacheMapper that the company profile cache mapper
 * definition asks the scope for by its explicit type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.cachedb.company.SocialNetworksCacheMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SocialNetworksCacheMapperDefinition : Function2<Scope, DefinitionParameters, SocialNetworksCacheMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SocialNetworksCacheMapper =
      SocialNetworksCacheMapper()
}
