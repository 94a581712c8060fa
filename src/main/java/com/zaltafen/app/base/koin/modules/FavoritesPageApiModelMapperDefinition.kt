/*
 * Creates a FavoritesPageApiModelMapper whose one constructor argument is looked up in the current
 * Koin scope by its type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.favorites_online.data.FavoritesPageApiModelMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val FavoritesPageApiModelMapperDefinition: Scope.(DefinitionParameters) -> FavoritesPageApiModelMapper =
    {
        FavoritesPageApiModelMapper(get())
    }
