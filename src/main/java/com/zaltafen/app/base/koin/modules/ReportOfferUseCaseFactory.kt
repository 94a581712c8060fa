/*
 * Creates a ReportOfferUseCase from three Koin scope lookups; if any dependency has no definition,
 * resolution fails when this factory runs.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerreport.domain.usecase.ReportOfferUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportOfferUseCaseFactory : (Scope, DefinitionParameters) -> ReportOfferUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportOfferUseCase {
        return ReportOfferUseCase(scope.get(), scope.get(), scope.get())
    }
}
