/*
 * Defers resolving a CommunicationCenterContract from the Koin scope of the given component until
 * the function is called; the class is internal, so only this module can use it.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.zaltafen.communication.ui.CommunicationCenterContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CommunicationCenterContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> CommunicationCenterContract {

    /**
     * The qualifier and parameters passed at construction are reused for every lookup, and no
     * instance is kept here.
     */
    override fun invoke(): CommunicationCenterContract {
        return callbacks.getKoinScope()
            .get(CommunicationCenterContract::class, qualifier, parameters)
    }
}
