/*
 * Builds an OffersMapper whose first argument is fetched under the DateQualifier.ZuluWithMillis
 * qualifier and whose second is found by type alone.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.search.domain.mapper.OffersMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val OffersMapperDefinition: Scope.(DefinitionParameters) -> OffersMapper = {
    OffersMapper(
        get(qualifier = DateQualifier.ZuluWithMillis),
        get()
    )
}
