/*
 * Defers fetching an UpdateConsentContract from the given component's Koin scope until invoked,
 * reusing the optional qualifier and parameters for each lookup.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.zaltafen.consents.ui.navigation.UpdateConsentContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UpdateConsentContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> UpdateConsentContract {

    /**
     * This class stores no result, so each call resolves again from the scope.
     */
    override fun invoke(): UpdateConsentContract {
        return callbacks.getKoinScope()
            .get(UpdateConsentContract::class, qualifier, parameters)
    }
}
