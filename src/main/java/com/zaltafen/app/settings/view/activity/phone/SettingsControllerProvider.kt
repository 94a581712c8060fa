/*
 * Supplies SettingsController lazily by asking the given component's Koin scope when invoked, so
 * creating this object resolves no dependency.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.zaltafen.app.settings.view.controller.SettingsController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SettingsControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> SettingsController {

    /**
     * The same qualifier and parameters are used on every call; Koin throws if no definition
     * matches.
     */
    override fun invoke(): SettingsController {
        return callbacks
            .getKoinScope().get(SettingsController::class, qualifier, parameters)
    }
}
