/*
 * A Koin definition function that builds a ParseOfferSearchFromDeepLinkUseCase from one dependency
 * resolved in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.deeplink.domain.usecase.ParseOfferSearchFromDeepLinkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParseOfferSearchFromDeepLinkFactory : (Scope, DefinitionParameters) -> ParseOfferSearchFromDeepLinkUseCase {
    /**
     * Uses an expression body; parameters passed at injection time are not consulted.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ParseOfferSearchFromDeepLinkUseCase = ParseOfferSearchFromDeepLinkUseCase(scope.get())
}
