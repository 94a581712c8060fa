/*
 * Creates the application detail navigation delegate from the scope's ComponentCallbacks host and
 * offer detail contract, reading nothing from the ParametersHolder.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.ComponentCallbacks
import com.zaltafen.app.navigation.ApplicationDetailNavigationDelegateImpl
import com.zaltafen.offer.ui.OfferDetailContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ApplicationDetailNavigationDelegateDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * The host is looked up by the ComponentCallbacks type, so the scope must offer a definition
     * reachable under that type.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        ApplicationDetailNavigationDelegateImpl(
            componentCallbacks = scope.get<ComponentCallbacks>(),
            offerDetailContract = scope.get<OfferDetailContract>(),
        )
}
