/*
 * Koin definition that builds a ReportOfferValidator with the Bus resolved from the scope, so
 * resolving it also resolves a Bus and fails if none is defined.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerreport.domain.usecase.ReportOfferValidator
import com.squareup.otto.Bus

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportOfferValidatorDefinition : (Scope, DefinitionParameters) -> ReportOfferValidator {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): ReportOfferValidator = ReportOfferValidator(
            scope.get<Bus>()
    )
}
