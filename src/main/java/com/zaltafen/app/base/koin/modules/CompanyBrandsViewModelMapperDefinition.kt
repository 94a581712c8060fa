/*
 * Koin factory for CompanyBrandsViewModelMapper that passes it one dependency resolved from the
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.view.brands.CompanyBrandsViewModelMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyBrandsViewModelMapperDefinition : Function2<Scope, DefinitionParameters, CompanyBrandsViewModelMapper> {
    /**
     * The constructor parameter's type decides the lookup, and the definition parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        CompanyBrandsViewModelMapper(scope.get())
}
