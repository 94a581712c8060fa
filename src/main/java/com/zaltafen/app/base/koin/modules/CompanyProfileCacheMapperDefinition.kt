/*
 * Builds a CompanyProfileCacheMapper for Koin from a SocialNetworksCacheMapper and one more
 * collaborator, both found in the scope that is resolving it.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.cachedb.company.CompanyProfileCacheMapper
import com.zaltafen.app.base.datasource.cachedb.company.SocialNetworksCacheMapper
import com.zaltafen.app.sdrn.SDRNFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyProfileCacheMapperDefinition : Function2<Scope, DefinitionParameters, CompanyProfileCacheMapper> {
  /**
   * The second lookup has no type argument, so it uses the constructor parameter's declared type.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyProfileCacheMapper =
      CompanyProfileCacheMapper(scope.get<SocialNetworksCacheMapper>(), scope.get())
}
