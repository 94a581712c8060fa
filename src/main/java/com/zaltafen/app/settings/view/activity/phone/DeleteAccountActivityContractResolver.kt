/*
 * Defers fetching a DeleteAccountActivityContract from the Koin scope of the given Android
 * component until invoked, so constructing this object performs no dependency lookup.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountActivityContract
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeleteAccountActivityContractResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> DeleteAccountActivityContract {

    /**
     * Each call resolves anew with the same qualifier and parameters; Koin throws when no matching
     * definition is registered.
     */
    override fun invoke(): DeleteAccountActivityContract {
        return callbacks
            .getKoinScope().get(DeleteAccountActivityContract::class, qualifier, parameters)
    }
}
