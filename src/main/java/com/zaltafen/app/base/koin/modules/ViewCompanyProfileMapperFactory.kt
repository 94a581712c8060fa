/*
 * Koin definition that assembles a ViewCompanyProfileMapper from density and screen-size image URL
 * mappers plus a rating value mapper, each looked up by type in the requesting scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.view.ViewCompanyProfileMapper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ViewCompanyProfileMapperFactory : Function2<Scope, DefinitionParameters, ViewCompanyProfileMapper> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        ViewCompanyProfileMapper(
            imageDensityUrlMapper = scope.get(),
            imageScreenSizeUrlMapper = scope.get(),
            ratingValueMapper = scope.get()
        )
}
