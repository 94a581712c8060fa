/*
 * Koin definition for FilterSubtitleMapper that looks up the context and salary formatter by type
 * in the scope, so both need Koin definitions.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.view.mapper.FilterSubtitleMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterSubtitleMapperFactory : Function2<Scope, DefinitionParameters, FilterSubtitleMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        FilterSubtitleMapper(
            context = scope.get(),
            salaryFormatter = scope.get()
        )
}
