/*
 * Lazily resolves IdentityLogoutAssistant from the Koin scope of the given component, applying the
 * optional qualifier and parameters each time the function is invoked.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.zaltafen.identity.logout.IdentityLogoutAssistant
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class IdentityLogoutAssistantProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> IdentityLogoutAssistant {

    /**
     * No instance is kept here, so every call asks the scope again.
     */
    override fun invoke(): IdentityLogoutAssistant =
        callbacks.getKoinScope().get(IdentityLogoutAssistant::class, qualifier, parameters)
}
