/*
 * Creates a SignupStudiesViewMapper with no scope lookups at all, because its constructor takes no
 * arguments.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signupstudies.view.mapper.SignupStudiesViewMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupStudiesViewMapperDefinition : Function2<Scope, DefinitionParameters, SignupStudiesViewMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SignupStudiesViewMapper =
      SignupStudiesViewMapper()
}
