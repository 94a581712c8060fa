/*
 * Produces a CompanyRatingsMapper whose only constructor argument comes from the scope, looked up
 * by the parameter's declared type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.RatingValueMapper
import com.zaltafen.app.company.description.view.rating.CompanyRatingsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyRatingsMapperDefinition : Function2<Scope, DefinitionParameters, CompanyRatingsMapper> {
  /**
   * If the scope has no definition for that type, Koin throws here.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyRatingsMapper =
      CompanyRatingsMapper(scope.get())
}
