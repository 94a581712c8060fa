/*
 * Koin definition that builds a CompanyProfilesMapper, taking its string provider from the
 * requesting scope and ignoring the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.view.offers.CompanyProfilesMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyProfilesMapperFactory : Function2<Scope, DefinitionParameters, CompanyProfilesMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        CompanyProfilesMapper(
            stringProvider = scope.get()
        )
}
