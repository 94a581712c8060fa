/*
 * Builds a CompanyProfileDescriptionMapper from one scope dependency; as a Function2 over Scope
 * and DefinitionParameters, the object fits where Koin expects a definition lambda.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.company.description.view.description.CompanyProfileDescriptionMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyProfileDescriptionMapperDefinition : Function2<Scope, DefinitionParameters, CompanyProfileDescriptionMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyProfileDescriptionMapper = CompanyProfileDescriptionMapper(scope.get())
}
