/*
 * Creates an ImageDensityUrlMapper from the ScreenDensity held in the scope, so a ScreenDensity
 * definition must be available wherever this one is resolved.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.base.screen.ScreenDensity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageDensityUrlMapperDefinition : Function2<Scope, DefinitionParameters, ImageDensityUrlMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ImageDensityUrlMapper =
      ImageDensityUrlMapper(scope.get<ScreenDensity>())
}
