/*
 * Defers fetching an AlertsActivityContract from the Koin scope of the given Android component
 * until the function is called, so building this object resolves nothing.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.zaltafen.alerts.ui.navigation.AlertsActivityContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AlertsActivityContractResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> AlertsActivityContract {

    /**
     * Nothing is cached here, so each call repeats the lookup; Koin throws if no matching
     * definition exists.
     */
    override fun invoke(): AlertsActivityContract {
        return callbacks.getKoinScope()
            .get(AlertsActivityContract::class, qualifier, parameters)
    }
}
