/*
 * Defers resolving a LogoutPresenter from the Koin scope of the given component until the function
 * is called, passing along the optional qualifier and parameters.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.zaltafen.app.logout.view.controller.LogoutPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LogoutPresenterResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> LogoutPresenter {

    /**
     * Nothing is cached, so each invocation performs a fresh lookup in the scope.
     */
    override fun invoke(): LogoutPresenter {
        return callbacks.getKoinScope()
            .get(LogoutPresenter::class, qualifier, parameters)
    }
}
