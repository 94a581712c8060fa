/*
 * Koin definition that binds ScreenNotificatorImpl as ScreenNotificator and wires it to an error
 * mapper and a snackbar notificator.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.view.notification.ScreenNotificator
import com.zaltafen.app.base.view.notification.ScreenNotificatorErrorMapper
import com.zaltafen.app.base.view.notification.ScreenNotificatorImpl
import com.zaltafen.app.base.view.notification.SnackBarNotificator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes the implementation under the ScreenNotificator interface; callers asking for
 * ScreenNotificatorImpl directly will not match this binding.
 */
internal object DefaultScreenNotificator : Function2<Scope, DefinitionParameters, ScreenNotificator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScreenNotificator {
        // Both collaborators come from the scope in the constructor's order, mapper first. Each
        // invocation builds a new notificator around whatever those two definitions return.
        return ScreenNotificatorImpl(scope.get<ScreenNotificatorErrorMapper>(), scope.get<SnackBarNotificator>())
    }
}
