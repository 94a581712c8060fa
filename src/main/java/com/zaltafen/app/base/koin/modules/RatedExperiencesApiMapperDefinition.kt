/*
 * Koin factory for RatedExperiencesApiMapper that injects the date formatter registered under the
 * ZuluWithMillis qualifier.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.userreviews.data.api.RatedExperiencesApiMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RatedExperiencesApiMapperDefinition: Function2<Scope, DefinitionParameters, RatedExperiencesApiMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RatedExperiencesApiMapper {

        // The qualifier chooses among several bindings of the same type, and a missing
        // ZuluWithMillis binding makes creation fail.
        return RatedExperiencesApiMapper(
            scope.get(
                    qualifier = DateQualifier.ZuluWithMillis
            )
        )
    }
}
