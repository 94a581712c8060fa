/*
 * Koin definition for SignupExperiencesMapper, whose one argument is resolved under the
 * DateQualifier.ZuluWithMillis qualifier.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signupexperiences.domain.mapper.SignupExperiencesMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupExperiencesMapperDefinition : Function2<Scope, DefinitionParameters, SignupExperiencesMapper> {
    /**
     * Because of the qualifier, only the binding registered under that name satisfies this lookup;
     * an unqualified binding of the same type is not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.signupexperiences.domain.mapper.SignupExperiencesMapper(
            scope.get(DateQualifier.ZuluWithMillis)
        )
}
