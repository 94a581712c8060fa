/*
 * Ties a new ImageScreenSizeUrlMapper to the ScreenSize found in the resolving scope; the lookup
 * throws if no ScreenSize definition is reachable there.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.uri.ImageScreenSizeUrlMapper
import com.zaltafen.base.screen.ScreenSize
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageScreenSizeUrlMapperDefinition : Function2<Scope, DefinitionParameters, ImageScreenSizeUrlMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ImageScreenSizeUrlMapper =
      ImageScreenSizeUrlMapper(scope.get<ScreenSize>())
}
