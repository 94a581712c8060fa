/*
 * A Koin definition function that wires an ObtainOfferReportReasonsUseCase with three dependencies
 * taken from the scope it is invoked with.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerreport.domain.usecase.ObtainOfferReportReasonsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ObtainOfferReportReasonsFactory : (Scope, DefinitionParameters) -> ObtainOfferReportReasonsUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainOfferReportReasonsUseCase {
        // Parameters given at injection time are ignored; only the scope supplies the arguments.
        return ObtainOfferReportReasonsUseCase(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
