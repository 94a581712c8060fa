/*
 * Builds a CVMapper for Koin from a scope-resolved date format and dictionary data source.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cv.domain.mapper.CVMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CVMapperFactory : Function2<Scope, DefinitionParameters, CVMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        CVMapper(
            simpleDateFormat = scope.get(DateQualifier.ZuluWithMillis),
            dictionaryDataSource = scope.get()
        )
}
