/*
 * Koin definition for SnackBarNotificator, one of the two collaborators that
 * DefaultScreenNotificator resolves.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.view.notification.SnackBarNotificator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SnackBarNotificator takes no dependencies, so this definition never consults the scope or
 * parameters.
 */
internal object DefaultSnackBarNotificator : Function2<Scope, DefinitionParameters, SnackBarNotificator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SnackBarNotificator {
        // Each invocation builds a new notificator.
        return SnackBarNotificator()
    }
}
