/*
 * Koin factory that creates a CompanyProfileUrlMapper from one scope-resolved dependency.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.view.CompanyProfileUrlMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyProfileUrlMapperDefinition : Function2<Scope, DefinitionParameters, CompanyProfileUrlMapper> {
    /**
     * The lookup type is inferred from the constructor argument, and definitionParameters is
     * unused.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        CompanyProfileUrlMapper(scope.get())
}
